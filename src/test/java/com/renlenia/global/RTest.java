/*
 * Robolectric tests that check the generated resource ids map back to this package with their type
 * and name. They also check that the manifest label and theme, a few values, a drawable, a raw
 * font and the splash theme's window background resolve as expected. Each test reads through the
 * application Context and its Resources held in the fields.
 */
package com.renlenia.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdResolvesToItsTypeAndName() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) reads a static field, so every field of each nested R class must be
                // a static int or the call throws.
                int id = field.getInt(null);
                // Style field names use underscores where resource names use dots, so
                // Theme_App_SplashScreen is checked as Theme.App.SplashScreen.
                String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
                assertEquals("com.renlenia.global:" + type.getSimpleName() + "/" + name, res.getResourceName(id));
            }
        }
    }

    @Test
    public void appStartsWithItsLabelAndTheme() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(res.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.style.AppTheme, info.theme);
    }

    @Test
    public void valuesResolve() {
        assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
        assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    }

    @Test
    public void drawableLoadsAndFontOpens() throws Exception {
        assertNotNull(res.getDrawable(R.drawable.splashscreen_logo, null));
        // Closing right away checks only that the raw resource opens; a missing resource throws
        // before close.
        res.openRawResource(R.raw.__node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons).close();
    }

    @Test
    public void splashThemeGivesItsWindowBackground() {
        Resources.Theme theme = res.newTheme();
        theme.applyStyle(R.style.Theme_App_SplashScreen, true);
        TypedValue background = new TypedValue();
        // With resolveRefs false, data keeps the referenced color's resource id rather than its
        // ARGB value, so it can be compared with R.color.splashscreen_background.
        theme.resolveAttribute(android.R.attr.windowBackground, background, false);
        assertEquals(R.color.splashscreen_background, background.data);
    }
}
