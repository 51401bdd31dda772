/*
 * Renders a bottom-sheet body that collects a first name, last name, email and phone number, then
 * hands them to the caller as a ContactInfo when the button is tapped and every field passes
 * validation. Each field's text, input state and error message live in rememberSaveable
 * MutableStates created in the composable. The click handler passes those states to the private
 * validator functions at the end, which write ERROR or DEFAULT and an error string back into them,
 * and the fields recompose to show the result. The phone text is reformatted into grouped digits
 * on every keystroke and reduced to bare digits again on submit. While showLoading is true, a
 * surface-coloured overlay with a spinner covers the form and the button is disabled.
 */
package nz.co.fenrevel.enquiryform.ui.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import nz.co.fenrevel.enquiryform.R
import nz.co.fenrevel.enquiryform.data.model.ContactInfo
import nz.co.fenrevel.propertylistingdetails.api.R as ApiR
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonProperties
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster800
import nz.norbenex.compose.theme.silverfern10
import nz.norbenex.compose.theme.waitomo600
import nz.norbenex.compose.theme.color.LocalTangramColors
import nz.norbenex.compose.util.modifyIf

/**
 * Builds the whole sheet from one Box. The form column comes first and the loading overlay is
 * drawn second, so the overlay sits on top of the form when it is shown. Each field's initial text
 * is taken from info, and a null info or null property starts that field empty. onTapAction runs
 * only from the button, and only after all four validators return true.
 */
