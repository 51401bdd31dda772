package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.EditListingMutation

@Instrumented
object `EditListingMutation_ResponseAdapter$Data` : Adapter<EditListingMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EditListingMutation.Data {
    var _editListingWithProducts: EditListingMutation.EditListingWithProducts? = null
    while (true) {
      // selectName returns the field's index in RESPONSE_NAMES, so the order of that list must
      // match these branch numbers; any other value ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _editListingWithProducts =
            `EditListingMutation_ResponseAdapter$EditListingWithProducts`.obj()
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Copied into a val so the null check smart-casts; a field that is absent or null fails here
    // through missingField instead of being built.
    val __editListingWithProducts = _editListingWithProducts
    if (__editListingWithProducts == null) {
      missingField(reader, "editListingWithProducts")
    } else {
      return EditListingMutation.Data(
        editListingWithProducts = __editListingWithProducts
      )
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EditListingMutation.Data
  ) {
    // The field is always written, because the model holds it as non-null.
    writer.name("editListingWithProducts")
    `EditListingMutation_ResponseAdapter$EditListingWithProducts`.obj()
        .toJson(writer, customScalarAdapters, value.editListingWithProducts)
  }

  /**
   * Index 0 is the branch in fromJson; adding a name means adding a matching branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf("editListingWithProducts")
}
