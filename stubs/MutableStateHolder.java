// Stand-in for a kotlinx MutableStateFlow as the view model uses it; it hands on to the real flow.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MutableStateHolder {
    final MutableStateFlow flow;

    MutableStateHolder(MutableStateFlow flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object value) {
        flow.setValue(value);
    }

    /**
     * A null expected value sets the value; otherwise it is compare-and-set.
     */
    public boolean updateState(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }
}
