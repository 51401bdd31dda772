/*
 * Shows a registration step that asks for a first name and a last name, and checks each one
 * against a single pattern. Each name is kept as a TextFieldValue that survives configuration
 * changes, along with one flag for invalid characters and one flag for an empty-on-submit error.
 * Every edit stores the new value, checks it again, clears that field's empty error and passes the
 * raw text to its callback. Tapping Next checks everything again and calls nextPressed only when
 * both names are non-empty and match.
 */
package nz.co.fenrevel.common.registration.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import kotlin.text.Regex
import kotlin.text.RegexOption
import nz.co.fenrevel.common.registration.R
import nz.norbenex.compose.R.dimen
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputState

@Composable
fun CreateFullNameScreen(
    initialFirstName: String?,
    initialLastName: String?,
    onFirstNameEntry: (String) -> Unit,
    onLastNameEntry: (String) -> Unit,
    nextPressed: () -> Unit,
) {
    // A null initial value gives an empty field. TextFieldValue.Saver keeps the cursor and
    // selection as well as the text when the screen is recreated.
    val firstName = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(initialFirstName ?: ""))
    }
    val lastName = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(initialLastName ?: ""))
    }
    // Validity starts as true, so a fresh screen shows no error before the user types anything.
    val isFirstNameValid = rememberSaveable { mutableStateOf(true) }
    val isLastNameValid = rememberSaveable { mutableStateOf(true) }
    // Only the Next button sets these empty-field flags, and the next edit of that field clears
    // them again.
    val showFirstNameError = rememberSaveable { mutableStateOf(false) }
    val showLastNameError = rememberSaveable { mutableStateOf(false) }
    // Because the pattern ends in a star, it also matches empty text. The empty case is still
    // handled separately below. The matches call needs the whole text to fit, so a single
    // disallowed character anywhere marks the field invalid.
    val nameRegex = Regex(
        pattern = "[A-Za-z-()\\d\\s&\\u0027\\u00C0-\\u017F]*",
        option = RegexOption.IGNORE_CASE,
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = dimen.tg_spacing_compact))
            .height(IntrinsicSize.Max)
            .imePadding(),
    ) {
        TGHeader1(
            text = stringResource(id = R.string.what_is_your_name),
            textAlign = TextAlign.Start,
            modifier = Modifier.padding(
                top = dimensionResource(id = dimen.tg_spacing_large),
                bottom = dimensionResource(id = dimen.tg_spacing_base),
            )
        )
        // The field shows the error state if either flag is set.
        TGInputCompact(
            value = firstName.value,
            state = if (isFirstNameValid.value && !showFirstNameError.value) TGInputState.DEFAULT else TGInputState.ERROR,
            hint = stringResource(id = R.string.first_name),
            errorMessage = when {
                // The invalid message would win if both flags were set. That cannot happen,
                // because empty text always counts as valid and the empty flag is only ever set
                // for empty text.
                !isFirstNameValid.value -> stringResource(id = R.string.invalid_first_name)
                showFirstNameError.value -> stringResource(id = R.string.first_name_error_message)
                else -> null
            },
            onValueChanged = {
                val text = it.text
                firstName.value = it
                isFirstNameValid.value = when {
                    // Empty text counts as valid, so clearing the field never shows the invalid
                    // message. Emptiness is reported only when Next is pressed.
                    text.isEmpty() -> true
                    else -> nameRegex.matches(text)
                }
                showFirstNameError.value = false
                onFirstNameEntry(text)
            }
        )
        TGInputCompact(
            value = lastName.value,
            state = when {
                // This is the same two-flag rule as the first-name field, written as a when block.
                isLastNameValid.value && !showLastNameError.value -> TGInputState.DEFAULT
                else -> TGInputState.ERROR
            },
            hint = stringResource(id = R.string.full_last_name),
            errorMessage = when {
                !isLastNameValid.value -> stringResource(id = R.string.invalid_last_name)
                showLastNameError.value -> stringResource(id = R.string.last_name_error_message)
                else -> null
            },
            onValueChanged = {
                val text = it.text
                lastName.value = it
                isLastNameValid.value = when {
                    // As with the first name, an empty last name stays valid while typing and is
                    // only caught on Next.
                    text.isEmpty() -> true
                    else -> nameRegex.matches(text)
                }
                showLastNameError.value = false
                onLastNameEntry(text)
            },
            modifier = Modifier.padding(top = dimensionResource(id = dimen.tg_spacing_base)),
        )
        TGButtonPrimary(
            text = stringResource(id = R.string.next),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = dimen.tg_spacing_base)),
            onClick = {
                showFirstNameError.value = firstName.value.text.isEmpty()
                showLastNameError.value = lastName.value.text.isEmpty()
                isFirstNameValid.value = firstName.value.text.isEmpty() || nameRegex.matches(firstName.value.text)
                isLastNameValid.value = lastName.value.text.isEmpty() || nameRegex.matches(lastName.value.text)
                if (!showFirstNameError.value &&
                    !showLastNameError.value &&
                    isFirstNameValid.value &&
                    isLastNameValid.value
                ) {
                    // This runs only when both names are non-empty and fully match. Their texts
                    // have already reached the caller through the entry callbacks on each edit.
                    nextPressed()
                }
            },
        )
    }
}
