/*
 * Starts or stops NetworkMonitorService according to the view model's settings. invokeSuspend
 * reads the view model's appContext and SettingsRepository and tests the detection flag and mode.
 * The immediate flag travels as an intent extra, which the service's onStartCommand reads. create
 * and invoke copy both flags into a fresh instance for each run.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs NetworkMonitorService while network-type detection is on in "background" mode and stops it
 * otherwise. A restart stops the service first; immediate asks it to apply the current network at
 * once.
 */
public final class RevertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SettingsViewModel viewModel;
    private final boolean immediate;
    private final boolean restart;

    public RevertCoroutine(SettingsViewModel viewModel, boolean immediate, boolean restart, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.immediate = immediate;
        this.restart = restart;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RevertCoroutine(viewModel, immediate, restart, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RevertCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = viewModel.appContext;
        // Without a context, nothing is started or stopped and no prompt is raised.
        if (context == null) {
            return Unit.INSTANCE;
        }
        SettingsRepository settings = viewModel.settings;
        Intent intent = new Intent(context, NetworkMonitorService.class);
        if (settings.isNetworkTypeDetectionEnabled() && settings.getDetectionMode().equals("background")) {
            // The service loads its settings only in onCreate, so stopping it first lets the next
            // start load them again from preferences.
            if (restart) {
                context.stopService(intent);
            }
            context.startForegroundService(intent.putExtra("immediate", immediate));
            // Wi-Fi rules match on the network's name, which needs fine location.
            if (settings.hasWifiRules() && context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                viewModel.monitor.networkRulesPromptVisible.setValue(true);
            }
        } else {
            // Also runs when the service is not running. Detection off, or a mode other than
            // "background" such as "tile_only", ends up here.
            context.stopService(intent);
        }
        return Unit.INSTANCE;
    }
}
