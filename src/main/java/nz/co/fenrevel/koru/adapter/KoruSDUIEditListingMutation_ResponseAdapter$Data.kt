package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSDUIEditListingMutation.Data
import nz.co.fenrevel.koru.KoruSDUIEditListingMutation.EditListing

@Instrumented
public object `KoruSDUIEditListingMutation_ResponseAdapter$Data` : Adapter<Data> {
  private val RESPONSE_NAMES: List<String> = listOf("editListing")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _editListing: EditListing? = null
    while (true) {
      // selectName returns the index of a listed key; -1 for an unlisted key or end of object
      // lands in else and ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _editListing =
            `KoruSDUIEditListingMutation_ResponseAdapter$EditListing`.obj().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // A response without "editListing" fails through missingField instead of building Data with a
    // null.
    return Data(
      editListing = _editListing ?: missingField(reader, "editListing")
    )
  }

  /**
   * Writes the single field under the same name fromJson reads, so the output can be read back by
   * this adapter.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writer.name("editListing")
    `KoruSDUIEditListingMutation_ResponseAdapter$EditListing`.obj().toJson(writer,
        customScalarAdapters, value.editListing)
  }
}
