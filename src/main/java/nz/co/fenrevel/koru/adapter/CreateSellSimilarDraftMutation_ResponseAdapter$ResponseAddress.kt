package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.CreateSellSimilarDraftMutation
import nz.co.fenrevel.koru.fragment.`KoruSDUIFullTVAFragmentImpl_ResponseAdapter$KoruSDUIFullTVAFragment`
import com.apollographql.apollo.api.missingField

@Instrumented
public object `CreateSellSimilarDraftMutation_ResponseAdapter$ResponseAddress` :
    Adapter<CreateSellSimilarDraftMutation.ResponseAddress> {
  /**
   * Only __typename is picked out here; the remaining fields of this object are read by the
   * fragment adapter after the rewind.
   */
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
    // rewind returns to the start of the current object so the fragment adapter reads the same
    // fields again; this depends on the buffered reader supplied by obj(true).
    reader.rewind()
    val koruSDUIFullTVAFragment = `KoruSDUIFullTVAFragmentImpl_ResponseAdapter$KoruSDUIFullTVAFragment`.fromJson(reader,
        customScalarAdapters)

    // __typename is checked after the fragment has been read, so a missing type name still fails
    // through missingField.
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
    // The fragment writes its fields straight into the same object, after __typename, without any
    // extra key wrapping them.
    `KoruSDUIFullTVAFragmentImpl_ResponseAdapter$KoruSDUIFullTVAFragment`.toJson(writer,
        customScalarAdapters, value.koruSDUIFullTVAFragment)
  }
}
