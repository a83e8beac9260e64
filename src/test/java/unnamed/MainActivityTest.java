/*
 * Robolectric tests that launch MainActivity through the start helper, either plainly or with the
 * "tile" extra a shortcut carries. They check the views it lays out and the settings a shortcut
 * launch changes. Settings.Global and granted permissions persist between launches within one
 * test, so consecutive shortcut launches act on the same setting. Each launch prints the screen's
 * children and the latest toast so the output can be read beside the assertions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rbn.qtsettings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: MainActivity run here as its host would run it. Each test prints what the screen
 * shows and any toast.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds MainActivity, with the "tile" extra of a shortcut when tile is not null, and prints its
     * screen and toast.
     */
    static MainActivity start(String tile) {
        // A null tile adds no extra at all, so the activity sees a plain launch.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (tile != null) {
            intent.putExtra("tile", tile);
        }
        // setup() runs the activity through create, start and resume and makes it visible, so any
        // shortcut action in those steps has happened before the views are read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // The layout is taken as the first child of android.R.id.content; the cast throws
        // ClassCastException if that child is not a ViewGroup.
        ViewGroup screen = (ViewGroup) content.getChildAt(0);
        System.out.println("MainActivity" + (tile == null ? "" : " (shortcut " + tile + ")") + " shows:");
        for (int i = 0; i < screen.getChildCount(); i++) {
            View view = screen.getChildAt(i);
            // Views that are not TextView are printed as icons, with their content description
            // when one is set.
            System.out.println(view instanceof TextView ? "  text: " + ((TextView) view).getText()
                    : "  icon" + (view.getContentDescription() == null ? "" : ": " + view.getContentDescription()));
        }
        // Prints null when no toast has been shown during the test.
        System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        return activity;
    }

    @Test
    public void startShowsTheSettingsContent() {
        MainActivity activity = start(null);
        assertNotNull(activity.viewModel.settings);
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The order is fixed: two icon buttons, the title, then an image before each of the two
        // text entries.
        assertEquals(7, screen.getChildCount());
        assertEquals("Open shortcut settings", screen.getChildAt(0).getContentDescription());
        assertEquals("Menu", screen.getChildAt(1).getContentDescription());
        assertEquals("Settings", ((TextView) screen.getChildAt(2)).getText().toString());
        assertTrue(screen.getChildAt(3) instanceof ImageView);
        assertEquals("Permission help", ((TextView) screen.getChildAt(4)).getText().toString());
        assertTrue(screen.getChildAt(5) instanceof ImageView);
        assertEquals("About", ((TextView) screen.getChildAt(6)).getText().toString());
    }

    @Test
    public void aShortcutSwitchesItsTile() {
        Application app = RuntimeEnvironment.getApplication();
        // Without WRITE_SECURE_SETTINGS, the shortcut toasts the ADB permission message and the
        // global mode stays unset.
        start("private_dns");
        assertEquals(app.getString(R.string.toast_permission_not_granted_adb), ShadowToast.getTextOfLatestToast());
        assertNull(Settings.Global.getString(app.getContentResolver(), "private_dns_mode"));

        shadowOf(app).grantPermissions("android.permission.WRITE_SECURE_SETTINGS");
        // Once granted, the first launch turns private DNS off and the second sets it to
        // "opportunistic".
        start("private_dns");
        assertEquals(app.getString(R.string.shortcut_toast_dns_off), ShadowToast.getTextOfLatestToast());
        assertEquals("off", Settings.Global.getString(app.getContentResolver(), "private_dns_mode"));
        start("private_dns");
        assertEquals(app.getString(R.string.shortcut_toast_dns_auto), ShadowToast.getTextOfLatestToast());
        assertEquals("opportunistic", Settings.Global.getString(app.getContentResolver(), "private_dns_mode"));

        // As in DeviceStateTest, developer options must be on for the USB shortcut; two launches
        // then turn adb_enabled on and back off.
        Settings.Global.putInt(app.getContentResolver(), "development_settings_enabled", 1);
        start("usb_debugging");
        assertEquals(app.getString(R.string.shortcut_toast_usb_on), ShadowToast.getTextOfLatestToast());
        assertEquals(1, Settings.Global.getInt(app.getContentResolver(), "adb_enabled", 0));
        start("usb_debugging");
        assertEquals(app.getString(R.string.shortcut_toast_usb_off), ShadowToast.getTextOfLatestToast());
        assertEquals(0, Settings.Global.getInt(app.getContentResolver(), "adb_enabled", 0));
    }
}
