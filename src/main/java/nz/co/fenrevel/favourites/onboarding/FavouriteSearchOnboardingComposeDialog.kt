/*
 * Composable body of an onboarding dialog for favourite searches: a heart Lottie animation that
 * plays once, then a centred title, body text and a confirm button. The animated progress state
 * feeds the LottieAnimation's progress lambda. The button passes clicks straight to
 * onConfirmClick, so dismissing the dialog is left to the caller.
 */
package nz.co.fenrevel.favourites.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import nz.co.fenrevel.favourites.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonDefault

@Composable
fun FavouriteSearchOnboardingComposeDialog(
    modifier: Modifier = Modifier,
    title: String,
    body: String,
    onConfirmClick: () -> Unit
) {
    // The composition loads asynchronously from a raw resource and is null until parsed, so
    // LottieAnimation draws nothing until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.favourite_search_heart_animation))
    // Plays a single iteration at 0.3 speed, slower than normal pace. With restartOnPlay false,
    // playing again resumes from the current progress instead of starting over.
    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = true,
        restartOnPlay = false,
        speed = 0.3f,
        iterations = 1,
    )
    // Padding is applied before the clip, so the rounded corners clip the area inset by 16dp.
    Column(
        modifier = modifier
            .padding(16.0.dp)
            .clip(RoundedCornerShape(16.0.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LottieAnimation(
            modifier = Modifier
                .size(178.dp)
                .testTag("favourite search icon"),
            composition = composition,
            progress = { progress },
            contentScale = ContentScale.FillBounds,
        )
        TGHeader3(
            modifier = Modifier
                .padding(top = 16.0.dp)
                .fillMaxWidth(),
            text = title,
            textAlign = TextAlign.Center,
        )
        TGBodyCompact(
            modifier = Modifier
                .padding(top = 8.0.dp)
                .fillMaxWidth(),
            text = body,
            textAlign = TextAlign.Center,
        )
        TGButtonDefault(
            modifier = Modifier
                .padding(start = 16.0.dp, end = 16.0.dp, top = 16.0.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.got_it),
            onClick = onConfirmClick,
        )
    }
}
