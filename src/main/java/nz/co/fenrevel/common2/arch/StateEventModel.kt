/*
 * Connects an EventModel to a Store: every published event is sent to the store, and each state
 * change the store reports is pushed into a BehaviorSubject, so stateObservable replays the latest
 * state to new subscribers.
 */
package nz.co.fenrevel.common2.arch

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.scaffold.StateObserver
import nz.co.fenrevel.scaffold.Store

@Instrumented
open class StateEventModel<S : Reducible<in E, S>, E : Any>(
    store: Store<S, E>
) : EventModel<E>() {

    private val stateSubject: Subject<S> = BehaviorSubject.create()
    val stateObservable: Observable<S> = stateSubject

    init {
        eventObservable.subscribe { store.send(it) }
        store.observe(object : StateObserver<S> {
            override fun stateChanged(oldState: S?, newState: S) {
                // Only the new state is forwarded; oldState is ignored.
                stateSubject.onNext(newState)
            }
        }    )
    }
}
