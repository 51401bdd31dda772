/*
 * Shows the registration step that asks for a date of birth, with an image, a header, body text, a
 * read-only input and a Next button. The input's text comes from the dateOfBirth parameter, and
 * tapping the input calls openDatePicker instead of taking typed text. Pressing Next records
 * whether the input is empty and then always calls nextPressed. Errors come from three sources:
 * the too-young flag, the local empty-field flag and the caller's errorMessage.
 */
package nz.co.fenrevel.common.registration.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.common.registration.R
import nz.norbenex.compose.R as CR
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputState

@Composable
fun EditDateOfBirthScreen(
    enabled: Boolean,
    dateOfBirth: String?,
    showTooYoungError: Boolean,
    openDatePicker: () -> Unit,
    nextPressed: () -> Unit,
    errorMessage: String?,
) {
    // Saved with TextFieldValue.Saver so the text survives configuration changes; the first value
    // is dateOfBirth, or an empty string when it is null.
    val dateOfBirthState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(
            TextFieldValue(
                dateOfBirth ?: "",
            ),
        )
    }.apply {
        // This runs on every recomposition, so a non-null dateOfBirth from the caller always
        // replaces the saved text; a null leaves the last shown text in place.
        if (dateOfBirth != null) {
            value = TextFieldValue(dateOfBirth)
        }
    }
    // The empty-field error flag is set only by the Next button and is saved across configuration
    // changes.
    val showError = rememberSaveable {
        mutableStateOf(false)
    }.apply {
        // A non-null date clears the empty-field error, for example when a date is picked after
        // Next was pressed on an empty input.
        if (dateOfBirth != null) {
            value = false
        }
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .height(IntrinsicSize.Max)
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Image(
            painter = painterResource(id = R.drawable.date_box),
            contentDescription = stringResource(id = R.string.what_is_your_dob),
            modifier = Modifier.padding(top = dimensionResource(id = CR.dimen.tg_spacing_large)),
            contentScale = ContentScale.Fit,
        )

        TGHeader1(
            text = stringResource(id = R.string.what_is_your_dob),
            modifier = Modifier.padding(top = dimensionResource(id = CR.dimen.tg_spacing_base)),
            textAlign = TextAlign.Center,
        )
        TGBody(
            text = stringResource(id = R.string.what_is_your_dob_content),
            modifier = Modifier.padding(
                top = dimensionResource(id = CR.dimen.tg_spacing_unit),
                bottom = dimensionResource(id = CR.dimen.tg_spacing_base),
            ),
            textAlign = TextAlign.Center,
        )
        // The input is in the error state if any of the three error sources is present; a non-null
        // errorMessage alone is enough.
        TGInputCompact(
            state = if (showError.value || showTooYoungError) {
                TGInputState.ERROR
            } else if (errorMessage != null) {
                TGInputState.ERROR
            } else {
                TGInputState.DEFAULT
            },
            placeholder = stringResource(id = R.string.birthday),
            value = dateOfBirthState.value,
            errorMessage = if (showTooYoungError) {
                stringResource(id = R.string.too_young_error)
            } else if (showError.value) {
                stringResource(id = R.string.birth_day_empty_error)
            } else {
                errorMessage
            },
            onValueChange = {},
            interactionSource = remember { MutableInteractionSource() }.also { interactionSource ->
                LaunchedEffect(interactionSource) {
                    // The field is not typed into; tapping it opens the date picker instead.
                    interactionSource.interactions.collect { interaction ->
                        if (interaction is PressInteraction.Release) {
                            // The picker opens on PressInteraction.Release, which is emitted when
                            // a press is completed, not when it starts.
                            openDatePicker()
                        }
                    }
                }
            },
        )

        // Besides the enabled flag, this button does no checking of its own: it calls nextPressed
        // even when the input is empty, so the caller decides whether to go on.
        TGButtonPrimary(
            modifier = Modifier.fillMaxWidth()
                .padding(top = dimensionResource(id = CR.dimen.tg_spacing_base)),
            enabled = enabled,
            text = stringResource(id = R.string.next),
            onClick = {
                showError.value = dateOfBirthState.value.text.isEmpty()
                nextPressed()
            },
        )
    }
}
