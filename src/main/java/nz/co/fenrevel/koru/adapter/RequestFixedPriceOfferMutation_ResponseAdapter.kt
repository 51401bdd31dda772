/*
 * Converts the JSON response of the fixed-price-offer request mutation to and from its generated
 * model. Data reads the top-level requestFixedPriceOffer object and delegates its contents to
 * RequestFixedPriceOffer, which reads one required success boolean; toJson writes the same shape
 * back. Both levels are required, so a missing key at either level throws instead of producing a
 * partial model.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import nz.co.fenrevel.koru.RequestFixedPriceOfferMutation
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object RequestFixedPriceOfferMutation_ResponseAdapter {
  object Data : Adapter<RequestFixedPriceOfferMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("requestFixedPriceOffer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestFixedPriceOfferMutation.Data {
      var _requestFixedPriceOffer: RequestFixedPriceOfferMutation.RequestFixedPriceOffer? = null
      while(true) {
        // selectName yields 0 for requestFixedPriceOffer; any other result ends the loop, after
        // which the required-field check runs.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requestFixedPriceOffer = RequestFixedPriceOffer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response such as {} with no requestFixedPriceOffer key fails here through missingField
      // rather than returning a Data with a null object.
      if (_requestFixedPriceOffer == null) {
        throw missingField(reader, "requestFixedPriceOffer")
      }
      return RequestFixedPriceOfferMutation.Data(
        requestFixedPriceOffer = _requestFixedPriceOffer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestFixedPriceOfferMutation.Data
    ) {
      writer.name("requestFixedPriceOffer")
      RequestFixedPriceOffer.obj().toJson(writer, customScalarAdapters,
          value.requestFixedPriceOffer)
    }
  }

  object RequestFixedPriceOffer : Adapter<RequestFixedPriceOfferMutation.RequestFixedPriceOffer> {
    private val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestFixedPriceOfferMutation.RequestFixedPriceOffer {
      var _success: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A body like {"requestFixedPriceOffer": {}} reaches this check with _success still null and
      // throws, naming success.
      if (_success == null) {
        throw missingField(reader, "success")
      }
      return RequestFixedPriceOfferMutation.RequestFixedPriceOffer(
        success = _success
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestFixedPriceOfferMutation.RequestFixedPriceOffer
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
