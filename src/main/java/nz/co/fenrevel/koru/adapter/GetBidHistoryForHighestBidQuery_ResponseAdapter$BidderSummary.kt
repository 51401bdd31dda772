package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import nz.co.fenrevel.koru.GetBidHistoryForHighestBidQuery

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public object `GetBidHistoryForHighestBidQuery_ResponseAdapter$BidderSummary` : Adapter<GetBidHistoryForHighestBidQuery.BidderSummary>
    {
  /**
   * List index equals the when branch number below; keep both in step when adding fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "username", "feedback", "isNewMember",
      "isLowTrustMember")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetBidHistoryForHighestBidQuery.BidderSummary {
    var id: String? = null
    var username: String? = null
    var feedback: GetBidHistoryForHighestBidQuery.Feedback? = null
    var isNewMember: Boolean? = null
    var isLowTrustMember: Boolean? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
        // Feedback is a nested object parsed by its own adapter, which itself throws if either
        // count is missing.
        2 -> feedback = `GetBidHistoryForHighestBidQuery_ResponseAdapter$Feedback`.obj().fromJson(reader,
            customScalarAdapters)
        // BooleanAdapter, unlike NullableBooleanAdapter, treats JSON null as an error, so both
        // member flags must be present and non-null.
        3 -> isNewMember = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> isLowTrustMember = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All five fields are required; the first missing one aborts parsing through missingField.
    if (id == null) missingField(reader, "id")
    if (username == null) missingField(reader, "username")
    if (feedback == null) missingField(reader, "feedback")
    if (isNewMember == null) missingField(reader, "isNewMember")
    if (isLowTrustMember == null) missingField(reader, "isLowTrustMember")

    return GetBidHistoryForHighestBidQuery.BidderSummary(
      id = id,
      username = username,
      feedback = feedback,
      isNewMember = isNewMember,
      isLowTrustMember = isLowTrustMember
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetBidHistoryForHighestBidQuery.BidderSummary,
  ) {
    // Output order mirrors RESPONSE_NAMES so a round trip produces the same field sequence.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
    writer.name("feedback")
    `GetBidHistoryForHighestBidQuery_ResponseAdapter$Feedback`.obj().toJson(writer,
        customScalarAdapters, value.feedback)
    writer.name("isNewMember")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewMember)
    writer.name("isLowTrustMember")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isLowTrustMember)
  }
}
