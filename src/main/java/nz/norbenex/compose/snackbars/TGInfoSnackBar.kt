/*
 * Shows a snackbar message as an elevated, rounded card holding an icon followed by a caption. The
 * resource-based overload turns a null icon, tint or text colour into a theme default. It then
 * hands a finished icon composable to the slot-based overload, which builds the card layout.
 */
package nz.norbenex.compose.snackbars

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun TGInfoSnackBar(
    modifier: Modifier = Modifier,
    snackbarData: SnackbarData,
    @DrawableRes iconRes: Int?,
    iconColor: Color?,
    textColor: Color? = null,
) {
    // A null iconRes falls back to the circle_info drawable, and a null iconColor or textColor
    // falls back to the theme's primary text colour, so callers may pass null for any of the
    // three.
    TGInfoSnackBar(modifier, snackbarData,
        icon = {
            TGIcon(id = iconRes ?: R.drawable.circle_info, contentDescription = "", tint = iconColor ?: TangramTheme.colors.TGtextPrimary)
        },
        color = textColor ?: TangramTheme.colors.TGtextPrimary
    )
}

@Composable
fun TGInfoSnackBar(
    modifier: Modifier = Modifier,
    snackbarData: SnackbarData,
    icon: @Composable () -> Unit,
    color: Color,
) {
    val shape = RoundedCornerShape(8.dp)
    // The outer 12.dp padding spaces the card from its container, and its background colour comes
    // from TGSnackBarProperties.
    Card(
        modifier = modifier.padding(12.dp),
        shape = shape,
        backgroundColor = TGSnackBarProperties.getSnackBarBackgroundColor(),
        elevation = 8.dp
    ) {
        Row(modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            icon()
            // Only the message text of snackbarData is shown, starting 12.dp after the icon.
            TGCaption(snackbarData.message,
                Modifier.padding(start = 12.dp),
                color = color
            )
        }
    }
}
