package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.CreateListingMutation
import com.apollographql.apollo.api.missingField

@Instrumented
public object `CreateListingMutation_ResponseAdapter$Listing` :
    Adapter<CreateListingMutation.Listing> {
  /**
   * The order here fixes the indices used in fromJson: 0 id, 1 lister, 2 koruId, 3 organizationId,
   * 4 __typename.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "lister", "koruId", "organizationId",
      "__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateListingMutation.Listing {
    var id: String? = null
    var lister: String? = null
    var koruId: String? = null
    var organizationId: String? = null
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lister = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> koruId = StringAdapter.fromJson(reader, customScalarAdapters)
        // organizationId is the only field read with the nullable adapter, so a JSON null here is
        // accepted.
        3 -> organizationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Four fields are required and fail through missingField when absent; organizationId stays
    // null when missing or null.
    return CreateListingMutation.Listing(
      id = id ?: missingField(reader, "id"),
      lister = lister ?: missingField(reader, "lister"),
      koruId = koruId ?: missingField(reader, "koruId"),
      organizationId = organizationId,
      __typename = __typename ?: missingField(reader, "__typename")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateListingMutation.Listing,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("lister")
    StringAdapter.toJson(writer, customScalarAdapters, value.lister)
    writer.name("koruId")
    StringAdapter.toJson(writer, customScalarAdapters, value.koruId)
    // The key is always written, with a JSON null when organizationId is null, so the output keeps
    // all five keys.
    writer.name("organizationId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
