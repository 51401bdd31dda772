/*
 * Declares the injector contract for CustomCostFragment, with a nested Factory that creates an
 * AndroidInjector for each fragment instance passed in.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view.CustomCostFragment;

public interface MarketplaceSellFragmentModule_ContributeShippingSpecificCostFragmentInjector$CustomCostFragmentSubcomponent extends AndroidInjector<CustomCostFragment> {
    public interface Factory extends AndroidInjector.Factory<CustomCostFragment> {}
}
