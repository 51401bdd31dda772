package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.AnswerQuestionMutation

@Instrumented
object `AnswerQuestionMutation_ResponseAdapter$AnswerQuestion` : Adapter<AnswerQuestionMutation.AnswerQuestion> {
  /**
   * Index 0 maps to id and 1 to __typename; reordering this list would swap which adapter reads
   * which value.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AnswerQuestionMutation.AnswerQuestion {
    var _id: String? = null
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id may be absent or null and stays null without failing.
        0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // __typename uses the non-null adapter, so a JSON null here fails while reading.
        1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Of the two fields only __typename is required; if it never appeared, missingField throws.
    return AnswerQuestionMutation.AnswerQuestion(
      id = _id,
      __typename = __typename ?: missingField(reader, "__typename")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AnswerQuestionMutation.AnswerQuestion
  ) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
