/*
 * Renders the make-offer price entry: a single-line price field, an optional animated remark
 * tinted by offer probability, and a caption whose tappable span calls openMAOUrl. OfferView keeps
 * the field's text and cursor in saveable state seeded from initialOffer, passes every edit to
 * onOfferPriceChanged, and stops re-seeding once the user types. On entering composition it
 * scrolls the field into view and then focuses it. getNumberOfOffersText tags part of the caption
 * with a string annotation, and the click handler looks up that same tag, so the two tag strings
 * must match.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package nz.co.fenrevel.feature.koru.purchase.makeoffer.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import nz.co.fenrevel.feature.koru.purchase.R
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state.MakeOfferUiState
import nz.co.fenrevel.fenrevel.ui.helper.PriceVisualTransformation
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tasman600

@Composable
fun OfferView(
    modifier: Modifier = Modifier,
    openMAOUrl: () -> Unit,
    initialOffer: String?,
    onOfferPriceChanged: (String) -> Unit,
    showRemark: Boolean,
    remark: String?,
    probability: MakeOfferUiState.EncourageBetterOfferRemark.OfferProbability? =
        MakeOfferUiState.EncourageBetterOfferRemark.OfferProbability.DEFAULT,
) {
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()

    // TextFieldValue.Saver keeps both text and selection across configuration changes, so the
    // cursor position is restored too.
    val offerPriceTextState = rememberSaveable(
        stateSaver = TextFieldValue.Saver,
    ) {
        mutableStateOf(TextFieldValue(text = initialOffer.orEmpty()))
    }
    // Saveable so that after a rotation a user who has already typed is not reset to initialOffer.
    val isInitialVisibility = rememberSaveable { mutableStateOf(true) }

    val keyboardController = LocalSoftwareKeyboardController.current
    // While the flag is true, every successful recomposition rewrites the field from initialOffer
    // with the cursor at its end. For example, "250" gives selection 3, and null gives empty text
    // with the cursor at 0. This keeps the field in step with a changing initialOffer until the
    // first edit.
    if(isInitialVisibility.value) {
        SideEffect {
            offerPriceTextState.value = TextFieldValue(
                text = initialOffer.orEmpty(),
                selection = TextRange(initialOffer?.length ?: 0),
            )
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // onValueChange reports the raw text, clears the flag and then stores the value. Clearing
        // the flag stops the SideEffect above from overwriting what the user typed.
        TGInputCompact(
            modifier = Modifier
                .focusRequester(focusRequester)
                .bringIntoViewRequester(bringIntoViewRequester)
                .fillMaxWidth(),
            value = offerPriceTextState.value,
            onValueChange = {
                onOfferPriceChanged(it.text)
                isInitialVisibility.value = false
                offerPriceTextState.value = it
            },
            visualTransformation = PriceVisualTransformation(),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            maxLines = 1,
            contentDescription = "OfferEditText"
        )

        // Both conditions are needed: showRemark alone with a null remark shows nothing, not even
        // the spacer.
        if(showRemark && remark != null) {
            Spacer(modifier = Modifier.height(4.dp))
            // Crossfades whenever the remark string changes. A null probability falls back to
            // DEFAULT, giving the secondary text colour.
            AnimatedContent(
                targetState = remark,
                transitionSpec = {
                    fadeIn() togetherWith fadeOut()
                },
                label = "AnimatedOfferRemark",
            ) { targetText ->
                TGCaption(
                    text = targetText,
                    color = (probability ?: MakeOfferUiState.EncourageBetterOfferRemark.OfferProbability.DEFAULT).color(),
                )
            }
        }
        // Built during composition because it reads string resources and theme colours.
        val numberOfOffersText = getNumberOfOffersText()
        ProvideTextStyle(
            value = TangramTheme.typography.caption
        ) {
            ClickableText(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("NumberOfOffersText")
                    .padding(
                        start = 0.dp,
                        top = 4.dp,
                        end = 0.dp,
                        bottom = 0.dp,
                    ),
                text = numberOfOffersText,
                onClick = remember(
                    numberOfOffersText,
                    openMAOUrl
                ) {
                    {
                        // Querying the range it..it returns the annotations that cover the tapped
                        // character offset. Only the "why this" span carries one, so taps on the
                        // hint text are ignored.
                        val annotation = numberOfOffersText
                            .getStringAnnotations("MAKE_AN_OFFER_URL", it, it)
                            .firstOrNull()
                        if (annotation != null) {
                            openMAOUrl()
                        }
                    }
                }
            )
        }
    }

    // The key is a remembered FocusRequester that never changes, so this runs once each time
    // OfferView enters composition, not on every recomposition.
    LaunchedEffect(focusRequester){
        // bringIntoView suspends, so focus is requested only after scrolling ends; the
        // bringIntoViewRequester is attached to the input field's modifier.
        coroutineScope.launch {
            bringIntoViewRequester.bringIntoView()
            focusRequester.requestFocus()
        }
    }
}

/**
 * The when covers all three probabilities with no else branch. UNLIKELY uses the
 * validation-failure colour and LIKELY uses tasman600.
 */
@Composable
fun MakeOfferUiState.EncourageBetterOfferRemark.OfferProbability.color(): Color =
    when (this) {
        MakeOfferUiState.EncourageBetterOfferRemark.OfferProbability.DEFAULT -> TangramTheme.colors.TGtextSecondary
        MakeOfferUiState.EncourageBetterOfferRemark.OfferProbability.UNLIKELY -> TangramTheme.colors.TGvalidationFail
        MakeOfferUiState.EncourageBetterOfferRemark.OfferProbability.LIKELY -> tasman600
    }


/**
 * Appends the hint in the secondary colour, then the "why this" text in the primary colour.
 */
@Composable
fun getNumberOfOffersText(): AnnotatedString = buildAnnotatedString {
    withStyle(
        style = SpanStyle(
            color = TangramTheme.colors.TGtextSecondary
        )
    ) {
        append(
            text = stringResource(
                id = R.string.mao_number_of_offers_hint
            )
        )
    }

    // The annotation covers everything appended until pop(), so it spans only the "why this"
    // segment. Its tag must equal the one OfferView queries.
    pushStringAnnotation(
        tag = "MAKE_AN_OFFER_URL", annotation = "MAKE_AN_OFFER_URL"
    )
    withStyle(
        style = SpanStyle(
            color = TangramTheme.colors.TGPrimary
        )
    ) {
        append(
            text = stringResource(
                id = R.string.mao_why_this
            )
        )
    }
    // Closes the annotation so that any text appended later would not be clickable.
    pop()
}