@Composable
fun AppraisalContactInfoBottomSheetContent(
    modifier: Modifier = Modifier,
    info: ContactInfo?,
    title: String?,
    detailsTitle: String?,
    @DrawableRes iconRes: Int = ApiR.drawable.ic_unlock,
    @StringRes buttonTextRes: Int = R.string.next,
    showButtonIcon: Boolean = false,
    showLoading: Boolean = false,
    bodyText: String? = null,
    imageUrl: String? = null,
    showImage: Boolean = false,
    onTapAction: (ContactInfo) -> Unit
) {
    // Keeps at most 12 digits and groups them as "xxx - xxx - rest"
    val formatPhone = remember {
        { raw: String? ->
            val digits = raw.orEmpty().filter(Char::isDigit).take(12)
            // For example, "0211234567" has 10 digits and becomes "021 - 123 - 4567", "02112"
            // becomes "021 - 12", and "02" stays "02". Null or digit-free input becomes an empty
            // string.
            when {
                digits.length <= 3 -> digits
                digits.length <= 6 -> "${digits.take(3)} - ${digits.substring(3)}"
                else -> "${digits.take(3)} - ${digits.substring(3, 6)} - ${
                    digits.substring(
                        6
                    )
                }"
            }
        }
    }

    // Because no keys are passed, info is read only when the state is first created, and later
    // changes to info do not overwrite what the user typed. TextFieldValue.Saver keeps both the
    // text and the selection across configuration changes.
    val firstName = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(info?.firstName ?: ""))
    }

    val lastName = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(info?.lastName ?: ""))
    }

    val email = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(info?.email ?: ""))
    }

    // The phone number starts in the same grouped format the change handler produces, with the
    // cursor placed at position 0.
    val phone = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(
            TextFieldValue(
                text = formatPhone(info?.phone),
                selection = TextRange.Zero
            )
        )
    }

    // Each field has a state and error pair that only the validators below write to. An empty
    // string is the value they use when a field has no error.
    val phoneState = rememberSaveable { mutableStateOf(TGInputState.DEFAULT) }
    val phoneError = rememberSaveable { mutableStateOf("") }
    val firstNameState = rememberSaveable { mutableStateOf(TGInputState.DEFAULT) }
    val firstNameError = rememberSaveable { mutableStateOf("") }
    val lastNameState = rememberSaveable { mutableStateOf(TGInputState.DEFAULT) }
    val lastNameError = rememberSaveable { mutableStateOf("") }
    val emailState = rememberSaveable { mutableStateOf(TGInputState.DEFAULT) }
    val emailError = rememberSaveable { mutableStateOf("") }

    // These strings are resolved here, during composition, because stringResource cannot be called
    // from the click lambda where validation actually runs.
    val errorEmptyPhoneNumberMessage = stringResource(R.string.appraisal_phone_error_empty)
    val errorWrongStartNumberMessage = stringResource(R.string.appraisal_phone_error_0)
    val errorWrongLengthMessage = stringResource(R.string.appraisal_phone_error_6_digits)
    val firstNameMessage = stringResource(R.string.appraisal_first_Name)
    val lastNameMessage = stringResource(R.string.appraisal_last_Name)
    val emailMessage = stringResource(R.string.appraisal_email)

    // The theme's dark flag is read once and reused to swap the button's background, text and icon
    // colours.
    val isDark = TangramTheme.colors.isDark

    Box {
        Column(
            modifier = modifier
                .animateContentSize()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title falls back to the default contact-info string. An empty string is still
            // shown as given.
            val header = if (title == null) {
                stringResource(R.string.appraisal_contact_info)
            } else {
                title
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = 26.dp
                    )
            ) {
                TGHeader3(
                    text = header,
                    modifier = Modifier
                        .align(alignment = Alignment.Center)
                )
            }

            // The avatar block is shown only when showImage is true. With a null or failing
            // imageUrl, the error slot fills the 68dp circle with the surface colour, and a null
            // bodyText shows as empty text.
            if (showImage) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SubcomposeAsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .size(68.dp)
                            .clip(shape = CircleShape)
                            .border(
                                border = BorderStroke(
                                    width = 0.5.dp,
                                    color = Color(0xFFD7D5D2)
                                ),
                                shape = CircleShape
                            ),
                        error = {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(color = TangramTheme.colors.TGSurface)
                            )
                        },
                        contentScale = ContentScale.Fit
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    TGBodyCompactBold(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 32.dp,
                                end = 32.dp
                            ),
                        text = bodyText ?: "",
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }

            // Only the details part scrolls, so the header and image stay fixed. imePadding adds
            // the keyboard's height as padding so the lower fields and the button can be scrolled
            // above it.
            Column(
                modifier = Modifier
                    .verticalScroll(
                        state = rememberScrollState()
                    )
                    .imePadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null detailsTitle falls back to the default contact-details string.
                TGBodyBold(
                    modifier = Modifier
                        .padding(
                            bottom = 12.dp
                        ),
                    text = if (detailsTitle == null) {
                        stringResource(R.string.appraisal_contact_details)
                    } else {
                        detailsTitle
                    }
                )
                // The fields, divider, notice and button are spaced evenly 12dp apart.
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The key is the state holder itself, which stays the same object across
                    // recompositions, so this lambda is created once rather than on every
                    // keystroke.
                    val onFirstNameChange = remember(firstName) {
                        { newName: TextFieldValue ->
                            firstName.value = newName
                        }
                    }
                    AppraisalInputField(
                        textFieldValue = firstName.value,
                        onValueChange = onFirstNameChange,
                        label = stringResource(R.string.first_name),
                        state = firstNameState.value,
                        supportingText = firstNameError.value,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        )
                    )
                    val onLastNameChange = remember(lastName) {
                        { newName: TextFieldValue ->
                            lastName.value = newName
                        }
                    }
                    AppraisalInputField(
                        textFieldValue = lastName.value,
                        onValueChange = onLastNameChange,
                        label = stringResource(R.string.last_name),
                        state = lastNameState.value,
                        supportingText = lastNameError.value,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        )
                    )
                    val onEmailChange = remember(email) {
                        { newName: TextFieldValue ->
                            email.value = newName
                        }
                    }
                    AppraisalInputField(
                        textFieldValue = email.value,
                        onValueChange = onEmailChange,
                        label = stringResource(R.string.email),
                        state = emailState.value,
                        supportingText = emailError.value,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next
                        )
                    )
                    // The digit count is capped at 12 here, so the field can never hold a longer
                    // number than formatPhone allows.
                    val onPhoneChange = remember(phone) {
                        { newInput: TextFieldValue ->
                            val digits = newInput.text.filter { it.isDigit() }.take(12)
                            val formatted = formatPhone(digits)
                            // Shift the cursor by the number of characters the formatting added or removed
                            val selectionOffset = newInput.selection.end + (formatted.length - newInput.text.length)
                            // Pasting text or non-digit characters can push the computed offset
                            // below 0 or past the end of the new text. Clamping keeps the cursor
                            // inside the reformatted string.
                            val coercedSelection = selectionOffset.coerceIn(0, formatted.length)

                            phone.value = TextFieldValue(
                                text = formatted,
                                selection = TextRange(coercedSelection)
                            )
                        }
                    }
                    // The numeric keyboard and the Done action make this the last field in the
                    // keyboard order.
                    AppraisalInputField(
                        textFieldValue = phone.value,
                        onValueChange = onPhoneChange,
                        label = stringResource(R.string.phone),
                        state = phoneState.value,
                        supportingText = phoneError.value,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        )
                    )
                    TGDivider(
                        modifier = Modifier
                            .padding(vertical = 6.dp)
                    )

                    // A notice with a 1dp rounded border holds the save-information title and
                    // message. It has no interaction.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(
                                width = 1.dp,
                                shape = RoundedCornerShape(8.dp),
                                color = waitomo600
                            )
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(15.dp)
                        ) {
                            TGBodyCompactBold(
                                modifier = Modifier
                                    .padding(
                                        bottom = 4.dp
                                    ),
                                color = TangramTheme.colors.TGtextPrimary,
                                text = stringResource(R.string.we_will_save_this)
                            )
                            TGBodyCompact(
                                text = stringResource(R.string.we_will_save_this_message)
                            )
                        }
                    }

                    Column {
                        Spacer(modifier = Modifier.height(6.dp))
                        // The background and content colours are the same two theme colours,
                        // swapped between dark and light themes. This keeps the label readable on
                        // either theme.
                        val backgroundColor = if (isDark) silverfern10 else bluffoyster800
                        val contentColor = if (isDark) bluffoyster800 else silverfern10
                        val buttonColors = ButtonDefaults.buttonColors(
                            backgroundColor = backgroundColor,
                            contentColor = contentColor
                        )
                        val buttonElevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 0.dp
                        )
                        // The handler is rebuilt whenever any state holder, resolved message or
                        // onTapAction changes. A new onTapAction or a locale change in the
                        // messages is therefore picked up. The button itself is disabled while
                        // showLoading is true, so taps are ignored during loading.
                        Button(
                            onClick = remember(
                                firstName,
                                firstNameState,
                                firstNameError,
                                firstNameMessage,
                                lastName,
                                lastNameState,
                                lastNameError,
                                lastNameMessage,
                                email,
                                emailState,
                                emailError,
                                emailMessage,
                                phone,
                                phoneState,
                                phoneError,
                                errorEmptyPhoneNumberMessage,
                                errorWrongStartNumberMessage,
                                errorWrongLengthMessage,
                                onTapAction
                            ) {
                                {
                                    // && stops at the first field that fails, so only that field
                                    // is marked as an error. Fields after it keep whatever state
                                    // and error they had before. All four must pass, in the order
                                    // first name, last name, email, phone, before onTapAction is
                                    // called.
                                    if (isFirstNameValid(
                                            message = firstNameMessage,
                                            firstName = firstName,
                                            firstNameState = firstNameState,
                                            firstNameError = firstNameError
                                        ) && isLastNameValid(
                                            message = lastNameMessage,
                                            lastName = lastName,
                                            lastNameState = lastNameState,
                                            lastNameError = lastNameError
                                        ) && isEmailValid(
                                            message = emailMessage,
                                            email = email,
                                            emailState = emailState,
                                            emailError = emailError
                                        ) && isPhoneNumberValid(
                                            errorEmptyPhoneNumberMessage = errorEmptyPhoneNumberMessage,
                                            errorWrongStartNumberMessage = errorWrongStartNumberMessage,
                                            errorWrongLengthMessage = errorWrongLengthMessage,
                                            phone = phone,
                                            phoneState = phoneState,
                                            phoneError = phoneError
                                        )
                                    ) {
                                        // The names and email are passed as typed, without
                                        // trimming, even though validation trimmed them only to
                                        // test for emptiness. The phone keeps only its digits, so
                                        // "021 - 123 - 4567" is sent as "0211234567".
                                        onTapAction(
                                            ContactInfo(
                                                firstName = firstName.value.text,
                                                lastName = lastName.value.text,
                                                email = email.value.text,
                                                phone = phone.value.text.filter { it.isDigit() }
                                            )
                                        )
                                    }
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .defaultMinSize(
                                    minHeight = 48.dp
                                )
                                .clip(
                                    shape = RoundedCornerShape(8.dp)
                                ),
                            enabled = !showLoading,
                            interactionSource = remember { MutableInteractionSource() },
                            elevation = buttonElevation,
                            colors = buttonColors,
                            contentPadding = TGButtonProperties.buttonPadding
                        ) {
                            // The icon uses the same swapped colour as the label so it matches the
                            // button's content colour.
                            if (showButtonIcon) {
                                TGIcon(
                                    modifier = Modifier
                                        .align(alignment = Alignment.CenterVertically)
                                        .size(16.dp),
                                    id = iconRes,
                                    contentDescription = null,
                                    tint = if (isDark) bluffoyster800 else silverfern10
                                )
                            }
                            // The 8dp start padding appears only when an icon is shown, so a label
                            // without an icon stays centred with no gap.
                            TGBodyBold(
                                modifier = Modifier
                                    .modifyIf(showButtonIcon) { padding(start = 8.dp) }
                                    .align(alignment = Alignment.CenterVertically),
                                text = stringResource(buttonTextRes),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
                // Trailing space lets the button scroll clear of the sheet's bottom edge.
                Spacer(modifier = Modifier.height(26.dp))
            }
        }

        // matchParentSize makes the overlay cover exactly the area the form column measured. It
        // fades in and out instead of changing the Box's size.
        AnimatedVisibility(
            modifier = Modifier.matchParentSize(),
            visible = showLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The opaque surface background hides the form beneath the overlay. The test tag lets
            // UI tests find the overlay.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(color = TangramTheme.colors.TGSurface)
                    .testTag("progress_indicator")
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(alignment = Alignment.Center),
                    color = LocalTangramColors.current.TGPrimary
                )
            }
        }
    }
}

