package nz.co.fenrevel.koru.fragment

import com.apollographql.adapter.core.JavaInstantAdapter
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
import java.time.Instant

@Instrumented
public object `QuestionsAndAnswersImpl_ResponseAdapter$QAndA` : Adapter<QuestionsAndAnswers.QAndA> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "question",
    "answer",
    "answeredAt",
    "asker",
    "askedAt",
    "askerSummary",
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionsAndAnswers.QAndA {
    var id: String? = null
    var question: String? = null
    var answer: String? = null
    var answeredAt: Instant? = null
    var asker: String? = null
    var askedAt: Instant? = null
    var askerSummary: QuestionsAndAnswers.AskerSummary? = null
    var __typename: String? = null

    while (true) {
      // Each branch index matches the position of its name in RESPONSE_NAMES; reordering that list
      // without renumbering these branches stores values in the wrong fields.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> question = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> answer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets an explicit JSON null through as null rather than passing it to the
        // Instant parser.
        3 -> answeredAt = JavaInstantAdapter.nullable().fromJson(reader,
            customScalarAdapters)

        4 -> asker = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> askedAt = JavaInstantAdapter.nullable().fromJson(reader,
            customScalarAdapters)

        // obj() reads askerSummary as a nested object with its own adapter; nullable() lets a null
        // summary through instead of failing inside AskerSummary.
        6 -> askerSummary = `QuestionsAndAnswersImpl_ResponseAdapter$AskerSummary`.obj().nullable().fromJson(reader, customScalarAdapters)
        7 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename is required, so an entry with every other field missing still parses, with
    // those fields null.
    return QuestionsAndAnswers.QAndA(
      id = id,
      question = question,
      answer = answer,
      answeredAt = answeredAt,
      asker = asker,
      askedAt = askedAt,
      askerSummary = askerSummary,
      __typename = __typename ?: missingField(reader, "__typename")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionsAndAnswers.QAndA
  ) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("question")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.question)
    writer.name("answer")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.answer)
    writer.name("answeredAt")
    // Null timestamps are written as JSON null, so toJson output parses back to the same value.
    JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters,
        value.answeredAt)

    writer.name("asker")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.asker)
    writer.name("askedAt")
    JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.askedAt)

    writer.name("askerSummary")
    `QuestionsAndAnswersImpl_ResponseAdapter$AskerSummary`.obj().nullable().toJson(writer,
        customScalarAdapters, value.askerSummary)

    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
