// Stand-in for androidx's viewModelScope: one scope per view model, SupervisorJob on Dispatchers.Main.immediate.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ScopeUtil {

    public static CoroutineScope viewModelScope(BaseViewModel viewModel) {
        // The scope is never cancelled here, whereas androidx cancels it when the view model is
        // cleared.
        if (viewModel.scope == null) {
            viewModel.scope = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return viewModel.scope;
    }
}
