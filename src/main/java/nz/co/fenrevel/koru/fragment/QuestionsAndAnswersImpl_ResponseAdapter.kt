/*
 * Reads and writes the questions-and-answers fragment. QuestionsAndAnswers parses the top-level
 * object and passes each element of its qAndAs list to QAndA, which in turn passes its optional
 * askerSummary object to AskerSummary. Each level collects fields by index from its own name list
 * and enforces its required fields before building its value. toJson writes the keys back in list
 * order. None of these adapters rewinds the reader, so nested objects use the unbuffered obj().
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant

public object QuestionsAndAnswersImpl_ResponseAdapter {
  @Instrumented
  public object AskerSummary : Adapter<nz.co.fenrevel.koru.fragment.QuestionsAndAnswers.AskerSummary> {
    /**
     * Both names are required; a summary lacking either key fails parsing instead of yielding a
     * partial value.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "username"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.QuestionsAndAnswers.AskerSummary {
      var id: String? = null
      var username: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return nz.co.fenrevel.koru.fragment.QuestionsAndAnswers.AskerSummary(
        id = id ?: missingField(reader, "id"),
        username = username ?: missingField(reader, "username")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.QuestionsAndAnswers.AskerSummary
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
  }

  @Instrumented
  public object QAndA : Adapter<nz.co.fenrevel.koru.fragment.QuestionsAndAnswers.QAndA> {
    /**
     * Eight names map to indices 0 to 7. Only __typename, at index 7, is required; every other
     * field may be null or absent.
     */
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.QuestionsAndAnswers.QAndA {
      var id: String? = null
      var question: String? = null
      var answer: String? = null
      var answeredAt: Instant? = null
      var asker: String? = null
      var askedAt: Instant? = null
      var askerSummary: nz.co.fenrevel.koru.fragment.QuestionsAndAnswers.AskerSummary? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is nullable here, although AskerSummary and QuestionsAndAnswers require theirs, so
          // a question entry without an id still parses.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> question = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> answer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null timestamp into null without handing it to
          // JavaInstantAdapter, which only ever sees actual values.
          3 -> answeredAt = JavaInstantAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          4 -> asker = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> askedAt = JavaInstantAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          // A null askerSummary stays null; a present one is parsed by AskerSummary and must then
          // carry both id and username.
          6 -> askerSummary = QuestionsAndAnswersImpl_ResponseAdapter.AskerSummary.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename goes through missingField, and every other property passes through as
      // read. An empty object {} therefore fails solely on __typename.
      return nz.co.fenrevel.koru.fragment.QuestionsAndAnswers.QAndA(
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
      `value`: nz.co.fenrevel.koru.fragment.QuestionsAndAnswers.QAndA
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("question")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.question)
      writer.name("answer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.answer)
      writer.name("answeredAt")
      // The nullable wrapper writes JSON null for a null instant, so the key is still emitted when
      // its value is absent.
      JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters,
          value.answeredAt)

      writer.name("asker")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.asker)
      writer.name("askedAt")
      JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.askedAt)

      writer.name("askerSummary")
      QuestionsAndAnswersImpl_ResponseAdapter.AskerSummary.obj().nullable().toJson(writer,
          customScalarAdapters, value.askerSummary)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  @Instrumented
  public object QuestionsAndAnswers : Adapter<nz.co.fenrevel.koru.fragment.QuestionsAndAnswers> {
    /**
     * qAndAs at index 0 is the only optional field; the count, id and __typename must all appear.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "qAndAs",
      "unansweredQAndAsCount",
      "id",
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.QuestionsAndAnswers {
      var qAndAs: List<nz.co.fenrevel.koru.fragment.QuestionsAndAnswers.QAndA>? = null
      var unansweredQAndAsCount: Long? = null
      var id: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The order of wrapping matters. nullable() on the outside lets the whole list be null,
          // while the obj() elements inside must be non-null objects. For example, null parses to
          // null, [] to an empty list, and [null] fails.
          0 -> qAndAs = QuestionsAndAnswersImpl_ResponseAdapter.QAndA.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // LongAdapter is not nullable, so a JSON null count fails inside the adapter before the
          // missingField check is reached.
          1 -> unansweredQAndAsCount = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return nz.co.fenrevel.koru.fragment.QuestionsAndAnswers(
        qAndAs = qAndAs,
        unansweredQAndAsCount = unansweredQAndAsCount ?: missingField(reader, "unansweredQAndAsCount"),
        id = id ?: missingField(reader, "id"),
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.QuestionsAndAnswers
    ) {
      writer.name("qAndAs")
      // The output wrapper mirrors the input one, so a null qAndAs is written as JSON null rather
      // than leaving the key out.
      QuestionsAndAnswersImpl_ResponseAdapter.QAndA.obj().list().nullable().toJson(writer, customScalarAdapters, value.qAndAs)
      writer.name("unansweredQAndAsCount")
      LongAdapter.toJson(writer, customScalarAdapters, value.unansweredQAndAsCount)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
