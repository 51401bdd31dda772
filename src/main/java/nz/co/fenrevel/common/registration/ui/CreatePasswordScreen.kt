/*
 * Builds the account-creation password step as a Compose screen: a header, a length hint, a
 * password field with a show/hide toggle, a terms-and-privacy line with two tappable links, and a
 * confirm button. The typed text is kept in saveable state and sent to the caller on every edit
 * through onPasswordEntry. Validation runs only when confirm is pressed. getPasswordErrorCode
 * turns the text into a numeric code, and getPasswordErrorMessage turns that code into the caption
 * shown under the field. The link text carries string annotations whose tags the click handler
 * looks up to decide which URL callback to run.
 */
package nz.co.fenrevel.common.registration.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.registration.R
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.textfields.TGInputProperties
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun CreatePasswordScreen(
    enabled: Boolean,
    initialPassword: String?,
    openPrivacyUrl: () -> Unit,
    openTermsUrl: () -> Unit,
    onPasswordEntry: (String) -> Unit,
    confirmPressed: () -> Unit,
) {
    // Built once per composition; the same instance is both displayed and queried for annotations
    // in onClick, so the offsets match.
    val termsAndConditionsMsg = getTermsAndConditionsMsg()
    // TextFieldValue.Saver keeps the text and the selection across configuration changes.
    // initialPassword only seeds the first value, so later changes to that parameter do not reset
    // the field.
    var password by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(initialPassword ?: ""))
    }
    // 0 means no error and gives a null message. It changes only on confirm, so an error caption
    // stays visible while the user edits, until the next press.
    var errorCode by rememberSaveable {
        mutableIntStateOf(0)
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(dimensionResource(id = TangramR.dimen.tg_spacing_compact), 0.dp)
            .height(IntrinsicSize.Max)
            .imePadding(),
    ) {
        TGHeader1(
            text = stringResource(id = R.string.create_password),
            modifier = Modifier.padding(top = dimensionResource(id = TangramR.dimen.tg_spacing_large)),
            textAlign = TextAlign.Start,
        )

        // The minimum-length resource is reused here as the standing hint, with the same 8 that
        // getPasswordErrorCode enforces.
        TGBody(
            text = stringResource(id = R.string.password_length_error, 8),
            modifier = Modifier.padding(top = dimensionResource(id = TangramR.dimen.tg_spacing_unit)),
            textAlign = TextAlign.Start,
        )

        PasswordTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = TangramR.dimen.tg_spacing_base)),
            value = password,
            onPasswordChange = {
                password = it
                onPasswordEntry(password.text)
            },
            errorMessage = getPasswordErrorMessage(errorCode),
        )
        ProvideTextStyle(value = TangramTheme.typography.caption) {
            // onClick gets a character offset. A query with start == end == offset returns the
            // annotations whose range covers that character. The two tagged ranges do not overlap,
            // so at most one callback runs, and a tap on plain text runs neither.
            ClickableText(
                text = termsAndConditionsMsg,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = TangramR.dimen.tg_spacing_base)),
                onClick = { offset ->
                    termsAndConditionsMsg.getStringAnnotations(
                        tag = TERMS_URL_ANNOTATION_TAG,
                        start = offset,
                        end = offset,
                    ).firstOrNull()?.let {
                        // Only the presence of the annotation matters; its value is ignored.
                        openTermsUrl()
                    }
                    termsAndConditionsMsg.getStringAnnotations(
                        tag = PRIVACY_URL_ANNOTATION_TAG,
                        start = offset,
                        end = offset,
                    ).firstOrNull()?.let {
                        openPrivacyUrl()
                    }
                },
            )
        }

        TGButtonPrimary(
            text = stringResource(id = R.string.confirm_create),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = TangramR.dimen.tg_spacing_base),
                ),
            enabled = enabled,
            onClick = {
                errorCode = password.text.getPasswordErrorCode()

                if (errorCode <= 0) {
                    confirmPressed()
                }
            },
        )
    }
}

