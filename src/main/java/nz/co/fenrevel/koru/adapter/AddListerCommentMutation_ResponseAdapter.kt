/*
 * Reads and writes the response of AddListerCommentMutation. Data reads an optional
 * "addListerComment" object through AddListerComment, wrapped by obj() and nullable(). As a
 * result, a JSON null or an absent key leaves the field null rather than failing. AddListerComment
 * reads a nullable "id" and a required "__typename", and only the latter is checked with
 * missingField. Each toJson mirrors its fromJson, writing every field name followed by its value
 * in a fixed order.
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
import nz.co.fenrevel.koru.AddListerCommentMutation

@Instrumented
internal object AddListerCommentMutation_ResponseAdapter {
  @Instrumented
  object Data : Adapter<AddListerCommentMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("addListerComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddListerCommentMutation.Data {
      var addListerComment: AddListerCommentMutation.AddListerComment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> addListerComment = AddListerComment.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AddListerCommentMutation.Data(
        addListerComment = addListerComment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddListerCommentMutation.Data,
    ) {
      writer.name("addListerComment")
      // nullable() writes a JSON null when value.addListerComment is null, so the
      // "addListerComment" key is written in every case.
      AddListerComment.obj().nullable().toJson(writer, customScalarAdapters,
          value.addListerComment)
    }
  }

  @Instrumented
  object AddListerComment : Adapter<AddListerCommentMutation.AddListerComment> {
    /**
     * selectName returns 0 for "id" and 1 for "__typename", matching the branches of the when
     * below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddListerCommentMutation.AddListerComment {
      var id: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null here, so an id sent as null and an id left
          // out both give a null id.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required: if its key never appeared, missingField fails the whole parse,
      // while a missing id passes through as null.
      return AddListerCommentMutation.AddListerComment(
        id = id,
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddListerCommentMutation.AddListerComment,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
