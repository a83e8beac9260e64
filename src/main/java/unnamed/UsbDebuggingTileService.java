/*
 * The tile state comes from two Settings.Global reads. A click writes the opposite state through
 * ModeResolver, then reads the flags again to redraw.
 */
package unnamed;

import android.provider.Settings;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

/**
 * Switches USB debugging, with the usb_also_* preferences; active while ADB is on.
 */
public final class UsbDebuggingTileService extends TileService {

    /**
     * Both flags must be 1. ADB left on while developer options are off therefore shows as
     * inactive, and a click then tries to enable it.
     */
    private boolean isActive() {
        return Settings.Global.getInt(getContentResolver(), "development_settings_enabled", 0) == 1
                && Settings.Global.getInt(getContentResolver(), "adb_enabled", 0) == 1;
    }

    private void updateTile() {
        Tile tile = getQsTile();
        tile.setState(isActive() ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        tile.updateTile();
    }

    @Override
    public void onStartListening() {
        updateTile();
    }

    @Override
    public void onClick() {
        // A fresh repository per click reads the current hide and wireless-debugging choices from
        // preferences.
        SettingsRepository settings = new SettingsRepository(this);
        ModeResolver.applyUsbDebugging(this, !isActive(), (Boolean) settings.hideDev.getValue(), (Boolean) settings.usbAlt.getValue());
        updateTile();
    }
}
