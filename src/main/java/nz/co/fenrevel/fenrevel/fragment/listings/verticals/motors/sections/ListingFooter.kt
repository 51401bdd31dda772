/*
 * Renders a listing's footer: the listing id and its view count as two captions, one at each end
 * of a padded, full-width row. Both captions sit in a selection container, so the user can select
 * and copy them. A composition local makes the selection handle use the theme's primary colour and
 * the highlight use that colour at 40% alpha.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ListingFooter(
    listingId: String,
    views: Int,
) {
    val customSelectionColors = TextSelectionColors(
        handleColor = TangramTheme.colors.TGPrimary,
        backgroundColor = TangramTheme.colors.TGPrimary.copy(alpha = 0.4f),
    )

    // The provider has to wrap the SelectionContainer so that the custom selection colours reach
    // the text selected inside it.
    CompositionLocalProvider(
        LocalTextSelectionColors provides customSelectionColors,
    ) {
        SelectionContainer {
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // The listing id is formatted into the listing_id string resource, so the
                // caption's wording comes from resources.
                TGCaption(stringResource(R.string.listing_id, listingId))
                TGCaption(stringResource(R.string.listing_views, views))
            }
        }
    }
}
