/*
 * Draws the favourite-search onboarding content: a heart Lottie animation, a centred title and
 * body, and a full-width confirm button, stacked top-down in a Column. The animation comes from a
 * raw resource and plays once, slowed down. The button only forwards to onConfirmClick, so the
 * caller decides what confirming does.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.onboarding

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

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonDefault

@Composable
internal fun FavouriteSearchOnboardingComposeDialog(
    modifier: Modifier = Modifier,
    title: String,
    body: String,
    onConfirmClick: () -> Unit,
) {
    // Loading is asynchronous, so the composition and progress only start once the resource has
    // been read.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.favourite_search_heart_animation))
    // With iterations = 1 the animation stops on its last frame instead of looping; speed 0.3f
    // stretches playback, so a 1-second animation takes about 3.3 seconds.
    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = true,
        restartOnPlay = false,
        speed = 0.3f,
        iterations = 1
    )
    // Padding comes before clip, so the 16dp margin sits outside the rounded 16dp corners and only
    // the content is clipped.
    Column(
        modifier = modifier
            .padding(16.dp)
            .clip(RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Progress is passed as a lambda so each frame is read while drawing rather than
        // recomposing the Column; FillBounds stretches the animation to the 178dp square whatever
        // its own aspect ratio.
        LottieAnimation(
            composition,
            { progress },
            Modifier
                .size(178.dp)
                .testTag("favourite search icon"),
            contentScale = ContentScale.FillBounds
        )
        TGHeader3(
            text = title,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        TGBodyCompact(
            text = body,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        // The button has start, top and end padding but none at the bottom.
        TGButtonDefault(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp
                )
                .fillMaxWidth(),
            text = stringResource(R.string.got_it),
            onClick = { onConfirmClick() }
        )
    }
}
