/*
 * Renders a tappable chip with the localized feedback label, a speech bubble icon and compact bold
 * text. Its padding is reduced to 10 dp across and 6 dp down, and taps go straight to the caller's
 * onClick.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.sellerhub.R
import nz.norbenex.R.drawable
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.chips.TGChipProperties
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun FeedbackButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The modifier passes through unchanged, so the caller controls placement and size.
    TGChip(
        text = stringResource(R.string.seller_hub_feedback_button),
        modifier = modifier,
        false,
        icon = drawable.speech_bubble,
        style = TangramTheme.typography.bodyCompactBold,
        properties = TGChipProperties(
            HorizontalRowPadding = 10.dp,
            VerticalRowPadding = 6.dp
        ),
        onClick = onClick
    )
}
