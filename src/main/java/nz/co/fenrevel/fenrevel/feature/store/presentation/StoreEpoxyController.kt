/*
 * Builds the store screen's Epoxy list from three inputs: the store details, the stripe list and a
 * loading flag. Each build adds the header first, then one stripe model per stripe in list order,
 * then a progress cell at the end only while loading. Header clicks go straight to the constructor
 * lambdas. Stripe callbacks are wrapped so they also carry the details from the current build.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation

import android.util.Log
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.airbnb.epoxy.Typed3EpoxyController
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.StorePage

@Instrumented
class StoreEpoxyController(
    private val onLaunchAboutStore: (Member, List<StorePage>) -> Unit,
    private val onLaunchSearchStore: (Int, String) -> Unit,
    private val onListingSelected: (Listing, Int, StoreState.Stripe, StoreState.Details) -> Unit,
    private val onSeeAll: (StoreState.Stripe, StoreState.Details) -> Unit,
    private val appConfig: RemoteConfig
) : Typed3EpoxyController<StoreState.Details, List<StoreState.Stripe>, Boolean>() {

    protected override fun buildModels(
        details: StoreState.Details,
        stripes: List<StoreState.Stripe>,
        isLoading: Boolean
    ) {
        add(StoreHeaderEpoxyModel_().apply {
            id("header")
            details(details)
            onAboutStoreClicked(onLaunchAboutStore)
            onSearchStoreClicked(onLaunchSearchStore)
        })
        LogUtil.log(
            Log.DEBUG,
            StoreEpoxyController::class.simpleName,
            "Store sale banner style: ${appConfig.marketplaceSubConfig().storeSaleBannerStyle}"
        )
        stripes.forEach { stripe ->
            add(StoreStripeEpoxyModel_().apply {
                // The stripe ID comes from the stripe type's hashCode, so it stays stable across
                // rebuilds for as long as the type stays the same.
                id(stripe.type.hashCode())
                stripe(stripe)
                // The lambda captures the details argument of this build, so each listing click
                // reports the details that were current when these models were built.
                onListingSelected { listing: Listing, index: Int, stripe: StoreState.Stripe ->
                    this@StoreEpoxyController.onListingSelected(listing, index, stripe, details)
                }
                // Like the listing callback, see-all adds the details captured in this build
                // before it calls the controller's own handler.
                onSeeAll { stripe: StoreState.Stripe ->
                    this@StoreEpoxyController.onSeeAll(stripe, details)
                }
                config(appConfig)
            })
        }
        if (isLoading) {
            add(ProgressCellEpoxyModel_().apply {
                id("progress-cell")
            })
        }
    }
}
