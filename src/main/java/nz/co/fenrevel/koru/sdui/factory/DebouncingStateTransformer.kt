package nz.co.fenrevel.koru.sdui.factory

import java.util.SortedSet
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState

@OptIn(ExperimentalCoroutinesApi::class)
class DebouncingStateTransformer(
    private val debounceComponents: Set<KClass<out KoruSDUIComponentState>>,
    private val debounceTime: Long,
    private val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    val awaitStateChangeComponentKeys: SortedSet<String> = sortedSetOf(),
) {

    /**
     * Drop-oldest buffering can lose intermediate maps, and distinctUntilChanged removes repeated
     * identical sends.
     */
    fun transform(
        flow: Flow<Map<String, KoruSDUIComponentState>>,
    ): Flow<Map<String, KoruSDUIComponentState>> =
        flow
            .bufferAndDropOldest()
            .transformWithDebounce()
            .distinctUntilChanged()

    /**
     * This buffers immediate values so it doesn't back pressure the SDUI source.
     * New values dropping the oldest.
     */
    private fun Flow<Map<String, KoruSDUIComponentState>>.bufferAndDropOldest(): Flow<Map<String, KoruSDUIComponentState>> =
        buffer(capacity = Channel.BUFFERED, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * This transforms the SDUI model flow so that it will *only* debounce certain
     * SDUI components state within the model. Since this is now transforming a [Map],
     * potentially more than one component within a form could be updating what SDUI is sending
     * through. This will *only* push a new SDUI model immediately if there is a difference
     * in the components that are not debounced.
     *
     * If there is a change in specific component state that is debounce-able, we will start
     * the delay. Using [channelFlow], and within that, [coroutineScope], we are able to then
     * delay that state from reaching the collector of this channelFlow.
     *
     * If there is a second emission during this debounce period that doesn't match the debounced
     * item, we'll cancel the pending delay and push it to the SDUI collector straight away.
     * The mutex is there to ensure that only one coroutine is pushing at a time.
     */
    private fun Flow<Map<String, KoruSDUIComponentState>>.transformWithDebounce():
        Flow<Map<String, KoruSDUIComponentState>> =
        channelFlow {

            // Only updated when a map is sent immediately, so debounced sends never move this
            // baseline.
            var previousImmediateComponents: Map<String, KoruSDUIComponentState> = mapOf()
            var debounceJob: Job? = null
            val mutex = Mutex()

            collect { componentMap ->
                val immediateOnlyComponents =
                    componentMap
                        .filter { (key, _) ->
                            if (key in awaitStateChangeComponentKeys) {
                                // Keys awaiting a state change always count as immediate, even
                                // when their component type is debounced.
                                return@filter true
                            }
                            // Keys come from componentMap itself, so the lookup only misses when a
                            // key maps to null.
                            val componentState = componentMap[key] ?: return@filter false
                            val debounceableKeys =
                                debounceComponents.any { it.isInstance(componentState) }
                            debounceableKeys.not()
                        }

                mutex.withLock(owner = dispatcher) {
                    // An unchanged immediate subset means only debounced components differ, so
                    // emission waits out the delay.
                    if (immediateOnlyComponents == previousImmediateComponents) {
                        // Each debounced change restarts the delay, so only the last map in a
                        // burst of debounced edits is sent.
                        debounceJob?.cancel()

                        // The first map always takes the else branch, because a non-empty
                        // immediate subset differs from the initial empty map.
                        debounceJob =
                            launch(context = dispatcher) {
                                delay(debounceTime)
                                send(componentMap)
                            }
                    } else {
                        // A non-debounced change also drops any pending debounced map, since this
                        // newer map carries its state.
                        debounceJob?.cancel()
                        send(componentMap)
                        previousImmediateComponents = immediateOnlyComponents
                    }
                }
            }
        }
}
