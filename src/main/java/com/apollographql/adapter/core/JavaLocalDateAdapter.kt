/*
 * Converts a GraphQL date scalar between JSON strings and java.time.LocalDate, so reading and
 * writing share the ISO-8601 text form.
 */
package com.apollographql.adapter.core

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.LocalDate

@Instrumented
object JavaLocalDateAdapter : Adapter<LocalDate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalDate {
        // A null string fails at the !!, and LocalDate.parse rejects text that is not in
        // yyyy-MM-dd form.
        val value = reader.nextString()!!
        return LocalDate.parse(value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalDate) {
        writer.value(value.toString())
    }
}
