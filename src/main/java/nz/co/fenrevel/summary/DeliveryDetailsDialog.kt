/*
 * Shows a modal dialog with delivery details and optional shipping info, laid out top-down in one
 * padded column. The dialog never closes itself: its only action writes false to the caller-owned
 * flag, and the caller must observe that flag to stop composing the dialog. Optional parts are
 * added only when their values are present and, for phone and instructions, non-blank.
 */
package nz.co.fenrevel.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.R as CommonR
import nz.co.fenrevel.summary.sold.DeliveryDetails
import nz.torvinex.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox

@Composable
fun DeliveryDetailsDialog(deliveryDetailsShown: MutableState<Boolean>, deliveryDetails: DeliveryDetails, shippingInfo: String? = null) {
    TGDialogBox(
        heading = stringResource(R.string.delivery_details),
        footer = {
            TGDialogAction(
                positiveText = stringResource(CommonR.string.button_ok),
                onPositiveClick = { deliveryDetailsShown.value = false },
                negativeText = null
            )
        }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The shipping block and its trailing divider appear only for non-null shippingInfo;
            // an empty string still shows the heading with an empty caption.
            shippingInfo?.let {
                TGBody(text = stringResource(R.string.shipping_details))
                TGCaption(text = it)
                TGDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp)
                )
            }
            // A null name renders as an empty bold line rather than being dropped, so the address
            // always stays second.
            TGBodyBold(text = deliveryDetails.name ?: "")
            TGBody(text = deliveryDetails.address)
            // Null or blank values such as "  " show nothing.
            deliveryDetails.phoneNumber?.let { if (it.isNotBlank()) TGBody(text = it) }
            deliveryDetails.deliveryInstructions?.let {
                if (it.isNotBlank()) {
                    // Inside the non-blank check, so no divider dangles when instructions are
                    // absent.
                    TGDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 12.dp)
                    )
                    TGBody(text = stringResource(R.string.shipping_delivery_instructions))
                    TGCaption(text = it)
                }
            }
        }
    }
}
