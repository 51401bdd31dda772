/*
 * Renders the seller's fixed price offer screen for a closed listing: a summary card for the
 * listing, an offer price field, an offer duration field, a disclaimer with a link, and a send
 * button. KoruSellerFixedPriceOfferScreen reads all its data from KoruSellerFixedPriceOfferState
 * and reports edits only through callbacks, so the caller owns the state and must supply updated
 * state for error messages and the dialog to change. Price edits pass through a two-decimal
 * formatter, and duration edits through integer parsing, before they reach the callbacks. Both
 * fields also rewrite their text when they lose focus. A non-blank generic error message in the
 * state shows a modal dialog until the caller clears it.
 */
package nz.co.fenrevel.koru.fpo.view.layout

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import coil.compose.AsyncImage
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.koru.fpo.R
import nz.co.fenrevel.koru.fpo.viewmodel.state.KoruSellerFixedPriceOfferState
import nz.co.fenrevel.koru.sdui.components.number.KoruSDUINumberFormatter
import nz.co.fenrevel.fenrevel.ui.helper.PriceVisualTransformation
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.TangramTheme
import java.text.NumberFormat
import java.util.Locale

/**
 * Public entry point that puts the scrollable offer content inside a Scaffold on the surface
 * colour. Scaffold padding is applied after fillMaxSize, so the content stays clear of any
 * Scaffold insets.
 */
@Composable
fun KoruSellerFixedPriceOfferScreen(
    state: KoruSellerFixedPriceOfferState,
    commitmentUrl: String?,
    onPriceChanged: (String) -> Unit,
    onDurationChanged: (Int) -> Unit,
    onConfirmClicked: () -> Unit,
    onErrorDialogDismissed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read once here so the wrapped confirm callback below can drop focus from whichever field is
    // being edited.
    val focusManager = LocalFocusManager.current
    // The error dialog is emitted inside the Scaffold content lambda, after the main content. It
    // therefore recomposes with the same state and appears on top of the form.
    Scaffold(
        modifier = modifier,
        backgroundColor = TangramTheme.colors.TGSurface,
    ) { paddingValues ->
        FixedPriceOfferSuccessContent(
            modifier = Modifier
                .fillMaxSize()
                .testTag("FixedPriceOfferContent")
                .padding(paddingValues),
            state = state,
            commitmentUrl = commitmentUrl,
            onPriceChanged = onPriceChanged,
            onDurationChanged = onDurationChanged,
            onConfirmClicked = {
                focusManager.clearFocus()
                onConfirmClicked()
            }
        )
        // A null, empty or whitespace-only message shows no dialog. For example, a message of "  "
        // is filtered out by takeIf before it reaches ErrorDialog.
        state.genericErrorMessage?.takeIf { it.isNotBlank() }?.let {
            ErrorDialog(it, onErrorDialogDismissed)
        }
    }
}

/**
 * Stacks the form, then the disclaimer, a divider and the send button in one vertically scrolling
 * column. The disclaimer and button scroll with the form instead of being pinned to the bottom.
 */
@Composable
private fun FixedPriceOfferSuccessContent(
    modifier: Modifier = Modifier,
    state: KoruSellerFixedPriceOfferState,
    commitmentUrl: String?,
    onPriceChanged: (String) -> Unit,
    onDurationChanged: (Int) -> Unit,
    onConfirmClicked: () -> Unit,
) {
    // The scroll state is remembered here, so the scroll position survives recomposition but is
    // reset if this composable leaves the composition.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the price and duration callbacks are passed down. The confirm callback goes to the
        // footer, which keeps form editing and submission separate.
        FixedPriceOfferContent(
            Modifier,
            state = state,
            onPriceChanged = onPriceChanged,
            onDurationChanged = onDurationChanged
        )
        Spacer(modifier = Modifier.weight(1f))
        // A null commitmentUrl is passed through unchanged. FooterDisclaimer turns it into an
        // empty string only when the link is tapped.
        FooterDisclaimer(
            commitmentUrl,
            modifier = Modifier.padding(vertical = 16.dp)
        )
        TGDivider(Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        FixedPriceOfferFooter(onConfirmClicked)
    }
}

