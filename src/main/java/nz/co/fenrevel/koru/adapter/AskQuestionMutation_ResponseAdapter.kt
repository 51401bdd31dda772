/*
 * Reads and writes the JSON response of the ask-question mutation with Apollo adapters. The Data
 * adapter reads the optional askQuestion object and passes it to the AskQuestion adapter, which
 * fills id, allowed to be null, and __typename, which is required. Both fromJson methods loop over
 * selectName until it returns an index outside their cases, then construct the result.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.AskQuestionMutation

public object AskQuestionMutation_ResponseAdapter {
  @Instrumented
  object AskQuestion : Adapter<AskQuestionMutation.AskQuestion> {
    private val RESPONSE_NAMES = listOf(
      "id",
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AskQuestionMutation.AskQuestion {
      var _id: String? = null
      var __typename: String? = null
      // A bare break inside when leaves this while loop, so no label is needed.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename must have been seen by now; otherwise missingField throws with that name.
      return AskQuestionMutation.AskQuestion(
        id = _id,
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    /**
     * Writes id even when it is null, as a JSON null, followed by __typename; the braces come from
     * obj() in the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AskQuestionMutation.AskQuestion) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  @Instrumented
  object Data : Adapter<AskQuestionMutation.Data> {
    private val RESPONSE_NAMES = listOf(
      "askQuestion"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AskQuestionMutation.Data {
      var _askQuestion: AskQuestionMutation.AskQuestion? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // When askQuestion is a JSON null, nullable() returns null without calling the inner
          // adapter.
          0 -> _askQuestion = AskQuestionMutation_ResponseAdapter.AskQuestion.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AskQuestionMutation.Data(
        askQuestion = _askQuestion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AskQuestionMutation.Data) {
      writer.name("askQuestion")
      // Mirrors fromJson: a null askQuestion is written as a JSON null.
      AskQuestionMutation_ResponseAdapter.AskQuestion.obj().nullable().toJson(writer, customScalarAdapters, value.askQuestion)
    }
  }
}
