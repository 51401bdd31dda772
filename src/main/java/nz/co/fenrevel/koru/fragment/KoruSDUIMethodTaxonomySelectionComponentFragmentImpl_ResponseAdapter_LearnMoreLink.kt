package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.KoruSDUIMethodTaxonomySelectionComponentFragment.LearnMoreLink

/**
 * Reads an information link wrapper: __typename plus the information link fragment from the same
 * object.
 */
@Instrumented
object `KoruSDUIMethodTaxonomySelectionComponentFragmentImpl_ResponseAdapter$LearnMoreLink` : Adapter<LearnMoreLink> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LearnMoreLink {
    var __typename: String? = null
    loop@ while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The rewind lets the fragment adapter read this object from its first field; the caller
    // buffers it with obj(true) so this is possible.
    reader.rewind()
    val koruSDUIInformationLinkComponentFragment =
        `KoruSDUIInformationLinkComponentFragmentImpl_ResponseAdapter$KoruSDUIInformationLinkComponentFragment`.fromJson(reader, customScalarAdapters)
    // Fails through missingField when __typename never appeared.
    return LearnMoreLink(
      __typename = __typename ?: missingField(reader, "__typename"),
      koruSDUIInformationLinkComponentFragment = koruSDUIInformationLinkComponentFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LearnMoreLink
  ) {
    // The fragment's fields are appended to the same object after __typename.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `KoruSDUIInformationLinkComponentFragmentImpl_ResponseAdapter$KoruSDUIInformationLinkComponentFragment`.toJson(writer,
        customScalarAdapters, value.koruSDUIInformationLinkComponentFragment)
  }
}
