/*
 * Hosts the property insights Compose UI inside a list view holder. newInstance wraps a fresh
 * ComposeView, and init sets how long its composition lives. The view stays empty until bind sets
 * PropertyInsightsSection, inside the theme and surface, as its content, passing the listener's
 * two methods as callbacks. updateView does nothing, so content changes only through bind, and
 * dispose frees the composition on demand.
 */
package nz.co.fenrevel.fenrevel.feature.property.insights.view

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.feature.property.insights.model.PropertyInsights
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

class PropertyInsightsViewHolder private constructor(
    private val composeView: ComposeView,
    val actionlistener: PropertyInsightsActionlistener,
    private val appConfig: AppConfig,
) : ListingDetailViewHolder<AdditionalInfo>(composeView) {
    companion object {
        @JvmStatic
        fun newInstance(
            parent: ViewGroup,
            actionlistener: PropertyInsightsActionlistener,
            appConfig: AppConfig,
        ): PropertyInsightsViewHolder {
            // The parent supplies only the context; the new view is not added to it.
            val context = parent.context
            val view = ComposeView(context)
            return PropertyInsightsViewHolder(
                composeView = view,
                actionlistener = actionlistener,
                appConfig = appConfig,
            )
        }
    }

    init {
        // Keeps the composition until the view tree's lifecycle is destroyed rather than tying it
        // to window attachment, so dispose() is the way to release it sooner.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
    }

    fun bind(propertyInsights: PropertyInsights) {
        composeView.setContent {
            TangramTheme {
                TGSurface {
                    PropertyInsightsSection(
                        propertyInsights,
                        actionlistener::launchAdditionalDetailsWebView,
                        actionlistener::contactAgent,
                    )
                }
            }
        }
    }

    /**
     * Releases the current composition without waiting for the lifecycle to be destroyed.
     */
    fun dispose() {
        composeView.disposeComposition()
    }

    // Content is driven by bind(), so nothing to update here.
    override fun updateView(
        context: Context,
        listing: Listing,
        additionalInfo: AdditionalInfo?,
    ) = Unit
}
