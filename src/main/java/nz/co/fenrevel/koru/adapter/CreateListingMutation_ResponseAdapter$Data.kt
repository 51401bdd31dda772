package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.CreateListingMutation
import com.apollographql.apollo.api.missingField

@Instrumented
public object `CreateListingMutation_ResponseAdapter$Data` : Adapter<CreateListingMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("createListing")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateListingMutation.Data {
    var createListing: CreateListingMutation.CreateListing? = null
    while (true) {
      // Index 0 matches "createListing", the only key listed; any other result leaves the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createListing =
            `CreateListingMutation_ResponseAdapter$CreateListing`.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A missing "createListing" raises through missingField rather than yielding Data with a null
    // field.
    return CreateListingMutation.Data(
      createListing = createListing ?: missingField(reader, "createListing")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateListingMutation.Data,
  ) {
    // Writing this one key keeps the output readable by fromJson, which expects exactly the same
    // name.
    writer.name("createListing")
    `CreateListingMutation_ResponseAdapter$CreateListing`.obj().toJson(writer,
        customScalarAdapters, value.createListing)
  }
}