/**
 * A field is invalid when its text is empty after trimming, so input of only spaces also fails.
 * Both outcomes write the state and the error, so a field flagged on an earlier tap is cleared
 * once it is filled in. The Boolean result feeds the && chain in the button's click handler.
 */
private fun validateField(
    fieldValue: TextFieldValue,
    onStateChange: (TGInputState) -> Unit,
    onErrorChange: (String) -> Unit,
    errorMessage: String
): Boolean {
    if (fieldValue.text.trim().isEmpty()) {
        onStateChange(TGInputState.ERROR)
        onErrorChange(errorMessage)
        return false
    } else {
        onStateChange(TGInputState.DEFAULT)
        onErrorChange("")
        return true
    }
}

/**
 * Adapts the first-name state holders to validateField's callbacks. A failure shows the
 * caller-resolved first-name message.
 */
private fun isFirstNameValid(
    message: String,
    firstName: MutableState<TextFieldValue>,
    firstNameState: MutableState<TGInputState>,
    firstNameError: MutableState<String>
) = validateField(
    fieldValue = firstName.value,
    onStateChange = { firstNameState.value = it  },
    onErrorChange = { firstNameError.value = it },
    errorMessage = message
)

/**
 * Adapts the last-name state holders to validateField's callbacks. A failure shows the
 * caller-resolved last-name message.
 */
