/*
 * Draws a full-width card that offers to start or stop tracking a property. It draws nothing when
 * the status is UNAVAILABLE. TrackCard picks a light or dark palette from the system theme and
 * sets reseneEnabled when both title and subtitle are given and the status is UNTRACKED or
 * LOADING. That flag swaps in the caller's texts, a border, a terms link and a logo. It then
 * passes the status to RightColumnContent and TrackButton. The button reports taps as a Boolean
 * that is true when tracking should start. While LOADING it shows looping dots in place of its
 * label.
 */
package nz.co.fenrevel.propertytrackhome.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import nz.co.fenrevel.property_track_home.R
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.blurple400
import nz.norbenex.compose.theme.silverfern10
import nz.norbenex.compose.util.modifyIf

// Palettes for light and dark mode
private val lightModeColors = ColorPalette(
    cardBackground = silverfern10,
    buttonFill = Color.Black,
    buttonText = Color.White,
)

/**
 * Button fill and text are inverted against the light palette so the filled button still contrasts
 * with the darker card.
 */
private val darkModeColors = ColorPalette(
    cardBackground = Color(0xFF24282E),
    buttonFill = Color.White,
    buttonText = Color.Black,
    )

// CompositionLocal for the Track Homes colour palette; throws if no palette is provided.
private val LocalTrackHomesColors = staticCompositionLocalOf<ColorPalette> {
    // error() throws IllegalStateException, so reading this local with no provider above it fails
    // at composition time.
    error("No color palette provided for Track Homes")
}

/**
 * Entry point. onClick receives true to request tracking and false to stop it. onTermsClick is
 * only reachable when reseneEnabled is true.
 */
@Composable
fun TrackCard(
    modifier: Modifier = Modifier,
    trackStatus: PropertyTrackingStatus,
    title: String? = null,
    subtitle: String? = null,
    onTermsClick: () -> Unit = {},
    onClick: (trackProperty: Boolean) -> Unit,
) {
    // Nothing is shown when tracking is unavailable
    if(trackStatus == PropertyTrackingStatus.UNAVAILABLE){
        // Returning before any child is emitted means no card, no padding and no click target take
        // up space.
        return
    }

    // This indicates if this card is a resene track card
    val reseneEnabled = title != null
            && subtitle != null
            && (trackStatus == PropertyTrackingStatus.UNTRACKED || trackStatus == PropertyTrackingStatus.LOADING)

    // Get the colour palette and content descriptions to be used in this composable
    val colourPalette = getColourPalette(isSystemInDarkTheme())
    val trackContentDescription = getTrackContentDescription(trackStatus)
    // The Pair is destructured. With reseneEnabled true the caller's title and subtitle are shown;
    // otherwise both texts come from string resources chosen by status.
    val (titleText, subtitleText) = getTitlesAndDescriptions(reseneEnabled, title, subtitle, trackStatus)

    // The 16dp vertical padding sits outside the card. getBorder returns null unless
    // reseneEnabled, so a border only appears on that variant.
    TGCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        color = colourPalette.cardBackground,
        elevation = 16.dp,
        radius = 0.dp,
        border = getBorder(reseneEnabled)
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight will keep the texts on the left hand side, and will keep the right column on the right hand side
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                TGBodyCompactBold(
                    text = titleText,
                )

                TGBodyCompact(
                    text = subtitleText,
                    color = TangramTheme.colors.TGtextPrimary,
                )
                // The terms link sits below the subtitle in the left column, so it shares the 8dp
                // spacing.
                if (reseneEnabled) {
                    TermsApplyButton(
                        onClick = onTermsClick
                    )
                }
            }
            // The weighted left column takes the remaining width, so this column keeps its natural
            // width at the right edge.
            RightColumnContent(
                trackStatus = trackStatus,
                reseneEnabled = reseneEnabled,
                trackContentDescription = trackContentDescription,
                colours = colourPalette,
                onClick = onClick,
            )
        }
    }
}

/**
 * Plain clickable text with no button role. Only the text's own bounds receive taps.
 */
@Composable
fun TermsApplyButton(
    onClick: () -> Unit = {}
) {
    val secondaryColor = TangramTheme.colors.TGtextSecondary
    val text = buildAnnotatedString {
        append("Terms apply")

        // The range 0 to 11 is exactly the length of "Terms apply". A longer string would leave
        // its extra characters unstyled unless end changes with it.
        addStyle(
            SpanStyle(
                color = secondaryColor,
                fontSize = 14.sp,
                textDecoration = TextDecoration.None
            ),
            start = 0,
            end = 11
        )
    }

    Text(
        text = text,
        modifier = Modifier.clickable(
            onClick = { onClick() },
        )
    )
}


/**
 * The column is aligned to the end, so the logo and the button line up on the right edge of the
 * card.
 */
@Composable
fun RightColumnContent(
    trackStatus: PropertyTrackingStatus,
    reseneEnabled: Boolean,
    trackContentDescription: String,
    colours: ColorPalette,
    onClick: (trackProperty: Boolean) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.End
    ) {
        // Resene logo shown above the track button
        if (reseneEnabled) {
            // The 8dp bottom padding is taken from inside the 40dp height, so the logo draws in
            // about 32dp.
            Image(
                painter = painterResource(R.drawable.resene_logo),
                contentDescription = "Resene Logo",
                modifier = Modifier
                    .width(80.dp)
                    .height(40.dp)
                    .padding(bottom = 8.dp),
                contentScale = ContentScale.Fit,
            )
        }
        // The spacer pushes the button 60dp below the logo. At 0dp the non-reseneEnabled layout
        // keeps the same structure with the button alone.
        Spacer(modifier = Modifier.height(if (reseneEnabled) 60.dp else 0.dp))
        TrackButton(trackStatus, trackContentDescription, colours, onClick)
    }
}

