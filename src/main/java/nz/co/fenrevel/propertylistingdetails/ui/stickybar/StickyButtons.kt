/*
 * Four composables draw the parts of a sticky action bar: two 52dp square icon buttons (phone and
 * email) and two 48 by 168dp text buttons. Each pair has a default style, with primary-coloured
 * content on the default button background, and a primary style, with white content on the primary
 * colour. Modifier order matters: size, then a clip to 8dp rounded corners, then background, then
 * padding. That way the background fills the rounded shape and the padding only insets the
 * content. None of them holds state or handles clicks; callers add behaviour through the modifier
 * they pass.
 */
package nz.co.fenrevel.propertylistingdetails.ui.stickybar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertylistingdetails.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun StickyButtonIconDefault(modifier: Modifier = Modifier) {
    // The 52dp box minus 14dp padding on each side leaves a 24dp area for the phone glyph.
    TGIcon(
        id = R.drawable.vd_phone,
        modifier = modifier
            .size(52.dp)
            .clip(shape = RoundedCornerShape(8.dp))
            .background(color = TangramTheme.colors.TGDefaultButtonBg)
            .padding(14.dp),
        contentDescription = "",
        tint = TangramTheme.colors.TGPrimary,
    )
}

@Composable
internal fun StickyButtonIconPrimary(modifier: Modifier = Modifier) {
    // Same 24dp glyph area as the phone icon, with the colours swapped.
    TGIcon(
        id = R.drawable.vd_email,
        modifier = modifier
            .size(52.dp)
            .clip(shape = RoundedCornerShape(8.dp))
            .background(color = TangramTheme.colors.TGPrimary)
            .padding(14.dp),
        contentDescription = "",
        tint = Color.White,
    )
}

@Composable
internal fun StickyButtonDefault(modifier: Modifier = Modifier, label: String) {
    // Keep the label at a fixed font scale so it fits the fixed-size button
    CompositionLocalProvider(LocalDensity provides Density(LocalDensity.current.density, 1f)) {
        // The new Density keeps the screen's pixel density but sets fontScale to 1, and only
        // inside this block. A height of 48dp minus 14dp vertical padding leaves 20dp for the text
        // line.
        TGBodyBold(
            text = label,
            textAlign = TextAlign.Center,
            color = TangramTheme.colors.TGPrimary,
            modifier = modifier
                .height(48.dp)
                .width(168.dp)
                .clip(shape = RoundedCornerShape(8.dp))
                .background(color = TangramTheme.colors.TGDefaultButtonBg)
                .padding(vertical = 14.dp),
        )
    }
}

@Composable
internal fun StickyButtonPrimary(modifier: Modifier = Modifier, label: String) {
    // Keep the label at a fixed font scale so it fits the fixed-size button
    CompositionLocalProvider(LocalDensity provides Density(LocalDensity.current.density, 1f)) {
        // With 13dp vertical padding, 22dp of the 48dp height is left for the text, one dp more on
        // each side than in StickyButtonDefault.
        TGBodyBold(
            text = label,
            textAlign = TextAlign.Center,
            color = Color.White,
            modifier = modifier
                .height(48.dp)
                .width(168.dp)
                .clip(shape = RoundedCornerShape(8.dp))
                .background(color = TangramTheme.colors.TGPrimary)
                .padding(vertical = 13.dp),
        )
    }
}
