/*
 * Reads and writes an information link component as a flat JSON object with id, text and linkUrl.
 * fromJson collects the three keys in whatever order they arrive, requires only id, and builds the
 * model. toJson writes all three keys in a fixed order and emits JSON null when text or linkUrl is
 * absent. linkUrl goes through KoruURLAdapter wrapped in nullable(), converting between the JSON
 * value and java.net.URI.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.KoruURLAdapter
import java.net.URI

@Instrumented
object KoruSDUIInformationLinkComponentFragmentImpl_ResponseAdapter {
  @Instrumented
  object KoruSDUIInformationLinkComponentFragment :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIInformationLinkComponentFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "text", "linkUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIInformationLinkComponentFragment {
      var id: String? = null
      var text: String? = null
      var linkUrl: URI? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() passes a JSON null through as a null URI without reaching KoruURLAdapter,
          // so {"id":"a","linkUrl":null} yields linkUrl = null.
          2 -> linkUrl =
              KoruURLAdapter.nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // text and linkUrl stay null when their keys are absent, but a missing id throws through
      // missingField.
      id = id ?: missingField(reader, "id")
      return nz.co.fenrevel.koru.fragment.KoruSDUIInformationLinkComponentFragment(
        id = id,
        text = text,
        linkUrl = linkUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIInformationLinkComponentFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // Optional fields are always written, as null when unset, so the output always has all three
      // keys.
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("linkUrl")
      KoruURLAdapter.nullable().toJson(writer,
          customScalarAdapters, value.linkUrl)
    }
  }
}
