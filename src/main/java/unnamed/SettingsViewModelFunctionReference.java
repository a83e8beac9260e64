/*
 * Adapts one-argument calls to the static manageNetworkMonitoringService. invoke unboxes its
 * argument as the immediate flag and always passes 0 as the third argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to SettingsViewModel.manageNetworkMonitoringService(immediate).
 */
public final class SettingsViewModelFunctionReference extends FunctionReferenceImpl implements Function1 {

    public SettingsViewModelFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object immediate) {
        SettingsViewModel.manageNetworkMonitoringService((SettingsViewModel) this.receiver, (Boolean) immediate, 0);
        return Unit.INSTANCE;
    }
}
