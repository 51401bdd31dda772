package nz.co.fenrevel.fenrevel.fragment;

import nz.co.fenrevel.fenrevel.activity.dialog.filter.LayoutSwitchListener;

/**
 * Holds the fragment for the refine dialog's layout switch.
 */
public final class MyFenreVelSearchContainerFragmentLayoutSwitchListener implements LayoutSwitchListener {
    public final MyFenreVelSearchContainerFragment fragment;

    public MyFenreVelSearchContainerFragmentLayoutSwitchListener(
            MyFenreVelSearchContainerFragment fragment
    ) {
        this.fragment = fragment;
    }
}
