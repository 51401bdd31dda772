package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public object `QuestionsAndAnswersImpl_ResponseAdapter$QuestionsAndAnswers` : Adapter<QuestionsAndAnswers> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "qAndAs",
    "unansweredQAndAsCount",
    "id",
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionsAndAnswers {
    var qAndAs: List<QuestionsAndAnswers.QAndA>? = null
    var unansweredQAndAsCount: Long? = null
    var id: String? = null
    var __typename: String? = null

    while (true) {
      // Indexes 0 to 3 follow the order of RESPONSE_NAMES; anything else, including the end of the
      // object, leaves the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        // The wrapping order matters: obj reads each entry, list reads the array of them, and
        // nullable lets the whole array be null while entries stay non-null.
        0 -> qAndAs = `QuestionsAndAnswersImpl_ResponseAdapter$QAndA`.obj().list().nullable().fromJson(reader, customScalarAdapters)
        // The count stays null until read, so a missing field reaches missingField and is never
        // taken as zero.
        1 -> unansweredQAndAsCount = LongAdapter.fromJson(reader, customScalarAdapters)
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Missing qAndAs stays null, but a missing count, id or __typename throws through
    // missingField.
    return QuestionsAndAnswers(
      qAndAs = qAndAs,
      unansweredQAndAsCount = unansweredQAndAsCount ?: missingField(reader, "unansweredQAndAsCount"),
      id = id ?: missingField(reader, "id"),
      __typename = __typename ?: missingField(reader, "__typename")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestionsAndAnswers
  ) {
    writer.name("qAndAs")
    // Uses the same adapter chain as fromJson, so a null list is written as JSON null and read
    // back unchanged.
    `QuestionsAndAnswersImpl_ResponseAdapter$QAndA`.obj().list().nullable().toJson(writer, customScalarAdapters, value.qAndAs)
    writer.name("unansweredQAndAsCount")
    LongAdapter.toJson(writer, customScalarAdapters, value.unansweredQAndAsCount)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
