package nz.co.fenrevel.productdetails.sellers.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import nz.co.fenrevel.productdetails.sellers.presentation.InventorySellerViewState
import nz.co.fenrevel.ui.productdetails.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * A price line; the label goes before the price when prependPriceName is set, after it otherwise,
 * and only when showPriceName is set. The preferred seller's price is drawn in the primary colour.
 */
@Composable
fun Price(
    modifier: Modifier = Modifier,
    price: String?,
    prependPriceName: Boolean,
    showPriceName: Boolean,
    priceStyle: TextStyle,
    label: String?,
    labelStyle: TextStyle,
    isPreferredSeller: Boolean
) {
    val priceColor = if (isPreferredSeller) LocalTangramColors.current.TGPrimary else LocalTangramColors.current.TGtextPrimary
    Column(modifier = modifier) {
        if (showPriceName && prependPriceName && label != null) {
            Text(text = label, style = labelStyle)
        }
        price?.let { Text(text = it, style = priceStyle, color = priceColor) }
        if (showPriceName && !prependPriceName && label != null) {
            Text(text = label, style = labelStyle)
        }
    }
}

/**
 * The card's buy label; the card itself takes the tap.
 */
@Composable
fun Button(
    isBestPrice: Boolean,
    modifier: Modifier = Modifier,
    listingDetails: InventorySellerViewState
) {
    TGBodyBold(
        text = stringResource(R.string.buy_now),
        modifier = modifier,
        color = if (isBestPrice) LocalTangramColors.current.TGPrimary else null
    )
}

/**
 * The seller's location line. The view state holds no location, so the line stays empty.
 */
@Composable
fun LocationTextContent(
    modifier: Modifier = Modifier,
    sellerCard: InventorySellerViewState
) {
    Box(modifier = modifier)
}

/**
 * Full progress row shown while the first page of sellers loads.
 */
@Composable
fun ProgressIndicator() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.margin_standard)),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = LocalTangramColors.current.TGPrimary)
    }
}

/**
 * Footer shown while a further page of sellers loads.
 */
@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.margin_element)),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = LocalTangramColors.current.TGPrimary)
    }
}
