// Stand-in for the Shizuku service interface (Shizuku is a separate app on the device).
package unnamed;

import android.os.IInterface;

public interface ShizukuService extends IInterface {
}
