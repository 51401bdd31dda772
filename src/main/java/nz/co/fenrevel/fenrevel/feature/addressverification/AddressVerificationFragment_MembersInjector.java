/*
 * Sets the fragment's viewModelFactory and analytics fields directly, one static method per field,
 * so Dagger can fill them after the fragment exists; the fields cannot be private for these
 * assignments to compile.
 */
package nz.co.fenrevel.fenrevel.feature.addressverification;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;

public final class AddressVerificationFragment_MembersInjector {

    public static void injectViewModelFactory(AddressVerificationFragment instance,
                                              ViewModelFactory<AddressVerificationViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }


    public static void injectAnalytics(AddressVerificationFragment instance,
                                       Analytics analytics) {
        instance.analytics = analytics;
    }

}
