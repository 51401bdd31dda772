/*
 * Declares how a DescriptionFragment's members get injected; the nested Factory turns a fragment
 * instance into its AndroidInjector.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.description.DescriptionFragment;

public interface MarketplaceSellFragmentModule_ContributeDescriptionFragmentInjector$DescriptionFragmentSubcomponent extends AndroidInjector<DescriptionFragment> {
    public interface Factory extends AndroidInjector.Factory<DescriptionFragment> {}
}
