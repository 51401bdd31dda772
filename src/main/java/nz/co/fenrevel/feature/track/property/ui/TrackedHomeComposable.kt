package nz.co.fenrevel.feature.track.property.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomePreview
import nz.co.fenrevel.propertytrackhome.ui.TrackedHomePreviewCard
import nz.co.fenrevel.propertytrackhome.ui.TrackedHomePreviewLoadingCard

/**
 * The home being tracked: its preview card once loaded. Error and Loading both show the loading
 * card, so a failed fetch keeps the placeholder; Uninitialized draws nothing.
 */
@Composable
internal fun TrackedHomeComposable(state: Async<TrackedHomePreview>) {
    when (state) {
        is Async.Error, is Async.Loading -> {
            TrackedHomePreviewLoadingCard(
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }

        is Async.Success -> {
            TrackedHomePreviewCard(
                modifier = Modifier.padding(horizontal = 16.dp),
                trackedHomePreview = state()
            )
        }

        Async.Uninitialized -> Unit
    }
}
