/*
 * Lets one class stand for two zero-argument view model calls. invoke casts the bound receiver to
 * SettingsViewModel and dispatches on id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to one of the view model's no-argument methods; the id picks which.
 */
public final class MergedFunctionReference extends FunctionReferenceImpl implements Function0 {
    private final byte id;

    public MergedFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Object invoke() {
        SettingsViewModel viewModel = (SettingsViewModel) this.receiver;
        // Only ids 7 and 8 make a call; any other id returns Unit and does nothing.
        if (id == 7) {
            viewModel.manageVpnMonitoringService();
        } else if (id == 8) {
            viewModel.notifyWifiRulesRequireBackgroundDetection();
        }
        return Unit.INSTANCE;
    }
}
