/*
 * Renders an offer-price input with a caption below it that contains a tappable link. The field
 * copies the incoming price and reports it upward until the user edits it. After that, the user's
 * text is kept and each edit goes out through onOfferPriceChanged. On first composition the field
 * is scrolled into view and focused. The caption comes from getNumberOfOffersText, and its
 * annotated span is what the click handler looks for before calling openMAOUrl.
 */
package nz.co.fenrevel.feature.koru.makeoffer.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nz.co.fenrevel.feature.koru.makeoffer.R
import nz.co.fenrevel.fenrevel.ui.helper.PriceVisualTransformation
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.theme.TangramTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OfferView(
    modifier: Modifier = Modifier,
    openMAOUrl: () -> Unit,
    price: String?,
    onOfferPriceChanged: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    // TextFieldValue.Saver keeps the text, cursor and selection when the state is saved and
    // restored. The starting value is the price, or an empty string when the price is null.
    val text = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(price.orEmpty()))
    }
    // This flag is saveable too, so after a restore a field the user has edited is not overwritten
    // by the price.
    val defaultPriceNotMutatedByUser = rememberSaveable { mutableStateOf(true) }
    // Keep the text in sync with the given price until the user has modified it
    if (defaultPriceNotMutatedByUser.value) {
        // While the flag is true, this runs after every successful recomposition. It resets the
        // field to the price and puts the cursor at its end: for example, "12.50" gives a cursor
        // at index 5.
        SideEffect {
            text.value = TextFieldValue(
                text = price.orEmpty(),
                selection = TextRange(index = price?.length ?: 0)
            )
            // A null price shows an empty field but is reported upward as "0.00".
            onOfferPriceChanged(price ?: "0.00")
        }
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Any edit clears the sync flag for good, so later price changes no longer replace what
        // the user typed.
        TGInputCompact(
            modifier = Modifier
                .bringIntoViewRequester(bringIntoViewRequester)
                .focusRequester(focusRequester)
                .fillMaxWidth(),
            value = text.value,
            onValueChanged = { newText ->
                onOfferPriceChanged(newText.text)
                defaultPriceNotMutatedByUser.value = false
                text.value = newText
            },
            keyboardActions = KeyboardActions(
                onAny = {
                    focusManager.moveFocus(FocusDirection.Next)
                }
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            visualTransformation = PriceVisualTransformation(),
            maxLines = 1,
            testTag = "OfferEditText"
        )

        // The same AnnotatedString instance is both displayed and searched on click, so the
        // offsets passed to onClick match its annotation ranges.
        val numberOfOffersText = getNumberOfOffersText()
        ProvideTextStyle(TangramTheme.typography.caption) {
            // Only a tap whose character offset falls inside the annotated link text finds an
            // annotation and calls openMAOUrl. Taps on the hint text do nothing.
            ClickableText(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("NumberOfOffersText")
                    .padding(top = 4.dp),
                text = numberOfOffersText,
                onClick = { offset ->
                    numberOfOffersText.getStringAnnotations(
                        tag = "MAKE_AN_OFFER_URL",
                        start = offset,
                        end = offset
                    )
                        .firstOrNull()?.let {
                            openMAOUrl()
                        }
                }
            )
        }
    }
    // Because focusRequester is remembered, the key stays the same and this runs once when the
    // view enters composition. bringIntoView suspends, so focus is requested only after the scroll
    // request returns.
    LaunchedEffect(focusRequester) {
        coroutineScope.launch {
            bringIntoViewRequester.bringIntoView()
            focusRequester.requestFocus()
        }
    }
}

/**
 * Builds the caption from a hint in the secondary colour followed by link text in the primary
 * colour. The push and pop around the link make only the link characters carry the
 * "MAKE_AN_OFFER_URL" annotation that OfferView's click handler queries.
 */
@Composable
fun getNumberOfOffersText(): AnnotatedString =
    buildAnnotatedString {
        withStyle(SpanStyle(color = TangramTheme.colors.TGtextSecondary)) {
            append(stringResource(R.string.mao_number_of_offers_hint))
        }
        pushStringAnnotation(
            tag = "MAKE_AN_OFFER_URL",
            annotation = "MAKE_AN_OFFER_URL"
        )
        withStyle(SpanStyle(color = TangramTheme.colors.TGPrimary)) {
            append(stringResource(R.string.mao_why_this))
        }
        pop()
    }
