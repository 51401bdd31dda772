package nz.co.fenrevel.fenrevel.fragment.listings.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.icons.TGIcon
import unnamed.TGButtonFlatText

/**
 * A listing details cell: an icon, a title with an optional subtitle and an optional text button.
 * With a button, the button takes the tap; without one, the whole cell does.
 */
@Composable
fun LDPCell(
    @DrawableRes icon: Int,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subTitle: String? = null,
    buttonText: String? = null,
) {
    TGCell(
        modifier = if (buttonText == null) modifier.clickable(onClick = onClick) else modifier,
        primaryText = title,
        secondaryText = subTitle,
        secondaryMaxLines = 2,
        leading = { TGIcon(id = icon, contentDescription = null) },
        trailing = buttonText?.let { label ->
            { TGButtonFlatText(label = label, onClick = onClick) }
        },
        showDivider = false,
    )
}