/**
 * Lays out the header, the listing card, a description and the two input fields, with fixed 16dp
 * outer padding. Each field's error styling comes from its own error message in the state.
 */
@Composable
private fun FixedPriceOfferContent(
    modifier: Modifier,
    state: KoruSellerFixedPriceOfferState,
    onPriceChanged: (String) -> Unit,
    onDurationChanged: (Int) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGCaption(
            modifier = Modifier.padding(bottom = 16.dp),
            text = stringResource(R.string.listing_closed_header),
            style = TangramTheme.typography.header2,
        )
        ListingCard(state)
        Spacer(modifier = Modifier.height(16.dp))
        TGCaption(
            text = stringResource(id = R.string.make_offer_description),
            modifier = Modifier.padding(bottom = 24.dp),
            style = TangramTheme.typography.body,
        )
        // The field receives state.reservePrice only as its initial display value. Later typing is
        // reported through onPriceChanged as a formatted string, not as a Double.
        PriceInputField(
            price = state.reservePrice,
            onPriceChanged = onPriceChanged,
            label = stringResource(R.string.your_offer_price),
            errorMessage = state.priceErrorMessage,
        )
        // Duration is shown as a plain integer string, for example 7 becomes "7". It has no unit
        // formatting, so any "days" wording must come from the label resource.
        FPODurationInputField(
            days = state.durationDays,
            onDurationChanged = onDurationChanged,
            modifier = Modifier.padding(top = 16.dp),
            label = stringResource(R.string.fpo_duration),
            errorMessage = state.durationErrorMessage,
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Full-width primary button. Its click invokes the callback passed in, which at the screen level
 * first clears focus and then calls the caller's confirm handler.
 */
@Composable
private fun FixedPriceOfferFooter(
    onConfirmClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGButtonPrimary(
            text = stringResource(R.string.send_offer),
            onClick = onConfirmClicked,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Builds one paragraph from three string resources: the text before the link, the link text, and a
 * separate suffix resource. Only the middle part is clickable and drawn in the primary colour.
 */
@Composable
private fun FooterDisclaimer(
    commitmentUrl: String?,
    modifier: Modifier = Modifier,
) {
    val commitmentTextString = stringResource(id = R.string.offer_commitment_text)
    // Nullable, so the link tap does nothing when no activity is available to open the browser tab
    // from.
    val activity = LocalActivity.current
    val linkString = stringResource(R.string.offer_commitment_link)
    // The commitment text is split at the link text so only the link part is clickable
    val partIndex = commitmentTextString.indexOf(linkString)

    // Keyed on activity and commitmentUrl, so the same listener instance is reused across
    // recompositions until one of them changes. The annotated string then sees a stable listener.
    val onLinkClick = remember(activity, commitmentUrl) {
        LinkInteractionListener {
            // A null commitmentUrl is handed to BrowserUtil as an empty string rather than
            // skipping the call.
            activity?.let { BrowserUtil.openUrlWithCustomTab(it, commitmentUrl.orEmpty(), false) }
        }
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        TGBody(
            modifier = Modifier.weight(1f),
            text = buildAnnotatedString {
                // Only the characters before the first occurrence of the link text are taken from
                // the commitment resource. For example, if the link text starts at index 20,
                // characters 0 to 19 are appended, and anything after the link comes from the
                // suffix resource instead.
                withStyle(TangramTheme.typography.bodyCompact.toSpanStyle()) {
                    append(commitmentTextString.take(partIndex))
                }
                // The tag is the link text itself. Clicks are handled by onLinkClick rather than
                // by looking up the tag.
                withLink(
                    LinkAnnotation.Clickable(
                        tag = linkString,
                        styles = TextLinkStyles(
                            style = SpanStyle(color = TangramTheme.colors.TGPrimary)
                        ),
                        linkInteractionListener = onLinkClick
                    )
                ) {
                    // Re-reads the link resource instead of reusing linkString. It resolves to the
                    // same text that was used to find partIndex.
                    withStyle(TangramTheme.typography.bodyCompact.toSpanStyle()) {
                        append(stringResource(R.string.offer_commitment_link))
                    }
                }
                // The suffix is a separate resource, so the commitment resource's own text after
                // the link is not shown.
                withStyle(TangramTheme.typography.bodyCompact.toSpanStyle()) {
                    append(stringResource(R.string.offer_commitment_suffix))
                }
            },
            color = Color(TangramTheme.colors.TGtextSecondary.value),
        )
    }
}

/**
 * Shows a bold count followed by its label on one baseline-centred row, separated by 4dp.
 */
@Composable
private fun StatItem(count: String, label: String) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        TGCaptionBold(text = count)
        Spacer(modifier = Modifier.width(4.dp))
        TGCaption(text = label)
    }
}

/**
 * Modal dialog with a single OK action. Both tapping outside and pressing OK call onDismiss, so
 * the caller decides when to clear the message from state.
 */
@Composable
private fun ErrorDialog(message: String, onDismiss: () -> Unit) {
    TGDialogBox(
        onDismissRequest = onDismiss,
        footer = {
            TGDialogAction(
                positiveText = stringResource(id = nz.co.fenrevel.common.R.string.button_ok),
                onPositiveClick = onDismiss,
                negativeText = null,
            )
        }
    ) {
        Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.TopStart) {
            TGBody(message)
        }
    }
}

/**
 * Summary card of the listing: a cropped 80dp image with the title beside it, the start and
 * buy-now prices, then a row of view, watchlist and bid counts. Which prices appear depends on
 * state.hasAuction and state.hasBuyNow.
 */
@Composable
private fun ListingCard(
    state: KoruSellerFixedPriceOfferState,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min height makes the card measure to its content's minimum intrinsic height
    // instead of stretching.
    TGCard(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        elevation = 2.dp,
        radius = 8.dp,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The title doubles as the image's content description for accessibility.
                AsyncImage(
                    model = state.imageUrl,
                    contentDescription = state.title,
                    modifier = Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Long titles are cut off after two lines, so the price row below stays in
                    // place.
                    TGCaption(
                        text = state.title,
                        maxLines = 2,
                        style = TangramTheme.typography.body
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // With an auction, SpaceBetween pushes the start price to the left and any
                    // buy-now price to the right. Without an auction, End keeps a lone buy-now
                    // price right-aligned. If neither flag is set, the row is empty.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = if (state.hasAuction) Arrangement.SpaceBetween else Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        if (state.hasAuction) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                TGCaption(text = stringResource(R.string.start_price))
                                // Prices go through the shared CurrencyFormatter, unlike the input
                                // field, which uses formatNumber.
                                TGBody(text = CurrencyFormatter.format(state.startPrice))
                            }
                        }
                        if (state.hasBuyNow) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.End
                            ) {
                                TGCaption(text = stringResource(R.string.buy_now))
                                TGBody(text = CurrencyFormatter.format(state.buyNowPrice))
                            }
                        }
                    }
                }
            }

            TGDivider(Modifier.padding(horizontal = 12.dp))

            // SpaceBetween spreads the three stats across the card width, with the first at the
            // start and the last at the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                StatItem(
                    label = stringResource(R.string.views),
                    count = state.viewCount.toString()
                )
                StatItem(
                    label = stringResource(R.string.watchlisted),
                    count = state.watchlistCount.toString()
                )
                StatItem(
                    label = stringResource(R.string.bids),
                    count = state.bidCount.toString()
                )
            }
        }
    }
}

