/*
 * Builds the screen where a user picks why they are tracking a property, as a scrolling upper area
 * above a fixed bottom bar. The upper area crossfades the selected home's loading state, shows the
 * configured tracking text and lists the reasons. The lower bar holds a divider and a loading
 * button. The selected key lives in one remembered state that is handed to the list as a mutable
 * state, and the button reads that same state.
 */
package nz.co.fenrevel.feature.track.property.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.track.property.R
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomePreview
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReason
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons
import nz.co.fenrevel.propertytrackhome.ui.TrackingReasonsList
import nz.co.fenrevel.propertytrackhome.ui.components.LoadingButton
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider

@Composable
fun TrackingReasonScreen(
	selectedAddress: Async<TrackedHomePreview>,
	trackingReasons: TrackingReasons,
    onReasonSelected: (TrackingReason) -> Unit = {},
	trackPropertyConfig: TrackPropertyConfig
) {
	// Because remember has no keys, the selected reason key is read only on first composition, so
	// later changes to it do not reset the selection.
	val selectedKeyState = remember { mutableStateOf(trackingReasons.selectedReasonKey) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
		// Weight 1f gives the scrolling area all height left after the bottom bar is measured,
		// keeping the button pinned at the bottom.
		Column(
			modifier = Modifier
				.weight(1f)
				.verticalScroll(rememberScrollState()),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// Any new Async value, such as loading becoming loaded, fades out the old home view
			// while the new one fades in.
			AnimatedContent(
				targetState = selectedAddress,
				transitionSpec = { fadeIn() togetherWith fadeOut() }
			) { address ->
				TrackedHomeComposable(
					state = address
				)
			}
			TGBody(
				text = trackPropertyConfig.trackingText,
				modifier = Modifier.padding(
					horizontal = 32.dp,
					vertical = 16.dp
				)
			)
			TrackingReasonsList(
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = 16.dp),
				reasons = trackingReasons.reasons,
				selectedReason = selectedKeyState,
				pinnedKeys = trackPropertyConfig.suggestedReasonKeys,
			)
		}

        Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
        ) {
            TGDivider(
				modifier = Modifier.fillMaxWidth()
			)
            // The button is enabled only when a key is selected and matches a listed reason. For
            // example, a key absent from the list disables it, which keeps the first call in
            // onClick from throwing.
            val selectedReason = selectedKeyState.value != null &&
                trackingReasons.reasons.any { it.key == selectedKeyState.value }

            // The spinner follows isTrackingCallInProgress.
            LoadingButton(
				modifier = Modifier
					.fillMaxWidth()
					.padding(16.dp),
                label = stringResource(R.string.track_button),
				enabled = selectedReason,
				loading = trackingReasons.isTrackingCallInProgress,
				onClick = {
					onReasonSelected(
						trackingReasons.reasons.first { it.key == selectedKeyState.value }
					)
				},
            )
        }
    }
}
