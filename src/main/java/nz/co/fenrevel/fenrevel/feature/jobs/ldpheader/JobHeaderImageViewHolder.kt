/*
 * List-section view holder that hosts the job header image in a ComposeView created from the
 * parent's context by newInstance. The base updateView hook does nothing, so content appears only
 * once bind is called with the agent information, whose branding supplies the fullscreen banner
 * URL. getViewHeight then reports the view's laid-out height.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.ldpheader

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.wrapper.model.AgentInformation
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class JobHeaderImageViewHolder private constructor(
    private val composeView: ComposeView
) : ListingDetailViewHolder<AdditionalInfo>(composeView) {

    init {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, not when the
        // view is detached, so a holder reattached during scrolling keeps its content.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    override fun updateView(context: Context, listing: Listing, additionalInfo: AdditionalInfo?) {
        // handled in bind function
    }

    fun bind(agentInformation: AgentInformation?) {
        // Each call replaces any earlier content; null agent information or missing branding
        // passes a null URL to the image section.
        composeView.setContent {
            TangramTheme {
                TGSurface {
                    JobHeaderImageSection(
                        imageUrl = agentInformation?.agentBranding?.fullscreenBannerUrl
                    )
                }
            }
        }
    }

    fun getViewHeight(): Int {
        // Reads the current laid-out height, which is 0 before the view has been laid out.
        return composeView.height
    }

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): JobHeaderImageViewHolder = JobHeaderImageViewHolder(ComposeView(parent.context))
    }
}
