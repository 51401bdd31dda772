/*
 * Hosts the property insights Compose section inside a ComposeView so it can sit among the
 * listing-detail view holders. Instances are made through newInstance, which builds the
 * ComposeView from the parent's context. Content arrives through bind rather than the inherited
 * updateView, and each bind replaces the previous content. The listener's web-view callback is
 * passed down to PropertyInsightsSection as launchWebView, and dispose lets the owner release the
 * composition before lifecycle teardown.
 */
package nz.co.fenrevel.fenrevel.feature.property.insights

import android.content.Context
import android.view.ViewGroup

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.property.listingdetails.insights.model.PropertyInsights
import nz.co.fenrevel.fenrevel.feature.property.insights.view.PropertyInsightsActionlistener
import nz.co.fenrevel.property.listingdetails.insights.view.PropertyInsightsSection
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

/**
 * View holder to contain the property insights composable
 *
 * @param composeView a compose view to hold the property insights composables.
 * @param actionlistener a listener for the property insights actions
 */
@Instrumented
class PropertyInsightsViewHolder private constructor(
    private val composeView: ComposeView,
    private val actionlistener: PropertyInsightsActionlistener,
    private val appConfig: RemoteConfig,
) : ListingDetailViewHolder<AdditionalInfo>(composeView) {

    /**
     * The composition survives the view being detached from the window. It is released when the
     * view tree's lifecycle owner is destroyed, or earlier by dispose, so scrolling the holder
     * off-screen does not discard it.
     */
    init {
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    /**
     * Left empty: this holder ignores the listing and AdditionalInfo and is filled through bind
     * instead.
     */
    override fun updateView(
        context: Context,
        listing: Listing,
        additionalInfo: AdditionalInfo?
    ) {
        // Not needed
    }

    fun bind(propertyInsights: PropertyInsights?) {
        composeView.setContent {
            TangramTheme {
                TGSurface {
                    // With null insights the surface renders nothing inside it.
                    propertyInsights?.let {
                        PropertyInsightsSection(
                            insight = it.propertyInsight,
                            launchWebView = remember(actionlistener) {
                                actionlistener::launchAdditionalDetailsWebView
                            },
                        )
                    }
                }
            }
        }
    }

    fun dispose() {
        composeView.disposeComposition()
    }

    companion object {
        /**
         * Create a new instance of the [PropertyInsightsViewHolder]
         *
         * @param parent parent [ViewGroup] for the property insights
         * @param actionlistener a listener for the property insights actions
         * @return [PropertyInsightsViewHolder]
         */
        @JvmStatic
        fun newInstance(
            parent: ViewGroup,
            actionlistener: PropertyInsightsActionlistener,
            appConfig: RemoteConfig,
        ): PropertyInsightsViewHolder {
            return PropertyInsightsViewHolder(
                composeView = ComposeView(parent.context),
                actionlistener = actionlistener,
                appConfig = appConfig,
            )
        }
    }
}
