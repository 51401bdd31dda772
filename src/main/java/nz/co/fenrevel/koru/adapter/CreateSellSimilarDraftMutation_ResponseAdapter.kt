/*
 * Converts the createSellSimilarDraft mutation response between JSON and models. Data reads
 * createSellSimilarDraft, which reads responseAddress. The responseAddress object carries a
 * __typename and is also decoded whole by the KoruSDUIFullTVAFragment fragment adapter.
 * ResponseAddress is reached through obj(true) in both directions because its reader rewinds to
 * read the object a second time. Missing required fields end decoding through missingField, which
 * throws.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.CreateSellSimilarDraftMutation
import nz.co.fenrevel.koru.fragment.KoruSDUIFullTVAFragmentImpl_ResponseAdapter

public object CreateSellSimilarDraftMutation_ResponseAdapter {
  @Instrumented
  public object CreateSellSimilarDraft :
      Adapter<CreateSellSimilarDraftMutation.CreateSellSimilarDraft> {
    private val RESPONSE_NAMES: List<String> = listOf("responseAddress")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateSellSimilarDraftMutation.CreateSellSimilarDraft {
      var responseAddress: CreateSellSimilarDraftMutation.ResponseAddress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffering from obj(true) is what lets ResponseAddress rewind this object. The
          // wrapper also opens and closes the JSON object around the call.
          0 -> responseAddress =
              CreateSellSimilarDraftMutation_ResponseAdapter.ResponseAddress.obj(true)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null responseAddress makes missingField throw instead of returning a partial
      // model.
      return CreateSellSimilarDraftMutation.CreateSellSimilarDraft(
        responseAddress = responseAddress ?: missingField(reader, "responseAddress")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateSellSimilarDraftMutation.CreateSellSimilarDraft,
    ) {
      writer.name("responseAddress")
      CreateSellSimilarDraftMutation_ResponseAdapter.ResponseAddress.obj(true)
          .toJson(writer, customScalarAdapters, value.responseAddress)
    }
  }

  @Instrumented
  public object Data :
      Adapter<CreateSellSimilarDraftMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("createSellSimilarDraft")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateSellSimilarDraftMutation.Data {
      var createSellSimilarDraft: CreateSellSimilarDraftMutation.CreateSellSimilarDraft? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This level does not rewind, so plain obj() is used.
          0 -> createSellSimilarDraft =
              CreateSellSimilarDraftMutation_ResponseAdapter.CreateSellSimilarDraft.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateSellSimilarDraftMutation.Data(
        createSellSimilarDraft = createSellSimilarDraft ?: missingField(reader,
            "createSellSimilarDraft")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateSellSimilarDraftMutation.Data,
    ) {
      writer.name("createSellSimilarDraft")
      CreateSellSimilarDraftMutation_ResponseAdapter.CreateSellSimilarDraft.obj().toJson(writer,
          customScalarAdapters, value.createSellSimilarDraft)
    }
  }

  @Instrumented
  public object ResponseAddress :
      Adapter<CreateSellSimilarDraftMutation.ResponseAddress> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateSellSimilarDraftMutation.ResponseAddress {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass consumed the object while it looked for __typename. Rewinding lets the
      // fragment adapter read the object again from its start.
      reader.rewind()
      val koruSDUIFullTVAFragment = KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.fromJson(reader,
          customScalarAdapters)

      // The typename check runs after the fragment read, so a response without __typename still
      // goes through the fragment adapter before missingField throws.
      return CreateSellSimilarDraftMutation.ResponseAddress(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUIFullTVAFragment = koruSDUIFullTVAFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateSellSimilarDraftMutation.ResponseAddress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object as __typename, matching how
      // fromJson read both from one object.
      KoruSDUIFullTVAFragmentImpl_ResponseAdapter.KoruSDUIFullTVAFragment.toJson(writer,
          customScalarAdapters, value.koruSDUIFullTVAFragment)
    }
  }
}
