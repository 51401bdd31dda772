/*
 * Forwards a layout choice from the refine dialog to the fragment's setUseGalleryLayout, which
 * stores the preference for the current context and applies the layout.
 */
package nz.co.fenrevel.fenrevel.fragment;

import nz.co.fenrevel.fenrevel.activity.dialog.filter.LayoutSwitchListener;
import nz.co.fenrevel.search.api.LayoutType;

public final class MyFenreVelSearchContainerFragmentLayoutSwitchListener implements LayoutSwitchListener {
    public final MyFenreVelSearchContainerFragment fragment;

    public MyFenreVelSearchContainerFragmentLayoutSwitchListener(
            MyFenreVelSearchContainerFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public void switchLayout(LayoutType useGalleryLayout) {
        fragment.setUseGalleryLayout(useGalleryLayout);
    }
}
