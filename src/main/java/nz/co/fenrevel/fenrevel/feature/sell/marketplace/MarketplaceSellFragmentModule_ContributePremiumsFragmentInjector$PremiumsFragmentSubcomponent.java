/*
 * Declares the injector type for PremiumsFragment; its nested Factory creates an AndroidInjector
 * bound to a particular fragment instance.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.PremiumsFragment;

public interface MarketplaceSellFragmentModule_ContributePremiumsFragmentInjector$PremiumsFragmentSubcomponent extends AndroidInjector<PremiumsFragment> {
    public interface Factory extends AndroidInjector.Factory<PremiumsFragment> {}
}
