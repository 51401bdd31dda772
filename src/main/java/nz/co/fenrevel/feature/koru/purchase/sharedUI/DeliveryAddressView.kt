/*
 * Renders the delivery step of a purchase: a header, the recipient name and address next to a
 * change button, an optional tax notice, and inputs for delivery instructions and a contact phone
 * number. The composable keeps both input values itself and seeds them once from the initial
 * parameters. It reports each edit upward through callbacks instead of taking the current value
 * back as a parameter. Clicks on the change button and on the tax notice action go straight to the
 * caller's lambdas.
 */
package nz.co.fenrevel.feature.koru.purchase.sharedUI

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.koru.purchase.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonText
import nz.norbenex.compose.infoBox.TGInfoBox
import nz.norbenex.compose.textfields.TGInputCompact

@Composable
fun DeliveryAddressView(
    modifier: Modifier = Modifier,
    userName: String?,
    deliveryAddress: String?,
    taxNote: String? = null,
    initialInstructions: String? = null,
    initialPhoneNumber: String? = null,
    onInstructionsEntered: (String) -> Unit,
    onPhoneNumberEntered: (String) -> Unit,
    onTaxUrlClicked: () -> Unit,
    onChangeButtonClicked: () -> Unit,
) {
    // The state is seeded from initialInstructions only when it is first created. rememberSaveable
    // has no key here, so a later change to initialInstructions is ignored. TextFieldValue.Saver
    // keeps both the text and the selection across configuration changes and saved-state
    // restoration.
    var deliveryInstructions by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(initialInstructions.orEmpty()))
    }
    // The same seeding rule applies as for the instructions, so a new initialPhoneNumber after
    // first composition does not reset this field.
    var contactPhoneNumber by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(initialPhoneNumber.orEmpty()))
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGHeader3(
            text = stringResource(R.string.delivery_address),
            modifier = Modifier
                .padding(bottom = 16.dp)
                .testTag("DeliveryAddressHeader"),
        )
        Row(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives this column all the width the change button leaves free, so a long
            // address wraps instead of pushing the button out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

            ) {
                // A null name leaves the line out entirely, while an empty string still renders an
                // empty body text.
                userName?.let {
                    TGBody(
                        text = it,
                        modifier = Modifier.testTag("UserName"),
                    )
                }
                deliveryAddress?.let {
                    // minLines of 2 keeps the block height steady for a one-line address, and
                    // longer addresses are limited to three lines.
                    TGCaption(
                        text = it,
                        modifier = Modifier.testTag("DeliveryAddress"),
                        maxLines = 3,
                        minLines = 2,
                    )
                }
            }
            TGButtonText(
                text = stringResource(R.string.delivery_address_change),
                onClick = { onChangeButtonClicked() },
            )
        }
        // A null taxNote skips the info box entirely, including its 24dp bottom padding.
        taxNote?.let {
            TGInfoBox(
                modifier = Modifier
                    .padding(bottom = 24.dp),
                text = it,
                actionText = stringResource(R.string.delivery_address_action_text),
                onClick = { onTaxUrlClicked() },
                icon = { Icon(Icons.Outlined.Info, contentDescription = null) },
            )
        }
        // The field stores the raw value, but the callback receives trimmed text. For example, "
        // gate code  " stays as typed on screen while the caller gets "gate code".
        TGInputCompact(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            value = deliveryInstructions,
            onValueChange = { newVal ->
                deliveryInstructions = newVal
                onInstructionsEntered(newVal.text.trim())
            },
            placeholder = stringResource(R.string.delivery_instructions),
            leadingIcon = { Icon(Icons.Outlined.Edit, contentDescription = null) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            maxLines = 6,
        )
        // The phone keyboard and ImeAction.Done mark this as the last input. Its text is trimmed
        // before it reaches onPhoneNumberEntered, and nothing here validates the number.
        TGInputCompact(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            value = contactPhoneNumber,
            onValueChange = { newVal ->
                contactPhoneNumber = newVal
                onPhoneNumberEntered(newVal.text.trim())
            },
            placeholder = stringResource(R.string.phone_number_optional),
            leadingIcon = { Icon(Icons.Outlined.Phone, contentDescription = null) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
            maxLines = 1,
        )
    }
}
