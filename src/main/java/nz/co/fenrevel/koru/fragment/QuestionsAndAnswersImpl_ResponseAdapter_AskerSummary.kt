package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public object `QuestionsAndAnswersImpl_ResponseAdapter$AskerSummary` : Adapter<QuestionsAndAnswers.AskerSummary> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "username"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionsAndAnswers.AskerSummary {
    var id: String? = null
    var username: String? = null

    while (true) {
      // selectName gives the index of the name in RESPONSE_NAMES; a negative result ends the loop,
      // so both indexes must stay in step with that list.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are non-null here, so a missing or null id or username makes missingField throw
    // instead of building a partial summary.
    return QuestionsAndAnswers.AskerSummary(
      id = id ?: missingField(reader, "id"),
      username = username ?: missingField(reader, "username")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionsAndAnswers.AskerSummary
  ) {
    // Writes the fields in the same order and under the same names that fromJson reads.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
  }
}
