/*
 * Robolectric tests check the app against its resources: one resolves the launcher intent and runs
 * that activity to resume, checking theme and title; the other walks every generated resource
 * constant by reflection and pins some expected values.
 */
package app.emergent.carersmobile639f69ff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherOpensMainActivityUnderAppTheme() throws Exception {
        // Resolving through the package manager checks the declared launcher entry instead of
        // naming MainActivity; a null intent here makes the next line throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, resume and visible, so the activity should end resumed.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();

        assertTrue(activity instanceof MainActivity);
        assertTrue(activity.isResumed());
        assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.AppTheme, activity.getThemeResId());
        TypedValue primary = new TypedValue();
        // Passing true follows references, so primary.data holds the final colour the theme gives
        // colorPrimary.
        activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
        assertEquals(app.getColor(R.color.colorPrimary), primary.data);
    }

    @Test
    public void everyFieldOfRResolvesToItsResource() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                // Each nested class must equal its resource type name, and each field must equal
                // its entry name with dots turned into underscores; the field name labels
                // failures.
                assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
        // Fixed values pin the splash, system UI and dev server settings.
        assertEquals("contain", res.getString(R.string.expo_splash_screen_resize_mode));
        assertEquals("false", res.getString(R.string.expo_splash_screen_status_bar_translucent));
        assertEquals("light", res.getString(R.string.expo_system_ui_user_interface_style));
        assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
        assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
        assertEquals(0xffffffff, res.getColor(R.color.colorPrimaryDark, null));
        assertEquals(0xffffffff, res.getColor(R.color.iconBackground, null));
        assertEquals(0xffffffff, res.getColor(R.color.splashscreen_background, null));
    }
}