/**
 * The button is a pill-shaped surface. When TRACKED it is outlined (card colour with a 1dp
 * buttonFill border); otherwise it is filled with buttonFill.
 */
@Composable
fun TrackButton(
    trackStatus: PropertyTrackingStatus,
    trackContentDescription: String,
    colours: ColorPalette,
    onClick: (trackProperty: Boolean) -> Unit
) {
    // The composition is loaded whatever the status, so it is already available when the status
    // turns LOADING.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.loading_dots)
    )
    val shouldAnimate = trackStatus == PropertyTrackingStatus.LOADING
    // With isPlaying false the progress stops advancing, and the animation is not drawn outside
    // LOADING anyway.
    val loadingAnimation = animateLottieCompositionAsState(
        composition = composition,
        isPlaying = shouldAnimate,
        iterations = LottieConstants.IterateForever,
    )
    // Clipping before clickable limits the ripple and the touch area to the pill. Merging
    // descendants lets screen readers announce the button as one node with this description.
    val iconButtonModifier = Modifier
        .clip(RoundedCornerShape(50)) // to contain circle clickable region to the button
        .semantics(mergeDescendants = true) {
            contentDescription = trackContentDescription
        }
    val trackIsTracked = trackStatus == PropertyTrackingStatus.TRACKED

    // Taps are disabled while loading. Otherwise the argument is the inverse of tracked: an
    // UNTRACKED tap calls onClick(true) and a TRACKED tap calls onClick(false).
    TGSurface(
        modifier = iconButtonModifier.clickable(enabled = !shouldAnimate) { onClick(trackStatus != PropertyTrackingStatus.TRACKED) },
        shape = RoundedCornerShape(50),
        color = if (trackIsTracked) colours.cardBackground else colours.buttonFill,
        border = if (trackIsTracked) BorderStroke(1.dp, colours.buttonFill) else null
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // During loading the label stays in the layout at alpha 0, so the button keeps the
            // size of its text and does not shrink around the dots.
            TrackButtonContent(
                Modifier.modifyIf(shouldAnimate) { alpha(0f) },
                status = trackStatus,
                palette = colours
            )
            if (shouldAnimate) {
                // The dots are centred over the invisible label. Progress is read through a lambda
                // each frame from the animated state.
                LottieAnimation(
                    composition = composition,
                    progress = { loadingAnimation.value },
                    modifier = Modifier
                        .align(Alignment.Center)
                        .height(16.dp)
                        .padding(4.dp)
                )
            }
        }
    }
}

/**
 * Returns a title and a description using the passed in parameters and status.
 * If resene enabled, the title string becomes the resene text
 */
@Composable
fun getTitlesAndDescriptions(
    reseneEnabled: Boolean,
    title: String?,
    subtitle: String?,
    trackStatus: PropertyTrackingStatus
): Pair<String, String> {
    // reseneEnabled already implies a non-null title. The extra null check lets the compiler treat
    // title as String.
    val titleText = if (reseneEnabled && title != null) {
        title
    } else {
        // LOADING and UNTRACKED both fall to the else branch and show the "track" title; only
        // TRACKED gets its own title.
        when (trackStatus) {
            PropertyTrackingStatus.TRACKED -> stringResource(R.string.tracked_property_title)
            else -> stringResource(R.string.track_property_title)
        }
    }
    // The subtitle resource does not depend on status, so tracked and untracked cards share it
    // when reseneEnabled is false.
    val subtitleText = if (reseneEnabled && subtitle != null) {
        subtitle
    } else { stringResource(R.string.track_property_subtitle) }
    return Pair(titleText, subtitleText)
}

@Composable
private fun TrackButtonContent(
    modifier: Modifier = Modifier,
    status: PropertyTrackingStatus,
    palette: ColorPalette
) {
    // The text colour follows the surface in TrackButton. When TRACKED it is buttonFill on the
    // card colour; otherwise it is buttonText on a buttonFill background.
    val trackIsTracked = status == PropertyTrackingStatus.TRACKED
    val colour = if (trackIsTracked)
        palette.buttonFill
    else
        palette.buttonText

    TGCaptionBold(
        text = if (trackIsTracked) stringResource(R.string.stop_tracking) else stringResource(R.string.track),
        modifier = modifier.padding(horizontal = 12.dp, vertical = 7.dp),
        textAlign = TextAlign.Center,
        color = colour,
        softWrap = true,
    )
}

/**
 * Only TRACKED and UNTRACKED have spoken labels. LOADING and any other status map to an empty
 * description.
 */
@Composable
fun getTrackContentDescription(trackStatus: PropertyTrackingStatus) = when (trackStatus) {
    PropertyTrackingStatus.TRACKED -> {
        stringResource(R.string.content_description_untrack_home)
    }
    PropertyTrackingStatus.UNTRACKED -> {
        stringResource(R.string.track_this_property)
    }
    else -> ""
}

/**
 * The 2dp border marks the reseneEnabled variant; null means TGCard receives no border.
 */
fun getBorder(reseneEnabled: Boolean): BorderStroke? {
    return if (reseneEnabled) {
        BorderStroke(2.dp, blurple400)
    } else
    null
}

// Non-composable helper that picks the palette for the current theme.
fun getColourPalette(isDarkMode: Boolean): ColorPalette {
    // TrackCard passes isSystemInDarkTheme(), so the palette follows the system setting.
    return if (isDarkMode)
        darkModeColors
    else
        lightModeColors
}
