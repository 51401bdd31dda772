/*
 * Renders a horizontally scrolling row of home-screen cards inside the Tangram theme and surface.
 * The promo tile, the Olympic promo and the profile cell each appear only when their state allows,
 * always in that order. The salary card is always added last. Every click is forwarded to the
 * single callback object, so the only state held here is the remembered scroll position. All cards
 * take the width from getCarouselCardWidth and stretch to the row's height.
 */
package nz.co.fenrevel.jobs.feature.whatsnewcarousel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.feature.home.model.OlympicPromoState
import nz.co.fenrevel.jobs.feature.home.model.PromoTileState
import nz.co.fenrevel.jobs.pca.ui.salarycta.view.SalaryCTA
import nz.co.fenrevel.jobs.profile.legacy.data.JobsHomeProfileCTADisplay
import nz.co.fenrevel.jobs.profile.legacy.feature.homecell.JobsHomeProfileCell
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster5
import unnamed.JobsPromoCell

/**
 * The caller's modifier is applied to the row only, never to the individual cards, and a null
 * display hides the profile cell.
 */
@Composable
fun JobsWhatsNewCarousel(
    modifier: Modifier = Modifier,
    callback: JobsWhatsNewCarouselCallback,
    display: JobsHomeProfileCTADisplay?,
    olympicPromoState: OlympicPromoState,
    promoTileState: PromoTileState,
) {
    // The background check reads TangramTheme.colors, so it has to run inside this TangramTheme
    // block.
    TangramTheme {
        TGSurface {
            // IntrinsicSize.Min sizes the row to its cards' intrinsic height, which gives each
            // card's fillMaxHeight a bounded height and makes all cards equally tall. Without it,
            // the cards would fill whatever maximum height the parent allows.
            Row(
                modifier = modifier
                    .background(
                        color = if (TangramTheme.colors.isDark()) {
                            // The dark theme uses this fixed colour literal, and every other theme
                            // uses the bluffoyster5 token.
                            Color(0xFF121212)
                        } else {
                            bluffoyster5
                        },
                    )
                    .height(IntrinsicSize.Min)
                    .horizontalScroll(rememberScrollState())
                    .semantics {
                        // Accessibility services announce this label for the whole row.
                        contentDescription = "what's new carousel"
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The tile needs both the enabled flag and a usable image URL. A null, empty or
                // whitespace-only URL hides it even when enabled is true.
                if (promoTileState.enabled && !promoTileState.imageUrl.isNullOrBlank()) {
                    JobsPromoCell(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                            .width(width = getCarouselCardWidth())
                            .fillMaxHeight(),
                        imageUrl = promoTileState.imageUrl,
                        hasDestination = promoTileState.hasDestination,
                        bottomCopy = promoTileState.bottomCopy,
                        onJobsPromoClick = { callback.onJobsPromoClick() },
                    )
                }
                if (olympicPromoState.enabled) {
                    // The click handler checks isGold on the state captured in this composition
                    // and calls the gold or the default callback method to match.
                    OlympicPromoCell(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                            .width(width = getCarouselCardWidth())
                            .fillMaxHeight()
                            .testTag("Olympic Promo Cell"),
                        isGold = olympicPromoState.isGold,
                        onOlympicPromoClicked = {
                            if (olympicPromoState.isGold) {
                                callback.onOlympicPromoGoldClicked()
                            } else {
                                callback.onOlympicPromoDefaultClicked()
                            }
                        },
                    )
                }
                if (display != null) {
                    // The profile handlers are passed straight through as callback properties
                    // instead of being wrapped in lambdas like the other cards.
                    JobsHomeProfileCell(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                            .width(width = getCarouselCardWidth())
                            .fillMaxHeight(),
                        display = display,
                        onCTAClicked = callback.onProfileCTAClicked,
                        onEditDetailsClicked = callback.onProfileEditDetailsClicked,
                        onTierClicked = callback.onProfileTierClicked,
                        onCellClicked = callback.onProfileClicked,
                    )
                }
                // This card is unconditional and is padded on all sides, while the others get only
                // start, top and bottom padding. Because it is always last, the scrolled row ends
                // with a 16dp trailing gap.
                SalaryCTA(
                    modifier = Modifier
                        .padding(16.dp)
                        .width(width = getCarouselCardWidth())
                        .fillMaxHeight(),
                    onSalaryGuideClicked = { callback.onSalaryGuideClicked() },
                )
            }
        }
    }
}
