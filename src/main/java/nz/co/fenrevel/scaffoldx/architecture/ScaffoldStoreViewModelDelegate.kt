package nz.co.fenrevel.scaffoldx.architecture

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.scaffoldx.livedata.stateful

/**
 * Implements [ScaffoldStoreViewModel] for a view model: each state of the [store] is mapped
 * through [stateMapper] (set here or later; none maps nothing) into the view state, and view events are wrapped in [Event]s so that each
 * is handled once.
 */
@Instrumented
class ScaffoldStoreViewModelDelegate<ModelState : Reducible<ModelEvent, ModelState>, ModelEvent, ViewState, ViewEvent>(
    override val store: Store<ModelState, ModelEvent>,
    stateMapper: ((ModelState) -> ViewState)? = null
) : ScaffoldStoreViewModel<ModelState, ModelEvent, ViewState, ViewEvent> {

    private var stateMapper: ((ModelState) -> ViewState)? = stateMapper

    private val mutableViewStateLiveData = MutableLiveData<ViewState>()

    private val mutableViewEventLiveData = MutableLiveData<Event<ViewEvent>>()

    override val viewStateLiveData: LiveData<ViewState> = mutableViewStateLiveData

    override val viewStateStatefulLiveData: LiveData<Pair<ViewState?, ViewState>> =
        mutableViewStateLiveData.stateful(null)

    override val viewEventLiveData: LiveData<Event<ViewEvent>> = mutableViewEventLiveData

    init {
        // Observing hands over the current state at once, so the view state exists from the start.
        store.observe(StateObserver { _, newState ->
            this.stateMapper?.let { mutableViewStateLiveData.setOrPost(it(newState)) }
        })
    }

    override fun sendViewEvent(event: ViewEvent) {
        mutableViewEventLiveData.setOrPost(Event(event))
    }

    /**
     * Replaces the mapper and maps the current state again with it.
     */
    override fun setStateMapper(mapper: (ModelState) -> ViewState) {
        stateMapper = mapper
        rebuildViewState()
    }

    /**
     * Maps the current state again, for a view state that depends on more than the store.
     */
    override fun rebuildViewState() {
        stateMapper?.let { mutableViewStateLiveData.setOrPost(it(store.state)) }
    }

    /**
     * Observes the view state for as long as the delegate lives.
     */
    fun observeViewState(observer: (ViewState) -> Unit) {
        viewStateLiveData.observeForever { observer(it) }
    }

    /**
     * Observes the view events not yet handled for as long as the delegate lives.
     */
    fun observeViewEvent(observer: (ViewEvent) -> Unit) {
        viewEventLiveData.observeForever { event ->
            event?.getContentIfNotHandled()?.let(observer)
        }
    }
}
