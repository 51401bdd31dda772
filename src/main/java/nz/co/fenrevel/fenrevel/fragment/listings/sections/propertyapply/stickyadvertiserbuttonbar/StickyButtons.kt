/*
 * Draws the fixed-size rounded tiles of a sticky button bar: phone and email icon tiles plus two
 * text buttons, each in a default style (default-button background, primary content) or a primary
 * style (primary background, white content). None handles clicks; the caller's modifier is applied
 * first, before size, clip, background and padding.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.stickyadvertiserbuttonbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun StickyButtonIconDefault(modifier: Modifier = Modifier) {
    // Clip comes before background so the fill gets rounded corners; padding after background
    // insets the glyph, leaving 52 − 2×14 = 24dp for it.
    TGIcon(
        id = R.drawable.vd_phone,
        contentDescription = "",
        modifier = modifier
            .size(52.dp)
            .clip(shape = RoundedCornerShape(8.dp))
            .background(TangramTheme.colors.TGDefaultButtonBg)
            .padding(14.dp),
        tint = TangramTheme.colors.TGPrimary
    )
}

@Composable
internal fun StickyButtonIconPrimary(modifier: Modifier = Modifier) {
    // Same geometry as the phone tile, with the colours swapped.
    TGIcon(
        id = R.drawable.vd_email,
        contentDescription = "",
        modifier = modifier
            .size(52.dp)
            .clip(shape = RoundedCornerShape(8.dp))
            .background(TangramTheme.colors.TGPrimary)
            .padding(14.dp),
        tint = Color.White
    )
}

@Composable
internal fun StickyButtonDefault(modifier: Modifier = Modifier, label: String) {
    // 48dp height minus 14dp padding top and bottom leaves 20dp for the text; the 168dp width does
    // not follow label length.
    TGBodyBold(
        text = label,
        modifier = modifier
            .height(48.dp).width(168.dp)
            .clip(shape = RoundedCornerShape(8.dp))
            .background(TangramTheme.colors.TGDefaultButtonBg)
            .padding(vertical = 14.dp),
        color = TangramTheme.colors.TGPrimary,
        textAlign = TextAlign.Center
    )
}

@Composable
internal fun StickyButtonPrimary(modifier: Modifier = Modifier, label: String) {
    // Padding is 13dp here, so the text area is 22dp, 2dp taller than the default button's.
    TGBodyBold(
        text = label,
        modifier = modifier
            .height(48.dp).width(168.dp)
            .clip(shape = RoundedCornerShape(8.dp))
            .background(TangramTheme.colors.TGPrimary)
            .padding(vertical = 13.dp),
        color = Color.White,
        textAlign = TextAlign.Center,
    )
}
