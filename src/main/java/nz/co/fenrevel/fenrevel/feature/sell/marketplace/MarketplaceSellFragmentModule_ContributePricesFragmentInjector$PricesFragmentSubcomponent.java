/*
 * Declares the PricesFragment injection subcomponent, with a Factory that creates an injector for
 * each fragment it receives.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.prices.PricesFragment;

public interface MarketplaceSellFragmentModule_ContributePricesFragmentInjector$PricesFragmentSubcomponent extends AndroidInjector<PricesFragment> {
    public interface Factory extends AndroidInjector.Factory<PricesFragment> {}
}
