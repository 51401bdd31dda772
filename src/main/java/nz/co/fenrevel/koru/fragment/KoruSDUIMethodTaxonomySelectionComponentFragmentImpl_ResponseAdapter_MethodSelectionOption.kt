package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.MethodSelectionOption

/**
 * Reads one selectable method option; all three fields are required.
 */
@Instrumented
object `KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter$MethodSelectionOption` : Adapter<MethodSelectionOption> {
  /**
   * Index order here matches the branches below: 0 is id, 1 isAvailable, 2 label.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "isAvailable", "label")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MethodSelectionOption {
    var id: String? = null
    var isAvailable: Boolean? = null
    var label: String? = null
    loop@ while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Any of the three fields missing raises through missingField, so a partial option never gets
    // built.
    return MethodSelectionOption(
      id = id ?: missingField(reader, "id"),
      isAvailable = isAvailable ?: missingField(reader, "isAvailable"),
      label = label ?: missingField(reader, "label")
    )
  }

  /**
   * Writes id, isAvailable and label in the order they are read.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MethodSelectionOption
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("isAvailable")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
  }
}
