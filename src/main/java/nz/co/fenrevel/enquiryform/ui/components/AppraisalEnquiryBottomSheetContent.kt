/*
 * Draws the enquiry page of the appraisal bottom sheet and checks it before anything is sent. Its
 * own saved state holds the message, the appraisal switch, the chosen contact chip and timeframe,
 * and which fields are in error. The caller supplies the address, the option lists and the flags
 * that enable the controls. A local enquiry() builds the Enquiry from that state for both the edit
 * contact link and the send button, and the button calls onTapSendEnquiry only when every required
 * field passes its check.
 */
package nz.co.fenrevel.enquiryform.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.enquiryform.R
import nz.co.fenrevel.enquiryform.data.model.Enquiry
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.TangramTheme

/**
 * The enquiry page of the appraisal bottom sheet: the message to the agent and, when the appraisal
 * is switched on, the address, the preferred contact method and the selling timeframe.
 *
 * The enquiry sent carries the message and the index of the chosen timeframe, or -1 when no
 * appraisal is asked for. [onClickEditContactInfo] gets the enquiry as typed so far, so it can be
 * kept while the contact details are edited.
 */
@Composable
fun AppraisalEnquiryBottomSheetContent(
    headerText: String,
    address: Async<String>,
    _contactOptions: List<String>,
    _timeframeOptions: List<String>,
    isContactEnabled: Boolean,
    currentEnquiry: Enquiry?,
    isEnquiryEnabled: Boolean,
    onTapAddress: () -> Unit,
    onTapSendEnquiry: (Enquiry) -> Unit,
    onClickEditContactInfo: (Enquiry) -> Unit,
    isAddressEditable: Boolean,
    switchAppraisalCheck: (Boolean) -> Unit,
    onMessageChanged: ((String) -> Unit)? = {},
) {
    // TextFieldValue.Saver keeps the text and the cursor across recreation. The rememberSaveable
    // has no keys, so currentEnquiry only seeds the first composition, and a later currentEnquiry
    // does not reset what was typed.
    val message = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(currentEnquiry?.message.orEmpty()))
    }
    // The switch starts on only when the incoming enquiry carries a timeframe. For example, a
    // timeframe of 2 turns the switch on with the third option chosen, and a null enquiry leaves
    // it off with -1.
    var isAppraisalChecked by rememberSaveable { mutableStateOf((currentEnquiry?.timeframe ?: -1) != -1) }
    var timeframe by rememberSaveable { mutableIntStateOf(currentEnquiry?.timeframe ?: -1) }
    // -1 means no contact chip is chosen. The value is not part of the Enquiry, so it always
    // starts unset.
    var contactMethod by rememberSaveable { mutableIntStateOf(-1) }
    // The message error holds the text to show, and null means no error. Together with the two
    // flags below, it is set only when send is tapped.
    var messageError by rememberSaveable { mutableStateOf<String?>(null) }
    var timeframeError by rememberSaveable { mutableStateOf(false) }
    var addressError by rememberSaveable { mutableStateOf(false) }

    // stringResource can only run in composition, so the text is resolved here for use inside the
    // send button's onClick.
    val emptyMessageError = stringResource(R.string.please_enter_your_message)

    // The timeframe only counts while the appraisal is switched on.
    fun enquiry() = Enquiry(
        message = message.value.text,
        timeframe = if (isAppraisalChecked) timeframe else -1,
    )

    // imePadding keeps the fields above the keyboard, and the scroll lets a tall page fit the
    // sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 26.dp),
        ) {
            TGHeader3(
                text = headerText,
                modifier = Modifier.align(Alignment.Center),
            )
        }

        TGBodyBold(
            modifier = Modifier.padding(bottom = 12.dp),
            text = stringResource(R.string.appraisal_what_do_you_want_to_know),
        )
        // Typing clears the message error at once. The callback is nullable, so it is invoked only
        // when one was given.
        AppraisalInputField(
            state = if (messageError != null) TGInputState.ERROR else TGInputState.DEFAULT,
            textFieldValue = message.value,
            onValueChange = {
                message.value = it
                messageError = null
                onMessageChanged?.invoke(it.text)
            },
            label = stringResource(R.string.appraisal_any_other_detail),
            supportingText = messageError,
            minLines = 3,
            maxLines = 6,
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Default,
            ),
        )

        TGDivider(modifier = Modifier.padding(vertical = 16.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TGBody(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.appraisal_request_email_toggle),
            )
            // The change is kept locally and also reported to the caller. The switch can't be
            // toggled while isEnquiryEnabled is false.
            Switch(
                checked = isAppraisalChecked,
                enabled = isEnquiryEnabled,
                onCheckedChange = {
                    isAppraisalChecked = it
                    switchAppraisalCheck(it)
                },
            )
        }

        // While the switch is off these fields leave the layout, but their saved state stays.
        // Turning the switch back on shows the earlier choices, and enquiry() ignores the
        // timeframe in the meantime.
        if (isAppraisalChecked) {
            Spacer(modifier = Modifier.height(16.dp))
            TGBodyBold(
                modifier = Modifier.padding(bottom = 8.dp),
                text = stringResource(R.string.appraisal_enter_address),
            )
            // Only a loaded address is shown. Any other Async state shows the placeholder prompt
            // instead.
            val addressText = (address as? Async.Success)?.invoke()
            // clickable comes before padding, so the padded area is tappable as well.
            TGBody(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = isAddressEditable) { onTapAddress() }
                    .padding(vertical = 8.dp),
                text = addressText ?: stringResource(R.string.please_enter_your_address),
                color = if (addressError) TangramTheme.colors.TGvalidationFail else TangramTheme.colors.TGtextPrimary,
            )

            Spacer(modifier = Modifier.height(16.dp))
            TGBodyBold(
                modifier = Modifier.padding(bottom = 8.dp),
                text = stringResource(R.string.appraisal_contact_method),
            )
            // takeIf turns -1 into null, so no chip appears selected.
            ChipsRow(
                selectedIndex = contactMethod.takeIf { it >= 0 },
                contactOptions = _contactOptions,
                onSelectedIndexChange = { contactMethod = it },
            )

            Spacer(modifier = Modifier.height(16.dp))
            TGBodyBold(
                modifier = Modifier.padding(bottom = 8.dp),
                text = stringResource(R.string.appraisal_time_for_selling),
            )
            // savedState is null until a timeframe is picked. Picking one stores its index and
            // clears the timeframe error.
            DropdownView(
                items = _timeframeOptions,
                placeholder = stringResource(R.string.please_enter_timeframe),
                savedState = timeframe.takeIf { it >= 0 },
                onItemSelect = { _, index ->
                    timeframe = index
                    timeframeError = false
                },
                isError = timeframeError,
            )
        }

        TGDivider(modifier = Modifier.padding(vertical = 16.dp))

        // This passes the enquiry as it stands now, with the timeframe already masked by the
        // switch.
        TGBodyCompact(
            modifier = Modifier
                .clickable(enabled = isContactEnabled) { onClickEditContactInfo(enquiry()) }
                .padding(vertical = 8.dp),
            text = stringResource(R.string.edit_contact_info),
            color = TangramTheme.colors.TGPrimary,
        )

        Spacer(modifier = Modifier.height(16.dp))
        // While isContactEnabled is false the button is disabled and shows a spinner in place of
        // its label.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            enabled = isContactEnabled,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = TangramTheme.colors.TGPrimary),
            onClick = {
                // The message is always needed; the address and the timeframe only when the
                // appraisal is asked for.
                messageError = emptyMessageError.takeIf { message.value.text.isBlank() }
                addressError = isAppraisalChecked && address !is Async.Success
                timeframeError = isAppraisalChecked && timeframe < 0
                if (messageError == null && !addressError && !timeframeError) {
                    // Reached only when all three checks pass. For example, with the switch on, a
                    // message of "Hi", a loaded address and timeframe -1, timeframeError becomes
                    // true and nothing is sent. With the switch off, a blank message alone blocks
                    // sending. All three checks run before this test, so every failing field shows
                    // its error together.
                    onTapSendEnquiry(enquiry())
                }
            },
        ) {
            if (isContactEnabled) {
                TGBodyBold(
                    text = stringResource(R.string.send_enquiry),
                    textAlign = TextAlign.Center,
                    color = TangramTheme.colors.TGSurface,
                )
            } else {
                CircularProgressIndicator(color = TangramTheme.colors.TGSurface)
            }
        }
    }
}
