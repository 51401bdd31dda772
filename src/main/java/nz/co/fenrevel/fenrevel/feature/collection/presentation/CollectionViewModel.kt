/*
 * Builds a Store seeded with the given collection and connects the domain model to it. Events from
 * the model's eventObservable are sent to the store, and the delegate maps each CollectionState to
 * a CollectionViewState and exposes it through LiveData. Subscriptions start when the ViewModel is
 * constructed and are disposed in onCleared.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.disposables.CompositeDisposable
import kotlin.Pair
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.fenrevel.feature.collection.domain.CollectionEvent
import nz.co.fenrevel.fenrevel.feature.collection.domain.CollectionModel
import nz.co.fenrevel.fenrevel.feature.collection.domain.CollectionState
import nz.co.fenrevel.wrapper.model.response.Collection

@Instrumented
class CollectionViewModel(
    collection: Collection<*>,
    private val model: CollectionModel
) : ViewModel(),
    ScaffoldStoreViewModel<CollectionState, CollectionEvent, CollectionViewState, Any?> {
    private val delegate = ScaffoldStoreViewModelDelegate<CollectionState, CollectionEvent, CollectionViewState, Any?>(
        Store(CollectionState(collection))
    )
    override val store: Store<CollectionState, CollectionEvent>
        get() = delegate.store

    /**
     * delegate is declared above this field, so it is initialised before these subscriptions start
     * and before any event reaches store.send; moving this field above delegate would break that
     * order.
     */
    private val disposable = CompositeDisposable(
        model.subscribe(),
        model.eventObservable.subscribe { store.send(it) }
    )

    init {
        // Each new state is wrapped unchanged, so the view receives exactly the domain state.
        setStateMapper { CollectionViewState(it) }
    }

    /**
     * Disposing first stops both model subscriptions, so no event reaches the store after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

    /**
     * Publishes to the model rather than sending to the store; the store only receives events that
     * come from eventObservable.
     */
    fun onCollectionLoaded(collection: Collection<*>) {
        model.publish(CollectionEvent.LoadCollectionSuccess(collection))
    }

    override val viewStateLiveData: LiveData<CollectionViewState>
        get() = delegate.viewStateLiveData
    override val viewEventLiveData: LiveData<Event<Any?>>
        get() = delegate.viewEventLiveData
    override val viewStateStatefulLiveData: LiveData<Pair<CollectionViewState?, CollectionViewState>>
        get() = delegate.viewStateStatefulLiveData

    override fun setStateMapper(mapper: (CollectionState) -> CollectionViewState) {
        delegate.setStateMapper(mapper)
    }
}
