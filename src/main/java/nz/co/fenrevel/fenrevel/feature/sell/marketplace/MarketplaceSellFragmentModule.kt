/*
 * Each abstract method makes Dagger bind an injector for the fragment type it returns; the methods
 * themselves are never called. A fragment that calls AndroidSupportInjection.inject, as
 * CustomCostFragment does in onAttach, needs its entry here, or injection fails at runtime because
 * no injector factory is bound for its class. A new sell page therefore needs a new method before
 * it can be injected.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace

import dagger.Module
import dagger.android.ContributesAndroidInjector

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.AttributesFragment
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.description.DescriptionFragment
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.photos.MarketplaceSellPhotoManagerFragment
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.premiums.PremiumsFragment
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.prices.PricesFragment
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view.CustomCostFragment
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view.ShippingFragment

/**
 * The marketplace sell pages that dagger.android injects inside the activities that host them.
 */
@Module
abstract class MarketplaceSellFragmentModule {

    @ContributesAndroidInjector
    abstract fun contributeAttributesFragmentInjector(): AttributesFragment

    @ContributesAndroidInjector
    abstract fun contributeDescriptionFragmentInjector(): DescriptionFragment

    @ContributesAndroidInjector
    abstract fun contributePhotoFragmentInjector(): MarketplaceSellPhotoManagerFragment

    @ContributesAndroidInjector
    abstract fun contributePremiumsFragmentInjector(): PremiumsFragment

    @ContributesAndroidInjector
    abstract fun contributePricesFragmentInjector(): PricesFragment

    @ContributesAndroidInjector
    abstract fun contributeShippingFragmentInjector(): ShippingFragment

    /**
     * Supplies the injector that CustomCostFragment asks for in onAttach.
     */
    @ContributesAndroidInjector
    abstract fun contributeShippingSpecificCostFragmentInjector(): CustomCostFragment
}
