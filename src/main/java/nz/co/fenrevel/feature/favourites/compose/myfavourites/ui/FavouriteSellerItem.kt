/*
 * Draws one favourite-seller entry: a clickable row holding the nickname and feedback stars, an
 * optional detail line and a badges row, with a menu button at the far end, followed by a divider.
 * Taps on the row go to onClick and taps on the menu button go to onMenuClick.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.ui.member.FeedbackStars
import nz.co.fenrevel.member.data.FeedbackUiData
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

@Composable
@Suppress("LongParameterList")
fun FavouriteSellerItem(
    nickname: String,
    detail: String?,
    feedBackUiData: FeedbackUiData,
    badge: String? = null,
    secondaryBadge: String? = null,
    onClick: () -> Unit = {},
    onMenuClick: () -> Unit = {},
) {
    // The clickable modifier comes before padding, so taps inside the 12dp inset still reach
    // onClick.
    Row(
        modifier = Modifier
            .background(color = TangramTheme.colors.TGSurface)
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the text column all the width the menu button leaves free, so long text
        // wraps instead of pushing the button out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // FlowRow moves the stars onto a new line when the nickname leaves no room beside it.
            FlowRow(
                modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                TGBodyBold(
                    nickname,
                    textAlign = TextAlign.Left,
                    color = TangramTheme.colors.TGtextPrimarySolid,
                )

                // The Spacer counts as a flow item, so spacedBy adds 4dp on each side of it: 4 + 4
                // + 4 gives a 12dp gap between the nickname and the stars.
                Spacer(modifier = Modifier.width(4.dp))
                // Stars are drawn from a fresh copy of the seller's feedback data
                FeedbackStars(
                    feedbackState = FeedbackUiData(
                        feedBackUiData.feedbackPercent,
                        feedBackUiData.isExistingUser,
                        feedBackUiData.isAuthenticated,
                        feedBackUiData.totalFeedback,
                        feedBackUiData.isNewUser,
                    ),
                    showStars = true,
                    showCount = true,
                )
            }

            // The colour follows the device dark-mode setting rather than the theme object, and
            // uses 64% alpha in both cases.
            val tgTextCompactColor = if (isSystemInDarkTheme())
                Color.White.copy(alpha = 0.64f)
            else
                TangramTheme.colors.TGtextPrimarySolid.copy(alpha = 0.64f)

            // A null detail draws nothing here and reserves no space.
            if (detail != null) {
                TGBodyCompact(text = detail, textAlign = TextAlign.Left, color = tgTextCompactColor)
            }
            // The badge goes to emailFrequency and the secondaryBadge to pushFrequency, and either
            // one may be null.
            BottomBadgesRow(emailFrequency = badge, pushFrequency = secondaryBadge)
        }
        FavouritesBottomSheetMenuButton(
            onClick = onMenuClick,
        )
    }
    // The divider is a sibling of the Row, so it lies outside the clickable area and the surface
    // background.
    TGDivider()
}
