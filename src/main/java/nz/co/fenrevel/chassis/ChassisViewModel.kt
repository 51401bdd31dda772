/*
 * Base view model that holds a screen's immutable state in a synchronous store and changes it only
 * through reducer lambdas. The state is exposed as a flow that subscribers observe against a
 * LifecycleOwner. A subscriber can watch one property, a selector result optionally reshaped by a
 * flow transform, or the whole state. The execute extensions turn a suspend call into Async
 * states: Loading is reduced in before the coroutine starts, then Success or Error when it
 * finishes. All of this work runs in viewModelScope.
 */
package nz.co.fenrevel.chassis

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.extensions.collectLatestLifecycleAware
import nz.co.fenrevel.chassis.extensions.subscribeToSingleProperty
import nz.co.fenrevel.debug.DumpTruck
import kotlin.reflect.KProperty1

@Instrumented
abstract class ChassisViewModel<S : ChassisState>(initialState: S) : ViewModel() {

    /**
     * Every read, write and flow emission goes through this single store, so setState, withState
     * and subscribers all see the same state.
     */
    private val store: ChassisStore<S> = SynchronousChassisStore(initialState)

    internal val state: S get() = store.state

    val stateFlow: Flow<S> get() = store.flow

    fun <PropType> subscribeToState(
        property: KProperty1<S, PropType>,
        owner: LifecycleOwner?,
        subscriber: (PropType) -> Unit,
        debugEnabled: Boolean = false,
    ): Job = debugDumpTruck(property, debugEnabled).let { dump ->
        subscribeToSingleProperty(
            this,
            owner,
            property,
            debug = dump,
        ) { subscriber(it) }
    }

    fun <PropType> subscribeToState(
        property: KProperty1<S, PropType>,
        owner: LifecycleOwner?,
        transform: (Flow<PropType>) -> Flow<PropType> = { it },
        debugEnabled: Boolean = false,
        subscriber: (PropType) -> Unit,
    ): Job = debugDumpTruck(property, debugEnabled).let { dump ->
        subscribeToSingleProperty(
            this,
            owner,
            prop = property,
            transform,
            dump,
            subscriber,
        )
    }

    fun <PropType> subscribeToState(
        selector: suspend (S) -> PropType,
        owner: LifecycleOwner?,
        transform: (Flow<PropType>) -> Flow<PropType>,
        debugEnabled: Boolean,
        subscriber: (PropType) -> Unit,
    ): Job = debugDumpTruck(selector, debugEnabled).let { dump ->
        subscribeToSingleProperty(
            this,
            owner,
            selector,
            transform,
            dump,
            subscriber,
        )
    }

    /**
     * Hands the whole state object to the subscriber on each emission, collected with
     * collectLatestLifecycleAware against owner.
     */
    fun subscribeToState(
        owner: LifecycleOwner,
        subscriber: (S) -> Unit,
    ): Job {
        return stateFlow.collectLatestLifecycleAware(owner) { subscriber(it) }
    }

    /**
     * Cancelling the scope stops every coroutine that execute has launched and not yet finished.
     */
    override fun onCleared() = viewModelScope.cancel()

    fun setState(reducer: S.() -> S) = store.set(reducer)

    fun withState(action: S.() -> Unit) = store.get(action)

    protected open fun <T> (suspend () -> T).execute(
        dispatcher: CoroutineDispatcher? = null,
        retainValue: KProperty1<S, Async<T>?>? = null,
        reducer: S.(Async<T>) -> S,
    ): Job {
        // Loading is set before launch, so observers see it even if the job is cancelled early. It
        // carries the result of invoking the Async at retainValue, or null when retainValue or
        // that property is null.
        setState { reducer(Async.Loading(retainValue?.get(this)?.invoke())) }
        return viewModelScope.launch(dispatcher ?: EmptyCoroutineContext) {
            try {
                this@execute().let { setState { reducer(Async.Success(it)) } }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // retainValue is read again from the state at the time of failure, not the state
                // captured when Loading was set.
                setState { reducer(Async.Error(e, retainValue?.get(this)?.invoke())) }
            }
        }
    }

    /**
     * This overload follows the same flow, but calls the retainValue lambda once for Loading and
     * again on failure.
     */
    protected open fun <T> (suspend () -> T).execute(
        dispatcher: CoroutineDispatcher?,
        retainValue: () -> Async<T>,
        reducer: S.(Async<T>) -> S,
    ): Job {
        setState { reducer(Async.Loading(retainValue().invoke())) }
        return viewModelScope.launch(dispatcher ?: EmptyCoroutineContext) {
            try {
                this@execute().let { setState { reducer(Async.Success(it)) } }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                setState { reducer(Async.Error(e, retainValue().invoke())) }
            }
        }
    }

    public override fun toString(): String = "${this::class.java.simpleName} ${store.state}"

    private fun <PropType> debugDumpTruck(
        property: PropType,
        debugEnabled: Boolean,
    ): DumpTruck? = null

    private fun debugDumpTruck(
        property: KProperty1<S, *>,
        debugEnabled: Boolean,
    ): DumpTruck? = null
}
