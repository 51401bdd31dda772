/*
 * Converts the list entry info item fragment between JSON and its model, where header is optional
 * and text is required. fromJson reads both keys from one object, and toJson writes both back,
 * header first.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

public object KoruSDUIListEntryInfoItemFragmentImpl_ResponseAdapter {
  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
  @Instrumented
  public object KoruSDUIListEntryInfoItemFragment : Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIListEntryInfoItemFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("header", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.KoruSDUIListEntryInfoItemFragment {
      var header: String? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent header yields null.
          0 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, and because it returns Nothing this check also lets text reach the
      // constructor as non-null; {"header":"Size"} throws for text, while {"text":"Large"} builds
      // an item with a null header.
      if (text == null) {
        missingField(reader, "text")
      }
      return nz.co.fenrevel.koru.fragment.KoruSDUIListEntryInfoItemFragment(
          header = header,
          text = text
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: nz.co.fenrevel.koru.fragment.KoruSDUIListEntryInfoItemFragment,
    ) {
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
