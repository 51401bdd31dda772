@file:JvmName("RestartMetadataKt")

package nz.co.fenrevel.fenrevel.config.metadata

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import nz.co.fenrevel.konfigure.model.ConfigChangeEvent

/**
 * Maps a [Flow] of [ConfigChangeEvent]s to a [Flow] for restart requests.
 *
 * It will emit:
 * * a true value when a change requires a restart
 * * a false value once all requested restarts have resolved.
 *
 * Once emission switches to true, the returned flow will not emit any further events until it has
 * transitioned to false.
 */
fun Flow<ConfigChangeEvent<*>>.trackRestartRequired(): Flow<Boolean> {
    val restartRequiredRecords = this.filter { evt ->
        val meta = evt.metadata
        meta is RestartMetadata && meta.requiresRestart
    }
    // Keys map to the value held before the first pending change; a key is dropped once a later
    // change sets it back to that value.
    val restartResolvedRecords = restartRequiredRecords.scan(HashMap<String, String>()) { accumulator, record ->
        if (accumulator.containsKey(record.key)) {
            val oldVal = accumulator[record.key]
            // Values are compared as strings, so the original must match its toString form
            // exactly.
            if (record.newValue.toString() == oldVal) {
                accumulator.remove(record.key)
            }
        } else {
            // First restart-requiring change for this key records its old value as the baseline.
            accumulator[record.key] = record.oldValue.toString()
        }
        accumulator
    }
    // True while any key differs from its baseline; repeats are suppressed so only transitions
    // emit.
    return restartResolvedRecords.map { it.isNotEmpty() }.distinctUntilChanged()
}
