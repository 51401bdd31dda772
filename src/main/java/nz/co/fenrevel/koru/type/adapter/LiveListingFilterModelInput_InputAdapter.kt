/*
 * Writes the optional filter fields of a LiveListingFilterModelInput into a JSON object for a
 * GraphQL request; reading is rejected. Every field is Optional and is written only when Present,
 * so a filter with every field Absent produces no keys at all. The time span goes through
 * KoruTimeSpanAdapter wrapped as nullable, and the three flags go through NullableBooleanAdapter.
 */
package nz.co.fenrevel.koru.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.KoruTimeSpanAdapter
import nz.co.fenrevel.koru.type.LiveListingFilterModelInput

@Instrumented
internal object LiveListingFilterModelInput_InputAdapter : Adapter<LiveListingFilterModelInput> {
  /**
   * Always throws, because this type is only ever sent and never read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveListingFilterModelInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LiveListingFilterModelInput,
  ) {
    // Example: with only hasBids = Present(true) and the rest Absent, the output holds just
    // "hasBids": true. Present(null) would write "hasBids": null instead.
    if (value.timeClosingWithin is Optional.Present) {
      writer.name("timeClosingWithin")
      KoruTimeSpanAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.timeClosingWithin)
    }
    if (value.hasBids is Optional.Present) {
      writer.name("hasBids")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasBids)
    }
    if (value.isReserveMet is Optional.Present) {
      writer.name("isReserveMet")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isReserveMet)
    }
    if (value.hasUnansweredQuestions is Optional.Present) {
      writer.name("hasUnansweredQuestions")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasUnansweredQuestions)
    }
  }
}
