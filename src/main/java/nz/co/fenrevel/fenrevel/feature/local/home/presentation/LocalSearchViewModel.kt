/*
 * Contract between the local search screen and its view model. State flows out as LiveData of
 * paired LocalSearchViewState values, one-off view events flow out as Event-wrapped LiveData, and
 * user actions flow in through the callbacks object. Of the callbacks, onQueryChanged returns a
 * stream of suggestions and isOnboardingEnabled returns a flag; the rest return nothing.
 */
package nz.co.fenrevel.fenrevel.feature.local.home.presentation

import androidx.lifecycle.LiveData
import com.hadisatrio.optional.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import kotlin.Pair
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.fenrevel.feature.local.home.domain.LocalSearchSuggestion
import nz.co.fenrevel.fenrevel.feature.local.home.domain.LocalSearchViewEvent
import nz.co.fenrevel.fenrevel.feature.local.home.domain.LocalSearchViewState

@Instrumented
interface LocalSearchViewModel {

    @Instrumented
    interface LocalSearchCallbacks {

        fun onCleared()

        fun onReloadRequested()

        /**
         * Returns an Observable rather than a value, and each emission may be an empty Optional
         * instead of a suggestion.
         */
        fun onQueryChanged(newQuery: String): Observable<Optional<LocalSearchSuggestion>>

        fun isOnboardingEnabled(): Boolean

        fun onSearchFocused()

        fun onSearchUnfocused()

        fun onOnboardingDisplayed()

        fun onOnboardingDismissed()

        fun onViewAllClicked()

        fun onSuggestionClicked()

        fun onNearYouStripeDisplayed()
    }

    /**
     * Each emission carries two LocalSearchViewState values together as a Pair.
     */
    val localSearchViewState: LiveData<Pair<LocalSearchViewState, LocalSearchViewState>>

    val localSearchViewEvent: LiveData<Event<LocalSearchViewEvent>>

    val localSearchCallbacks: LocalSearchCallbacks
}
