/*
 * Robolectric tests that check three generated R id tables against the running app's resources,
 * and that two styles set the window attributes their names suggest. The first test walks every
 * nested id class by reflection; the second reads one boolean attribute per style through flag.
 */
package com.jalnotra.cake.nearme.gamecenter;

import static org.junit.Assert.*;

import android.app.Application;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> r : new Class<?>[] {R.class, com.Ixberex.chenckage.Name.R.class, com.Ixberex.chenckage.Name.resources.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    // getInt(null) works because the id fields are static.
                    int id = field.getInt(null);
                    String name = app.getResources().getResourceTypeName(id);
                    // Resource entries with dots, such as Theme.Dialog.Custom, become underscore
                    // field names, so dots are replaced before comparing type/entry pairs.
                    assertEquals(type.getSimpleName() + "/" + field.getName(), name + "/" + app.getResources().getResourceEntryName(id).replace('.', '_'));
                    // Every id that is neither a style nor a string must load as a drawable.
                    assertTrue(name.startsWith("style") || name.startsWith("string") || app.getResources().getDrawable(id, null) != null);
                }
            }
        }
        assertEquals("Program", app.getString(R.string.app_name));
        assertEquals("Program", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    }

    @Test
    public void themesBehaveAsNamed() {
        assertTrue(flag(R.style.UnityThemeSelector_Translucent, android.R.attr.windowIsTranslucent));
        assertTrue(flag(R.style.Theme_Dialog_Custom, android.R.attr.windowIsFloating));
    }

    private boolean flag(int style, int attr) {
        // The array holds one attribute, so index 0 is its value; false is returned when the style
        // leaves it unset.
        return app.obtainStyledAttributes(style, new int[] {attr}).getBoolean(0, false);
    }
}
