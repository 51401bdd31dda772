/*
 * Parses and writes the response of CreateFixedPriceOfferMutation in two levels: Data reads the
 * createFixedPriceOffer field through the CreateFixedPriceOffer adapter, which reads a required
 * success boolean. Unlike the inner success field, the outer field is optional: it is read through
 * nullable(), and Data is built even when it is absent. toJson on each adapter writes the same
 * names and nesting that fromJson reads.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.CreateFixedPriceOfferMutation

object CreateFixedPriceOfferMutation_ResponseAdapter {
  @Instrumented
  object CreateFixedPriceOffer : Adapter<CreateFixedPriceOfferMutation.CreateFixedPriceOffer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateFixedPriceOfferMutation.CreateFixedPriceOffer {
      var _success: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing success key leaves _success null, which sends parsing to missingField instead of
      // assuming false.
      val success = _success ?: missingField(reader, "success")
      return CreateFixedPriceOfferMutation.CreateFixedPriceOffer(
          success = success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateFixedPriceOfferMutation.CreateFixedPriceOffer
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    private val RESPONSE_NAMES: List<String> = listOf("success")
  }

  @Instrumented
  object Data : Adapter<CreateFixedPriceOfferMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateFixedPriceOfferMutation.Data {
      var _createFixedPriceOffer: CreateFixedPriceOfferMutation.CreateFixedPriceOffer? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null here become a Kotlin null rather than an inner object
          // parse.
          0 -> _createFixedPriceOffer =
              CreateFixedPriceOffer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check, so a response with createFixedPriceOffer null or absent
      // still yields Data with createFixedPriceOffer = null, and callers must handle null.
      return CreateFixedPriceOfferMutation.Data(
          createFixedPriceOffer = _createFixedPriceOffer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateFixedPriceOfferMutation.Data
    ) {
      writer.name("createFixedPriceOffer")
      // Writes null when the value is null, mirroring how fromJson accepts it.
      CreateFixedPriceOffer.obj().nullable().toJson(writer, customScalarAdapters, value.createFixedPriceOffer)
    }

    private val RESPONSE_NAMES: List<String> = listOf("createFixedPriceOffer")
  }
}
