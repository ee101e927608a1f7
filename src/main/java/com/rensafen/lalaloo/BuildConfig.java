package com.rensafen.lalaloo;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
