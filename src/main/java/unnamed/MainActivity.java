/*
 * Builds the settings screen, starts monitoring, then handles a shortcut launch. onCreate puts a
 * view model over a new SettingsRepository and fills a vertical LinearLayout through one Composer.
 * After setContentView it refreshes device state and asks the view model to manage both monitoring
 * services. A "tile" extra then picks a request for the view model, and any toast text the view
 * model holds afterwards is shown.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * Shows the settings content and starts monitoring. Opened from a shortcut with extra "tile", it
 * switches that tile and shows the result as a toast.
 */
public final class MainActivity extends Activity {
    SettingsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new SettingsViewModel(new SettingsRepository(this));
        // Must be set before the monitoring calls below, because RevertCoroutine returns without
        // starting or stopping anything while appContext is null.
        viewModel.appContext = getApplicationContext();
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        Composer composer = new Composer(content);
        // Runs SettingsContentLambda for ids 0 through 6 in turn, all over the same composer.
        for (byte id = 0; id <= 6; id++) {
            new SettingsContentLambda(id).invoke(composer, 0);
        }
        setContentView(content);
        viewModel.refreshDeviceState(this);
        viewModel.manageVpnMonitoringService();
        SettingsViewModel.manageNetworkMonitoringService(viewModel, true, 0);
        String tile = getIntent().getStringExtra("tile");
        // Follows PrivateDnsTileService: a mode of "off" asks for "opportunistic", and any other
        // value, null included, asks for "off".
        if ("private_dns".equals(tile)) {
            viewModel.showDnsModeToast(this, "off".equals(viewModel.privateDnsMode.getValue()) ? "opportunistic" : "off");
        } else if ("usb_debugging".equals(tile)) {
            viewModel.showUsbDebuggingToast(this, !(Boolean) viewModel.adbEnabled.getValue());
        }
        String toast = (String) viewModel.toastMessage.getValue();
        if (toast != null) {
            Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
        }
    }
}
