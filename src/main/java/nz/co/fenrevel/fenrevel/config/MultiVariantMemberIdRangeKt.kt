/*
 * Parses a JSON object that maps variant names to lists of range strings, such as
 * {"a":["0-499"],"b":["500-999"]}, into a MultiVariantMemberIdRange. The range strings are wrapped
 * as they are, with no checks at this step.
 */
@file:JvmName("MultiVariantMemberIdRangeKt")

package nz.co.fenrevel.fenrevel.config

import android.util.Log.ERROR
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import nz.co.fenrevel.logging.api.LogUtil

fun String.jsonToMultiVariantMemberIdRange(): MultiVariantMemberIdRange? {
    return try {
        Json.decodeFromString(
            MapSerializer(
                String.serializer(),
                ListSerializer(String.serializer())
            ), this
        )
            .mapValues { (key, value) ->
                value.map { MemberIdRange(it) }
            }
            .let { MultiVariantMemberIdRange(it) }
    } catch (e: Exception) {
        // Any decoding failure, such as JSON that is not an object or list items that are not
        // strings, is logged at ERROR and returns null instead of throwing.
        LogUtil.logException(
            ERROR,
            "MultiVariantMemberIdRange",
            e
        )
        null
    }
}
