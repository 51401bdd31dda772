package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import nz.co.fenrevel.koru.GetBidHistoryForHighestBidQuery

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public object `GetBidHistoryForHighestBidQuery_ResponseAdapter$Feedback` : Adapter<GetBidHistoryForHighestBidQuery.Feedback> {
  /**
   * Index 0 is uniquePositiveFeedback and index 1 is uniqueNegativeFeedback, matching the when
   * branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf("uniquePositiveFeedback",
      "uniqueNegativeFeedback")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetBidHistoryForHighestBidQuery.Feedback {
    var uniquePositiveFeedback: Int? = null
    var uniqueNegativeFeedback: Int? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // IntAdapter reads a JSON number as Int; a null value here is rejected by the adapter.
        0 -> uniquePositiveFeedback = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> uniqueNegativeFeedback = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both counts are required; either one missing aborts parsing via missingField.
    if (uniquePositiveFeedback == null) missingField(reader, "uniquePositiveFeedback")
    if (uniqueNegativeFeedback == null) missingField(reader, "uniqueNegativeFeedback")

    return GetBidHistoryForHighestBidQuery.Feedback(
      uniquePositiveFeedback = uniquePositiveFeedback,
      uniqueNegativeFeedback = uniqueNegativeFeedback
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetBidHistoryForHighestBidQuery.Feedback,
  ) {
    // Both counts are always written, positive first.
    writer.name("uniquePositiveFeedback")
    IntAdapter.toJson(writer, customScalarAdapters, value.uniquePositiveFeedback)
    writer.name("uniqueNegativeFeedback")
    IntAdapter.toJson(writer, customScalarAdapters, value.uniqueNegativeFeedback)
  }
}
