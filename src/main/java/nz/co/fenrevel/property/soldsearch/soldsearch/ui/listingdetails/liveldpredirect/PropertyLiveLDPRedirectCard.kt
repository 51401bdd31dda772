/*
 * Renders a full-width, tappable card saying a property is for sale, with a cropped remote image
 * on the left, a bold title and an address-filled subtitle in the middle, and a right-arrow icon
 * at the end. The card measures its own height, converts it to dp using the current density, and
 * keeps it in remembered state. The image reads that state as its height cap, so the image follows
 * the card as text changes its height. Colours follow the system dark-theme setting.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.liveldpredirect

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.propertytrackhome.ui.getColourPalette
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.bluffoyster500
import nz.norbenex.compose.TGCard

/**
 * Title and subtitle default to the for-sale strings. Callers may pass their own resources, but
 * the subtitle must still take the address as its format argument.
 */
@Composable
fun PropertyLiveLDPRedirectCard(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int = R.string.property_is_for_sale,
    @StringRes subtitleRes: Int = R.string.property_is_up_for_sale_fenrevel,
    imageUrl: String?,
    address: String,
    onTapForSaleCard: () -> Unit,
) {
    val colourPalette = getColourPalette(isSystemInDarkTheme())
    // Density is captured here so the onSizeChanged callback can turn pixel heights into dp.
    val density = LocalDensity.current
    // Measured card height, used to bound the image height
    var cardHeight by remember { mutableStateOf(0.dp) }
    TGCard(
        modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .defaultMinSize(minHeight = 100.dp)
            .onSizeChanged { size ->
                cardHeight = with(density) { size.height.toDp() }
            },
        colourPalette.cardBackground,
        16.dp,
        0.dp,
    ) {
        // The click handler is on the whole row, so a tap on the image, the text or the arrow all
        // invoke onTapForSaleCard.
        Row(
            modifier = Modifier
                .clickable(onClick = { onTapForSaleCard() })
                .padding(end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // imageUrl may be null and is passed straight to Coil. The width is fixed at 115dp,
            // and ContentScale.Crop fills those bounds at any aspect ratio.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .width(115.dp)
                    .heightIn(100.dp, cardHeight)
                    .wrapContentSize(),
                contentScale = ContentScale.Crop
            )
            // weight(1f) gives the text all width left between the image and the arrow, so a long
            // address wraps instead of pushing the icon out.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(16.dp)
            ) {
                TGCaptionBold(
                    text = stringResource(titleRes),
                    color = TangramTheme.colors.TGPrimary,
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The address is the single format argument substituted into subtitleRes.
                TGCaption(
                    text = stringResource(subtitleRes, address),
                )
            }
            // The arrow tint switches between the two palette shades on the same dark-theme check
            // used for the card colours.
            TGIcon(
                id = R.drawable.basic_arrow_right_16,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = if (isSystemInDarkTheme()) bluffoyster20 else bluffoyster500,
            )
        }
    }
}
