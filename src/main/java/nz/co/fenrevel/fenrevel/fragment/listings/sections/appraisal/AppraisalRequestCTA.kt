/*
 * Draws a tappable appraisal card: a 40dp icon beside a column holding a title, a description, and
 * a link-styled label with an arrow. All three texts are looked up through string resource ids
 * carried by the given AppraisalCTAVariant, so changing the variant changes the wording but not
 * the layout. The composable keeps no state, and a tap anywhere on the card calls onClick.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.appraisal

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * The caller's modifier comes first in the chain, so anything it adds wraps the card's own margin,
 * border and click handling.
 */
@Composable
fun AppraisalRequestCTA(
    appraisalCTAVariant: AppraisalCTAVariant,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: padding comes first, so the 16dp acts as an outer margin and
    // lies outside both the border and the click area. Clip comes before clickable, so the press
    // ripple stays inside the 8dp rounded corners.
    Column(
        modifier =
            modifier
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .border(
                    width = 1.dp,
                    color = TangramTheme.colors.TGoutline,
                    shape = RoundedCornerShape(8.dp),
                ).clickable(
                    onClick = onClick,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This 16dp inner padding is what spaces the content away from the border drawn by the
        // outer column.
        Row(
            modifier =
                Modifier
                    .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // contentDescription is null, so accessibility services skip this decorative icon
                // and rely on the text beside it.
                Image(
                    modifier = Modifier.width(40.dp),
                    painter = painterResource(id = R.drawable.appraisal_icon),
                    contentDescription = null,
                )
            }
            Column(
                modifier =
                    Modifier
                        .padding(start = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TGBodyBold(
                    text = stringResource(appraisalCTAVariant.title),
                    color = FenreVelTheme.propertyColors.appraisalTitleColor,
                )
                // The vertical padding of 8dp puts even space above and below the description,
                // between the title and the link row.
                TGBodyCompact(
                    modifier =
                        Modifier
                            .padding(vertical = 8.dp),
                    text = stringResource(appraisalCTAVariant.description),
                    color = FenreVelTheme.propertyColors.appraisalDescriptionColor,
                )
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The label and the arrow share textLinkColor so they read as one link, but
                    // only the whole card handles clicks.
                    TGBodyCompactBold(
                        text = stringResource(appraisalCTAVariant.button),
                        color = FenreVelTheme.propertyColors.textLinkColor,
                    )
                    // The arrow also has a null contentDescription, so the label text alone gives
                    // the link its meaning.
                    TGIcon(
                        modifier = Modifier.padding(start = 4.dp),
                        id = R.drawable.basic_arrow_right_16,
                        contentDescription = null,
                        tint = FenreVelTheme.propertyColors.textLinkColor,
                    )
                }
            }
        }
    }
}