@Composable
fun PasswordTextField(
    modifier: Modifier,
    value: TextFieldValue,
    onPasswordChange: (TextFieldValue) -> Unit,
    state: TGInputState = TGInputState.DEFAULT,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    errorMessage: String? = null,
) {
    // The same interactionSource drives both the focus-dependent input colours and the error
    // caption colour below, so both follow the field's focus.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Visibility is saved state local to this field; it starts hidden each time the field first
    // enters composition.
    var visible by rememberSaveable { mutableStateOf(false) }
    val inputFieldColor = TGInputProperties.getTGInputColor(state, isFocused)
    CompositionLocalProvider(
        LocalTextStyle provides TangramTheme.typography.body,
        LocalTextSelectionColors provides inputFieldColor.textSelectionColors,
    ) {
        Column(
            modifier = Modifier,
        ) {
            OutlinedTextField(
                value = value,
                onValueChange = onPasswordChange,
                modifier = modifier.testTag("Password"),
                placeholder = { },
                visualTransformation = if (visible) {
                    VisualTransformation.None
                } else {
                    PasswordVisualTransformation()
                },
                trailingIcon = {
                    TGIcon(
                        modifier = Modifier.clickable { visible = !visible },
                        id = if (visible) { R.drawable.ic_visibility_off } else { R.drawable.ic_visibility },
                        tint = TangramTheme.colors.TGtextSecondary,
                        contentDescription = if (visible) { stringResource(id = R.string.hide) } else { stringResource(id = R.string.show) },
                    )
                },
                isError = false,
                singleLine = true,
                maxLines = 1,
                colors = TGInputProperties.defaultOutlinedTextFieldColors(false),
            )

            // A null message (error code 0) omits the caption entirely instead of leaving an empty
            // line.
            errorMessage?.let {
                TGCaption(
                    text = errorMessage,
                    color = TGInputProperties.defaultOutlinedTextFieldColors(false)
                        .labelColor(
                            enabled = true,
                            error = true,
                            interactionSource = interactionSource,
                        ).value,
                )
            }
        }
    }
}

@Composable
fun getTermsAndConditionsMsg(): AnnotatedString = buildAnnotatedString {
    val secondaryTextColor = TangramTheme.colors.TGtextSecondary
    val linkTextColor = TangramTheme.colors.TGPrimary
    withStyle(
        style = SpanStyle(
            color = secondaryTextColor,
        ),
    ) {
        append(stringResource(id = R.string.terms_prefix))
    }

    // push and pop bracket exactly the link text, so the annotation's range matches the coloured
    // link characters that onClick tests.
    pushStringAnnotation(tag = TERMS_URL_ANNOTATION_TAG, annotation = TERMS_URL_ANNOTATION_TAG)
    withStyle(
        style = SpanStyle(
            color = linkTextColor,
        ),
    ) {
        append(stringResource(id = R.string.terms_link))
    }
    pop()

    withStyle(
        style = SpanStyle(
            color = secondaryTextColor,
        ),
    ) {
        append(stringResource(id = R.string.terms_link_suffix))
    }

    // This is the same push/pop bracketing as the terms link, so only the privacy link characters
    // map to PRIVACY_URL_ANNOTATION_TAG.
    pushStringAnnotation(
        tag = PRIVACY_URL_ANNOTATION_TAG,
        annotation = PRIVACY_URL_ANNOTATION_TAG,
    )
    withStyle(
        style = SpanStyle(color = linkTextColor),
    ) {
        append(stringResource(id = R.string.privacy_link))
    }
    pop()

    withStyle(
        style = SpanStyle(
            color = secondaryTextColor,
        ),
    ) {
        append(stringResource(id = R.string.privacy_link_suffix))
    }
}

/**
 * The allowed length is 8 to 100 characters inclusive. Empty text is reported as 101 rather than
 * as too short.
 */
private fun String.getPasswordErrorCode(): Int = when {
    isEmpty() -> {
        // Password is empty
        101
    }

    length < 8 -> {
        // Password length is less than min length
        102
    }

    length > 100 -> {
        // Password length is more than max length
        107
    }

    contains(" ") -> {
        // Password contains whitespace
        103
    }

    contains(other = "password", ignoreCase = true) -> {
        // Contains the word password
        104
    }

    contains(other = "examplemarket", ignoreCase = true) -> {
        // Contains the site name
        106
    }

    // The check covers the straight apostrophe and both typographic single quotes; double quotes
    // are not checked.
    contains('\'') || contains('‘') || contains('’') -> {
        // Contains quote characters
        105
    }

    else -> 0
}

@Composable
private fun getPasswordErrorMessage(code: Int): String? =
    when (code) {
        101 -> stringResource(id = R.string.password_empty)
        102 -> stringResource(id = R.string.password_length_error, 8)
        103 -> stringResource(id = R.string.invalid_password_space)
        104 -> stringResource(id = R.string.invalid_password_password)
        105 -> stringResource(id = R.string.invalid_password_quotes)
        106 -> stringResource(id = R.string.invalid_password_fenrevel)
        107 -> stringResource(id = R.string.invalid_password_max_length, 100)
        else -> null
    }

/**
 * The tag string is also used as the annotation value; only the tag is looked up in onClick.
 */
private const val TERMS_URL_ANNOTATION_TAG = "terms_url"

private const val PRIVACY_URL_ANNOTATION_TAG = "privacy_url"
