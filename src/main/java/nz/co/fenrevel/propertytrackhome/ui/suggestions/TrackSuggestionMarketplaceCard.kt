/*
 * Renders a suggestion card that asks the user whether a suggested address is their property, or
 * shows a "not interested" panel in its place. The card keeps no state of its own:
 * showNotInterested, the loading flags and suggestion.trackingStatus all come from the caller, and
 * the card changes only when it is recomposed with new values. The tracking status drives three
 * things separately. It picks the header text, it decides whether the preview card is clickable,
 * and it decides whether the action button row is shown. The caller's callbacks are handed on to
 * the buttons, the undo panel and the preview card.
 */
package nz.co.fenrevel.propertytrackhome.ui.suggestions

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.EaseOutBack
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import nz.co.fenrevel.property_track_home.R
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomePreview
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestion
import nz.co.fenrevel.propertytrackhome.ui.TrackedHomePreviewCard
import nz.co.fenrevel.propertytrackhome.ui.components.LoadingButton
import nz.co.fenrevel.propertytrackhome.ui.components.NotInterestedCardContent
import nz.co.fenrevel.propertytrackhome.ui.components.secondaryTrackSuggestionButtonColor
import nz.co.fenrevel.propertytrackhome.ui.components.trackSuggestionButtonColor
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact

/**
 * Stateless card. Each visual change comes from the caller passing new flags or a suggestion with
 * a different trackingStatus. Every callback defaults to a no-op, so a caller that omits one gets
 * a control that does nothing when pressed.
 */
