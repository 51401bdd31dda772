/*
 * Draws a rounded, elevated card that summarises one suburb from a SuburbInfo: its name on top,
 * then two equal columns for the median estimate and the capital growth. Each field is shown as
 * the string it arrives as, with no formatting or parsing. The only decision is the growth colour,
 * which depends on whether the growth text starts with a minus sign.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search.SuburbInfo
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.blurple100
import nz.norbenex.compose.theme.blurple400

/**
 * Stateless; the card recomposes whenever a new SuburbInfo is passed in, and the caller's modifier
 * applies to the outer card only.
 */
@Composable
internal fun SuburbInfoLayout(modifier: Modifier = Modifier, suburbInfo: SuburbInfo) {
    TGCard(
        modifier = modifier,
        radius = 16.dp,
        elevation = 2.dp,
    ) {
        // The 16dp padding sits inside the card, so the fillMaxWidth content is inset from the
        // card's rounded edges.
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            TGBodyBold(text = suburbInfo.suburbName)
            // The 16dp spacing is taken out before the weights share the rest of the width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both halves use weight 0.5, so they split the remaining width equally; on a
                // 328dp row each gets (328 - 16) / 2 = 156dp.
                Row(
                    modifier = Modifier.weight(0.5f),
                    horizontalArrangement = spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // contentDescription is null, so accessibility services treat the icon as
                    // decorative and read only the captions beside it.
                    Image(
                        painter = painterResource(R.drawable.suburb_estimate),
                        contentDescription = null,
                        modifier = Modifier.width(24.dp),
                        colorFilter = ColorFilter.tint(TangramTheme.colors.TGtextPrimary)
                    )

                    Column(
                        modifier = Modifier,
                        verticalArrangement = spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        TGCaption(
                            text = stringResource(R.string.median_estimate),
                            color = TangramTheme.colors.TGtextPrimary
                        )
                        // The estimate string is shown exactly as given, so any currency symbol or
                        // rounding must already be in SuburbInfo.
                        TGCaptionBold(text = suburbInfo.estimate)
                        // No colour is passed here, so the date uses TGCaption's own default
                        // rather than the primary text colour.
                        TGCaption(
                            text = suburbInfo.estimateDate
                        )
                    }
                }

                Row(
                    modifier = Modifier.weight(0.5f),
                    horizontalArrangement = spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(R.drawable.suburb_growth),
                        contentDescription = null,
                        modifier = Modifier.width(24.dp),
                        colorFilter = ColorFilter.tint(TangramTheme.colors.TGtextPrimary)
                    )
                    Column(
                        modifier = Modifier,
                        verticalArrangement = spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        TGCaption(
                            text = stringResource(R.string.capital_growth),
                            color = TangramTheme.colors.TGtextPrimary
                        )
                        // Negative growth keeps the default text colour; otherwise it is highlighted
                        TGCaptionBold(
                            text = suburbInfo.capitalGrowth,
                            color = if(suburbInfo.capitalGrowth.startsWith("-")) {
                                null
                            } else {
                                // This follows the device's dark-mode setting, not a value from
                                // TangramTheme, so the shade changes when the system theme
                                // changes.
                                if(isSystemInDarkTheme()) {
                                    blurple100
                                } else {
                                    // Only the first character is checked: "-1.2%" keeps the
                                    // default colour, while "3.4%", "0%" and " -2%" with a leading
                                    // space are all highlighted.
                                    blurple400
                                }
                            }
                        )
                        // This label is a fixed string resource and does not come from SuburbInfo.
                        TGCaption(
                            text = stringResource(R.string.twelve_months)
                        )
                    }
                }
            }
        }
    }
}
