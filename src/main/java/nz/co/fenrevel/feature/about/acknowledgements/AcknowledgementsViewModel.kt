/*
 * Builds the acknowledgements screen's view model on a store whose state is seeded once, at
 * construction, from the contributions value. A state mapper turns that state into a view state.
 * The delegate owns the store and both LiveData streams. The overridden properties only hand out
 * the delegate's instances, so everything that dispatches to or observes this view model shares
 * one store. Every model state maps to the loaded view state, so no loading or error view state is
 * produced here.
 */
package nz.co.fenrevel.feature.about.acknowledgements

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements.AcknowledgementEvent
import nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements.AcknowledgementViewEvent
import nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements.AcknowledgementViewState
import nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements.AcknowledgementsLoaded
import nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements.AcknowledgementsState
import nz.co.fenrevel.fenrevel.feature.account.about.acknowledgements.contributions

@Instrumented
class AcknowledgementsViewModel : ViewModel(),
    ScaffoldStoreViewModel<
        AcknowledgementsState,
        AcknowledgementEvent,
        AcknowledgementViewState,
        AcknowledgementViewEvent> {
    /**
     * Must stay above the overrides that read from it, because Kotlin runs property initialisers
     * in declaration order. If it were declared after them, they would read a delegate that is not
     * yet set.
     */
    private val delegate = ScaffoldStoreViewModelDelegate<AcknowledgementsState, AcknowledgementEvent, AcknowledgementViewState, AcknowledgementViewEvent>(
        Store(AcknowledgementsState(contributions)),
        stateMapper = ::stateMapper
    )

    override val store: Store<AcknowledgementsState, AcknowledgementEvent> = delegate.store
    override val viewStateStatefulLiveData: LiveData<Pair<AcknowledgementViewState?, AcknowledgementViewState>> = delegate.viewStateStatefulLiveData
    override val viewEventLiveData: LiveData<Event<AcknowledgementViewEvent>> = delegate.viewEventLiveData

    companion object {
        /**
         * A pure mapping with no other input: the same contributions always yield the same
         * AcknowledgementsLoaded view state.
         */
        fun stateMapper(modelState: AcknowledgementsState): AcknowledgementViewState = AcknowledgementsLoaded(modelState.contributions)
    }
}
