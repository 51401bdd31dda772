/*
 * Declares the injector contract for AttributesFragment, with a nested Factory that creates one
 * injector for a given fragment instance.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace;

import dagger.android.AndroidInjector;

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.AttributesFragment;

public interface MarketplaceSellFragmentModule_ContributeAttributesFragmentInjector$AttributesFragmentSubcomponent extends AndroidInjector<AttributesFragment> {
    public interface Factory extends AndroidInjector.Factory<AttributesFragment> {}
}
