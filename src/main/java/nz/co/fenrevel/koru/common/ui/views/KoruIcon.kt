/*
 * Draws an IconType as a tinted TGIcon, getting its painter from the resource id that
 * IconTypeMapper returns.
 */
package nz.co.fenrevel.koru.common.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import nz.co.fenrevel.koru.common.ui.mappers.IconTypeMapper
import nz.co.fenrevel.koru.type.IconType
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun KoruIcon(
    modifier: Modifier = Modifier,
    iconType: IconType,
    color: Color = TangramTheme.colors.TGPrimary,
    contentDescription: String? = null,
) {
    // The tint defaults to the theme's TGPrimary colour, and contentDescription is passed to
    // TGIcon unchanged, null by default.
    TGIcon(
        modifier = modifier,
        painter = painterResource(id = IconTypeMapper.mapToDrawable(iconType)),
        tint = color,
        contentDescription = contentDescription,
    )
}
