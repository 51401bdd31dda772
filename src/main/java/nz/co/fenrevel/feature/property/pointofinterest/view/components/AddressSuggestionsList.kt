package nz.co.fenrevel.feature.property.pointofinterest.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.pointofinterest.domain.models.POIAddress
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.bluffoyster900

/**
 * The addresses found for the typed text, each a tappable row of its two lines.
 */
@Composable
fun AddressSuggestionsList(
    modifier: Modifier = Modifier,
    addressList: List<POIAddress>,
    onAddressSelect: (POIAddress) -> Unit,
) {
    val contentColor = if (isSystemInDarkTheme()) Color.White else bluffoyster900
    Column(modifier = modifier.fillMaxWidth()) {
        addressList.forEach { address ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onAddressSelect(address) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                TGBody(
                    text = address.addressLineOne ?: address.address.orEmpty(),
                    color = contentColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                if (!address.addressLineTwo.isNullOrBlank()) {
                    TGCaption(text = address.addressLineTwo, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
            TGDivider(color = bluffoyster20, thickness = 0.5.dp)
        }
    }
}
