/*
 * Writes I18nStringTranslationInput to JSON as two required strings, language and value; reading
 * this type is rejected.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.I18nStringTranslationInput

@Instrumented
object I18nStringTranslationInput_InputAdapter : Adapter<I18nStringTranslationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): I18nStringTranslationInput {
    // Input objects flow only into requests, so parsing one is treated as an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: I18nStringTranslationInput,
  ) {
    // language is written before value; both are required, so both pairs always appear in the
    // enclosing object.
    writer.name("language")
    StringAdapter.toJson(writer, customScalarAdapters, value.language)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
