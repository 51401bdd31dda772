package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.AskQuestionMutation

@Instrumented
object AskQuestionMutation_ResponseAdapter_Data : Adapter<AskQuestionMutation.Data> {
  private val RESPONSE_NAMES = listOf(
    "askQuestion"
  )

  /**
   * When "askQuestion" never appears, the field stays null and Data is still built without error.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AskQuestionMutation.Data {
    var _askQuestion: AskQuestionMutation.AskQuestion? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested object may be JSON null, which nullable() maps to a null askQuestion rather
        // than failing.
        0 -> _askQuestion = AskQuestionMutation_ResponseAdapter_AskQuestion.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AskQuestionMutation.Data(
      askQuestion = _askQuestion
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AskQuestionMutation.Data) {
    writer.name("askQuestion")
    // A null askQuestion is written as JSON null under the same key, so fromJson reads it back as
    // null.
    AskQuestionMutation_ResponseAdapter_AskQuestion.obj().nullable().toJson(writer, customScalarAdapters, value.askQuestion)
  }
}
