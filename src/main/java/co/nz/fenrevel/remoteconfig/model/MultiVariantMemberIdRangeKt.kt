/*
 * Turns a JSON object mapping variant names to lists of range strings into a
 * MultiVariantMemberIdRange, logging the error and returning null when decoding fails.
 */
@file:JvmName("MultiVariantMemberIdRangeKt")

package co.nz.fenrevel.remoteconfig.model

import android.util.Log
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import nz.co.fenrevel.logging.api.LogUtil

fun String.jsonToMultiVariantMemberIdRange(): MultiVariantMemberIdRange? {
    return try {
        // Expects input such as {"A":["0-499"],"B":["500-999"]}; a non-object root or non-string
        // entries throw.
        val ranges = Json.decodeFromString(
            MapSerializer(
                String.serializer(),
                ListSerializer(String.serializer())
            ),
            this
        )
        // Range strings are not checked here, so malformed ones silently match nobody.
        MultiVariantMemberIdRange(ranges.mapValues { (_, value) ->
            value.map { rangeString ->
                MemberIdRange(rangeString)
            }
        })
    } catch (exception: Exception) {
        LogUtil.logException(Log.ERROR, "MultiVariantMemberIdRange", exception)
        null
    }
}
