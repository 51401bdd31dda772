/*
 * Converts the not-covered buyer protection card between a JSON response stream and its Kotlin
 * model, reading five optional fields and writing them back in the same fixed order. Text fields
 * go through the nullable string adapter, while linkUrl goes through KoruURLAdapter wrapped in
 * nullable, so a JSON null becomes a null URI.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.KoruURLAdapter
import java.net.URI

@Instrumented
object BuyerProtectionDetailsCardNotCoveredFragmentImpl_ResponseAdapter {
  @Instrumented
  object BuyerProtectionDetailsCardNotCoveredFragment :
      Adapter<nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCardNotCoveredFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "body", "linkText", "linkTextPrefix", "linkUrl")


    /**
     * Expects the reader to be already inside the object; any field never seen stays null, so an
     * empty object yields a model with all five properties null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCardNotCoveredFragment {
      var title: String? = null
      var body: String? = null
      var linkText: String? = null
      var linkTextPrefix: String? = null
      var linkUrl: URI? = null
      while (true) {
        // selectName gives the field's index in RESPONSE_NAMES, so "linkUrl" maps to 4; any result
        // outside 0..4 breaks the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> linkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> linkTextPrefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> linkUrl = KoruURLAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCardNotCoveredFragment(
        title = title,
        body = body,
        linkText = linkText,
        linkTextPrefix = linkTextPrefix,
        linkUrl = linkUrl
      )
    }

    /**
     * Writes only name/value pairs, so the caller must have opened the enclosing JSON object first
     * and must close it afterward.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.BuyerProtectionDetailsCardNotCoveredFragment
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("linkText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkText)
      writer.name("linkTextPrefix")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkTextPrefix)
      // A null link is written as JSON null rather than left out.
      writer.name("linkUrl")
      KoruURLAdapter.nullable().toJson(writer, customScalarAdapters, value.linkUrl)
    }
  }
}
