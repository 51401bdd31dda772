package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSDUIEditListingMutation.Listing

@Instrumented
public object `KoruSDUIEditListingMutation_ResponseAdapter$Listing` : Adapter<Listing> {
  /**
   * The when branches below match these positions (id=0 through __typename=4); reordering this
   * list without the branches assigns values to the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "lister", "koruId", "organizationId",
      "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Listing {
    var _id: String? = null
    var _lister: String? = null
    var _koruId: String? = null
    var _organizationId: String? = null
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _lister = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _koruId = StringAdapter.fromJson(reader, customScalarAdapters)
        // organizationId is the only nullable field: it goes through NullableStringAdapter and has
        // no missingField check, so absent and JSON null both give null.
        3 -> _organizationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each non-null field absent from the response fails here via missingField; the first missing
    // one in argument order is reported.
    return Listing(
      id = _id ?: missingField(reader, "id"),
      lister = _lister ?: missingField(reader, "lister"),
      koruId = _koruId ?: missingField(reader, "koruId"),
      organizationId = _organizationId,
      __typename = _typename ?: missingField(reader, "__typename")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Listing,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("lister")
    StringAdapter.toJson(writer, customScalarAdapters, value.lister)
    writer.name("koruId")
    StringAdapter.toJson(writer, customScalarAdapters, value.koruId)
    // A null organizationId is written explicitly rather than omitted, so the key is always
    // present in the output.
    writer.name("organizationId")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.organizationId)
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
