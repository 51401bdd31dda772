/*
 * Adapts StandardSearchContainerFragment to the LayoutSwitchListener interface: switchLayout
 * forwards each LayoutType to the fragment's updateLayoutStyle.
 */
package nz.co.fenrevel.fenrevel.fragment;

import nz.co.fenrevel.fenrevel.activity.dialog.filter.LayoutSwitchListener;
import nz.co.fenrevel.search.api.LayoutType;

public final class StandardSearchContainerFragment$$ExternalSyntheticLambda9 implements LayoutSwitchListener {
    /**
     * Strong reference, so the fragment stays reachable for as long as this listener is held.
     */
    public final StandardSearchContainerFragment f$0;

    public StandardSearchContainerFragment$$ExternalSyntheticLambda9(StandardSearchContainerFragment standardSearchContainerFragment) {
        this.f$0 = standardSearchContainerFragment;
    }

    @Override
    public final void switchLayout(LayoutType layoutType) {
        this.f$0.updateLayoutStyle(layoutType);
    }
}
