/*
 * Renders a bottom sheet for choosing a tracking reason. It shows a header with a close icon and
 * title, an illustration, the configured explanatory text, the reasons list and a track button.
 * The selected reason key lives in local Compose state seeded from trackingReasons and shared with
 * TrackingReasonsList. The button reads that state to enable itself and to pick the reason it
 * passes, with the property id, to trackProperty. Its spinner follows isTrackingCallInProgress.
 */
package nz.co.fenrevel.propertytrackhome.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.property_track_home.R
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReason
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons
import nz.co.fenrevel.propertytrackhome.ui.components.LoadingButton
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun TrackHomesBottomSheetContent(
    trackingReasons: TrackingReasons,
    trackProperty: (String, TrackingReason) -> Unit,
    hideBottomSheet: () -> Unit,
    trackPropertyConfig: TrackPropertyConfig,
) {
    val propertyId = trackingReasons.propertyId
    // remember has no key, so the seed is read only on first composition; a later trackingReasons
    // carrying a different selectedReasonKey does not reset the user's current choice.
    val selectedReasonKey = remember { mutableStateOf(trackingReasons.selectedReasonKey) }
    val reasonsList = trackingReasons.reasons

    // Scrolls vertically so a long reasons list stays reachable, and animates the column's size
    // when its content changes height.
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .animateContentSize()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The close icon, title and divider share one Box and are placed by alignment alone: icon
        // at the end, title centred, divider along the bottom edge.
        Box(
            Modifier
                .fillMaxWidth()
                .minimumInteractiveComponentSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            TGIcon(
                id = nz.norbenex.R.drawable.tg_close,
                contentDescription = stringResource(R.string.content_description_close),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .minimumInteractiveComponentSize()
                    .clickable(onClick = hideBottomSheet),
                tint = TangramTheme.colors.TGtextPrimary,
            )

            TGHeader3(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(R.string.track_property),
            )

            TGDivider(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
            )
        }

        // A null contentDescription leaves the illustration out of accessibility services.
        Image(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(16.dp),
            painter = painterResource(nz.co.fenrevel.property_track_home.R.drawable.track_home_reason),
            contentDescription = null,
        )

        TGBody(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            text = trackPropertyConfig.trackingText,
        )

        // The list receives the MutableState object itself rather than its value, so it shares the
        // same selection that the button logic below reads.
        TrackingReasonsList(
            modifier = Modifier.fillMaxWidth(),
            reasons = reasonsList,
            selectedReason = selectedReasonKey,
            pinnedKeys = trackPropertyConfig.suggestedReasonKeys,
        )

        val trackingCallInProgress = trackingReasons.isTrackingCallInProgress
        // A key counts only if it matches an entry in reasonsList; for example, a seeded key
        // missing from the current list leaves the button disabled.
        val reasonSelected = selectedReasonKey.value != null &&
            reasonsList.any { it.key == selectedReasonKey.value }

        // The click handler looks up the reason with first, which throws when nothing matches, so
        // it depends on enabled being tied to reasonSelected.
        LoadingButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            label = stringResource(R.string.track_this_property),
            enabled = reasonSelected,
            loading = trackingCallInProgress,
            onClick = {
                trackProperty(
                    propertyId,
                    reasonsList.first { it.key == selectedReasonKey.value },
                )
            },
        )
    }
}
