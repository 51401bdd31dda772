package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import nz.co.fenrevel.koru.GetListingQuery

@Instrumented
public object `GetListingQuery_ResponseAdapter$ActionMetadata` : Adapter<GetListingQuery.ActionMetadata> {
  private val RESPONSE_NAMES: List<String> = listOf("listing")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetListingQuery.ActionMetadata {
    var listing: GetListingQuery.Listing1? = null

    // Loops until selectName returns a value other than 0, which ends the object; a duplicated
    // "listing" key keeps the last value read.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> listing = `GetListingQuery_ResponseAdapter$Listing1`.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A response lacking "listing" fails here through missingField instead of building
    // ActionMetadata with a null.
    if (listing == null) {
      missingField(reader, "listing")
    }
    return GetListingQuery.ActionMetadata(
      listing,
    )
  }

  @Throws(IOException::class)
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetListingQuery.ActionMetadata,
  ) {
    writer.name("listing")
    `GetListingQuery_ResponseAdapter$Listing1`.obj().toJson(writer,
        customScalarAdapters, value.listing)
  }
}
