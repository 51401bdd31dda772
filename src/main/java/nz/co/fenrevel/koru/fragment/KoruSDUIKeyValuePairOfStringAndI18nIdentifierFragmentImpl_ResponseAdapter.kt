/*
 * Converts a key/value pair of two strings between JSON and its fragment model. fromJson gathers
 * key and value in any order and skips other keys. toJson writes them back as key then value. Both
 * are required non-null strings, so an absent key or value fails parsing rather than producing a
 * partial pair.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object KoruSDUIKeyValuePairOfStringAndI18nIdentifierFragmentImpl_ResponseAdapter {
  @Instrumented
  object KoruSDUIKeyValuePairOfStringAndI18nIdentifierFragment :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIKeyValuePairOfStringAndI18nIdentifierFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIKeyValuePairOfStringAndI18nIdentifierFragment {
      var key: String? = null
      var value: String? = null
      // Keys may arrive in any order, and the loop ends when selectName returns -1 at the end of
      // the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both keys are mandatory. key is checked first, so an object lacking both reports key.
      key = key ?: missingField(reader, "key")
      value = value ?: missingField(reader, "value")
      return nz.co.fenrevel.koru.fragment.KoruSDUIKeyValuePairOfStringAndI18nIdentifierFragment(
        key = key,
        value = value
      )
    }

    /**
     * StringAdapter writes plain strings with no null handling, relying on the model's key and
     * value being non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIKeyValuePairOfStringAndI18nIdentifierFragment
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
