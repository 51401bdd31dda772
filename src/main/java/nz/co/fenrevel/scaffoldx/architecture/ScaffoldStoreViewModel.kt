package nz.co.fenrevel.scaffoldx.architecture

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.livedata.Event

/**
 * A view model holding a [Store] of model state, the view state mapped from it and one-off view
 * events. [ScaffoldStoreViewModelDelegate] implements it.
 */
@Instrumented
interface ScaffoldStoreViewModel<ModelState : Reducible<ModelEvent, ModelState>, ModelEvent, ViewState, ViewEvent> {

    val store: Store<ModelState, ModelEvent>

    /**
     * The current view state.
     */
    val viewStateLiveData: LiveData<ViewState>
        get() = viewStateStatefulLiveData.map { (_, newViewState) -> newViewState }

    /**
     * Pairs of the previous view state (null for the first) and the current one.
     */
    val viewStateStatefulLiveData: LiveData<Pair<ViewState?, ViewState>>

    val viewEventLiveData: LiveData<Event<ViewEvent>>

    /**
     * Posts [event] to [viewEventLiveData], to be handled once.
     */
    fun sendViewEvent(event: ViewEvent) {
        @Suppress("UNCHECKED_CAST")
        (viewEventLiveData as MutableLiveData<Event<ViewEvent>>).setOrPost(Event(event))
    }

    /**
     * Sets the mapper from model state to view state; an implementor that maps by itself keeps its own.
     */
    fun setStateMapper(mapper: (ModelState) -> ViewState) {}

    /**
     * Maps the current state again; an implementor that maps by itself does so on each state.
     */
    fun rebuildViewState() {}
}

/**
 * Sets the value at once on the main thread and posts it from any other.
 */
internal fun <T> MutableLiveData<T>.setOrPost(value: T) {
    if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
        this.value = value
    } else {
        postValue(value)
    }
}
