/*
 * Contract for a store that holds a Reducible state: events go in through send, observers watch
 * the state, and restoreState replaces it.
 */
package nz.co.fenrevel.scaffold

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface Store<out State : Reducible<in Event, State>, in Event> {

    val state: State

    fun send(event: Event)

    fun observe(observer: StateObserver<@UnsafeVariance State>)

    fun removeObserver(observer: StateObserver<@UnsafeVariance State>)

    fun restoreState(state: @UnsafeVariance State)

    /**
     * Lets callers write Store(initialState) to get a DefaultStore.
     */
    companion object {

        /**
         * Creates a default [Store]
         */
        operator fun <S : Reducible<E, S>, E> invoke(
            initialState: S
        ): Store<S, E> = DefaultStore(initialState)
    }
}
