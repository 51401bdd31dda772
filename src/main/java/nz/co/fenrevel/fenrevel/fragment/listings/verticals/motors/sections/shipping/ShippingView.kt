/*
 * Renders a listing's pickup and shipping details from a ShippingState. PickupSection always comes
 * first. A shipping heading and one ShippingOption row per entry follow only when options exist.
 * Each row shows an optional price beside the method name.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.shipping

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.sell.api.model.AllowPickups
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.ShippingState
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ShippingView(
    modifier: Modifier = Modifier,
    shippingState: ShippingState,
) {
    Column(modifier = modifier) {
        PickupSection(
            allowPickups = shippingState.allowPickups,
            pickupLocation = shippingState.pickupLocation
        )
        Spacer(modifier = Modifier.padding(top = 8.dp))
        // With no options, the heading and rows are left out, so only the pickup section and its
        // spacer are drawn.
        if (shippingState.shippingOptions.isNotEmpty()) {
            TGBody(
                text = stringResource(id = R.string.shipping),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp
                ),
                color = TangramTheme.colors.TGtextSecondary
            )
            Spacer(modifier = Modifier.padding(top = 8.dp))
            // Rows are drawn in the list's existing order; nothing here sorts or filters them.
            shippingState.shippingOptions.forEach { option -> ShippingOption(shippingOption = option) }
        }
    }
}

@Composable
fun PickupSection(allowPickups: AllowPickups, pickupLocation: String?) {
    Column {
        TGBody(
            text = stringResource(id = R.string.pick_ups),
            modifier = Modifier.padding(start = 16.dp),
            color = TangramTheme.colors.TGtextSecondary
        )
        // Without a pickup location only the plain pickup setting is shown
        val displayName = pickupLocation?.takeIf { it.isNotEmpty() }?.let {
            // An empty location is rejected by takeIf just like null, so it also falls back to the
            // plain setting name.
            when (allowPickups) {
                // ALLOW and DEMAND put the location into different sentences; any other setting
                // shows its display name and ignores the location.
                AllowPickups.ALLOW ->
                    stringResource(id = R.string.buyer_can_pickup_from, it)
                AllowPickups.DEMAND ->
                    stringResource(id = R.string.buyer_must_pickup_from, it)
                else -> allowPickups.displayName
            }
        }
            ?: allowPickups.displayName
        TGBody(
            text = displayName,
            modifier = Modifier.padding(start = 16.dp, top = 8.dp),
        )
    }
}

@Composable
fun ShippingOption(shippingOption: ShippingOption) {
    Row(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The price cell appears only for a non-null, non-blank price, splitting the row one part
        // price to three parts method; without it the method is the only weighted cell and fills
        // the row.
        shippingOption.price?.takeIf { it.isNotBlank() }?.let {
            TGBody(
                text = it,
                modifier = Modifier.weight(1f)
            )
        }
        TGBody(
            text = shippingOption.method,
            modifier = Modifier.weight(3f)
        )
    }
}
