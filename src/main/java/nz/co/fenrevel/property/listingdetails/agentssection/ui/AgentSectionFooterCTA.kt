/*
 * Draws a full-width footer row that leads to more from the office, with a bold label and an
 * optional caption stacked on the left and an arrow icon on the right. The whole row carries the
 * single tap handler, so the text and the icon have no clicks of their own.
 */
package nz.co.fenrevel.property.listingdetails.agentssection.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.listingdetails.R
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.iconTintOnContentCardBackground

@Composable
fun AgentSectionFooterCTA(caption: String?, onViewMoreFromThisOfficeTapped: () -> Unit, modifier: Modifier = Modifier) {
    // SpaceBetween together with the weighted column keeps the arrow at the end edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onViewMoreFromThisOfficeTapped() },

        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the text all the width the icon leaves, so a long caption wraps instead
        // of pushing the arrow out of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TGBodyCompactBold(
                text = stringResource(R.string.view_more_from_this_office),
                color = TangramTheme.colors.TGPrimary,
            )

            // A null caption removes both the text and its 4dp gap, leaving only the label.
            caption?.let {
                Spacer(modifier = Modifier.height(4.dp))

                // The caption is capped at two lines.
                TGCaption(
                    text = it,
                    color = TangramTheme.colors.TGtextSecondary,
                    maxLines = 2,
                )
            }
        }

        // The icon reuses the label string as its content description.
        Icon(
            modifier = Modifier.padding(horizontal = 16.dp),
            painter = painterResource(R.drawable.basic_arrow_right_16),
            contentDescription = stringResource(R.string.view_more_from_this_office),
            tint = iconTintOnContentCardBackground(),
        )
    }
}
