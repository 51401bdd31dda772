/*
 * Shows a listing's partner cards as a Compose section inside a listing-detail view holder whose
 * item view is a ComposeView. setContent replaces the whole composition with the given cards,
 * wrapped in the app theme and a surface with 16dp padding. A card click first tracks the card's
 * analytics event when it has one, then opens its call-to-action URL in a custom tab when it has
 * one. updateView does nothing, so the shown cards change only when setContent is called again.
 */
package nz.co.fenrevel.fenrevel.feature.property.partnercards.view

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.PartnerCardUIData
import nz.co.fenrevel.property.partnercards.PartnerCardsSection
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PartnerCard
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.webview.api.TMWebViewUtil
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGSurface

@Instrumented
class PartnerCardsSectionViewHolder(context: Context, private val analytics: Analytics) :
    ListingDetailViewHolder<AdditionalInfo>(ComposeView(context)) {

    /**
     * The composition is disposed when the view tree's lifecycle owner is destroyed, not when the
     * view leaves the window, so a holder that is detached and reattached keeps its content.
     */
    init {
        (itemView as ComposeView).setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun setContent(partnerCards: List<PartnerCardUIData>) {
        val view = itemView as ComposeView
        view.setContent {
            FenreVelTheme {
                TGSurface {
                    val modifier = Modifier.padding(16.dp)
                    // Keyed on the holder and the view, so the same click lambda is reused across
                    // recompositions; the context is read from the view only when a card is
                    // clicked.
                    val onClick = remember(this@PartnerCardsSectionViewHolder, view) {
                        { partnerCard: PartnerCardUIData ->
                            val context = view.context
                            onPartnerCardClicked(
                                context = context,
                                partnerCard.callToActionUrl,
                                partnerCard.analyticsEventName
                            )
                        }
                    }
                    PartnerCardsSection(
                        partnerCards,
                        onClick,
                        modifier
                    )
                }
            }
        }
    }

    /**
     * The event and URL are checked separately, so a card with only one of them still tracks or
     * opens. Opening the URL casts the context to Activity, so the view must sit in an Activity's
     * context.
     */
    private fun onPartnerCardClicked(context: Context, url: String?, event: String?) {
        if (event != null) {
            analytics.track(PartnerCard(event))
        }
        if (url != null) {
            TMWebViewUtil.launchCustomTab(context as Activity, url, true)
        }
    }

    override fun updateView(context: Context, listing: Listing, data: AdditionalInfo?) {
        // no-op
    }
}