private fun isLastNameValid(
    message: String,
    lastName: MutableState<TextFieldValue>,
    lastNameState: MutableState<TGInputState>,
    lastNameError: MutableState<String>
) = validateField(
    fieldValue = lastName.value,
    onStateChange = { lastNameState.value = it  },
    onErrorChange = { lastNameError.value = it },
    errorMessage = message
)

/**
 * Adapts the email state holders to validateField's callbacks. The only check is that the text is
 * not blank.
 */
private fun isEmailValid(
    message: String,
    email: MutableState<TextFieldValue>,
    emailState: MutableState<TGInputState>,
    emailError: MutableState<String>
) = validateField(
    fieldValue = email.value,
    onStateChange = { emailState.value = it  },
    onErrorChange = { emailError.value = it },
    errorMessage = message
)

/**
 * The checks run in a fixed order, and the first one that fails sets its own message. The order is
 * empty, then a first digit other than 0, then fewer than 6 digits. Examples: "" is empty,
 * "211234" has the wrong start, "02112" is too short, and "021123" passes. There is no upper limit
 * here, because the input handler already caps the number at 12 digits.
 */
private fun isPhoneNumberValid(
    errorEmptyPhoneNumberMessage: String,
    errorWrongStartNumberMessage: String,
    errorWrongLengthMessage: String,
    phone: MutableState<TextFieldValue>,
    phoneState: MutableState<TGInputState>,
    phoneError: MutableState<String>
): Boolean {
    // Filtering out the " - " separators means the checks count only real digits, not formatting
    // characters.
    val rawDigits = phone.value.text.filter { it.isDigit() }
    return when {
        rawDigits.isEmpty() -> {
            phoneState.value = TGInputState.ERROR
            phoneError.value = errorEmptyPhoneNumberMessage
            false
        }

        !rawDigits.startsWith("0") -> {
            phoneState.value = TGInputState.ERROR
            phoneError.value = errorWrongStartNumberMessage
            false
        }

        rawDigits.length < 6 -> {
            phoneState.value = TGInputState.ERROR
            phoneError.value = errorWrongLengthMessage
            false
        }

        else -> {
            // A successful check resets the state and clears any earlier phone error, the same way
            // validateField does for the other fields.
            phoneState.value = TGInputState.DEFAULT
            phoneError.value = ""
            true
        }
    }
}
