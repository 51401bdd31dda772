/*
 * Declares the subcomponent that injects ShippingFragment members; its nested Factory produces
 * that injector from a ShippingFragment instance.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.ShippingFragment;

public interface MarketplaceSellFragmentModule_ContributeShippingFragmentInjector$ShippingFragmentSubcomponent extends AndroidInjector<ShippingFragment> {
    public interface Factory extends AndroidInjector.Factory<ShippingFragment> {}
}
