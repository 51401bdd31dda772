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
public object `CreateSellSimilarDraftMutation_ResponseAdapter$Data` :
    Adapter<CreateSellSimilarDraftMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("createSellSimilarDraft")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateSellSimilarDraftMutation.Data {
    var createSellSimilarDraft: CreateSellSimilarDraftMutation.CreateSellSimilarDraft? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is "createSellSimilarDraft"; other keys end the loop, and the nested value comes
        // back through a plain obj() wrapper.
        0 -> createSellSimilarDraft =
            `CreateSellSimilarDraftMutation_ResponseAdapter$CreateSellSimilarDraft`.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // When the key never appears, missingField raises an error instead of building Data with a
    // null child.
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
    // Writing only this key mirrors RESPONSE_NAMES so the JSON produced can be parsed back by
    // fromJson.
    writer.name("createSellSimilarDraft")
    `CreateSellSimilarDraftMutation_ResponseAdapter$CreateSellSimilarDraft`.obj().toJson(writer,
        customScalarAdapters, value.createSellSimilarDraft)
  }
}
