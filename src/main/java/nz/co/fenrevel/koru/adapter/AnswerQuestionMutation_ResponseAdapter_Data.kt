package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.AnswerQuestionMutation

@Instrumented
object `AnswerQuestionMutation_ResponseAdapter$Data` : Adapter<AnswerQuestionMutation.Data> {
  /**
   * selectName returns the index of the next key in this list, so index 0 means answerQuestion.
   */
  private val RESPONSE_NAMES: List<String> = listOf("answerQuestion")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AnswerQuestionMutation.Data {
    var _answerQuestion: AnswerQuestionMutation.AnswerQuestion? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unlike the AfterPay Data adapters, this field is nullable, so a JSON null yields a null
        // answerQuestion.
        0 -> _answerQuestion =
            `AnswerQuestionMutation_ResponseAdapter$AnswerQuestion`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing answerQuestion key is allowed and leaves the field null.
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
    `AnswerQuestionMutation_ResponseAdapter$AnswerQuestion`.obj().nullable().toJson(writer, customScalarAdapters, value.answerQuestion)
  }
}
