/*
 * Converts the JSON object for this fragment to and from its data class through Apollo's streaming
 * reader and writer. Reading fills five locals as keys are matched and builds the value once the
 * keys run out. Writing emits the same keys in the same order, so written output reads back as an
 * equal value.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.newrelic.agent.android.instrumentation.Instrumented

import java.net.URI

import nz.co.fenrevel.koru.scalars.KoruURLAdapter

/**
 * @see [BuyerProtectionDetailsCardAmICoveredFragment]
 */
@Instrumented
object BuyerProtectionDetailsCardAmICoveredFragmentImpl_ResponseAdapter {
  @Instrumented
  object BuyerProtectionDetailsCardAmICoveredFragment : Adapter<nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCardAmICoveredFragment> {
    /**
     * The when branches in fromJson switch on positions in this list, so the order here and the
     * branch numbers there must stay in step.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "body",
      "linkText",
      "linkTextPrefix",
      "linkUrl"
    )

    /**
     * It never opens or closes the object itself, so the reader must already be inside it. Absent
     * keys leave their field null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCardAmICoveredFragment {
      var title: String? = null
      var body: String? = null
      var linkText: String? = null
      var linkTextPrefix: String? = null
      var linkUrl: URI? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> linkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> linkTextPrefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Wrapping the project URL adapter with nullable() turns a JSON null into a null URI
          // before that adapter is reached.
          4 -> linkUrl = KoruURLAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCardAmICoveredFragment(
        title = title,
        body = body,
        linkText = linkText,
        linkTextPrefix = linkTextPrefix,
        linkUrl = linkUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCardAmICoveredFragment
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("linkText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkText)
      writer.name("linkTextPrefix")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkTextPrefix)
      writer.name("linkUrl")
      KoruURLAdapter.nullable().toJson(writer, customScalarAdapters, value.linkUrl)
    }
  }
}
