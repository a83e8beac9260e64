/*
 * Kotlin suspend lambda in explicit form. create makes a fresh copy bound to a continuation,
 * invoke calls create and then invokeSuspend, and invokeSuspend finishes in one pass without
 * suspending. That pass reads the app context and settings from the view model. It then either
 * starts VpnMonitorService as a foreground service, possibly raising the notification prompt
 * first, or stops it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs VpnMonitorService while VPN detection is on in "background" mode and stops it otherwise.
 */
public final class VpnStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SettingsViewModel viewModel;
    private final byte id;

    public VpnStateCoroutine(SettingsViewModel viewModel, Continuation continuation, byte id) {
        // Arity 2 matches the scope and continuation arguments of Function2.
        super(2, continuation);
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new VpnStateCoroutine(viewModel, completion, id);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((VpnStateCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the lambda was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        Context context = viewModel.appContext;
        // Nothing is started or stopped while the view model has no context.
        if (context == null) {
            return Unit.INSTANCE;
        }
        SettingsRepository settings = viewModel.settings;
        Intent intent = new Intent(context, VpnMonitorService.class);
        if ((Boolean) settings.vpnDetectionEnabled.getValue() && "background".equals(settings.vpnDetectionMode.getValue())) {
            // Without notification permission the service runs unseen, so the user is asked for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                viewModel.monitor.vpnPromptVisible.setValue(true);
                viewModel.monitor.promptPending = true;
            }
            // startForegroundService obliges the service to call startForeground promptly, which
            // VpnMonitorService does in onCreate.
            context.startForegroundService(intent);
        } else {
            // Any other state, such as enabled with mode "tile_only", stops the service;
            // MonitoringTest records a stop even when it was never running.
            context.stopService(intent);
        }
        return Unit.INSTANCE;
    }
}
