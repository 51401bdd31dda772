/*
 * Converts between JSON objects and AfterPayHelpLinkInformationFragment values: fromJson reads the
 * two string fields in any order into locals, stops through missingField if either is absent, then
 * builds the value; toJson writes both fields back as name and value pairs.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

object AfterPayHelpLinkInformationFragmentImpl_ResponseAdapter {
  @Instrumented
  object AfterPayHelpLinkInformationFragment : Adapter<nz.co.fenrevel.koru.fragment.AfterPayHelpLinkInformationFragment> {
    /**
     * selectName returns the index into this list, so the order must match the when branches
     * below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("displayText", "displayLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): nz.co.fenrevel.koru.fragment.AfterPayHelpLinkInformationFragment {
      var displayText: String? = null
      var displayLink: String? = null
      while (true) {
        // Any result other than 0 or 1 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayText = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayLink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns normally, so displayText is non-null after this check.
      if (displayText == null) {
        missingField(reader, "displayText")
      }
      if (displayLink == null) {
        missingField(reader, "displayLink")
      }
      return nz.co.fenrevel.koru.fragment.AfterPayHelpLinkInformationFragment(
        displayText = displayText,
        displayLink = displayLink
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: nz.co.fenrevel.koru.fragment.AfterPayHelpLinkInformationFragment) {
      // Neither method begins or ends an object, so the caller must already have one open.
      writer.name("displayText")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayText)
      writer.name("displayLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayLink)
    }
  }
}
