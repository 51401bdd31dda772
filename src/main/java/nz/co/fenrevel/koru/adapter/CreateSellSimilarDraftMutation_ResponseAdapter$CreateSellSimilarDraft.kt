package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.CreateSellSimilarDraftMutation
import com.apollographql.apollo.api.missingField

@Instrumented
public object `CreateSellSimilarDraftMutation_ResponseAdapter$CreateSellSimilarDraft` :
    Adapter<CreateSellSimilarDraftMutation.CreateSellSimilarDraft> {
  private val RESPONSE_NAMES: List<String> = listOf("responseAddress")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateSellSimilarDraftMutation.CreateSellSimilarDraft {
    var responseAddress: CreateSellSimilarDraftMutation.ResponseAddress? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) marks the nested adapter as buffered, needed because the ResponseAddress
        // adapter rewinds the reader to read its fragment.
        0 -> responseAddress =
            `CreateSellSimilarDraftMutation_ResponseAdapter$ResponseAddress`.obj(true)
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response lacking "responseAddress" fails through missingField instead of returning a null
    // address.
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
    // The buffered wrapper is used on writing as well, matching how the field is read.
    `CreateSellSimilarDraftMutation_ResponseAdapter$ResponseAddress`.obj(true)
        .toJson(writer, customScalarAdapters, value.responseAddress)
  }
}