/**
 * Decimal price input. Typed characters are restricted by a regex, each edit is normalised to two
 * decimals before it is reported, and the text is rewritten with grouping when focus leaves.
 */
@Composable
private fun PriceInputField(
    label: String,
    price: Double,
    onPriceChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    errorMessage: String? = null
) {
    // Both the transformation and the formatter are recreated on every recomposition, since
    // neither is wrapped in remember.
    val priceVisualTransformation = PriceVisualTransformation()
    // Accepts only digits, dots, commas and whitespace, with no limit on their order. The empty
    // string also matches, so the field can be cleared.
    val filter = Regex("^[.,\\d\\s]*$")
    // The argument 2 is the number of fraction digits the formatter keeps. Its format result is a
    // nullable Double, as the calls below use it.
    val priceFormatter = KoruSDUINumberFormatter(2)

    // Every edit is passed through the two-decimal formatter before reaching onPriceChanged. The
    // field keeps its own text (TGInputImpl), so formatNumber(price) is only the initial text.
    TGInputCompact(
        modifier = modifier,
        state = if (errorMessage.isNullOrBlank()) TGInputState.DEFAULT else TGInputState.ERROR,
        value = formatNumber(price),
        onValueChange = { newValue -> onPriceChanged.invoke(priceFormatter.format(newValue)?.toString() ?: "") },
        label = label,
        errorMessage = errorMessage,
        visualTransformation = priceVisualTransformation,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Next,
            showKeyboardOnFocus = true,
        ),
        inputFilter = { inputText -> filter.matches(inputText) },
        // Reformats the entered price once the field loses focus
        onFocusFormat = { hasFocus, text ->
            if (hasFocus.hasFocus || text.isBlank()) {
                null
            } else {
                // The formatter's Double goes through formatNumber for display. For example,
                // 1234.5 becomes "1,234.50". If the formatter cannot parse the text, the field is
                // set to an empty string.
                priceFormatter.format(text)?.let { formatNumber(it) } ?: ""
            }
        },
    )
}

