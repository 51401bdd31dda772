package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruSDUIGetNzLocationsQuery.NzLocation
import nz.co.fenrevel.koru.fragment.KoruSDUILocationFragment
import nz.co.fenrevel.koru.fragment.`KoruSDUILocationFragmentImpl_ResponseAdapter$KoruSDUILocationFragment`

@Instrumented
public object `KoruSDUIGetNzLocationsQuery_ResponseAdapter$NzLocation` :
    Adapter<NzLocation> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NzLocation {
    var __typename: String? = null
    // Only __typename is read in this pass; every other key ends the loop, and the fragment
    // adapter reads the rest after the rewind.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding to the object's start lets the fragment adapter read the same fields again; it
    // needs the buffered reader from obj(true) in the parent.
    reader.rewind()
    val koruSDUILocationFragment: KoruSDUILocationFragment =
        `KoruSDUILocationFragmentImpl_ResponseAdapter$KoruSDUILocationFragment`.fromJson(reader,
        customScalarAdapters)
    // __typename is checked only after the fragment has parsed, so a missing __typename is
    // reported after any fragment failure.
    return NzLocation(
      __typename = __typename ?: missingField(reader, "__typename"),
      koruSDUILocationFragment = koruSDUILocationFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NzLocation,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment writes its fields straight into the current object without a name, so they sit
    // beside __typename instead of nesting.
    `KoruSDUILocationFragmentImpl_ResponseAdapter$KoruSDUILocationFragment`.toJson(writer,
        customScalarAdapters, value.koruSDUILocationFragment)
  }
}
