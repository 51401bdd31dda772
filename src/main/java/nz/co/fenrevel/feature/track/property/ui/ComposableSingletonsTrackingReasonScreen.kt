/*
 * Holds composable lambdas for the tracking-reason screen. Two previews feed TrackingReasonScreen
 * a fixed loading state and a fixed success state. A card renderer maps each Async state of a
 * tracked home preview to a loading card, a filled card or nothing.
 */
package nz.co.fenrevel.feature.track.property.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomePreview
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReason
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons
import nz.co.fenrevel.propertytrackhome.ui.TrackedHomePreviewCard
import nz.co.fenrevel.propertytrackhome.ui.TrackedHomePreviewLoadingCard

@Instrumented
internal object ComposableSingletonsTrackingReasonScreen {

    private val loadingScreenPreview : @Composable () -> Unit = {
        TrackingReasonScreen(
          state = Async.Loading(),
          trackingReasons = TrackingReasons(
            defaultSelectedReason = "",
            reasons = listOf(),
            heading = null
          ),
          config = TrackPropertyConfig(
            listOf(),
            inputFieldHintText = "Help us understand your interest so we can provide the most relevant updates."
          )
        )
    }

    /**
     * Builds five reasons with ids "1" to "5" and labels "Reason 1" to "Reason 5", and pairs them
     * with a successful preview located in Wellington.
     */
    private val successScreenPreview : @Composable () -> Unit = {
      val reasons = IntRange(start = 1, endInclusive = 5).map { item ->
        TrackingReason(id = item.toString(), reason = "Reason ${item}")
      }

        TrackingReasonScreen(
          state = Async.Success(TrackedHomePreview(viewUrl = "", locationText = "Wellington", installAddress = "2 Bla Road", priceText = "Estimate: \$1,450,000", age = "2", roles = "2")),
          trackingReasons = TrackingReasons(
            defaultSelectedReason = "",
            reasons = reasons,
            heading = null
          ),
          config = TrackPropertyConfig(
            listOf(),
            inputFieldHintText = ""
          )
        )
    }

    /**
     * Has an AnimatedContentScope receiver so it can serve as AnimatedContent's content, switching
     * on the current Async value.
     */
    internal val trackedHomePreviewCard : @Composable AnimatedContentScope.(Async<TrackedHomePreview>) -> Unit = { state ->
      when (state) {
        is Async.Error, is Async.Loading -> {
          // An error shows the same placeholder as loading, so this slot never shows an error
          // message.
          TrackedHomePreviewLoadingCard(
            modifier = Modifier.padding(horizontal = 16.dp)
          )
        }

        is Async.Success -> {
          // Invoking state() unwraps the loaded TrackedHomePreview from the Success.
          TrackedHomePreviewCard(
            modifier = Modifier.padding(horizontal = 16.dp),
            preview = state()
          )
        }

        // Uninitialized renders nothing, which leaves the slot empty.
        Async.Uninitialized -> {
        }
      }
    }
}
