/*
 * Supplies the store feature's state container, an Observable that relays its state changes, and
 * separate event models for alerts and navigation; the observable factory takes the store built by
 * the first factory.
 */
package nz.co.fenrevel.fenrevel.feature.store.dagger

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import nz.co.fenrevel.common2.arch.EventModel
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreAlertEvent
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreEvent
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreNavigationEvent
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState

@Instrumented
object StoreModule {

    fun storeStore(): Store<StoreState, StoreEvent> {
        return Store(StoreState(true))
    }

    fun storeStateObservable(storeStore: Store<StoreState, StoreEvent>): Observable<StoreState> {
        // Each subscription registers its own StateObserver with the store, so two subscribers add
        // two observers.
        return Observable.create { emitter ->
            storeStore.observe(object : StateObserver<StoreState> {
                override fun stateChanged(oldState: StoreState?, newState: StoreState) {
                    // Only the new state is forwarded; the previous state, which may be null, is
                    // dropped.
                    emitter.onNext(newState)
                }
            })
        }
    }

    fun storeAlertEventModel(): EventModel<StoreAlertEvent> {
        // Each call returns a fresh EventModel, so alert and navigation events never share one
        // instance.
        return EventModel()
    }

    fun storeNavigationEventModel(): EventModel<StoreNavigationEvent> {
        return EventModel()
    }
}
