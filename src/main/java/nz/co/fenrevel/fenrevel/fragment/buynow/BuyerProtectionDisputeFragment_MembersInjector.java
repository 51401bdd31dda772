/*
 * Static setters write the presenter and WrapperErrorManager straight into a
 * BuyerProtectionDisputeFragment's package-visible fields. There is no null check, so passing null
 * clears the field.
 */
package nz.co.fenrevel.fenrevel.fragment.buynow;

import nz.co.fenrevel.presenter.buynow.BuyerProtectionDisputeFragmentPresenter;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;

public final class BuyerProtectionDisputeFragment_MembersInjector {

    public static void injectPresenter(
            BuyerProtectionDisputeFragment instance,
            BuyerProtectionDisputeFragmentPresenter presenter
    ) {
        instance.presenter = presenter;
    }

    public static void injectWrapperErrorManager(
            BuyerProtectionDisputeFragment instance,
            WrapperErrorManager wrapperErrorManager
    ) {
        instance.wrapperErrorManager = wrapperErrorManager;
    }
}
