/*
 * State changes go through the store's lock. send reduces and notifies inside it, restoreState
 * swaps inside it and notifies after, and observe registers and reads inside it.
 */
package nz.co.fenrevel.scaffold

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A [Store] that reduces each sent event on the calling thread and tells its observers in the
 * order they were added.
 */
@Instrumented
class DefaultStore<S : Reducible<E, S>, E>(
    initialState: S
) : Store<S, E> {

    private val observers = mutableListOf<StateObserver<S>>()

    /**
     * Volatile so that state read outside the lock shows the latest write.
     */
    @Volatile
    override var state: S = initialState
        private set

    override fun send(event: E) {
        synchronized(this) {
            val oldState = state
            state = oldState.reduce(event)
            // Notifying inside the lock means a send on another thread waits until every observer
            // returns.
            notifyObservers(oldState, state)
        }
    }

    override fun observe(observer: StateObserver<S>) {
        val current = synchronized(this) {
            observers.add(observer)
            state
        }
        observer.stateChanged(null, current)
    }

    override fun removeObserver(observer: StateObserver<S>) {
        synchronized(this) { observers.remove(observer) }
    }

    override fun restoreState(state: S) {
        val oldState = synchronized(this) {
            val oldState = this.state
            this.state = state
            oldState
        }
        notifyObservers(oldState, state)
    }

    private fun notifyObservers(oldState: S, newState: S) {
        // Copies the list so observers can add or remove observers while being told.
        val current = synchronized(this) { observers.toList() }
        current.forEach { it.stateChanged(oldState, newState) }
    }
}
