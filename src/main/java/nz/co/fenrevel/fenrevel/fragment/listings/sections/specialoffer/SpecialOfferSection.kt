/*
 * Shows a listing's special offer as Compose content inside a listing-detail view holder.
 * newInstance creates the ComposeView and hands it to the private constructor. updateView sets
 * content only when remote config has a MotorsSearchSubConfig with specialOfferEnabled true and
 * the listing carries a specialOffer. A tap on learn more goes through onLearnMoreClicked, which
 * logs analytics and then opens SpecialOfferFragment.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.specialoffer

import android.content.Context
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.search.config.MotorsSearchSubConfig
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event.MotorsSpecialOffer.LearnMoreButton
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.SpecialOffer
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class SpecialOfferSection private constructor(
    private val composeView: ComposeView,
    private val appConfig: RemoteConfig,
    private val analytics: Analytics
) : ListingDetailViewHolder<AdditionalInfo>(composeView) {

    /**
     * Ties disposal of the composition to the view tree lifecycle being destroyed rather than to
     * the view detaching, so detaching the holder's view does not drop the composition.
     */
    init {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    override fun updateView(context: Context, listing: Listing, additionalInfo: AdditionalInfo?) {
        val searchSubConfig = appConfig.getSubConfig(MotorsSearchSubConfig::class)

        // If the sub-config is missing, the flag is false, or the listing has no special offer,
        // setContent is not called on this bind.
        if (searchSubConfig != null && searchSubConfig.specialOfferEnabled) {
            listing.specialOffer?.let { specialOffer ->
                composeView.setContent {
                    TangramTheme {
                        // Keys the click lambda on all four captured values, so the same lambda
                        // instance is reused across recompositions until one of them changes.
                        val onLearnMoreContentButtonClick = remember(
                            this, context, specialOffer, listing
                        ) {
                            {
                                onLearnMoreClicked(context, specialOffer, listing)
                            }
                        }
                        SpecialOfferLdp(
                            specialOffer = specialOffer,
                            onLearnMoreClicked = onLearnMoreContentButtonClick
                        )
                    }
                }
            }
        }
    }

    /**
     * Tracks the LearnMoreButton event before navigating, then passes the localized section title
     * to SpecialOfferFragment.start.
     */
    private fun onLearnMoreClicked(
        context: Context,
        specialOffer: SpecialOffer,
        listing: Listing
    ) {
        analytics.track(LearnMoreButton(listing))
        val title = context.getString(R.string.special_offer_section_title)
        SpecialOfferFragment.start(context, title, specialOffer, listing)
    }

    companion object {
        /**
         * Lets Java callers use SpecialOfferSection.newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            appConfig: RemoteConfig,
            analytics: Analytics
        ): SpecialOfferSection {
            val view = ComposeView(context)

            return SpecialOfferSection(
                view,
                appConfig,
                analytics
            )
        }
    }
}
