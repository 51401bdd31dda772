/*
 * Maps a GraphQL string scalar to java.time.LocalDate and back, using the ISO yyyy-MM-dd form in
 * both directions with no time or zone.
 */
package com.apollographql.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.time.LocalDate

@Deprecated("")
object JavaLocalDateAdapter : Adapter<java.time.LocalDate> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): java.time.LocalDate {
        val string = reader.nextString()!!
        // Text with a time part or any other layout throws DateTimeParseException.
        return LocalDate.parse(string)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: java.time.LocalDate) {
        writer.value(value.toString())
    }
}
