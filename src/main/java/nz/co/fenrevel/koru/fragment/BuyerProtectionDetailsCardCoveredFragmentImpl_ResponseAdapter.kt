/*
 * Serialises the covered card fragment to JSON and parses it back with Apollo's JsonReader and
 * JsonWriter, going field by field. Parsing collects values into local variables while keys match
 * and builds the immutable data class only at the end. As a result, a partial object still yields
 * a value with nulls in the gaps.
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
 * @see [BuyerProtectionDetailsCardCoveredFragment]
 */
@Instrumented
object BuyerProtectionDetailsCardCoveredFragmentImpl_ResponseAdapter {
  /**
   * Holds no mutable state, so one instance serves every parse and write of this fragment.
   */
  @Instrumented
  object BuyerProtectionDetailsCardCoveredFragment : Adapter<nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCardCoveredFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "body",
      "linkText",
      "linkTextPrefix",
      "linkUrl"
    )

    /**
     * The reader is expected to be positioned inside the object already, since no beginObject call
     * happens here. Any selectName result outside 0 to 4 ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCardCoveredFragment {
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
          4 -> linkUrl = KoruURLAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCardCoveredFragment(
        title = title,
        body = body,
        linkText = linkText,
        linkTextPrefix = linkTextPrefix,
        linkUrl = linkUrl
      )
    }

    /**
     * Key names here must match RESPONSE_NAMES exactly, or written JSON would not parse back into
     * the same fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCardCoveredFragment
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
      // A null link is handed to the nullable wrapper, which writes JSON null without calling the
      // URL adapter.
      KoruURLAdapter.nullable().toJson(writer, customScalarAdapters, value.linkUrl)
    }
  }
}
