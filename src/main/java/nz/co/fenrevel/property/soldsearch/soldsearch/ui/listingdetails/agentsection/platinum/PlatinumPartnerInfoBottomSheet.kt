/*
 * Shows a full-screen bottom sheet about the platinum partner programme: the banner header, then a
 * scrolling list of five benefit rows and a final tappable prompt. Visibility lives in the
 * caller's `MutableState<Boolean>`. It is passed to the sheet as its visible state, and the
 * header's close button also sets it to false, so both paths change the same value. The
 * `openInsightsBrowserUrl` callback is passed down only to the last list item.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.platinum

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.soldsearch.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.bottomsheet.TGFullScreenBottomSheet
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun PlatinumPartnerInfoBottomSheet(
    state: MutableState<Boolean>,
    openInsightsBrowserUrl: () -> Unit
) {
    // Closing from the header writes `state.value = false` directly rather than going through
    // another callback, so the caller observes the close through the same state it passed in.
    TGFullScreenBottomSheet(
        visibleState = state,
        header = {
            PlatinumPartnerHeader(dismiss = { state.value = false })
        },
        sheetContent = { PlatinumPartnerInfoBottomSheetContent(openInsightsBrowserUrl) },
    )
}

/**
 * Kept private, so it is reached only through `PlatinumPartnerInfoBottomSheet`.
 */
@Composable
private fun PlatinumPartnerInfoBottomSheetContent(openInsightsBrowserUrl: () -> Unit) {
    // A 32 dp content padding plus 32 dp item spacing gives even gaps throughout. With six items
    // that is five 32 dp gaps between them, plus 32 dp before the first and after the last.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(32.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each benefit row takes an icon, a title and a caption as resource IDs. The order of
        // these `item` blocks is the order shown on screen.
        item {
            PlatinumPartnerBenefit(
                iconRes = R.drawable.premium_partner_bulb,
                titleRes = R.string.enhanced_property_insights_for_sellers,
                infoRes = R.string.enhanced_property_insights_caption,
            )
        }

        item {
            PlatinumPartnerBenefit(
                iconRes = R.drawable.premium_partner_badge,
                titleRes = R.string.exclusive_badge,
                infoRes = R.string.exclusive_badge_caption,
            )
        }

        item {
            PlatinumPartnerBenefit(
                iconRes = R.drawable.premium_partner_suburb,
                titleRes = R.string.agent_insights_in_local_suburb,
                infoRes = R.string.agent_insights_in_local_suburb_caption,
            )
        }

        item {
            PlatinumPartnerBenefit(
                iconRes = R.drawable.premium_partner_location,
                titleRes = R.string.heatmaps_for_buyers,
                infoRes = R.string.puts_your_listing_at_the_top_of_search,
            )
        }

        item {
            PlatinumPartnerBenefit(
                iconRes = R.drawable.premium_partner_graph,
                titleRes = R.string.market_performance_updates,
                infoRes = R.string.keep_sellers_in_the_loop,
            )
        }

        // The whole column is clickable, so a tap on either caption calls
        // `openInsightsBrowserUrl`.
        item {
            Column(
                modifier = Modifier.clickable(
                    onClick = { openInsightsBrowserUrl() },
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TGCaption(
                    text = stringResource(id = R.string.are_you_an_agent),
                )

                // Only this caption takes the theme's primary colour and centred text; the caption
                // above it uses the defaults.
                TGCaption(
                    text = stringResource(id = R.string.learn_how_to_become_a_platinum_partner),
                    color = TangramTheme.colors.TGPrimary,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
