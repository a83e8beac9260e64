package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (tile != null) {
            intent.putExtra("tile", tile);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        ViewGroup screen = (ViewGroup) content.getChildAt(0);
        System.out.println("MainActivity" + (tile == null ? "" : " (shortcut " + tile + ")") + " shows:");
        for (int i = 0; i < screen.getChildCount(); i++) {
            View view = screen.getChildAt(i);
            System.out.println(view instanceof TextView ? "  text: " + ((TextView) view).getText()
                    : "  icon: " + view.getContentDescription());
        }
        System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        return activity;
    }

    @Test
    public void startShowsTheSettingsContent() {
        MainActivity activity = start(null);
        assertNotNull(activity.viewModel.settings);
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(7, screen.getChildCount());
        assertEquals("Open shortcut settings", screen.getChildAt(0).getContentDescription());
        assertEquals("Menu", screen.getChildAt(1).getContentDescription());
        assertEquals("Settings", ((TextView) screen.getChildAt(2)).getText().toString());
        assertTrue(screen.getChildAt(3) instanceof ImageView);
        assertEquals("Permission help", ((TextView) screen.getChildAt(4)).getText().toString());
        assertTrue(screen.getChildAt(5) instanceof ImageView);
        assertEquals("About", ((TextView) screen.getChildAt(6)).getText().toString());
    }
}
