/*
 * Renders a full-width text button labelled with the add-a-comment string resource, on a rounded
 * content-coloured background, and passes taps to the caller's onClick.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.sellerhub.R
import nz.norbenex.compose.buttons.TGButtonColor
import nz.norbenex.compose.buttons.TGButtonText
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

@Composable
fun AddCommentButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Padding comes before background, so the 16dp horizontal and 14dp vertical space acts as an
    // outer margin and the 8dp rounded fill is drawn only inside it. Swapping the order would
    // paint the fill under the margin too.
    TGButtonText(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp)
                .background(
                    color = contentBackgroundColor(),
                    shape = RoundedCornerShape(8.dp),
                ),
        text = stringResource(R.string.seller_hub_add_a_comment),
        colors =
            TGButtonColor(
                Color.Transparent,
                TangramTheme.colors.TGtextPrimarySolid,
                Color.Transparent,
                TangramTheme.colors.TGDefaultButtonTextDisabled,
            ),
        onClick = onClick,
    )
}
