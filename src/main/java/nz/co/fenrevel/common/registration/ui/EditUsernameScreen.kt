/*
 * A Compose screen where the user types a username, sees validation errors, can tap a suggested
 * name, and presses next. The field text lives in saveable state, and each edit recomputes a local
 * error code with getUserNameErrorCode and passes the text to the caller through onUsernameEntry.
 * Errors found locally are shown ahead of the caller's errorMessage, and a non-null
 * suggestedUsername replaces that message with a "taken" string. The next button checks the
 * username parameter, not the field text, and calls nextPressed only when that check returns 0.
 */
package nz.co.fenrevel.common.registration.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import nz.co.fenrevel.common.registration.R
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputState

/**
 * Suffixes looked for with indexOfAny, case-sensitively, so ".NZ" is not matched.
 */
private val DOMAINS =
    listOf(".com", ".net", ".edu", ".cool", ".museum", ".nz", ".kiwi", ".com.au", ".uk")

// any characters that do not look good in an username
// note: A-Za-z0-9 and -_. should be excluded from this pattern
private val SPECIAL_CHARS_PATTERN = Regex("[!@#\$%&*()+=|<>?{}\\[\\]~]")
/**
 * Error codes are all positive because the screen treats any value above 0 as an error and 0 as
 * valid.
 */
private const val USERNAME_ERROR_EMPTY = 101
private const val USERNAME_ERROR_INVALID_CHARACTER = 102
private const val USERNAME_ERROR_LENGTH_EXCEEDED = 103
private const val USERNAME_ERROR_CONTAINS_INVALID_DOMAIN = 104

@Composable
fun EditUsernameScreen(
    enabled: Boolean,
    username: String?,
    suggestedUsername: String?,
    onUsernameEntry: (userName: String?) -> Unit,
    onUsernameSelection: () -> Unit,
    nextPressed: () -> Unit,
    errorMessage: String?,
) {
    // TextFieldValue.Saver keeps both text and selection across recreation; the initial username
    // is read only when the state is first created, so later changes to the parameter do not reset
    // the field.
    val textState =
        rememberSaveable(stateSaver = TextFieldValue.Saver) {
            mutableStateOf(TextFieldValue(username.orEmpty()))
        }
    // Saved so a local validation error is still shown after recreation; 0 means no local error.
    val validationErrorCode = rememberSaveable { mutableIntStateOf(0) }
    // A non-null suggestion means the name was rejected as taken, so this string wins over
    // errorMessage.
    val validationErrorMessage = if (suggestedUsername != null) {
        stringResource(id = R.string.username_taken_error)
    } else {
        errorMessage
    }
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = TangramR.dimen.tg_spacing_compact))
            .height(IntrinsicSize.Max)
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.illustration_username),
            contentDescription = stringResource(id = R.string.create_username),
            modifier = Modifier.padding(top = dimensionResource(id = TangramR.dimen.tg_spacing_large)),
            contentScale = ContentScale.Fit,
        )
        TGHeader1(
            text = stringResource(id = R.string.create_username),
            modifier = Modifier.padding(top = dimensionResource(id = TangramR.dimen.tg_spacing_base)),
            textAlign = TextAlign.Center,
        )
        TGBody(
            text = stringResource(id = R.string.create_username_content),
            modifier = Modifier.padding(
                top = dimensionResource(id = TangramR.dimen.tg_spacing_unit),
                bottom = dimensionResource(id = TangramR.dimen.tg_spacing_base),
            ),
            textAlign = TextAlign.Center,
        )
        // Error styling applies if either the local code or the resolved external message reports
        // a problem.
        TGInputCompact(
            state = if (validationErrorCode.value > 0 || !validationErrorMessage.isNullOrBlank()) TGInputState.ERROR else TGInputState.DEFAULT,
            value = textState.value,
            onValueChange = {
                textState.value = it
                validationErrorCode.value = getUserNameErrorCode(it.text)
                onUsernameEntry(it.text)
            },
            placeholder = stringResource(id = R.string.username),
            errorMessage = if (validationErrorCode.value > 0) {
                getUserNameErrorMessage(validationErrorCode.value)
            } else {
                // The external message is shown only while there is no local error code.
                validationErrorMessage
            },
        )

        // Choosing the suggestion sets the text with the cursor at position 0 and skips both
        // getUserNameErrorCode and onUsernameEntry, so any earlier local error code stays in
        // place.
        suggestedUsername?.let { suggestion ->
            TGInfoBox(
                text = suggestion,
                type = InfoBoxTypes.TYPE_NORMAL,
                modifier = Modifier
                    .padding(top = dimensionResource(id = TangramR.dimen.tg_spacing_base)),
                onClick = {
                    textState.value = TextFieldValue(suggestion)
                    onUsernameSelection()
                },
                title = stringResource(id = R.string.username_suggestion),
            )
        }

        TGButtonPrimary(
            text = stringResource(id = R.string.next),
            enabled = enabled,
            onClick = {
                username?.let {
                    // A null username makes the button do nothing; otherwise the code is stored so
                    // the field shows any error found here.
                    validationErrorCode.value = getUserNameErrorCode(it)
                    if (validationErrorCode.value <= 0) {
                        nextPressed()
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = TangramR.dimen.tg_spacing_base)),
        )
    }
}

/**
 * Composable because stringResource needs a composition; 0 or any unknown code gives null.
 */
@Composable
private fun getUserNameErrorMessage(errorCode: Int): String? {
    return when (errorCode) {
        USERNAME_ERROR_LENGTH_EXCEEDED -> stringResource(R.string.username_length_exceeded_error)
        USERNAME_ERROR_INVALID_CHARACTER -> stringResource(R.string.username_invalid_character)
        USERNAME_ERROR_EMPTY -> stringResource(R.string.username_empty_error)
        USERNAME_ERROR_CONTAINS_INVALID_DOMAIN -> stringResource(R.string.username_invalid_domain)
        else -> null
    }
}

/**
 * Checks run in order and the first match wins, e.g. "averyveryverylong.com" (21 chars) is
 * reported as too long rather than as a domain, and "a b!" is caught by the special-character
 * check before the space check.
 */
private fun getUserNameErrorCode(username: String): Int {
    return when {
        username.isEmpty() -> USERNAME_ERROR_EMPTY
        username.length > 15 -> USERNAME_ERROR_LENGTH_EXCEEDED
        username.contains(SPECIAL_CHARS_PATTERN) -> USERNAME_ERROR_INVALID_CHARACTER
        username.contains(' ') -> USERNAME_ERROR_INVALID_CHARACTER
        else -> {
            // position in the username of the first domain suffix found
            val index = username.indexOfAny(DOMAINS)
            // Only a suffix after the first character counts: "bob.nz" gives index 3 and fails,
            // ".nzbob" gives 0 and passes, and -1 means no suffix found.
            if (index > 0) {
                USERNAME_ERROR_CONTAINS_INVALID_DOMAIN
            } else {
                0
            }
        }
    }
}
