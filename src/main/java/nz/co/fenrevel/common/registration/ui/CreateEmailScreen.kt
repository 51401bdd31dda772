/*
 * Renders the email step of registration as a Compose screen: a heading, one email input, a Next
 * button and a log-in link. The typed text and a local format-validity flag live in saveable
 * state, while availability and the button's enabled flag come from the caller. Each edit
 * re-checks the format against Patterns.EMAIL_ADDRESS and reports the raw text through
 * onEmailEntry. Pressing Next checks the format again and calls nextPressed only when the text is
 * well formed and the caller reports it available.
 */
package nz.co.fenrevel.common.registration.ui

import android.util.Patterns
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.registration.R
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun CreateEmailScreen(
    enabled: Boolean,
    initialEmail: String?,
    isEmailAvailable: Boolean,
    onEmailEntry: (String) -> Unit,
    nextPressed: () -> Unit,
    onLoginClick: () -> Unit
) {
    // TextFieldValue.Saver keeps both text and cursor across recreation. initialEmail is read only
    // when no saved value exists, so later changes to it do not replace what the user typed.
    var emailState by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(
            TextFieldValue(initialEmail ?: "")
        )
    }
    // Starts true so the field shows no error before the user has typed or pressed Next.
    var isValidEmail by rememberSaveable {
        mutableStateOf(true)
    }

    Column(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = TangramR.dimen.tg_spacing_compact)
            )
            .height(IntrinsicSize.Max)
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGHeader1(
            text = stringResource(id = R.string.what_is_your_email),
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = TangramR.dimen.tg_spacing_large),
                    bottom = dimensionResource(id = TangramR.dimen.tg_spacing_base)
                ),
            textAlign = TextAlign.Start
        )

        // Either a bad format or a false isEmailAvailable from the caller puts the field in the
        // error state.
        var inputState: TGInputState =
            if (isValidEmail && isEmailAvailable) TGInputState.DEFAULT else TGInputState.ERROR

        // This string is passed as the field's label, not as its error text.
        val errorField: String? = stringResource(id = R.string.email_address)
        // The format message takes priority over the availability one. With text "abc" and
        // isEmailAvailable false, only the invalid-email message shows.
        val errorText: String? = when {
            !isValidEmail -> stringResource(R.string.invalid_email_error)
            !isEmailAvailable -> stringResource(R.string.email_unavailable)
            else -> null
        }

        // While editing, empty text counts as valid, so clearing the field drops the format error.
        // onEmailEntry receives every edit, whether or not it is well formed.
        TGInputCompact(
            state = inputState,
            value = emailState,
            onValueChange = {
                emailState = it
                // only want to show the default state if we are in initial state

                isValidEmail =
                    it.text.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(it.text).matches()
                onEmailEntry(it.text)
            },
            label = errorField,
            supportingText = errorText,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
        )

        // On press the format is checked without the empty-text exemption, so an empty field
        // switches to the error state here instead of advancing. Whether the button can be pressed
        // at all depends only on the caller's enabled flag.
        TGButtonPrimary(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = TangramR.dimen.tg_spacing_base)),
            text = stringResource(id = R.string.next),
            enabled = enabled,
            onClick = {
                isValidEmail = Patterns.EMAIL_ADDRESS.matcher(emailState.text).matches()
                if (isValidEmail && isEmailAvailable) {
                    nextPressed()
                }
            }
        )
        // The log-in prompt is two adjacent texts separated by 2dp of padding each. Only the
        // second, tinted with the theme's primary colour, is clickable and calls onLoginClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = TangramR.dimen.tg_spacing_base)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            TGBody(
                text = stringResource(R.string.already_have_account),
                textAlign = TextAlign.Start,
                modifier = Modifier.padding(end = 2.dp)
            )

            TGBody(
                text = stringResource(R.string.log_in),
                modifier = Modifier
                    .padding(start = 2.dp)
                    .clickable { onLoginClick() },
                color = TangramTheme.colors.TGPrimary,
                textAlign = TextAlign.Start
            )
        }
    }
}
