// Stand-in for kotlinx's MutableStateFlow(value) factory.
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolders {

    public static MutableStateHolder of(Object value) {
        return new MutableStateHolder(StateFlowKt.MutableStateFlow(value));
    }
}
