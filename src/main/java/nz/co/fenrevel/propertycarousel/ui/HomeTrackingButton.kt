package nz.co.fenrevel.propertycarousel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertycarousel.R
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.norbenex.R as TangramR
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.blurple100
import nz.norbenex.compose.theme.blurple400
import nz.norbenex.compose.theme.bluffoyster10

/**
 * A button that tracks or untracks the property.
 *
 * @param modifier The modifier to be applied to the Button.
 * @param homeTrackingStatus The tracking status of the property (tracked, untracked, loading or unavailable)
 * @param elevation The shadow elevation
 * @param backgroundColor The button background color; when unspecified, a color depending on the
 * system theme is used.
 * @param contentColor The color of the tracking icon.
 * @param onTrackClicked Callback for when the button is clicked, with a boolean indicating whether
 * the property should be tracked (true) or untracked (false).
 */
@Composable
fun HomeTrackingButton(
    modifier: Modifier = Modifier,
    homeTrackingStatus: PropertyTrackingStatus,
    elevation: Dp = 8.dp,
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    onTrackClicked: (Boolean) -> Unit,
) {
    // No need to render if we can't track a property
    if (homeTrackingStatus == PropertyTrackingStatus.UNAVAILABLE) return

    // With no explicit background, dark theme uses the theme surface color and light theme uses
    // bluffoyster10.
    val defaultBackgroundColor = if (isSystemInDarkTheme()) {
        TangramTheme.colors.TGSurface
    } else {
        bluffoyster10
    }
    // Color.Unspecified acts as the "not supplied" marker, so any other caller color overrides the
    // theme default.
    val finalBackgroundColor = if (backgroundColor != Color.Unspecified) {
        backgroundColor
    } else defaultBackgroundColor

    // The icon and spinner tint follows the same rule: a lighter shade in dark theme, a darker one
    // in light theme.
    val defaultContentColor = if (isSystemInDarkTheme()) {
        blurple100
    } else {
        blurple400
    }

    val finalContentColor = if (contentColor != Color.Unspecified) {
        contentColor
    } else defaultContentColor

    // Loading gets an empty description, so screen readers announce nothing specific while a
    // request is in flight.
    val contentDescription = when (homeTrackingStatus) {
        PropertyTrackingStatus.TRACKED -> stringResource(
            R.string.content_description_untrack_home
        )
        PropertyTrackingStatus.UNTRACKED -> stringResource(
            R.string.content_description_track_home
        )
        else -> ""
    }

    Box(
        modifier = modifier
            .padding(8.dp)
            .size(40.dp)
            .shadow(elevation, shape = RoundedCornerShape(50))
            .clip(CircleShape)
            .background(finalBackgroundColor)
            .semantics(mergeDescendants = true) {
                // The description is set on the merged parent, and the icon passes null, so the
                // button is read once as a single element.
                this.contentDescription = contentDescription
            }
            .clickable {
                // A tracked property requests untracking (false); untracked and loading both
                // request tracking (true), because loading is not TRACKED.
                onTrackClicked(homeTrackingStatus != PropertyTrackingStatus.TRACKED)
            },
    ) {
        // Crossfade is keyed on the status, so switching between loading and either icon fades
        // instead of swapping abruptly.
        Crossfade(
            modifier = Modifier.align(Alignment.Center),
            targetState = homeTrackingStatus,
            label = "Loading state",
        ) {
            when (it) {
                PropertyTrackingStatus.TRACKED, PropertyTrackingStatus.UNTRACKED -> {
                    TGIcon(
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.Center),
                        painter = painterResource(
                            if (it == PropertyTrackingStatus.TRACKED) {
                                // The tick icon shows an already tracked home; the plus icon
                                // offers to track it.
                                TangramR.drawable.house_tick
                            } else {
                                TangramR.drawable.house_plus
                            }
                        ),
                        contentDescription = null,
                        tint = finalContentColor,
                    )
                }
                PropertyTrackingStatus.LOADING -> {
                    // The spinner is sized to match the 20dp icon so the button does not resize
                    // while loading.
                    CircularProgressIndicator(
                        modifier = Modifier.size(size = 20.dp),
                        color = finalContentColor,
                        strokeWidth = 2.dp,
                    )
                }
                // This branch is needed for an exhaustive when, but UNAVAILABLE returns before the
                // Box is built.
                PropertyTrackingStatus.UNAVAILABLE -> {
                    // Should never hit this as the button isn't rendered for unavailable
                }
            }
        }
    }
}
