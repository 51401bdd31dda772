/*
 * Turns a ChassisViewModel's state stream into per-property subscriptions and launches view-model
 * coroutines. Both subscribeToSingleProperty overloads map each state to one value, drop
 * consecutive equal values and apply the caller's transform. They then pass the flow to
 * resolveSubscription, which collects in the owner's lifecycleScope when an owner is given and in
 * viewModelScope otherwise. withState reads the current state once, and launchSafelyOnDispatcher
 * runs work in a supervisor scope with errors routed to a callback.
 */
package nz.co.fenrevel.chassis.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.reflect.KProperty1
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.debug.DumpTruck

/**
 * Subscribe to a single property of the receiver's [ChassisViewModel.stateFlow].
 *
 * The Flow is connected to the [owner]'s lifecycle when one is given, otherwise to the [viewModel]'s scope.
 */
fun <VM: ChassisViewModel<StateType>, StateType: ChassisState, PropType> VM.subscribeToSingleProperty(viewModel: VM,
                                                                                           owner: LifecycleOwner?,
                                                                                           prop: KProperty1<StateType, PropType>,
                                                                                           transform: (Flow<PropType>) -> Flow<PropType> = { it },
                                                                                           debug: DumpTruck? = null,
                                                                                           action: suspend (PropType) -> Unit): Job =
    stateFlow
        .map { prop.get(it) }
        .distinctUntilChanged()
        .let(transform)
        .onEach { }
        .resolveSubscription(viewModel, owner, action)


/**
 * Same pipeline as the overload above, but a suspending selector lets the value be derived from
 * the whole state rather than read from one property.
 */
fun <VM: ChassisViewModel<StateType>, StateType: ChassisState, PropType> VM.subscribeToSingleProperty(viewModel: VM, owner: LifecycleOwner?,
                                                                                           selector: suspend (StateType) -> PropType,
                                                                                           transform: (Flow<PropType>) -> Flow<PropType>,
                                                                                           debug: DumpTruck?,
                                                                                           action: suspend (PropType) -> Unit): Job =
        stateFlow
        .map(selector)
        .distinctUntilChanged()
        .let(transform)
        .onEach { }
        .resolveSubscription(viewModel, owner, action)


/**
 * collectLatest cancels a still-running action when a newer value arrives and restarts it with
 * that value. The returned Job lets the caller end the subscription.
 */
private fun <VM: ChassisViewModel<StateType>, StateType: ChassisState, PropType> Flow<PropType>.resolveSubscription(viewModel: VM, lifecycleOwner: LifecycleOwner?, action: suspend (PropType) -> Unit): Job = lifecycleOwner
    ?.let {
        this
            .flowWhenStarted(it)
            .let { flow ->
                it.lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
                    // UNDISPATCHED runs the body at once in the calling frame up to here, and
                    // yield suspends once so collection starts on a later dispatch.
                    yield()
                    flow.collectLatest(action)
                }
            }
    } ?: viewModel
        .viewModelScope
        .launch(start = CoroutineStart.UNDISPATCHED) {
            yield()
            // Without an owner, collection lasts until viewModelScope is cancelled when the view
            // model is cleared, or until the Job is cancelled.
            collectLatest(action)
        }


/**
 * Helper to allow the [StateType] of a [ChassisViewModel] to be accessed and
 * acted on.
 *
 * @param viewModel The [ChassisViewModel] to request the state from
 * @param block The block of logic to execute on the [StateType] object
 */
fun <VM: ChassisViewModel<StateType>, StateType: ChassisState, C> withState(viewModel: VM, block: (StateType) -> C): C = viewModel.state.let(block)

/**
 * Launches [block] in a supervisor scope on the view model's scope, using the optional [dispatcher]
 * and passing uncaught errors to [onError]
 */
fun ChassisViewModel<*>.launchSafelyOnDispatcher(
        dispatcher: CoroutineDispatcher?,
        onError: ((Throwable) -> Unit)?,
        block: suspend CoroutineScope.() -> Unit): Job {
    // Uncaught errors from the coroutine land here. With a null onError the handler does nothing,
    // so they go no further.
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        onError?.invoke(exception)
    }

    // When dispatcher is null only the handler is added, so viewModelScope's own dispatcher stays
    // in effect.
    val context = dispatcher?.plus(exceptionHandler) ?: (exceptionHandler as CoroutineContext)
    return viewModelScope.launch(context = context) {
        // A failing child launched inside block does not cancel its siblings. Its error goes to
        // the inherited handler.
        supervisorScope {
            block()
        }
    }
}
