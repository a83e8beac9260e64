/*
 * Checks the content lambda that SettingsContentLambda builds from a byte id, rendered into a
 * Composer backed by a LinearLayout. Ids 0 to 28 must each show their own text or icon, and ids 29
 * and -1 must both show the DNS auto label. A skipping composer must skip only the blocks whose
 * inputs did not change. The icon test clears the cached ImageVector statics, then checks that a
 * second render reuses the same objects, built from the path commands they record.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static unnamed.TestDevice.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rbn.qtsettings.R;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsContentLambdaTest {

    /**
     * What block id shows for changed: its text, "icon: " and its description, or "" for nothing.
     */
    private static String show(int id, Composer composer, int changed) {
        // Clearing first matters because one composer is reused across ids; without it, child 0
        // would still be the view of an earlier block.
        composer.group.removeAllViews();
        // invoke must return Unit.INSTANCE; the byte cast carries ids such as 29 and -1 through
        // unchanged.
        assertSame(Unit.INSTANCE, new SettingsContentLambda((byte) id).invoke(composer, changed));
        // An empty group means the block drew nothing or was skipped, and both read as the empty
        // string.
        if (composer.group.getChildCount() == 0) {
            return "";
        }
        View view = composer.group.getChildAt(0);
        // Only the first child is read, and any view that is not a TextView counts as an icon, so
        // an icon without a description reads as "icon: null".
        return view instanceof TextView ? ((TextView) view).getText().toString() : "icon: " + view.getContentDescription();
    }

    private static String text(int id) {
        return app().getString(id);
    }

    private static String icon(int id) {
        return "icon: " + app().getString(id);
    }

    @Test
    public void eachBlockShowsItsOwnContent() {
        // Entry i is the expected output of id i: entries 3 and 5 are icons with no description,
        // and entry 21 is a block that adds no view.
        List<String> expected = Arrays.asList(icon(R.string.shortcut_settings_open_desc), icon(R.string.app_menu_desc),
                text(R.string.menu_settings), "icon: null", text(R.string.menu_permission_help), "icon: null",
                text(R.string.menu_about), text(R.string.notification_permission_fallback_title),
                text(R.string.notification_permission_fallback_message), text(R.string.notification_permission_settings_title),
                text(R.string.notification_permission_settings_message), text(R.string.permission_grant_dialog_title),
                text(R.string.shortcut_settings_allow_pinned_when_disabled),
                text(R.string.shortcut_settings_allow_pinned_when_disabled_desc),
                text(R.string.shortcut_settings_allow_pinned_warning_title),
                text(R.string.shortcut_settings_allow_pinned_warning_message), icon(R.string.shortcut_settings_allow_pinned_info_desc),
                text(R.string.shortcut_settings_limit_reached_title), text(R.string.shortcut_settings_limit_reached),
                text(R.string.shortcut_settings_favorite_limit_reached_title), text(R.string.shortcut_settings_favorite_limit_reached),
                "", text(R.string.wifi_rule_delete_title), text(R.string.wifi_network_picker_title), text(R.string.wifi_ssid_label),
                text(R.string.wifi_bssid_label), text(R.string.wifi_bssid_hint), text(R.string.wifi_rule_action_default),
                text(R.string.dns_mode_off_label));
        Composer composer = new Composer(new LinearLayout(app()));
        List<String> shown = new ArrayList<>();
        // Every id runs with changed 0 on a composer that is not skipping, so no block may skip
        // here.
        for (int id = 0; id <= 28; id++) {
            shown.add(show(id, composer, 0));
        }
        assertEquals(expected, shown);
        assertEquals(text(R.string.dns_mode_auto_label), show(29, composer, 0));
        // Ids past either end give the same block as 29 instead of failing.
        assertEquals(text(R.string.dns_mode_auto_label), show(-1, composer, 0));
    }

    @Test
    public void aSkippingComposerSkipsOnlyUnchangedBlocks() {
        Composer composer = new Composer(new LinearLayout(app()));
        // With skipping set and changed 2, every block from 0 to 29 is expected to take the skip
        // path.
        composer.skipping = true;
        List<String> shown = new ArrayList<>();
        for (int id = 0; id <= 29; id++) {
            shown.add(show(id, composer, 2));
        }
        // Each of the 30 blocks adds no view and calls skipToGroupEnd once, so the counter ends at
        // exactly 30.
        assertEquals(Collections.nCopies(30, ""), shown);
        assertEquals(30, composer.skippedBlocks);
        // Changed 3 must make block 2 run even while skipping, and the count still being 30 below
        // shows that this run was not skipped.
        assertEquals(text(R.string.menu_settings), show(2, composer, 3));
        composer.skipping = false;
        // With skipping off, changed 2 no longer causes a skip.
        assertEquals(text(R.string.menu_about), show(6, composer, 2));
        assertEquals(30, composer.skippedBlocks);
    }

    private static long closes(ImageVector.Path path) {
        // Counts the close commands, one per closed subpath, which PathBuilder records as "Z".
        return path.commands.stream().filter("Z"::equals).count();
    }

    @Test
    public void iconsAreBuiltOnceFromTheirPaths() {
        Composer composer = new Composer(new LinearLayout(app()));
        // Clearing these caches forces ids 0, 3 and 5 to build their icons again, so the captured
        // objects come from this run.
        VectorIcons.appShortcutIcon = null;
        ModeResolver.settingsIcon = null;
        VectorIcons.adminPanelIcon = null;
        for (int id : new int[] {0, 3, 5}) {
            show(id, composer, 0);
        }
        ImageVector appShortcut = VectorIcons.appShortcutIcon;
        ImageVector settings = ModeResolver.settingsIcon;
        ImageVector adminPanel = VectorIcons.adminPanelIcon;
        // Showing id 0 again must reuse the cached icon instead of building a new one.
        show(0, composer, 0);
        assertSame(appShortcut, VectorIcons.appShortcutIcon);
        assertEquals("Filled.AppShortcut", appShortcut.name);
        assertEquals(4, appShortcut.paths.size());
        // PathBuilder formats each number as a float, so 17 is recorded as "17.0".
        assertEquals(Arrays.asList("M 17.0 18.0", "H 7.0", "V 6.0"), appShortcut.paths.get(0).commands.subList(0, 3));
        assertEquals(1, settings.paths.size());
        assertEquals(2, closes(settings.paths.get(0)));
        assertEquals(2, adminPanel.paths.size());
        assertEquals(3, closes(adminPanel.paths.get(1)));
        // The settings and admin panel icons must be separate objects, each with its own paths.
        assertNotSame(settings, adminPanel);
    }
}
