/*
 * Converts MakeOfferButtonState to and from its JSON string form: fromJson reads a string and maps
 * it through safeValueOf, and toJson writes rawValue back.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.MakeOfferButtonState

@Instrumented
internal object MakeOfferButtonState_ResponseAdapter : Adapter<MakeOfferButtonState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeOfferButtonState {
    // A JSON null makes the !! throw NullPointerException rather than produce a null state.
    val rawValue = reader.nextString()!!
    return MakeOfferButtonState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MakeOfferButtonState,
  ) {
    writer.value(value.rawValue)
  }
}
