// Stand-in for the Compose composer: content goes into an Android ViewGroup. A test may set skipping.
package unnamed;

import android.view.ViewGroup;

public final class Composer {
    public final ViewGroup group;
    public boolean skipping;
    public int skippedBlocks;

    public Composer(ViewGroup group) {
        this.group = group;
    }

    /**
     * A block runs when its inputs changed or the composer is not skipping.
     */
    public boolean shouldExecute(int changed, boolean changedInputs) {
        return changedInputs || !skipping;
    }

    /**
     * Compose's skipToGroupEnd moves past the group's content; here it only counts the call.
     */
    public void skipToGroupEnd() {
        skippedBlocks++;
    }
}
