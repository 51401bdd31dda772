/*
 * Sets the pay selector dialog fragment's presenter field directly during injection.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.pay;

public final class PaySelectorMVPDialogFragment_MembersInjector {
    public static void injectPresenter(PaySelectorMVPDialogFragment instance, PaySelectorPresenter presenter) {
        instance.presenter = presenter;
    }

}
