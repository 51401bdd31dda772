/*
 * Renders a valuation entry point: a header above a card with a form for the reason, number plate
 * and odometer reading. The form data is not stored here. Each edit copies the passed
 * ValueMyCarFormData with one field changed and hands the copy to setFormData, so the caller owns
 * the data and must pass the new value back in. Plate and odometer validation results are kept
 * locally and recomputed on each keystroke and again when the button is pressed. The caller's
 * onClick runs only when both results are VALID.
 */
package nz.co.fenrevel.valuemycar.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.motorshome.R
import nz.co.fenrevel.valuemycar.presentation.ValueMyCarFormData
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputState

/**
 * The modifier applies only to the outer column, and color only tints the header icon. onClick is
 * not called directly but handed to the form button, which runs it only after validation.
 */
@Composable
fun ValueMyCarEntryCard(
    modifier: Modifier = Modifier,
    formData: ValueMyCarFormData,
    setFormData: (ValueMyCarFormData) -> Unit,
    color: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ValueMyCarHeader(
            overline = stringResource(id = R.string.value_my_car_title_get),
            heading = stringResource(id = R.string.value_my_car_title),
            description = stringResource(id = R.string.value_my_car_subtitle_get),
            icon = R.drawable.value_my_car_illustration,
            iconTint = color,
        )
        ValueMyCarForm(formData = formData, setFormData = setFormData, onClick = onClick)
    }
}

@Composable
private fun ValueMyCarForm(
    formData: ValueMyCarFormData,
    setFormData: (ValueMyCarFormData) -> Unit,
    onClick: () -> Unit,
) {
    // rememberSaveable keeps each validation result across configuration changes. Starting at
    // DEFAULT means no field is judged until the user types into it or presses the button.
    var plateInputState by rememberSaveable {
        mutableStateOf(InputState.DEFAULT)
    }
    var odometerInputState by rememberSaveable {
        mutableStateOf(InputState.DEFAULT)
    }
    TGCard(
        modifier = Modifier
            .testTag("ValueMyCarForm"),
        radius = 8.dp,
        elevation = 4.dp,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The reason field has no validation, and the copy replaces only reason while keeping
            // the other fields from the current formData.
            ReasonForValuationInputField(
                value = formData.reason,
                onValueChange = { setFormData(formData.copy(reason = it)) },
            )
            // With a 250dp minimum per field, weight 1f and a 16dp gap, the two fields share one
            // row equally once about 516dp is available. On a narrower row the odometer field
            // wraps below the plate field.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                maxItemsInEachRow = 2,
            ) {
                // The edit builds on the captured formData. If the caller does not recompose with
                // the updated value, the next keystroke copies stale data and drops earlier edits.
                // The plate state is computed from the new text itself, so its error matches what
                // was just typed.
                TextInputField(
                    modifier = Modifier
                        .widthIn(min = 250.dp)
                        .weight(1f),
                    state = plateInputState.state(),
                    label = stringResource(id = R.string.number_plate),
                    placeholder = stringResource(id = R.string.number_plate_placeholder),
                    value = formData.numberPlate,
                    onValueChange = {
                        plateInputState = InputState.validatePlateNumberInput(it)
                        setFormData(formData.copy(numberPlate = it))
                    },
                    options = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters,
                        imeAction = ImeAction.Next,
                    ),
                    errorText = plateInputState.errorTextResId()?.let { stringResource(it) },
                )
                // The number keyboard only changes the soft keyboard shown. The text is not
                // filtered here, so any string, including pasted text, reaches
                // validateOdometerInput and setFormData unchanged.
                TextInputField(
                    modifier = Modifier
                        .widthIn(min = 250.dp)
                        .weight(1f),
                    state = odometerInputState.state(),
                    label = stringResource(id = R.string.odometer),
                    placeholder = stringResource(id = R.string.odometer_placeholder),
                    value = formData.odometer,
                    onValueChange = {
                        odometerInputState = InputState.validateOdometerInput(it)
                        setFormData(formData.copy(odometer = it))
                    },
                    options = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                    errorText = odometerInputState.errorTextResId()?.let { stringResource(it) },
                )
            }
            // Both fields are revalidated from formData rather than trusting the stored states,
            // because an untouched field is still DEFAULT. Pressing the button therefore judges it
            // and shows any error text.
            TGButtonPrimary(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.value_this_car),
                onClick = {
                    plateInputState = InputState.validatePlateNumberInput(formData.numberPlate)
                    odometerInputState = InputState.validateOdometerInput(formData.odometer)
                    if (plateInputState == InputState.VALID && odometerInputState == InputState.VALID) {
                        // This reads the states just assigned above, so the decision uses the
                        // fresh results. The caller is invoked only when both are VALID.
                        onClick()
                    }
                },
            )
        }
    }
}

/**
 * Passes every argument straight to TGInputCompact. The default interaction source is remembered
 * per call site, so each field keeps its own source across recompositions unless the caller
 * supplies one.
 */
@Composable
private fun TextInputField(
    modifier: Modifier = Modifier,
    state: TGInputState,
    label: String,
    placeholder: String,
    value: String,
    onValueChange: (String) -> Unit,
    options: KeyboardOptions,
    maxLines: Int = 1,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    errorText: String?,
) {
    val isFocused: Boolean by source.collectIsFocusedAsState()

    TGInputCompact(
        modifier = modifier,
        state = state,
        value = value,
        onValueChange = onValueChange,
        label = label,
        placeholder = placeholder,
        errorText = errorText,
        keyboardOptions = options,
        maxLines = maxLines,
        interactionSource = source,
    )
}
