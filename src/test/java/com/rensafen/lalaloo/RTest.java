/*
 * Checks under Robolectric, using reflection over the generated R classes, that every resource ID
 * maps back to its own name and can be loaded, and that the debug build constant agrees with the
 * packaged app's debuggable flag.
 */
package com.rensafen.lalaloo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        // Each nested class of R is one resource type, and its simple name forms the type part of
        // the expected name.
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                // R fields are static, so a null receiver is passed.
                int id = f.getInt(null);
                assertEquals("com.rensafen.lalaloo:" + type.getSimpleName() + "/" + f.getName(), res.getResourceName(id));
                if (type == R.drawable.class) {
                    assertNotNull(res.getDrawable(id, null));
                } else {
                    // Other resources are opened as streams and closed at once, only to prove they
                    // load.
                    res.openRawResource(id).close();
                }
                count++;
            }
        }
        // Counts every type together, so adding or removing any resource changes this total.
        assertEquals(26, count);
    }

    @Test
    public void debugMatchesPackedApp() {
        int flags = RuntimeEnvironment.getApplication().getApplicationInfo().flags;
        assertEquals(BuildConfig.DEBUG, (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }
}
