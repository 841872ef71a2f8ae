/*
 * Loads the application under Robolectric and checks that the int ids held in R's nested classes
 * resolve through the runtime resources: the package name, icon and banner first, then every
 * drawable and raw entry, found by reflection.
 */
package com.brasatia.hiddenobjectschristmascity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    /**
     * JUnit builds a new instance per test, so each test gets these fields from the same
     * application.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void applicationIsThePackageWithItsIconAndBanner() {
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals(R.class.getPackage().getName(), context.getPackageName());
        assertEquals(R.drawable.icon, info.icon);
        assertEquals(R.drawable.banner, info.banner);
    }

    @Test
    public void everyDrawableLoadsUnderItsName() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            // The null receiver only works for static fields, and getInt throws if a field is not
            // an int.
            int id = field.getInt(null);
            // Comparing entry names catches an id that resolves to a different resource.
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertNotNull(resources.getDrawable(id, null));
        }
    }

    @Test
    public void everyRawResourceOpensUnderItsName() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            // read returns -1 at end of stream, so a zero-length raw file also fails here.
            assertTrue(resources.openRawResource(id).read() >= 0);
        }
    }
}
