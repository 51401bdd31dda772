/*
 * Renders the dealer finance enquiry form from a view-model state. While the state has no form
 * data, a centred spinner is shown; otherwise a scrolling form is built from that data. The form
 * keeps its own saveable copy of the data. Each field writes back by copying it with one property
 * changed, and the submit button hands the latest copy to the caller. Drop-down and text inputs go
 * through two small shared wrappers, and the contact fields sit in a separate section that
 * receives the same setter as the rest of the form.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.ui.applyInsetsPadding
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.choices.TGDropDown
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.textfields.TGInputDefault
import nz.norbenex.compose.textfields.TGTextInputArea
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * Entry point. A null formData is the only signal for the loading view, and inProgress is used
 * only for the submit button's loading look, not for the fields.
 */
@Composable
fun DealerFinanceEnquiryScreen(
    modifier: Modifier = Modifier,
    state: DealerFinanceEnquiryViewModel.State,
    onSubmit: (DealerFinanceEnquiryViewModel.State.FormData) -> Unit
) {
    val formData = state.formData
    if (formData == null) {
        LoadingIndicator(modifier = modifier)
    } else {
        // Scroll is applied before the 16.dp padding, so the padding sits inside the scrolling
        // content and scrolls with it.
        DealerFinanceEnquiryForm(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            data = formData,
            inProgress = state.inProgress,
            onSubmit = onSubmit
        )
    }
}

@Composable
private fun LoadingIndicator(modifier: Modifier = Modifier) {
    // The Box fills the available space, and the indicator is centred by its own align modifier,
    // which overrides the TopStart content alignment.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center).testTag("Loading"),
            color = LocalTangramColors.current.TGPrimary
        )
    }
}

/**
 * Edits stay local until submit. Because rememberSaveable has no keys, the copy is seeded from
 * data on first composition only and then restored across recreation. A different data passed in
 * later is ignored by the form.
 */
@Composable
private fun DealerFinanceEnquiryForm(
    modifier: Modifier = Modifier,
    data: DealerFinanceEnquiryViewModel.State.FormData,
    inProgress: Boolean,
    onSubmit: (DealerFinanceEnquiryViewModel.State.FormData) -> Unit
) {
    // Local, saveable copy of the form that is edited in place and submitted on click
    val (formData, setFormData) = rememberSaveable { mutableStateOf(data) }

    Column(
        modifier = modifier.padding(
            WindowInsets.systemBars.asPaddingValues()
                .applyInsetsPadding(LocalLayoutDirection.current, top = 0.dp)
        ),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // Deposit is kept as a raw string. The decimal keyboard type is only a hint to the input
        // method, so any text can still be stored and submitted.
        TextField(
            label = stringResource(R.string.finance_form_deposit),
            value = formData.deposit,
            onValueChange = { setFormData(formData.copy(deposit = it)) },
            placeholder = "Deposit",
            keyboardType = KeyboardType.Decimal
        )

        // Both the selected value and its option list are read from the local copy, so the options
        // are those captured when the copy was seeded.
        DropDownField(
            modifier = Modifier.testTag("Loan term"),
            label = stringResource(R.string.finance_form_loan_term),
            value = formData.loanTerm,
            onValueChange = { setFormData(formData.copy(loanTerm = it)) },
            options = formData.loanTermOptions,
        )

        // Optional fields only show an extra caption after the label. Nothing in this form checks
        // that the other fields are filled before submit.
        DropDownField(
            modifier = Modifier.testTag("End of loan payment"),
            label = stringResource(R.string.finance_form_end_of_loan_payment),
            description = stringResource(R.string.finance_form_end_of_loan_payment_description),
            value = formData.endOfLoanPayment,
            onValueChange = { setFormData(formData.copy(endOfLoanPayment = it)) },
            options = formData.endOfLoanPaymentOptions,
            optional = true
        )

        DropDownField(
            modifier = Modifier.testTag("Residency status"),
            label = stringResource(R.string.finance_form_residency),
            value = formData.residencyStatus,
            onValueChange = { setFormData(formData.copy(residencyStatus = it)) },
            options = formData.residencyStatusOptions,
        )

        DropDownField(
            modifier = Modifier.testTag("Current employment type"),
            label = stringResource(R.string.finance_form_employment),
            value = formData.employmentType,
            onValueChange = { setFormData(formData.copy(employmentType = it)) },
            options = formData.employmentTypeOptions,
        )

        DropDownField(
            modifier = Modifier.testTag("Driver licence"),
            label = stringResource(R.string.finance_form_driver_licence),
            value = formData.driverLicence,
            onValueChange = { setFormData(formData.copy(driverLicence = it)) },
            options = formData.driverLicenceOptions,
        )

        DropDownField(
            modifier = Modifier.testTag("Purchase date"),
            label = stringResource(R.string.finance_form_purchase_date),
            value = formData.purchaseDate,
            onValueChange = { setFormData(formData.copy(purchaseDate = it)) },
            options = formData.purchaseDateOptions,
            optional = true
        )

        // The caption counts characters left. With 120 characters typed it reads 500 - 120 = 380,
        // and it reaches 0 at the maxLength of 500. The height grows with the text between 180.dp
        // and 360.dp.
        TGTextInputArea(
            value = formData.additionalDetails,
            onValueChange = { setFormData(formData.copy(additionalDetails = it)) },
            header = stringResource(R.string.finance_form_additional_details),
            placeholder = stringResource(R.string.finance_form_additional_details_placeholder),
            caption = stringResource(
                R.string.finance_form_characters_remaining,
                500 - formData.additionalDetails.length
            ),
            modifier = Modifier.heightIn(min = 180.dp, max = 360.dp),
            maxLength = 500,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
        )

        // YourDetails receives setFormData itself, so each contact edit replaces the whole local
        // form with the copy built inside YourDetails.
        YourDetails(
            data = formData,
            onChange = setFormData
        )

        // Submits the local copy as it stands at the moment of the click, including any fields the
        // user never touched.
        TGButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onSubmit(formData) },
            text = stringResource(R.string.finance_form_submit),
            isLoading = inProgress,
        )
    }
}

