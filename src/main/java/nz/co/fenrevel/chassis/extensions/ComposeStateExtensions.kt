package nz.co.fenrevel.chassis.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.chassis.ChassisViewModel

/**
 * The view model's whole state as Compose state, collected while the lifecycle is started.
 */
@Composable
fun <VM : ChassisViewModel<S>, S : ChassisState> VM.collectAsStateWithLifecycle(): State<S> =
    stateFlow.collectAsStateWithLifecycle(initialValue = state)

/**
 * One part of the view model's state, picked by [state], as Compose state collected while the
 * lifecycle is started; it changes only when that part does.
 */
@Composable
fun <VM : ChassisViewModel<S>, S : ChassisState, A> VM.collectAsStateWithLifecycle(state: (S) -> A): State<A> {
    val mapped = remember(this, state) { stateFlow.map { state(it) }.distinctUntilChanged() }
    return mapped.collectAsStateWithLifecycle(initialValue = state(this.state))
}

/**
 * One part of the view model's state, picked by [state], as Compose state collected while in
 * composition.
 */
@Composable
fun <VM : ChassisViewModel<S>, S : ChassisState, A> VM.collectAsState(state: (S) -> A): State<A> {
    val mapped = remember(this, state) { stateFlow.map { state(it) }.distinctUntilChanged() }
    return mapped.collectAsState(initial = state(this.state))
}

/**
 * The value of a [Async.Success], or the value an incomplete or failed result carries, if any.
 */
fun <T> Async<T>.valueOrNull(): T? = invoke()
