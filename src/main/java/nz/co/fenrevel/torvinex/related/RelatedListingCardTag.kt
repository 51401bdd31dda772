/*
 * Draws the small coloured badge laid over a related listing's image, choosing its text and colour
 * by the kind of tag. A discount tag shows the listing's own text on the pohutukawa600 colour,
 * while an essential tag shows a fixed localized label on the theme's primary colour.
 */
package nz.co.fenrevel.torvinex.related

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.torvinex.R
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.pohutukawa600

@Composable
fun RelatedListingCardTag(
    modifier: Modifier = Modifier,
    tag: RelatedListingsSectionState.Listing.Tag,
) {
    // Both branches share the same rounded 4 dp shape, padding and white text, so badges of either
    // kind match in style; only the background and the text source differ.
    when (tag) {
        is RelatedListingsSectionState.Listing.Tag.Discount -> {
            // Background is applied before padding so the colour fills the padded area, and the
            // caller's modifier comes first so the alignment set by the card positions the whole
            // badge.
            TGCaptionBold(
                modifier = modifier
                    .background(
                        color = pohutukawa600,
                        shape = RoundedCornerShape(4.dp),
                    )
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                text = tag.text,
                color = Color.White,
            )
        }

        is RelatedListingsSectionState.Listing.Tag.Essential -> {
            // Reads a string resource instead of any per-listing text, so the label follows the
            // device locale.
            TGCaptionBold(
                modifier = modifier
                    .background(
                        color = TangramTheme.colors.TGPrimary,
                        shape = RoundedCornerShape(4.dp),
                    )
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                text = stringResource(id = R.string.related_listings_section_essential_tag),
                color = Color.White,
            )
        }
    }
}
