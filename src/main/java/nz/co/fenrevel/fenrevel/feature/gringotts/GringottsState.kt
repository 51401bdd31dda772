/*
 * Parcelable Gringotts screen state that starts loading with empty HTML. Each event produces a
 * copy in which only the one field that event carries has changed.
 */
package nz.co.fenrevel.fenrevel.feature.gringotts

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

@Instrumented
@Parcelize
data class GringottsState(
    val loading: Boolean = true,
    val gringottsHtml: String = ""
) : ParcelableState<GringottsEvent, GringottsState> {

    override fun reduce(event: GringottsEvent): GringottsState {
        // Because this when has no else branch, every new GringottsEvent subclass needs its own
        // case here.
        return when (event) {
            is OnLoadingStateChanged -> copy(loading = event.loading)
            is OnHtmlReady -> copy(gringottsHtml = event.html)
        }
    }
}
