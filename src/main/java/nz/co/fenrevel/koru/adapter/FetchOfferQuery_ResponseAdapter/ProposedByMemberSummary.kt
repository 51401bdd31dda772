package nz.co.fenrevel.koru.adapter.FetchOfferQuery_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.FetchOfferQuery

/**
 * Member who proposed the offer. All four fields are required.
 */
@Instrumented
public object ProposedByMemberSummary : Adapter<FetchOfferQuery.ProposedByMemberSummary> {
  private val RESPONSE_NAMES: List<String> = listOf("username", "feedback", "id", "isNewMember")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchOfferQuery.ProposedByMemberSummary {
    var _username: String? = null
    var _feedback: FetchOfferQuery.Feedback? = null
    var _id: String? = null
    var _isNewMember: Boolean? = null
    while (true) {
      // The index follows RESPONSE_NAMES: 0 is username, 1 is feedback, 2 is id, and 3 is
      // isNewMember.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
        // Feedback is not wrapped in nullable(), so a JSON null fails instead of producing a
        // member without feedback.
        1 -> _feedback = Feedback.obj().fromJson(reader, customScalarAdapters)
        2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _isNewMember = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val username = _username
    // The checks run in field order, so the first missing field is the one reported.
    if (username == null) {
      missingField(reader, "username")
    }
    val feedback = _feedback
    if (feedback == null) {
      missingField(reader, "feedback")
    }
    val id = _id
    if (id == null) {
      missingField(reader, "id")
    }
    val isNewMember = _isNewMember
    // Boolean is boxed while parsing, so absence can be told apart from false.
    if (isNewMember == null) {
      missingField(reader, "isNewMember")
    }
    return FetchOfferQuery.ProposedByMemberSummary(
      username = username,
      feedback = feedback,
      id = id,
      isNewMember = isNewMember
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchOfferQuery.ProposedByMemberSummary
  ) {
    // The write order follows RESPONSE_NAMES, and each field uses the same adapter as in fromJson.
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
    writer.name("feedback")
    Feedback.obj().toJson(writer, customScalarAdapters, value.feedback)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("isNewMember")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewMember)
  }
}
