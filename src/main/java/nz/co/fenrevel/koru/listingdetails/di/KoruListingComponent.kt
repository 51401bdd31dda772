/*
 * Defines the Dagger subcomponent that injects the listing-details fragments and the web-view
 * activity, built from the fragment-builder and listing modules. getKoruListingComponent creates
 * it by asking the DaggerApplication for a subcomponent. The Builder exposes only build, so no
 * extra bindings can be supplied when it is created.
 */
package nz.co.fenrevel.koru.listingdetails.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import dagger.Subcomponent
import nz.co.fenrevel.koru.listingdetails.view.AutoSuccessFeeRefundDialogFragment
import nz.co.fenrevel.koru.listingdetails.view.ListingFragment
import nz.co.fenrevel.koru.listingdetails.view.RemoveHighestBidFragment
import nz.co.fenrevel.koru.listingdetails.view.SellerOffersFragment
import nz.co.fenrevel.koru.listingdetails.view.WithdrawListingFragment
import nz.co.fenrevel.koru.listingdetails.view.webview.KoruListingDetailsWebViewActivity

/**
 * Dagger component for ListingFragment
 */
@Subcomponent(
    modules = [KoruListingFragmentModule::class, KoruListingModule::class]
)
interface KoruListingComponent : DaggerComponent {

    fun inject(fragment: ListingFragment)

    fun inject(fragment: RemoveHighestBidFragment)

    fun inject(fragment: AutoSuccessFeeRefundDialogFragment)

    fun inject(fragment: WithdrawListingFragment)

    fun inject(activity: KoruListingDetailsWebViewActivity)

    fun inject(fragment: SellerOffersFragment)

    @Subcomponent.Builder
    interface Builder {

        fun build(): KoruListingComponent
    }
}
