package nz.co.fenrevel.koru.adapter.FetchOfferQuery_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.FetchOfferQuery

/**
 * Seller feedback counts. All three are required integers, and none defaults to zero.
 */
@Instrumented
public object Feedback : Adapter<FetchOfferQuery.Feedback> {
  private val RESPONSE_NAMES: List<String> = listOf("feedbackRating", "uniqueNegativeFeedback",
      "uniquePositiveFeedback")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchOfferQuery.Feedback {
    var _feedbackRating: Int? = null
    var _uniqueNegativeFeedback: Int? = null
    var _uniquePositiveFeedback: Int? = null
    while (true) {
      // Each field is decoded with IntAdapter. Its index is its position in RESPONSE_NAMES: 0 is
      // rating, 1 is negative, and 2 is positive.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _feedbackRating = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _uniqueNegativeFeedback = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _uniquePositiveFeedback = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val feedbackRating = _feedbackRating
    // The checks run in declaration order, so when several fields are missing only the first,
    // feedbackRating, is reported.
    if (feedbackRating == null) {
      missingField(reader, "feedbackRating")
    }
    val uniqueNegativeFeedback = _uniqueNegativeFeedback
    if (uniqueNegativeFeedback == null) {
      missingField(reader, "uniqueNegativeFeedback")
    }
    val uniquePositiveFeedback = _uniquePositiveFeedback
    if (uniquePositiveFeedback == null) {
      missingField(reader, "uniquePositiveFeedback")
    }
    return FetchOfferQuery.Feedback(
      feedbackRating = feedbackRating,
      uniqueNegativeFeedback = uniqueNegativeFeedback,
      uniquePositiveFeedback = uniquePositiveFeedback
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchOfferQuery.Feedback
  ) {
    // The write order matches RESPONSE_NAMES. This is not needed for reading back, because
    // fromJson accepts any order.
    writer.name("feedbackRating")
    IntAdapter.toJson(writer, customScalarAdapters, value.feedbackRating)
    writer.name("uniqueNegativeFeedback")
    IntAdapter.toJson(writer, customScalarAdapters, value.uniqueNegativeFeedback)
    writer.name("uniquePositiveFeedback")
    IntAdapter.toJson(writer, customScalarAdapters, value.uniquePositiveFeedback)
  }
}