/**
 * Whole-number duration input. A Done action closes focus, and empty or unparsable text falls back
 * to 1 in both the reported value and the displayed text.
 */
@Composable
private fun FPODurationInputField(
    modifier: Modifier = Modifier,
    label: String,
    days: Int,
    onDurationChanged: (Int) -> Unit,
    errorMessage: String? = null
) {
    // Digits only, with the empty string allowed. Signs, decimals and separators are rejected
    // before they reach onValueChange.
    val filter = Regex("^[\\d]*$")
    val focusManager = LocalFocusManager.current
    val hasError = errorMessage.isNullOrBlank().not()
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Done,
        showKeyboardOnFocus = true,
    )
    // Done clears focus, which closes the keyboard and starts the lost-focus rewrite below.
    val keyboardActions = KeyboardActions(
        onDone = { focusManager.clearFocus() }
    )

    // The displayed value comes from the days parameter, so the reported fallback of 1 is what
    // state will carry after a cleared field.
    TGInputCompact(
        modifier = modifier,
        state = when (hasError) {
            // Error styling depends only on whether the message has non-blank text.
            true -> TGInputState.ERROR
            else -> TGInputState.DEFAULT
        },
        value = days.toString(),
        onValueChange = { newValue -> onDurationChanged.invoke(newValue.toIntOrNull() ?: 1) },
        label = label,
        errorMessage = errorMessage,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        inputFilter = { inputText -> filter.matches(inputText) },
        // Falls back to one day when the field loses focus without a valid number
        onFocusFormat = { hasFocus, text ->
            if (hasFocus.hasFocus.not()) {
                // Strips leading zeros and replaces empty text with the fallback. For example,
                // "007" becomes "7" and "" becomes "1". A digit string too large for Int also
                // fails toIntOrNull and becomes "1".
                text.toIntOrNull()?.toString() ?: "1"
            } else {
                null
            }
        },
    )
}

/**
 * Formats with English separators regardless of device locale, with a comma for grouping and a dot
 * for decimals. At least two fraction digits are always shown, for example 0.0 becomes "0.00" and
 * 1234.5 becomes "1,234.50".
 */
private fun formatNumber(number: Double): String {
    // A new NumberFormat is created on each call, so no formatter instance is shared between
    // callers.
    val format = NumberFormat.getInstance(Locale.ENGLISH)
    format.minimumFractionDigits = 2
    return format.format(number)
}
