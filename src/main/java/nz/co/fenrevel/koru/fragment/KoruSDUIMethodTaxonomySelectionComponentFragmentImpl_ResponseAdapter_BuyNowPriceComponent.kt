package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.BuyNowPriceComponent

/**
 * Reads a buy-now price wrapper: the __typename field plus every field of the number input
 * fragment, which is parsed from the same object.
 */
@Instrumented
object `KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter$BuyNowPriceComponent` : Adapter<BuyNowPriceComponent> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyNowPriceComponent {
    var __typename: String? = null
    loop@ while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinding returns the reader to the start of this object so the fragment adapter can see
    // fields the loop above skipped; without it the fragment would start past them.
    reader.rewind()
    val koruSDUINumberInputComponentFragment =
        `KoruSDUINumberInputComponentFragmentImpl_ResponseAdapter$KoruSDUINumberInputComponentFragment`.fromJson(reader, customScalarAdapters)
    // A response with no __typename fails here through missingField, even when the fragment
    // parsed.
    return BuyNowPriceComponent(
      __typename = __typename ?: missingField(reader, "__typename"),
      koruSDUINumberInputComponentFragment = koruSDUINumberInputComponentFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuyNowPriceComponent
  ) {
    // __typename is written first, then the fragment writes its own fields into the same object,
    // not a nested one.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `KoruSDUINumberInputComponentFragmentImpl_ResponseAdapter$KoruSDUINumberInputComponentFragment`.toJson(writer,
        customScalarAdapters, value.koruSDUINumberInputComponentFragment)
  }
}
