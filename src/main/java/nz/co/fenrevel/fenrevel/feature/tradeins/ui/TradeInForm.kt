/*
 * Renders a scrollable trade-in enquiry form as stateless Compose UI: the caller owns one
 * TradeInFormData value, and each section gets only its own field plus a callback that returns a
 * copy of formData with that one field replaced through setFormData. TradeInForm stacks private
 * section composables top to bottom: contact details, number plate, odometer, a condition dropdown
 * with a caption, the photo row, free-text notes, an email-copy switch and the submit button.
 * Photo adding and selection go to PhotoRow through their own callbacks rather than through
 * setFormData. Pressing submit passes the current formData to submitForm only while isLoading is
 * false.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.ui

import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Face
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.tradeins.state.Condition
import nz.co.fenrevel.fenrevel.feature.tradeins.state.Photo
import nz.co.fenrevel.fenrevel.feature.tradeins.state.TradeInFormData
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.choices.TGDropDown
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.switches.TGSwitch
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputDefault
import nz.norbenex.compose.textfields.TGTextInputArea
import nz.norbenex.compose.theme.TangramTheme

/**
 * Holds no form state of its own. An edit becomes formData.copy(field = newValue) passed to
 * setFormData, so a field shows the typed text only after the caller supplies the updated formData
 * and this recomposes.
 */
@Composable
internal fun TradeInForm(
    modifier: Modifier = Modifier,
    formData: TradeInFormData,
    setFormData: (TradeInFormData) -> Unit,
    addPhotos: (List<Uri>) -> Unit,
    conditionList: List<String>,
    maxPhotos: Int,
    isLoading: Boolean,
    selectedPhotos: List<Photo>,
    setSelectedPhotos: (List<Photo>) -> Unit,
    onClickMore: () -> Unit,
    submitForm: (TradeInFormData) -> Unit,
) {
    // Captured here so the tap handler below can drop focus from whichever text field has it.
    val focusManager = LocalFocusManager.current
    // The Unit key installs the tap detector once, so it is not restarted on each recomposition.
    // Padding comes after verticalScroll, so the 16dp top and bottom padding scrolls with the
    // content. Children are spaced 16dp apart by the arrangement rather than by Spacers.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .pointerInput(Unit) {
                detectTapGestures(onTap = {
                    // Clear focus when tapping outside the text fields
                    focusManager.clearFocus()
                })
            }
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        YourDetailsGroup(
            Modifier.padding(horizontal = 16.dp),
            name = formData.name,
            phone = formData.phone,
            email = formData.email,
            onNameChange = { setFormData(formData.copy(name = it)) },
            onPhoneChange = { setFormData(formData.copy(phone = it)) },
            onEmailChange = { setFormData(formData.copy(email = it)) },
        )
        NumberPlate(
            Modifier.padding(horizontal = 16.dp),
            numberPlate = formData.numberPlate,
            onNumberPlateChange = { setFormData(formData.copy(numberPlate = it)) },
        )
        OdometerReading(
            Modifier.padding(horizontal = 16.dp),
            odometer = formData.odometer,
            onOdometerChange = { setFormData(formData.copy(odometer = it)) },
        )
        // Only the five listed conditions get a caption. Any other result of fromString, such as
        // for a selection that matches none of them, falls to else and leaves the caption empty.
        val condition = Condition.fromString(formData.selectedCondition)
        val caption = when (condition) {
            Condition.Poor -> stringResource(R.string.trade_in_form_caption_poor)
            Condition.Fair -> stringResource(R.string.trade_in_form_caption_fair)
            Condition.Good -> stringResource(R.string.trade_in_form_caption_good)
            Condition.VeryGood -> stringResource(R.string.trade_in_form_caption_very_good)
            Condition.Excellent -> stringResource(R.string.trade_in_form_caption_excellent)
            else -> ""
        }
        // T is inferred as String here. The dropdown items and the stored selection are both plain
        // strings, and the chosen string is written back into formData.selectedCondition.
        ConditionDropDown(
            modifier = Modifier.padding(horizontal = 16.dp),
            caption = caption,
            conditions = conditionList,
            selected = formData.selectedCondition,
            onSelected = { setFormData(formData.copy(selectedCondition = it)) },
        )

        // Unlike its siblings, this row gets no horizontal padding modifier. It takes
        // contentPadding instead, and it reads photos from formData while new picks go through
        // addPhotos.
        PhotoRow(
            photos = formData.photos,
            addPhotos = addPhotos,
            selectedPhotos = selectedPhotos,
            setSelectedPhotos = setSelectedPhotos,
            onClickMore = onClickMore,
            maxPhotos = maxPhotos,
            contentPadding = PaddingValues(horizontal = 16.dp),
        )

        AdditionalInfo(
            Modifier.padding(horizontal = 16.dp),
            additionalInfo = formData.additionalInfo,
            onAdditionalInfoChange = { setFormData(formData.copy(additionalInfo = it)) },
        )

        EmailMeCopy(
            Modifier.padding(horizontal = 16.dp),
            sendCopyToSender = formData.sendCopyToSender,
            onSendCopyChange = { setFormData(formData.copy(sendCopyToSender = it)) }
        )

        // isLoading is both shown on the button and checked again in onClick, so a press during a
        // submission is ignored. The test tag lets UI tests find the button.
        TGButtonPrimary(
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .testTag("Submit Button"),
            text = stringResource(R.string.trade_in_form_send_form_button_label),
            isLoading = isLoading,
            onClick = {
                if (!isLoading) {
                    // Sends the formData snapshot from this composition, which holds every field
                    // as last fed back by the caller.
                    submitForm(formData)
                }
            }
        )
    }
}

