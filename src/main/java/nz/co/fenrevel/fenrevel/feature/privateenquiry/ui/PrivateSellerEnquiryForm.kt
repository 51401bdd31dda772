/*
 * Builds a scrollable enquiry form for contacting a private seller: an optional vehicle summary, a
 * message box, optional name, phone and email fields, optional finance opt-in, a send-a-copy
 * toggle and a send button. Every field value and every validation state is held locally in
 * rememberSaveable, so entries survive recreation while the caller only supplies flags and
 * callbacks. The message is validated on each keystroke, and phone and email are validated as they
 * are edited. All three are checked again when send is tapped, and submitForm receives the values
 * only when every check passes.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.PersonalDetailsData
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.VehicleDetails
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.textfields.TGInputDefault
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun PrivateSellerEnquiryForm(
    modifier: Modifier = Modifier,
    details: VehicleDetails?,
    isSubmitting: Boolean,
    submitForm: (
        message: String,
        sendCopyToMe: Boolean,
        isInterestedInFinance: Boolean,
        personalDetails: PersonalDetailsData,
    ) -> Unit,
    onClickFinanceWebsite: () -> Unit,
    showFinanceSection: Boolean,
    showPersonalDetails: Boolean,
    initialPersonalDetails: PersonalDetailsData,
) {
    val focusManager = LocalFocusManager.current
    // Each InputState starts as DEFAULT, so no error text shows until the user edits a field or
    // taps send.
    var messageInputState by rememberSaveable { mutableStateOf(InputState.DEFAULT) }
    var emailInputState by rememberSaveable { mutableStateOf(InputState.DEFAULT) }
    var phoneInputState by rememberSaveable { mutableStateOf(InputState.DEFAULT) }
    var message by rememberSaveable { mutableStateOf("") }
    var sendCopyToMe by rememberSaveable { mutableStateOf(false) }
    var isInterestedInFinance by rememberSaveable { mutableStateOf(false) }
    // initialPersonalDetails seeds these fields only on first composition; rememberSaveable has no
    // key, so a later change to that parameter does not reset what the user typed.
    var firstName by rememberSaveable { mutableStateOf(initialPersonalDetails.firstName) }
    var lastName by rememberSaveable { mutableStateOf(initialPersonalDetails.lastName) }
    var phone by rememberSaveable { mutableStateOf(initialPersonalDetails.phone) }
    var email by rememberSaveable { mutableStateOf(initialPersonalDetails.email) }

    // verticalScroll comes before padding so the 16dp inset scrolls with the content instead of
    // framing a fixed viewport.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .pointerInput(Unit) {
                // A tap on any empty area of the form drops focus, which dismisses the keyboard;
                // the Unit key keeps the detector from restarting on recomposition.
                detectTapGestures {
                    focusManager.clearFocus()
                }
            }
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The vehicle summary is drawn only when details is non-null, clipped to 12dp rounded
        // corners.
        details?.let { safeDetails ->
            VehicleDetailsSection(
                vehicleDetails = safeDetails,
                modifier = Modifier.clip(RoundedCornerShape(12.dp)),
            )
        }
        // Validation uses the trimmed length, but the remaining-characters counter uses the raw
        // length clamped at zero. For example, 520 typed characters show 0 remaining, and
        // MAX_CHARACTERS is also passed as the format argument of the error text.
        TGInputDefault(
            modifier = Modifier
                .padding(top = 12.dp),
            value = message,
            state = messageInputState.state(),
            onValueChange = {
                message = it
                messageInputState = InputState.validateMessageInput(
                    it.trim().length,
                    MAX_CHARACTERS,
                )
            },
            label = stringResource(R.string.private_seller_enquiry_form_message),
            placeholder = stringResource(R.string.private_seller_enquiry_form_placeholder),
            bottomText = messageInputState.errorTextResId()?.let { stringResource(id = it, MAX_CHARACTERS) },
            description = stringResource(
                id = R.string.private_seller_enquiry_form_characters_remaining,
                if (message.length <= MAX_CHARACTERS) MAX_CHARACTERS - message.length else 0,
            ),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            minMaxHeight = Pair(180.dp, 360.dp),
        )

        // When this section is hidden, phone and email keep their initial values, and the send
        // handler still validates them. Those initial values must therefore pass for the form to
        // send.
        if (showPersonalDetails) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(24.dp))

                TGHeader3(text = stringResource(R.string.private_seller_enquiry_form_your_details))

                // First and last name go through PrivateInfoInputField with no validation, so any
                // text, including blank, is stored and sent as typed.
                PrivateInfoInputField(
                    value = firstName,
                    setValue = { firstName = it },
                    label = stringResource(R.string.private_seller_enquiry_form_first_name),
                    tag = "First name",
                    iconRes = R.drawable.vd_person,
                )

                PrivateInfoInputField(
                    value = lastName,
                    setValue = { lastName = it },
                    label = stringResource(R.string.private_seller_enquiry_form_last_name),
                    tag = "Last name",
                    iconRes = R.drawable.vd_person,
                )

                // Phone is trimmed on every change and stored trimmed, so a space typed at either
                // end is dropped at once. The validation state is computed from the same trimmed
                // text.
                TGInputDefault(
                    value = phone,
                    state = phoneInputState.state(),
                    onValueChange = {
                        phoneInputState = InputState.validatePhoneInput(it.trim())
                        phone = it.trim()
                    },
                    label = stringResource(R.string.private_seller_enquiry_form_phone),
                    leadingIcon = { },
                    tag = "Phone",
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Next,
                    ),
                    maxLines = 1,
                    bottomText = phoneInputState.errorTextResId()?.let { stringResource(id = it) },
                )

                // Email follows the same pattern as phone: it is trimmed on each change, and the
                // stored value and the validation state both come from the trimmed text.
                TGInputDefault(
                    value = email,
                    state = emailInputState.state(),
                    onValueChange = {
                        emailInputState = InputState.validateEmailInput(it.trim())
                        email = it.trim()
                    },
                    label = stringResource(R.string.private_seller_enquiry_form_email),
                    leadingIcon = { },
                    tag = "Email",
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next,
                    ),
                    maxLines = 1,
                    bottomText = emailInputState.errorTextResId()?.let { stringResource(id = it) },
                )
            }
        }

        Spacer(
            modifier = Modifier
                .height(40.dp),
        )

        // The finance opt-in and its divider appear only when showFinanceSection is set. Otherwise
        // isInterestedInFinance stays false and is sent as false.
        if (showFinanceSection) {
            InterestedInFinanceSection(
                modifier = Modifier.padding(bottom = 8.dp),
                checked = isInterestedInFinance,
                setValue = { isInterestedInFinance = it },
                onClick = onClickFinanceWebsite,
            )

            TGDivider(
                modifier = Modifier
                    .padding(),
            )
        }

        EmailMeCopySection(
            checked = sendCopyToMe,
            setValue = { sendCopyToMe = it },
        )

        TGDivider(
            modifier = Modifier
                .padding(bottom = 16.dp),
        )

        // isLoading reflects isSubmitting, which the caller owns. The form never sets it, so the
        // caller must raise it while a submission is running.
        TGButtonPrimary(
            text = stringResource(R.string.private_seller_enquiry_form_send),
            isLoading = isSubmitting,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("Send button"),
        ) {
            // While a submission is running, taps are ignored, so repeated taps cannot call
            // submitForm twice.
            if (!isSubmitting) {
                // All three fields are checked again on send, because a field the user never
                // edited still holds InputState.DEFAULT and would otherwise pass unseen. The
                // message is checked and sent in its trimmed form.
                messageInputState = InputState.validateMessageInput(message.trim().length, MAX_CHARACTERS)
                // Email and phone are validated as stored, which is already trimmed, so no extra
                // trim is needed here.
                emailInputState = InputState.validateEmailInput(email)
                phoneInputState = InputState.validatePhoneInput(phone)
                // Any state other than VALID leaves the new error states on screen and sends
                // nothing.
                if (messageInputState == InputState.VALID &&
                    emailInputState == InputState.VALID &&
                    phoneInputState == InputState.VALID
                ) {
                    // Names are passed exactly as typed, while phone and email carry the trimmed
                    // values kept during editing.
                    submitForm(
                        message.trim(),
                        sendCopyToMe,
                        isInterestedInFinance,
                        PersonalDetailsData(
                            firstName = firstName,
                            lastName = lastName,
                            phone = phone,
                            email = email,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * A single-line text field with an optional leading icon and an IME action of Next, with no
 * validation state or error text. Every change goes straight to setValue. The icon slot gets a
 * composable only when iconRes is non-null, drawn at 18dp in the primary text colour with no
 * content description. keyboardType defaults to plain text.
 */
@Composable
fun PrivateInfoInputField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    setValue: (String) -> Unit,
    tag: String? = null,
    iconRes: Int? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    TGInputDefault(
        value = value,
        onValueChange = setValue,
        label = label,
        modifier = modifier,
        leadingIcon = iconRes?.let { icon ->
            @Composable {
                TGIcon(
                    icon,
                    null,
                    Modifier.size(18.dp),
                    TangramTheme.colors.TGtextPrimary,
                )
            }
        },
        tag = tag,
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = ImeAction.Next,
        ),
        maxLines = 1,
    )
}

/**
 * This limit is shared by message validation, the remaining-characters counter and the error text
 * argument, so changing it moves all three together.
 */
private const val MAX_CHARACTERS = 500
