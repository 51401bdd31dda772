package nz.co.fenrevel.koru.mytrademe.view.ui.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.koru.mytrademe.R
import nz.co.fenrevel.koru.mytrademe.domain.ReserveStatus
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption

/**
 * The bottom line of a listing card: the price text with its reserve or property line under it at
 * the start, and the buy-now price at the end. The reserve text is a key from the listing
 * ("display_reserve" shows the reserve status, "display_property" the property attributes); any
 * other value, or null, shows no second line.
 */
@Composable
internal fun PriceSection(
    modifier: Modifier = Modifier,
    startBottomPriceText: String?,
    startBottomReserveText: String? = null,
    reserveStatus: ReserveStatus? = null,
    endBottomPriceText: String? = null,
    attributes: Map<String, Number> = emptyMap(),
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            startBottomPriceText?.let { TGBodyBold(text = it) }
            when (startBottomReserveText) {
                "display_reserve" -> reserveStatus?.let { TGCaption(text = stringResource(it.textRes())) }
                "display_property" -> attributes.text().takeIf { it.isNotEmpty() }?.let { TGCaption(text = it) }
            }
        }
        endBottomPriceText?.let {
            Column(horizontalAlignment = Alignment.End) {
                TGCaption(text = stringResource(R.string.listing_buy_now))
                TGBodyBold(text = it)
            }
        }
    }
}

private fun ReserveStatus.textRes(): Int = when (this) {
    ReserveStatus.NO_RESERVE -> R.string.reserve_no_reserve
    ReserveStatus.MET_RESERVE -> R.string.reserve_reserve_met
    ReserveStatus.NOT_YET_MET_RESERVE -> R.string.reserve_reserve_not_met
}

/**
 * Bedrooms and bathrooms as counts, then the floor area in square metres and the land area in
 * hectares, in that order; attributes the map does not hold are left out.
 */
@Composable
private fun Map<String, Number>.text(): String = listOfNotNull(
    this["bedrooms"]?.let { "$it ${stringResource(R.string.bedrooms)}" },
    this["bathrooms"]?.let { "$it ${stringResource(R.string.bathrooms)}" },
    this["floor_area"]?.let { stringResource(R.string.square_meters, it.toString()) },
    this["land_area"]?.let { stringResource(R.string.hectares, it.toString()) },
).joinToString(" · ")
