/*
 * Converts LastOfferState to and from its JSON string for Apollo, reading through safeValueOf and
 * writing rawValue back.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import nz.co.fenrevel.koru.type.LastOfferState

object LastOfferState_ResponseAdapter : Adapter<LastOfferState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LastOfferState {
    // The !! throws if nextString returns null. A string that matches no entry becomes UNKNOWN__
    // instead of failing.
    val rawValue = reader.nextString()!!
    return LastOfferState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LastOfferState
  ) {
    // UNKNOWN__ is written as "UNKNOWN__", and reading that string back gives UNKNOWN__ again.
    writer.value(value.rawValue)
  }
}
