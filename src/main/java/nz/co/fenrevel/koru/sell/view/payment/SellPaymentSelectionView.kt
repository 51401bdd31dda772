/*
 * Renders a scrolling payment-option picker: a checkbox list built from paymentOptions, a
 * free-text box shown while the OTHER option is ticked, an optional info box, and an accept
 * button. Options named PING or AFTER_PAY get a logo, a blurb and a tappable terms caption, and
 * all others show their display name. Ticked indices flow from the list into onChange. onChange
 * turns them back into option names, reports them through onUpdatedAttribute, shows or hides the
 * OTHER text box and revalidates it. Each validation result is kept in currentError, and the
 * accept button is enabled only while that error is null.
 */
package nz.co.fenrevel.koru.sell.view.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.ImageLoader
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest

import com.apollographql.apollo.api.Optional

import nz.co.fenrevel.koru.fragment.ListingMetadata.InfoBox
import nz.co.fenrevel.koru.fragment.TaxonomyAttributeConfiguration.PaymentOption
import nz.co.fenrevel.koru.resolvers.LogoUrlResolver
import nz.co.fenrevel.koru.sell.R
import nz.co.fenrevel.koru.sell.error.ValidationError
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruArrayValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruStringValueInput
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedPaymentOptions
import nz.co.fenrevel.koru.sell.view.attributeTypes.SellTextBoxOptionView
import nz.co.fenrevel.koru.sell.view.attributeTypes.TextBoxFormatConfiguration
import nz.co.fenrevel.koru.sell.view.attributeTypes.TextBoxInputType
import nz.co.fenrevel.koru.sell.view.attributeTypes.VisibleLinesConfig
import nz.co.fenrevel.koru.sell.viewmodel.KoruSellProcessSection
import nz.co.fenrevel.koru.type.AttrValueInput
import nz.norbenex.compose.R.dimen
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGButtonsBar
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.choices.TGCheckBoxCustomViewList
import nz.norbenex.compose.choices.TGRadioButtonProperties
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox
import nz.norbenex.compose.theme.TangramTheme

/**
 * selectedOptions, previouslySelected and mandatoryPaymentOptions hold option names, and each is
 * matched against PaymentOption.name by position in paymentOptions.
 */
