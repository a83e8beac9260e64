/*
 * Runs a view model Wi-Fi refresh as a coroutine body. create copies the view model, context and
 * id into a fresh instance for each run. invoke starts that copy with Unit. invokeSuspend never
 * suspends, so it finishes in one call by handing the context to refreshWifiNetwork.
 */
package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reads the current Wi-Fi network into the view model.
 */
public final class NetworkMonitorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SettingsViewModel viewModel;
    private final Context context;
    private final byte id;

    public NetworkMonitorCoroutine(SettingsViewModel viewModel, Context context, Continuation continuation, byte id) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.id = id;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new NetworkMonitorCoroutine(viewModel, context, completion, id);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((NetworkMonitorCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so no refresh happens in that
        // case.
        ResultKt.throwOnFailure(result);
        viewModel.refreshWifiNetwork(context);
        return Unit.INSTANCE;
    }
}
