/*
 * Maps a GraphQL string scalar to java.time.Instant and back; the UTC text written on output,
 * ending in Z, parses again on read.
 */
package com.apollographql.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.time.Instant
import java.time.OffsetDateTime

@Deprecated("")
object JavaInstantAdapter : Adapter<java.time.Instant> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): java.time.Instant {
        val string = reader.nextString()!!
        // An offset in the text, such as +02:00, is applied, so the result is the same moment in
        // UTC.
        return OffsetDateTime.parse(string).toInstant()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: java.time.Instant) {
        writer.value(value.toString())
    }
}
