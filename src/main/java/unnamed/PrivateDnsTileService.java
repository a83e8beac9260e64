/*
 * The tile state comes from private_dns_mode in Settings.Global, and clicks write through
 * ModeResolver. The tile is redrawn after each listen or click.
 */
package unnamed;

import android.provider.Settings;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

/**
 * Switches private DNS between "off" and "opportunistic"; any mode but "off" shows as active.
 */
public final class PrivateDnsTileService extends TileService {

    private boolean isActive() {
        // A mode that was never set reads as null and so counts as active, which means a click
        // then writes "off".
        return !"off".equals(Settings.Global.getString(getContentResolver(), "private_dns_mode"));
    }

    private void updateTile() {
        Tile tile = getQsTile();
        tile.setState(isActive() ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        tile.updateTile();
    }

    /**
     * In "tile_only" mode the network-type detection runs here, once each time the tile is shown.
     */
    @Override
    public void onStartListening() {
        SettingsRepository settings = new SettingsRepository(this);
        // The repository is built afresh here, so detection follows the preferences as saved when
        // the tile is shown.
        if (settings.isNetworkTypeDetectionEnabled() && settings.getDetectionMode().equals("tile_only")) {
            NetworkMonitorService.applyNetworkDns(this, settings);
        }
        updateTile();
    }

    @Override
    public void onClick() {
        // The write's result is ignored. updateTile reads the setting again, so a refused write
        // leaves the tile as it was.
        ModeResolver.applyPrivateDnsMode(this, isActive() ? "off" : "opportunistic");
        updateTile();
    }
}