/**
 * Shared drop-down layout: a label row, then the bordered drop-down, then the description only
 * when one is given.
 */
@Composable
private fun DropDownField(
    modifier: Modifier = Modifier,
    label: String,
    description: String? = null,
    value: String,
    onValueChange: (String) -> Unit,
    options: List<String>,
    optional: Boolean = false
) {
    val shape = RoundedCornerShape(4.dp)
    val borderWidth = 1.dp
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // FlowRow lets the optional caption wrap onto the next line when the label is long.
        // alignByBaseline keeps both texts on a common baseline when they share a line.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
            TGHeader3(modifier = Modifier.alignByBaseline(), text = label)
            if (optional) {
                TGCaption(
                    modifier = Modifier.alignByBaseline(),
                    text = stringResource(R.string.finance_form_optional),
                )
            }
        }
        // The border comes from this modifier, a 1.dp outline with 4.dp rounded corners, so every
        // drop-down on the form looks the same.
        TGDropDown(
            modifier = Modifier.border(borderWidth, TangramTheme.colors.TGoutline, shape),
            items = options,
            selected = value,
            onSelected = onValueChange,
            textStyle = TangramTheme.typography.body
        )
        if (description != null) {
            TGCaption(text = description)
        }
    }
}

/**
 * Holds no state of its own. Each field builds a copy of data with one property changed and passes
 * it to onChange.
 */
@Composable
private fun YourDetails(
    modifier: Modifier = Modifier,
    data: DealerFinanceEnquiryViewModel.State.FormData,
    onChange: (DealerFinanceEnquiryViewModel.State.FormData) -> Unit,
) {
    // The person icon is shared by both name fields, while phone and email use their own
    // drawables.
    val icon = R.drawable.vd_person

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        TGHeader3(text = stringResource(R.string.finance_form_your_details_section))

        TextField(
            label = stringResource(R.string.finance_form_first_name),
            value = data.firstName,
            onValueChange = { onChange(data.copy(firstName = it)) },
            placeholder = "First name",
            icon = icon
        )

        TextField(
            label = stringResource(R.string.finance_form_last_name),
            value = data.lastName,
            onValueChange = { onChange(data.copy(lastName = it)) },
            placeholder = "Last name",
            icon = icon
        )

        TextField(
            label = stringResource(R.string.finance_form_phone),
            value = data.phone,
            onValueChange = { onChange(data.copy(phone = it)) },
            placeholder = "Phone",
            icon = R.drawable.phone,
            keyboardType = KeyboardType.Phone
        )

        TextField(
            label = stringResource(R.string.finance_form_email),
            value = data.email,
            onValueChange = { onChange(data.copy(email = it)) },
            placeholder = "Email",
            icon = R.drawable.mail,
            keyboardType = KeyboardType.Email
        )
    }
}

/**
 * Single-line wrapper used for every text input except the additional-details area. ImeAction.Next
 * on each one moves focus onward rather than closing the keyboard.
 */
@Composable
private fun TextField(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String? = null,
    @DrawableRes icon: Int? = null,
    keyboardType: KeyboardType = KeyboardType.Text
) {
    TGInputDefault(
        value = value,
        onValueChange = onValueChange,
        label = label,
        placeholder = placeholder,
        leadingIcon = icon?.let {
            {
                TGIcon(
                    id = it,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = TangramTheme.colors.TGtextPrimary
                )
            }
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = ImeAction.Next
        ),
        maxLines = 1,
        modifier = modifier
    )
}
