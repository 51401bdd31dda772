/*
 * Converts the URL GraphQL scalar for Apollo, building a java.net.URI from the JSON string and
 * writing URI.toString back.
 */
package nz.co.fenrevel.koru.scalars

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.net.URI

/**
 * Reads and writes the `URL` scalar as a [URI].
 */
object KoruURLAdapter : Adapter<URI> {
  /**
   * A null value fails on !!, and a string that breaks URI syntax makes the constructor throw
   * URISyntaxException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): URI =
      URI(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: URI) {
    writer.value(value.toString())
  }
}