/**
 * A multi-line notes area that grows between 180dp and 360dp tall. The 500-character cap is left
 * to TGTextInputArea. ImeAction.Done here ends the chain of Next actions used by the fields above.
 */
@Composable
private fun AdditionalInfo(
    modifier: Modifier = Modifier,
    additionalInfo: String,
    onAdditionalInfoChange: (String) -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart // Align the text to the top start
    ) {
        TGTextInputArea(
            modifier = Modifier.heightIn(min = 180.dp, max = 360.dp),
            value = additionalInfo,
            header = stringResource(R.string.trade_in_form_additional_details_label),
            placeholder = stringResource(R.string.trade_in_form_additional_details_placeholder),
            onValueChange = onAdditionalInfoChange,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            maxLength = 500,
        )
    }
}

/**
 * Shows a header, an outlined dropdown and a caption under it. The dropdown's border is 1dp in the
 * theme outline colour with 4dp rounded corners, and selection changes go straight to onSelected.
 */
@Composable
private fun <T> ConditionDropDown(
    modifier: Modifier = Modifier,
    caption: String,
    conditions: List<T>,
    selected: T,
    onSelected: (T) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGHeader3(text = stringResource(R.string.trade_in_form_condition_input_label))
        // The Column has no spacing of its own, so this padded Spacer creates the 8dp gap between
        // the header and the dropdown.
        Spacer(modifier = Modifier.padding(bottom = 8.dp))
        TGDropDown(
            modifier = Modifier.border(
                1.dp, TangramTheme.colors.TGoutline, RoundedCornerShape(4.dp)
            ),
            items = conditions,
            selected = selected,
            onSelected = onSelected,
            textStyle = TangramTheme.typography.body
        )
        // Same 8dp gap between the dropdown and the caption. With an empty caption the gap is
        // still there.
        Spacer(modifier = Modifier.padding(bottom = 8.dp))
        TGCaption(text = caption)
    }
}

/**
 * fillMaxWidth with SpaceBetween pins the label to the left edge and the switch to the right. The
 * switch reflects sendCopyToSender and reports flips through onSendCopyChange.
 */
@Composable
private fun EmailMeCopy(
    modifier: Modifier = Modifier,
    sendCopyToSender: Boolean,
    onSendCopyChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGHeader3(stringResource(R.string.trade_in_form_email_copy_label))
        TGSwitch(
            modifier = Modifier.testTag("EmailCopyToggle"),
            checked = sendCopyToSender,
            onCheckedChange = onSendCopyChange,
        )
    }
}

/**
 * Collects name, phone and email as single-line compact inputs, each with ImeAction.Next. The
 * column's 8dp spacing plus the extra 8dp top padding on phone and email leaves 16dp between those
 * inputs, but only 8dp between the header and the name field.
 */
@Composable
private fun YourDetailsGroup(
    modifier: Modifier = Modifier,
    name: String,
    phone: String,
    email: String,
    onNameChange: (String) -> Unit,
    onPhoneChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        TGHeader3(stringResource(R.string.trade_in_form_your_details_title))
        TGInputCompact(
            label = stringResource(R.string.trade_in_name_label),
            text = name,
            leadingIcon = {
                TGIcon(
                    imageVector = Icons.Outlined.Face,
                    contentDescription = "I am icon"
                )
            },
            onValueChange = onNameChange,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            maxLines = 1,
        )
        // KeyboardType.Phone only selects which soft keyboard appears; the text is passed to
        // onPhoneChange unchanged.
        TGInputCompact(
            modifier = Modifier.padding(top = 8.dp),
            label = stringResource(R.string.phone),
            text = phone,
            leadingIcon = {
                TGIcon(
                    imageVector = Icons.Outlined.Phone,
                    contentDescription = "I am icon"
                )
            },
            onValueChange = onPhoneChange,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Next,
            ),
            maxLines = 1,
        )
        // The email keyboard still uses ImeAction.Next, even though the condition dropdown comes
        // next rather than a text field.
        TGInputCompact(
            modifier = Modifier.padding(top = 8.dp),
            label = stringResource(R.string.email),
            text = email,
            leadingIcon = {
                TGIcon(
                    imageVector = Icons.Outlined.Email,
                    contentDescription = "I am icon"
                )
            },
            onValueChange = onEmailChange,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
            ),
            maxLines = 1,
        )
    }
}

/**
 * A single-line plate input with the default keyboard type, so letters and digits both come from
 * the standard keyboard.
 */
@Composable
private fun NumberPlate(
    modifier: Modifier = Modifier,
    numberPlate: String,
    onNumberPlateChange: (String) -> Unit,
) {
    TGInputDefault(
        modifier = modifier,
        label = stringResource(R.string.trade_in_form_number_plate_input_label),
        text = numberPlate,
        placeholder = stringResource(R.string.trade_in_form_number_plate_input_placeholder),
        onValueChange = onNumberPlateChange,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        maxLines = 1,
    )
}

/**
 * KeyboardType.Number only changes the soft keyboard. The reading stays a String, and this
 * function passes text to onOdometerChange without any filtering or conversion.
 */
@Composable
private fun OdometerReading(
    modifier: Modifier = Modifier,
    odometer: String,
    onOdometerChange: (String) -> Unit,
) {
    TGInputDefault(
        modifier = modifier,
        label = stringResource(R.string.trade_in_form_odometer_input_label),
        text = odometer,
        placeholder = stringResource(R.string.trade_in_form_odometer_input_placeholder),
        onValueChange = onOdometerChange,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        maxLines = 1,
    )
}
