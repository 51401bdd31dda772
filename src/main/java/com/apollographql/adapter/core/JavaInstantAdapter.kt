/*
 * Converts between GraphQL timestamp strings and Instant for Apollo: reading parses an offset
 * date-time, writing emits Instant.toString in UTC.
 */
package com.apollographql.adapter.core

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import java.time.OffsetDateTime

@Instrumented
object JavaInstantAdapter : Adapter<Instant> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Instant {
        // A given offset such as +13:00 is folded into the Instant, so it is not kept.
        return OffsetDateTime.parse(reader.nextString()!!).toInstant()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Instant) {
        writer.value(value.toString())
    }
}
