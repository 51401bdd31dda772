/*
 * Draws two tappable rows styled to look like a search field, each showing a search icon and then
 * placeholder text loaded from the string resource id, with a tap anywhere on the row calling
 * onClick. The primary variant is a 40dp row filled with the theme's primary colour, with its
 * content centred. The other variant is a 38dp row with its content aligned to the start, drawn on
 * the content background with the label in the disabled text colour. Both variants make the body
 * typography the default text style for their contents.
 */
package nz.co.fenrevel.jobs.home.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGBody
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

@Composable
fun FakeSearchBarButtonPrimary(
    modifier: Modifier = Modifier,
    searchPlaceHolder: Int,
    onClick: () -> Unit
) {
    // The body typography is read here, outside the TangramTheme wrapper below, so it comes from
    // whatever theme encloses the caller.
    CompositionLocalProvider(LocalTextStyle provides TangramTheme.typography.body) {
        // This variant wraps its row in TangramTheme, while FakeSearchBarButton reads theme
        // colours from the caller's surroundings.
        TangramTheme {
            // The caller's modifier is applied first, and clickable is applied last, so the tap
            // area matches the full rounded background.
            Row(
                modifier = modifier
                    .height(40.dp)
                    .fillMaxWidth()
                    .background(TangramTheme.colors.TGPrimary, RoundedCornerShape(8.dp))
                    .clickable { onClick() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The same placeholder resource is used as the icon's content description and as
                // the visible label.
                TGIcon(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    imageVector = Icons.Default.Search,
                    contentDescription = stringResource(searchPlaceHolder),
                    tint = TangramTheme.colors.TGPrimaryBottonText
                )
                TGBody(
                    text = stringResource(searchPlaceHolder),
                    color = TangramTheme.colors.TGPrimaryBottonText
                )
            }
        }
    }
}

@Composable
fun FakeSearchBarButton(
    modifier: Modifier = Modifier,
    searchPlaceHolder: Int,
    onClick: () -> Unit
) {
    CompositionLocalProvider(LocalTextStyle provides TangramTheme.typography.body) {
        // Padding comes before background and clickable, so the 4dp on each side stays outside the
        // rounded fill and does not respond to taps.
        Row(
            modifier = modifier
                .height(38.dp)
                .fillMaxWidth()
                .padding(horizontal = 4.dp)
                .background(contentBackgroundColor(), RoundedCornerShape(10.dp))
                .clickable { onClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TGIcon(
                modifier = Modifier.padding(horizontal = 8.dp),
                imageVector = Icons.Default.Search,
                contentDescription = stringResource(searchPlaceHolder),
                tint = TangramTheme.colors.TGtextPrimarySolid
            )
            // The label uses the disabled text colour while the icon uses the solid primary text
            // colour, which makes the text look like a hint.
            TGBody(
                text = stringResource(searchPlaceHolder),
                color = TangramTheme.colors.TGtextDisabled
            )
        }
    }
}
