/*
 * Shows a primary button with a drawable icon by passing the label, icon, optional content
 * description and click action straight through to TGButtonPrimaryWithIcon.
 */
package nz.norbenex.compose

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import nz.norbenex.compose.buttons.TGButtonPrimaryWithIcon

@Composable
fun TGButtonWithIconBar(
    buttonText: String,
    actionClick: () -> Unit,
    @DrawableRes iconRes: Int,
    contentDescription: String?,
) {
    TGButtonPrimaryWithIcon(
        text = buttonText,
        icon = iconRes,
        contentDescription = contentDescription,
        onClick = actionClick,
    )
}
