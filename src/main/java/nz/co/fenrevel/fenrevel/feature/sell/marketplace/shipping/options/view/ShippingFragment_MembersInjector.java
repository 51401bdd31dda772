/*
 * Writes a ViewModelFactory for ShippingViewModel and an Analytics instance straight into a
 * ShippingFragment's fields, one field per static method. Those fields must therefore be reachable
 * from this package, and the two calls can run in either order.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model.ShippingViewModel;

public final class ShippingFragment_MembersInjector {
    public static void injectViewModelFactory(
            ShippingFragment instance,
            ViewModelFactory<ShippingViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAnalytics(
            ShippingFragment instance,
            Analytics analytics) {
        instance.analytics = analytics;
    }
}
