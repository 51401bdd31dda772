/*
 * Reads and writes the base card fragment as a flat JSON object of five keys. It uses Apollo's
 * string adapter for text and the project URL scalar adapter for the link. fromJson loops over
 * matched keys into locals and constructs the data class after the loop, and toJson mirrors it key
 * for key.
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
 * @see [BuyerProtectionDetailsCardBaseFragment]
 */
@Instrumented
object BuyerProtectionDetailsCardBaseFragmentImpl_ResponseAdapter {
  @Instrumented
  object BuyerProtectionDetailsCardBaseFragment : Adapter<nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCardBaseFragment> {
    /**
     * The position of each name is the branch number selectName hands back in fromJson; for
     * example, "linkUrl" is fifth and so lands in branch 4.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "body",
      "linkText",
      "linkTextPrefix",
      "linkUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCardBaseFragment {
      var title: String? = null
      var body: String? = null
      var linkText: String? = null
      var linkTextPrefix: String? = null
      var linkUrl: URI? = null
      // For {"title":"Hi","linkUrl":null} the loop runs branch 0, then branch 4. Then selectName
      // returns no index from 0 to 4 and the else branch breaks, giving title "Hi", a null link
      // and three other nulls.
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
      return nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCardBaseFragment(
        title = title,
        body = body,
        linkText = linkText,
        linkTextPrefix = linkTextPrefix,
        linkUrl = linkUrl
      )
    }

    /**
     * Null fields are written out as JSON null rather than skipped, and starting and ending the
     * object is left to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCardBaseFragment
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
