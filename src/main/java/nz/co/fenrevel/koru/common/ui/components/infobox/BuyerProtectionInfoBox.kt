/*
 * Shows the buyer protection info box with its icon fixed at 40 by 40 dp, passing every other
 * argument straight through to BuyerProtectionInfoBoxBase.
 */
package nz.co.fenrevel.koru.common.ui.components.infobox

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun BuyerProtectionInfoBox(
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int? = null,
    title: String? = null,
    subtitle: String? = null,
    linkText: String,
    text: String? = null,
    contentDescription: String,
    linkLabel: String = "LearnMore",
    onClick: (() -> Unit)? = {},
) {
    // A null onClick becomes an empty lambda, so the base always receives a handler. Since the
    // default is already an empty lambda, null only arrives when a caller passes it explicitly.
    BuyerProtectionInfoBoxBase(
        modifier = modifier,
        iconRes = iconResId,
        iconWidth = 40.dp,
        iconHeight = 40.dp,
        title = title,
        subtitle = subtitle,
        linkText = linkText,
        text = text,
        contentDescription = contentDescription,
        linkLabel = linkLabel,
        onClick = onClick ?: {},
    )
}
