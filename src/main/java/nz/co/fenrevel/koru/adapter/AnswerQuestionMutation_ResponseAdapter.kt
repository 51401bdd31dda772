/*
 * Turns the JSON response of the answer-question mutation into Kotlin values and back with Apollo
 * adapters. Data reads the optional answerQuestion object through the nested AnswerQuestion
 * adapter, which takes a nullable id and a required __typename. Values are held in locals during
 * the field loop and checked once it ends, so a field may arrive in any position.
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
import nz.co.fenrevel.koru.AnswerQuestionMutation

public object AnswerQuestionMutation_ResponseAdapter {
  @Instrumented
  object AnswerQuestion : Adapter<AnswerQuestionMutation.AnswerQuestion> {
    /**
     * The order here fixes the indexes the when branches use: 0 for id, 1 for __typename.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AnswerQuestionMutation.AnswerQuestion {
      var _id: String? = null
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter is not wrapped in nullable(), so this field is expected to hold a
          // string.
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only __typename is checked: a response with {"id": "7"} and no __typename ends in
      // missingField, while one without id gives id = null.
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

  @Instrumented
  object Data : Adapter<AnswerQuestionMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("answerQuestion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AnswerQuestionMutation.Data {
      var _answerQuestion: AnswerQuestionMutation.AnswerQuestion? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().nullable() accepts either a JSON null, giving a null answerQuestion, or an
          // object read by the inner adapter.
          0 -> _answerQuestion =
              AnswerQuestionMutation_ResponseAdapter.AnswerQuestion.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return AnswerQuestionMutation.Data(
        answerQuestion = _answerQuestion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AnswerQuestionMutation.Data
    ) {
      writer.name("answerQuestion")
      AnswerQuestionMutation_ResponseAdapter.AnswerQuestion.obj().nullable().toJson(writer, customScalarAdapters, value.answerQuestion)
    }
  }
}