@Composable
fun SellPaymentSelectionView(
    attributeId: String,
    imageLoader: ImageLoader,
    isMultiSelect: Boolean,
    paymentOptions: List<PaymentOption>,
    textBox: KoruSellProcessSection.TextBox?,
    selectedOptions: List<String>,
    textBoxValue: String?,
    previouslySelected: List<String> = emptyList(),
    onUpdatedAttribute: (KoruAttributeValueInput) -> Unit,
    validateInput: (String) -> ValidationError?,
    onDismiss: () -> Unit,
    onOpenUrl: (String) -> Unit,
    mandatoryPaymentOptions: List<String>,
    infoBox: InfoBox?
) {
    // Positions in this list are the indices the checkbox list works in, so every name-to-index
    // and index-to-name conversion below goes through it.
    val paymentOptionNames = paymentOptions.map { it.name }
    // This is computed once, because remember has no keys, so later changes to selectedOptions do
    // not reset it. A selected name that is not among the options maps to -1.
    val (preselectedIndices, setPreselectedIndices) = remember { mutableStateOf(selectedOptions.map { paymentOptionNames.indexOf(it) }) }
    val otherIndex = paymentOptions.indexOfFirst { it.name == HardcodedPaymentOptions.OTHER.rawValue }
    // If no option is named OTHER, otherIndex is -1 and this is always false, even when some
    // selected name is also missing from the list and so maps to -1.
    val (isOtherSelected, setOtherSelected) = remember { mutableStateOf(otherIndex >= 0 && preselectedIndices.contains(otherIndex)) }
    // Starts as null, so the accept button is enabled until validate first returns an error.
    val (currentError, setCurrentError) = remember { mutableStateOf<ValidationError?>(null) }
    // Built in the same order as paymentOptions, so the index the checkbox list reports for an
    // entry is that option's index in paymentOptionNames.
    val displayOptions: List<@Composable () -> Unit> = paymentOptions.map { option ->
        when (option.name) {
            HardcodedPaymentOptions.PING.rawValue -> { { PingView(option, imageLoader, onOpenUrl) } }
            HardcodedPaymentOptions.AFTER_PAY.rawValue -> { { AfterPayView(option, imageLoader, onOpenUrl) } }
            else -> { { TGBody(option.displayName) } }
        }
    }

    val scrollState = rememberScrollState()
    val safeAreaPadding = WindowInsets.safeContent.asPaddingValues()
    // Wraps validateInput so that every check also records its result in currentError. It is
    // re-created only when validateInput changes.
    val validate: (String) -> ValidationError? = remember(validateInput) { {
        val result = validateInput(it)
        setCurrentError(result)
        result
    } }

    // Mandatory names that are not in the current options map to -1.
    val mandatoryIndicesInCurrentOptions = mandatoryPaymentOptions.map { paymentOptionNames.indexOf(it) }

    val previouslySelectedIndicesInCurrentOption = previouslySelected.map { paymentOptionNames.indexOf(it) }

    // For example, with options [A, B, C], mandatory [A] and previously selected [C], multi select
    // gives [0] and single select gives [0, 2]. distinct drops the repeat when the same option is
    // both mandatory and previously selected.
    val selectedIndices = when(isMultiSelect) {
        // If the attribute is multi select, then mandatory options should be preselected
        true -> mandatoryIndicesInCurrentOptions
        // If the attribute is is single select, then the current selected option should be preselected
        false -> (mandatoryIndicesInCurrentOptions + previouslySelectedIndicesInCurrentOption).distinct()
    }


    // The keys include textBoxValue and textBox, so the lambda always sends the latest text. The
    // steps run in order: store the ticked indices, report the names as an array value, set
    // whether OTHER is shown, then update and revalidate the text box value. Each reported index
    // is used directly to look up paymentOptionNames.
    val onChange = remember(setPreselectedIndices, paymentOptionNames, onUpdatedAttribute, attributeId, otherIndex, setOtherSelected, textBoxValue, textBox, validate) { { items: List<Int> ->
        setPreselectedIndices(items)
        val newSelectedPaymentOptionNames = items.map { paymentOptionNames[it] }
        val newSelectedAttributeValues = newSelectedPaymentOptionNames.map { AttrValueInput(
            value = Optional.presentIfNotNull(it),
        ) }

        // update selected options
        onUpdatedAttribute(
            KoruArrayValueInput(
            attributeId = attributeId,
            value = newSelectedAttributeValues
        ))

        // update the visibility of text box
        val otherSelected = items.contains(otherIndex)
        // When no option is named OTHER, otherIndex is -1, and this is true only if items contains
        // -1.
        setOtherSelected(otherSelected)
        // update the value of a text box
        if (textBox != null) {
            // While OTHER is ticked, the current text is sent, or an empty string when there is
            // none. Otherwise null is sent, which clears the text box attribute.
            onUpdatedAttribute(
                KoruStringValueInput(
                    attributeId = textBox.attributeId,
                    value = if (otherSelected) (textBoxValue ?: "") else null
                ))
            // Passes the text box's attribute id, not its text, to the validator. This refreshes
            // currentError after the value has changed.
            validate(textBox.attributeId)}
    }}

    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = safeAreaPadding.calculateBottomPadding())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val contentPadding = PaddingValues(
            top = TGRadioButtonProperties.listVerticalContentPadding,
            bottom = TGRadioButtonProperties.listVerticalContentPadding,
        )

        // initialSelectedIndices is the state that onChange keeps. selectedIndices is the
        // mandatory or previously chosen set derived above.
        TGCheckBoxCustomViewList(modifier = Modifier.fillMaxWidth(), values = displayOptions, initialSelectedIndices = preselectedIndices, selectedIndices = selectedIndices, contentPadding = contentPadding, onChange = onChange, isTriStateMode = false)

        // The box appears only when a text box is configured and OTHER is currently ticked.
        if (textBox != null && isOtherSelected) {
            // In single-select mode, if OTHER was among the earlier choices, the box stays visible
            // but cannot be edited.
            val disableTextBox = !isMultiSelect && previouslySelected.contains(HardcodedPaymentOptions.OTHER.rawValue)
            SellTextBoxOptionView(
                value = "",
                placeholder = textBox.placeholder,
                attributeId = textBox.attributeId,
                isEnabled = textBox.isEnabled && !disableTextBox,
                visibleLinesConfig = VisibleLinesConfig(textBox.minVisibleLines, textBox.maxVisibleLines),
                attributeValue = textBoxValue,
                onUpdatedAttribute = onUpdatedAttribute,
                validateInput = validate,
                formatConfiguration = TextBoxFormatConfiguration(TextBoxInputType.String)
            )
        }
        // Missing header, text or link label fields become empty strings.
        infoBox?.let {
            val modifier = Modifier.padding(top = dimensionResource(dimen.tg_spacing_unit))
            TGInfoBox(
                modifier = modifier,
                title = it.header.orEmpty(),
                text = it.content.orEmpty(),
                learnMoreLinkDisplayText = it.learnMoreLinkDisplayText.orEmpty(),
                learnMoreClick = remember(it, onOpenUrl) {
                    {
                        // Tapping does nothing when the info box has no link URL.
                        it.learnMoreLinkUrl?.let { url ->
                            onOpenUrl(url.toString())
                        }
                    }
                },
                type = InfoBoxTypes.TYPE_ACTION,
            )
        }
        // Accept just calls onDismiss. The selection has already been reported through
        // onUpdatedAttribute on each change.
        TGButtonsBar(
            primaryButtonText = stringResource(R.string.button_modal_accept),
            primaryButtonEnabled = currentError == null,
            primaryButtonClicked = onDismiss,
            contentPadding = PaddingValues(
                top = 12.dp,
                bottom = dimensionResource(dimen.tg_spacing_unit),
            )
        )
    }
}

