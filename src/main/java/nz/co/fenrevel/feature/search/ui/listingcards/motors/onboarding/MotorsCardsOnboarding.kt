/*
 * Builds a scrollable onboarding screen made of a looping animation, a centred title and body
 * text, and a full-width primary button that calls the caller's onConfirm. The public composable
 * stacks the two private pieces with 24dp gaps. Only the outer column gets the caller's modifier,
 * and the inner pieces use default modifiers. The only state kept here is the remembered scroll
 * position and the loaded animation composition.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import nz.co.fenrevel.feature.search.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun MotorsCardsOnboarding(modifier: Modifier = Modifier, onConfirm: () -> Unit) {
    // The caller's modifier comes before verticalScroll, so padding passed in surrounds the
    // scrolling area rather than scrolling with the content. Scrolling keeps the button reachable
    // when the content is taller than the space given.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OnboardingAnimation()
        OnboardingMessage()

        TGButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.motors_cards_onboarding_action),
            onClick = onConfirm
        )
    }
}

@Composable
private fun OnboardingAnimation(modifier: Modifier = Modifier) {
    // The composition loads asynchronously, and the delegated value is null until then, so the
    // animation draws nothing at first.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.motors_cards_onboarding))

    // The fixed 1.37 aspect ratio sets the height from the width, so the layout reserves the space
    // even before the composition loads. Passing Int.MAX_VALUE as iterations makes the animation
    // loop indefinitely, and the test tag lets UI tests find the node.
    LottieAnimation(
        composition = composition,
        modifier = modifier
            .aspectRatio(1.37f)
            .testTag("onboarding animation"),
        iterations = Int.MAX_VALUE
    )
}

@Composable
private fun OnboardingMessage(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TGHeader2(text = stringResource(R.string.motors_cards_onboarding_title))
        // Centre alignment matches the column's centred children, and the secondary colour sets
        // the body apart from the header.
        TGBody(
            text = stringResource(R.string.motors_cards_onboarding_text),
            textAlign = TextAlign.Center,
            color = TangramTheme.colors.TGtextSecondary
        )
    }
}
