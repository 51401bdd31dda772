/*
 * Renders a fixed-width clickable card for one ProductSummaryState and passes the product's id to
 * the caller on tap. ProductSummaryCard sets up the card and its padded column, then hands the
 * contents to the private ProductSummaryCardUI. The image row, title, optional price and trailing
 * spacer from that function all stack inside the column. A null title switches the image row to a
 * brush-painted background sized to the image instead of full width.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.stripe.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.productdetails.stripe.domain.ProductSummaryState
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.shimmer.createBrush
import nz.norbenex.compose.theme.TangramTheme

/**
 * Each tap calls onCardClick with summary.productId, so the caller receives only the id, never the
 * whole summary.
 */
@Composable
fun ProductSummaryCard(
    summary: ProductSummaryState,
    onCardClick: (Long) -> Unit
) {
    TGCard(
        modifier = Modifier
            .width(dimensionResource(R.dimen.product_summary_card_width))
            .padding(horizontal = dimensionResource(R.dimen.margin_tiny)),
        elevation = dimensionResource(R.dimen.product_summary_card_elevation),
        onClick = { onCardClick(summary.productId) }
    ) {
        // ProductSummaryCardUI has no layout root of its own, so its children are emitted straight
        // into this Column, which stacks them vertically.
        Column(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.margin_element)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ProductSummaryCardUI(
                title = summary.title,
                imageUrl = summary.imageUrl,
                price = summary.price
            )
        }
    }
}

@Composable
private fun ProductSummaryCardUI(
    title: String?,
    imageUrl: String?,
    price: Double?
) {
    val brush = createBrush(Offset(200f, 200f))
    // With a null title the row gets only the brush background and no fillMaxWidth, so it wraps
    // the image. With a title it spans the card width and Arrangement.Center centres the image.
    Row(
        modifier =
            if (title == null) {
                Modifier.background(brush = brush)
            } else {
                Modifier.fillMaxWidth()
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Image
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(data = imageUrl)
                    .apply {
                        // The placeholder drawable shows while the request loads, and crossfade
                        // animates the change to the loaded image.
                        crossfade(true)
                        placeholder(R.drawable.ic_product_summary_placeholder)
                    }
                    .build()
            ),
            contentScale = ContentScale.Fit,
            contentDescription = title,
            modifier = Modifier
                .size(size = dimensionResource(R.dimen.product_summary_image_size))
                .padding(
                    start = dimensionResource(R.dimen.margin_standard),
                    top = dimensionResource(R.dimen.divider_height),
                    end = dimensionResource(R.dimen.margin_standard)
                )
        )
    }
    // A null title becomes empty text. Longer titles are cut to two lines with an ellipsis, and
    // SelectionContainer lets the user select the text.
    SelectionContainer {
        TGBodyCompactBold(
            text = title.orEmpty(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
    // When price is null the whole price line is left out, so the card is shorter. Otherwise the
    // CurrencyFormatter result fills the new_from string resource.
    if (price != null) {
        TGCaptionBold(
            text = stringResource(
                R.string.new_from,
                CurrencyFormatter.format(
                    price,
                    true,
                    CurrencyFormatter.DisplayCents.ALWAYS,
                    true
                )
            ),
            color = TangramTheme.colors.TGtextSecondary,
            overflow = TextOverflow.Ellipsis
        )
    }
    // A zero-size Spacer with bottom padding takes exactly margin_standard of height, leaving a
    // gap under the last text line.
    Spacer(modifier = Modifier.padding(bottom = dimensionResource(R.dimen.margin_standard)))
}
