/*
 * Renders a seller's comment as a full-width outlined card with 12dp corners, wrapping a
 * SellerResponseCard that shows the comment text under a localized "you commented" date line.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.sellerhub.R
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.silverfern1000

@Composable
internal fun SellerCommentCard(
    comment: String,
    commentedDateTime: String,
    modifier: Modifier = Modifier
) {
    TGCard(
        modifier = modifier.fillMaxWidth(),
        color = if (TangramTheme.colors.isDark) {
            silverfern1000
        } else {
            TangramTheme.colors.TGSurface
        },
        radius = 12.dp,
        border = BorderStroke(1.dp, TangramTheme.colors.TGoutline)
    ) {
        SellerResponseCard(
            dateTime = stringResource(
                R.string.seller_hub_questions_you_commented,
                commentedDateTime
            ),
            text = comment,
            modifier = Modifier.padding(12.dp).clip(
                RoundedCornerShape(
                    8.dp
                )
            )
        )
    }
}
