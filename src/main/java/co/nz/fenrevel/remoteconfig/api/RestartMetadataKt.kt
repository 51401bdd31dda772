/*
 * Turns config change events into a flag that is true while any restart-requiring key differs from
 * its value before its first change.
 */
@file:JvmName("RestartMetadataKt")

package co.nz.fenrevel.remoteconfig.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan

import nz.co.fenrevel.konfigure.model.ConfigChangeEvent

fun Flow<ConfigChangeEvent<*>>.trackRestartRequired(): Flow<Boolean> =
    filter { it.metadata is RestartMetadata && (it.metadata as RestartMetadata).requiresRestart }
        .scan(hashMapOf()) { acc: HashMap<String, String>, item ->
            when {
                // A key set back to its recorded old value is dropped; e.g. false→true stores
                // "false", then true→false removes it, giving false.
                acc.containsKey(item.key) && item.newValue.toString() == acc[item.key] -> acc.remove(item.key)

                !acc.containsKey(item.key) -> acc.apply {
                    put(
                        item.key,
                        item.oldValue.toString()
                    )
                }

                else -> acc
            }

            return@scan acc
        }
        .map { acc -> acc.isNotEmpty() }
        .distinctUntilChanged()
