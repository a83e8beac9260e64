/*
 * Each constant ties a tile's key, label string and TileService class together. The key names the
 * tile in preferences, in shortcut ids and in the "tile" extra.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick settings tiles this app switches, in their default order.
 */
public enum TileRegistry {
    PRIVATE_DNS("private_dns", com.rbn.qtsettings.R.string.tile_private_dns, PrivateDnsTileService.class),
    USB_DEBUGGING("usb_debugging", com.rbn.qtsettings.R.string.tile_usb_debugging, UsbDebuggingTileService.class);

    public final String key;
    public final int label;
    public final Class<?> service;

    TileRegistry(String key, int label, Class<?> service) {
        this.key = key;
        this.label = label;
        this.service = service;
    }

    /**
     * Keeps the given list's order, so passing values() yields the default tile order.
     */
    public static List<String> keysOf(List<TileRegistry> tiles) {
        List<String> keys = new ArrayList<>();
        for (TileRegistry tile : tiles) {
            keys.add(tile.key);
        }
        return keys;
    }
}
