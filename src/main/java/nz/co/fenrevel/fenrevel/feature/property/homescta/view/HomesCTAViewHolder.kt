/*
 * Wraps a ComposeView as a listing-detail row that shows the homes call-to-action card.
 * newInstance builds the bare view, and bind then sets its Compose content inside TangramTheme and
 * TGSurface. Taps are routed to the listener's launchHomesWebView.
 */
package nz.co.fenrevel.fenrevel.feature.property.homescta.view

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class HomesCTAViewHolder private constructor(
    private val composeView: ComposeView,
    private val actionlistener: HomesCTAListener
) : ListingDetailViewHolder<AdditionalInfo>(composeView) {

    init {
        // The composition is disposed only when the view tree's lifecycle is destroyed, not on
        // detach, so detaching and reattaching the view keeps it.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    override fun updateView(context: Context, listing: Listing, additionalInfo: AdditionalInfo?) {
    }

    fun bind(
        suburb: String?,
        homesUrl: String?
    ) {
        // A null or empty URL skips setContent entirely. The null check also smart-casts homesUrl
        // to String for the call below.
        if (homesUrl.isNullOrEmpty()) return
        composeView.setContent {
            TangramTheme {
                TGSurface {
                    HomesCTASection(
                        suburb = suburb,
                        homesUrl = homesUrl,
                        launchWebView = actionlistener::launchHomesWebView
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup, actionListener: HomesCTAListener): HomesCTAViewHolder {
            // The parent only supplies the context; the view is not added to it here.
            val context = parent.context
            val view = ComposeView(context)
            return HomesCTAViewHolder(view, actionListener)
        }
    }

}
