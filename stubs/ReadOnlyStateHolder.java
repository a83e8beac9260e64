// Stand-in for kotlinx's asStateFlow(): a read-only view of a MutableStateHolder's flow.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class ReadOnlyStateHolder {
    private final StateFlow flow;

    public ReadOnlyStateHolder(MutableStateHolder holder) {
        this.flow = holder.flow;
    }

    public Object getValue() {
        return flow.getValue();
    }
}
