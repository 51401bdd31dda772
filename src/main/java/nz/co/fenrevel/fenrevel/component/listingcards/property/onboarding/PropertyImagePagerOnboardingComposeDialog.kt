/*
 * Draws an onboarding card that teaches swiping through property images. A Lottie animation, a
 * title, body text and a confirm button are stacked and centred in a column. The theme's dark flag
 * chooses the animation file, and the animated progress state drives the frame that is drawn. The
 * button is the only interaction, and it hands dismissal to the caller through onConfirmClick.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.onboarding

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
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun PropertyImagePagerOnboardingComposeDialog(
    modifier: Modifier = Modifier,
    onConfirmClick: () -> Unit,
) {
    // The theme check picks the resource spec, so switching between dark and light loads a
    // different composition. Until loading finishes the composition is null and LottieAnimation
    // draws nothing.
    val composition by rememberLottieComposition(
        if (TangramTheme.colors.isDark) {
            LottieCompositionSpec.RawRes(R.raw.dark_property_imagescroll_onboarding)
        } else {
            LottieCompositionSpec.RawRes(R.raw.property_imagescroll_onboarding)
        },
    )
    // A speed of 0.3f plays at 30 percent of the normal rate, so a one-second animation takes
    // about 3.3 seconds. With the default single iteration it plays once. Because restartOnPlay is
    // false, a resume continues from the current progress instead of frame zero.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        restartOnPlay = false,
        speed = 0.3f,
    )
    // Padding comes before clip, so the 16 dp rounded corners clip the area inside the padding,
    // not the outer edge.
    Column(
        modifier = modifier
            .padding(16.dp)
            .clip(RoundedCornerShape(16.dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Passing progress as a lambda defers the read to draw time, so frame updates do not
        // recompose the column. FillBounds stretches the animation to the 178 dp square and
        // ignores its aspect ratio. UI tests must use this exact tag text to find it.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .size(178.dp)
                .testTag("favourite search icon"),
            contentScale = ContentScale.FillBounds,
        )
        TGHeader3(
            text = stringResource(id = R.string.view_more_with_a_swipe),
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        TGBodyCompact(
            text = stringResource(id = R.string.view_more_with_a_swipe_content),
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
        )

        // A bottom padding of zero puts the button flush with the bottom of the column's content.
        TGButtonPrimary(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 16.dp,
                    bottom = 0.dp,
                )
                .fillMaxWidth(),
            text = stringResource(id = R.string.got_it),
            onClick = onConfirmClick,
        )
    }
}