/**
 * With no logoUrl, this shows the display name as text. Otherwise it loads the logo image and uses
 * the display name as its content description.
 */
@Composable
private fun LogoImage(option: PaymentOption, loader: ImageLoader) {
    val showText = option.logoUrl == null
    val logoUrl = option.logoUrl
    when {
        !showText -> {
            // Chooses the dark or light logo variant to match the current theme.
            val extension = when (TangramTheme.colors.isDark()) {
                true -> LogoUrlResolver.ColourModeDark
                else -> LogoUrlResolver.ColourModeLight
            }
            // The resolver receives the base URL, the colour mode and the SVG extension. A
            // non-null logoUrl is guaranteed by the branch above.
            val url = LogoUrlResolver.resolve(logoUrl, extension, LogoUrlResolver.ExtensionSVG)
            val request = ImageRequest.Builder(LocalContext.current)
                .data(url.toString())
                .crossfade(true)
                .build()
            // The height is capped at 28dp, so a tall logo cannot stretch the checkbox row.
            val modifier = Modifier.padding(all = 8.dp).heightIn(max = 28.dp)
            SubcomposeAsyncImage(request, option.displayName, loader, modifier) {
                SubcomposeAsyncImageContent()
            }
        }
        showText -> {
            TGBody(option.displayName)
        }
    }
}

/**
 * Shows the logo row, then an optional blurb, then a terms caption in the primary colour that
 * opens the AfterPay terms URL when tapped.
 */
@Composable
private fun AfterPayView(option: PaymentOption, loader: ImageLoader, onOpenUrl: (String) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            LogoImage(option, loader)
        }
        val blurb = displayBlurb(option)
        if (blurb != null) {
            TGCaption(blurb)
        }
        val termsAndConditions = displayTermsAndConditions(option)
        val learnMoreLink = getLearnMoreLink(option)
        
        TGCaption(
            text = termsAndConditions,
            color = TangramTheme.colors.TGPrimary,
            modifier = Modifier.clickable { onOpenUrl(learnMoreLink) }
        )
    }
}

/**
 * Same layout as AfterPayView, but a title-prefix text sits before the logo and the caption opens
 * the Ping terms URL.
 */
@Composable
private fun PingView(option: PaymentOption, loader: ImageLoader, onOpenUrl: (String) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TGBody(stringResource(R.string.payment_option_ping_title_prefix))
            LogoImage(option, loader)
        }
        val blurb = displayBlurb(option)
        if (blurb != null) {
            TGCaption(blurb)
        }
        val termsAndConditions = displayTermsAndConditions(option)
        val learnMoreLink = getLearnMoreLink(option)

        TGCaption(
            text = termsAndConditions,
            color = TangramTheme.colors.TGPrimary,
            modifier = Modifier.clickable { onOpenUrl(learnMoreLink) }
        )
    }
}

@Composable
private fun displayTermsAndConditions(option: PaymentOption): String {
    // The option's display name is inserted into the terms caption text.
    return stringResource(R.string.payment_option_terms_and_conditions_title, option.displayName)
}

@Composable
private fun getLearnMoreLink(option: PaymentOption): String {
    // Picks the terms link by option name, falling back to the default link for any other name.
    val learnMoreResource = when (option.name) {
        HardcodedPaymentOptions.PING.rawValue -> R.string.payment_option_ping_terms_and_conditions_url
        HardcodedPaymentOptions.AFTER_PAY.rawValue -> R.string.payment_option_after_pay_terms_and_conditions_url
        else -> R.string.payment_option_default_terms_and_conditions_url
    }
    return stringResource(learnMoreResource)
}

/**
 * Returns the blurb text, the fee message on its own, or null. A null result makes the callers
 * skip the blurb caption.
 */
@Composable
private fun displayBlurb(option: PaymentOption): String? {
    val sellerPercentage = option.sellerPercentage
    // The fee message exists only when the option has a seller percentage.
    val transactionFeeMessage = if (sellerPercentage != null) {
        stringResource(R.string.payment_option_transaction_fee_message, sellerPercentage)
    } else {
        null
    }
    return when {
        // A blurb that is only whitespace counts as missing, so the result falls back to the fee
        // message alone.
        !option.blurb.isNullOrBlank() -> {
            // Literal backslash-n sequences in the blurb become real line breaks, and trailing
            // periods are removed before it goes into the template. For example, "Pay later."
            // becomes "Pay later". Without a seller percentage, the fee slot is an empty string.
            stringResource(
                R.string.payment_option_blurb,
                option.blurb
                    .replace("\\n", "\n")
                    .trimEnd('.'),
                transactionFeeMessage.orEmpty()
            )
        }
        else -> transactionFeeMessage
    }
}