@Composable
internal fun TrackSuggestionMarketplaceCard(
    modifier: Modifier = Modifier,
    suggestion: TrackedHomeSuggestion,
    subtitle: String? = null,
    showNotInterested: Boolean,
    isNotInterestedLoading: Boolean = false,
    isSubmitting: Boolean = false,
    onDismiss: () -> Unit = {},
    onNotInterested: () -> Unit = {},
    onNotInterestedCardClick: () -> Unit = {},
    onTrack: () -> Unit = {},
) {
    // animateContentSize is applied before padding, so the animated size includes the horizontal
    // padding. When inner content is swapped, such as the button row being replaced by a spacer,
    // the card height animates instead of jumping.
    Box(
        modifier = modifier
            .animateContentSize()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {

        // The background is a fixed colour chosen by isSystemInDarkTheme. It follows the system
        // dark-mode setting, not any app-level theme override. Elevation is zero, so only the
        // colour sets the card apart.
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            backgroundColor = Color(if (isSystemInDarkTheme()) 0xFF1C1C1E else 0xFFF4F2EF),
            elevation = 0.dp
        ) {

            // Uses the default AnimatedContent transition, keyed on showNotInterested. The lambda
            // parameter shadows the function parameter, so each branch reads its own animating
            // state and the outgoing layout stays intact while it fades out.
            AnimatedContent(
                targetState = showNotInterested,
            ) { showNotInterested ->
                if (showNotInterested) {
                    // The undo control is disabled while isSubmitting is true.
                    NotInterestedCardContent(
                        modifier = Modifier.fillMaxWidth(),
                        onUndoClick = onNotInterestedCardClick,
                        enabled = !isSubmitting,
                    )
                } else
                    Column(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // True only for TRACKED. LOADING and every other status count as not
                        // tracked, so the question header stays visible while a track request is
                        // loading.
                        val tracked =
                            suggestion.trackingStatus == PropertyTrackingStatus.TRACKED
                        // Header swap. The new header slides in from its full width to the right
                        // over 450 ms with an EaseOutBack overshoot and fades in, both after a 120
                        // ms delay. The old header shrinks and fades with default tweens, so it
                        // starts leaving before the new one arrives.
                        AnimatedContent(
                            targetState = tracked,
                            transitionSpec = {
                                (slideInHorizontally(
                                    initialOffsetX = { it },
                                    animationSpec = tween(
                                        durationMillis = 450,
                                        delayMillis = 120,
                                        easing = EaseOutBack
                                    )
                                ) + fadeIn(
                                    animationSpec = tween(
                                        delayMillis = 120
                                    )
                                ))
                                    .togetherWith(
                                        shrinkOut(
                                            animationSpec = tween(),
                                        ) +
                                                fadeOut(
                                                    animationSpec = tween(),
                                                )
                                    )

                            },
                        ) { showTracked ->
                            Column {
                                if (showTracked) {
                                    // The key "ICON_ID" must match the id given to
                                    // appendInlineContent below, or the icon is not drawn. The
                                    // placeholder is 1em square and vertically centred, so the
                                    // icon scales with the text size.
                                    val inlineContent = mapOf(
                                        "ICON_ID" to InlineTextContent(
                                            Placeholder(
                                                width = 1.em,
                                                height = 1.em,
                                                placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                                            )
                                        ) {
                                            // The content lambda receives the alternate text, here
                                            // a single space, and passes it to
                                            // trackedSuggestionIcon.
                                            trackedSuggestionIcon(it)
                                        }
                                    )
                                    val annotatedString = buildAnnotatedString {
                                        // The single space is the alternate text used where inline
                                        // content cannot be rendered. The append on the next line
                                        // adds a real gap between the icon and the label.
                                        appendInlineContent("ICON_ID", " ")
                                        append(" ")
                                        append(stringResource(id = R.string.track_suggestion_now_tracking))
                                    }
                                    TGBodyBold(
                                        text = annotatedString,
                                        inlineContent = inlineContent
                                    )
                                    // In the tracked state the subtitle comes from a fixed
                                    // resource, and the subtitle parameter is ignored.
                                    TGBodyCompact(
                                        text = stringResource(id = R.string.track_suggestion_subtitle)
                                    )
                                } else {
                                    TGBodyBold(
                                        text =
                                        stringResource(id = R.string.track_suggestion_is_this_address_your_property),
                                    )
                                    // A null subtitle falls back to the default resource string.
                                    // An empty string is not null, so it is shown as an empty
                                    // line.
                                    TGBodyCompact(
                                        text = subtitle
                                            ?: run {
                                                stringResource(
                                                    id =
                                                        R.string.track_suggestion_property_default_subtitle
                                                )
                                            },
                                    )
                                }
                            }
                        }
                        // Builds the preview from the suggestion's fields. A null city becomes an
                        // empty string and the price is always empty. onClick is set to onTrack
                        // only when the status is TRACKED, so the preview is tappable only after
                        // tracking and is passed null otherwise.
                        TrackedHomePreviewCard(
                            modifier = Modifier.padding(
                                top = 16.dp
                            ),
                            trackedHomePreview = TrackedHomePreview(
                                photoUrl = suggestion.photoUrl,
                                displayCity = suggestion.city ?: "",
                                displayAddressShort = suggestion.address,
                                displayPrice = "",
                                displayBedrooms = suggestion.bedrooms,
                                displayBathrooms = suggestion.bathrooms,
                            ),
                            onClick = if (suggestion.trackingStatus == PropertyTrackingStatus.TRACKED)
                                onTrack
                            else null,
                            color = Color(
                                if (isSystemInDarkTheme()) {
                                    // The dark-theme preview colour is lighter than the dark card
                                    // background, which keeps the preview distinct in both themes.
                                    0xFF2D2D2D
                                } else 0xFFE5E4E2,
                            ),
                        )
                        // Repeats the TRACKED check so the button row animates on its own,
                        // separately from the header transition.
                        val isTracked =
                            suggestion.trackingStatus == PropertyTrackingStatus.TRACKED

                        // Incoming content appears without animation, and outgoing content slides
                        // down and fades over 100 ms after a 50 ms delay. For example, when the
                        // status becomes TRACKED the button row slides away and the spacer is
                        // already in place.
                        AnimatedContent(
                            targetState = isTracked,
                            transitionSpec = {
                                EnterTransition.None.togetherWith(
                                    slideOutVertically() +
                                            fadeOut(
                                                animationSpec = tween(
                                                    durationMillis = 100,
                                                    delayMillis = 50,
                                                )
                                            )
                                )
                            },
                        ) { tracked ->
                            if (tracked) {
                                // Stands in for the button row's vertical space. The column has no
                                // bottom padding, so without this the preview would sit flush with
                                // the card edge.
                                Spacer(
                                    modifier = Modifier
                                        .height(16.dp)
                                        .fillMaxWidth()
                                )
                            } else {
                                // Two weighted boxes split the width equally, with an 8 dp gap
                                // between them.
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.Top,
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                ) {
                                    Box(
                                        modifier = Modifier.weight(1f)
                                    ) {

                                        // Shows a 20 dp spinner while isNotInterestedLoading is
                                        // true and calls onNotInterested when pressed.
                                        LoadingButton(
                                            loading = isNotInterestedLoading,
                                            label = stringResource(id = R.string.track_suggestion_not_interested),
                                            onClick = onNotInterested,
                                            shape = RoundedCornerShape(50),
                                            colors = secondaryTrackSuggestionButtonColor(),
                                            contentPadding = PaddingValues(vertical = 16.dp),
                                            padding = PaddingValues(vertical = 4.dp),
                                            loadingSize = 20.dp,
                                            minHeight = 32.dp,
                                        )
                                    }
                                    Box(
                                        modifier = Modifier.weight(1f)
                                    ) {
                                        // The spinner is driven by trackingStatus == LOADING, not
                                        // by a separate flag. It stops once the status becomes
                                        // TRACKED, and at that point the whole row animates out.
                                        LoadingButton(
                                            loading = suggestion.trackingStatus ==
                                                PropertyTrackingStatus.LOADING,
                                            label = stringResource(id = R.string.track_suggestion_track),
                                            onClick = onDismiss,
                                            shape = RoundedCornerShape(50),
                                            colors = trackSuggestionButtonColor(),
                                            contentPadding = PaddingValues(vertical = 16.dp),
                                            padding = PaddingValues(vertical = 4.dp),
                                            loadingSize = 20.dp,
                                            minHeight = 32.dp,
                                        )
                                    }
                                }
                            }
                        }
                    }
            }

        }
    }
}
