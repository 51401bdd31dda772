/*
 * Declares the member-injection subcomponent for MarketplaceSellPhotoManagerFragment, whose nested
 * Factory builds an injector from the fragment instance it is given.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.photos.MarketplaceSellPhotoManagerFragment;

public interface MarketplaceSellFragmentModule_ContributePhotoFragmentInjector$MarketplaceSellPhotoManagerFragmentSubcomponent extends AndroidInjector<MarketplaceSellPhotoManagerFragment> {
    public interface Factory extends AndroidInjector.Factory<MarketplaceSellPhotoManagerFragment> {}
}
