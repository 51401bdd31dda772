package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.ReservePriceComponent

/**
 * Reads a reserve price wrapper: __typename plus the number input fragment from the same object.
 */
@Instrumented
object `KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter$ReservePriceComponent` : Adapter<ReservePriceComponent> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReservePriceComponent {
    var __typename: String? = null
    loop@ while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinding lets the number input fragment adapter read from the start of the object,
    // including fields the loop passed.
    reader.rewind()
    val koruSDUINumberInputComponentFragment =
        `KoruSDUINumberInputComponentFragmentImpl_ResponseAdapter$KoruSDUINumberInputComponentFragment`.fromJson(reader, customScalarAdapters)
    // __typename is required; absence raises through missingField.
    return ReservePriceComponent(
      __typename = __typename ?: missingField(reader, "__typename"),
      koruSDUINumberInputComponentFragment = koruSDUINumberInputComponentFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReservePriceComponent
  ) {
    // Fragment fields are written into this same object after __typename.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `KoruSDUINumberInputComponentFragmentImpl_ResponseAdapter$KoruSDUINumberInputComponentFragment`.toJson(writer,
        customScalarAdapters, value.koruSDUINumberInputComponentFragment)
  }
}
