package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.StartPriceComponent

/**
 * Reads a start price wrapper: __typename plus the number input fragment parsed from the same
 * object.
 */
@Instrumented
object `KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter$StartPriceComponent` : Adapter<StartPriceComponent> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartPriceComponent {
    var __typename: String? = null
    loop@ while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The fragment adapter needs the reader back at the object start to see its fields.
    reader.rewind()
    val koruSDUINumberInputComponentFragment =
        `KoruSDUINumberInputComponentFragmentImpl_ResponseAdapter$KoruSDUINumberInputComponentFragment`.fromJson(reader, customScalarAdapters)
    // Fails through missingField if __typename was never read.
    return StartPriceComponent(
      __typename = __typename ?: missingField(reader, "__typename"),
      koruSDUINumberInputComponentFragment = koruSDUINumberInputComponentFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartPriceComponent
  ) {
    // __typename goes first; the fragment then adds its fields to the same object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `KoruSDUINumberInputComponentFragmentImpl_ResponseAdapter$KoruSDUINumberInputComponentFragment`.toJson(writer,
        customScalarAdapters, value.koruSDUINumberInputComponentFragment)
  }
}
