package nz.co.fenrevel.koru.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import nz.co.fenrevel.koru.GetListingBuyNowQuery

@Instrumented
object `GetListingBuyNowQuery_ResponseAdapter$YourDeliveryOptions` : Adapter<GetListingBuyNowQuery.YourDeliveryOptions> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "deliveryOptionsForPreferences",
      "recommendedDeliveryOption"
  )

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingBuyNowQuery.YourDeliveryOptions {
    var _deliveryOptionsForPreferences: List<GetListingBuyNowQuery.DeliveryOptionsForPreference>? = null
    var _recommendedDeliveryOption: GetListingBuyNowQuery.RecommendedDeliveryOption? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() reads a JSON array of elements; an empty array still counts as present and passes
        // the check below.
        0 -> _deliveryOptionsForPreferences = `GetListingBuyNowQuery_ResponseAdapter$DeliveryOptionsForPreference`.obj(true).list().fromJson(reader, customScalarAdapters)
        // nullable() accepts a JSON null here, so this field is never passed to missingField.
        1 -> _recommendedDeliveryOption = `GetListingBuyNowQuery_ResponseAdapter$RecommendedDeliveryOption`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only the list is checked; a missing recommendedDeliveryOption stays null.
    if (_deliveryOptionsForPreferences == null) {
      missingField(reader, "deliveryOptionsForPreferences")
    }
    return GetListingBuyNowQuery.YourDeliveryOptions(_deliveryOptionsForPreferences, _recommendedDeliveryOption)
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingBuyNowQuery.YourDeliveryOptions) {
    writer.name("deliveryOptionsForPreferences") 
    `GetListingBuyNowQuery_ResponseAdapter$DeliveryOptionsForPreference`.obj(true).list().toJson(writer, customScalarAdapters, value.deliveryOptionsForPreferences)

    // Written even when null, through the nullable adapter.
    writer.name("recommendedDeliveryOption") 
    `GetListingBuyNowQuery_ResponseAdapter$RecommendedDeliveryOption`.obj(true).nullable().toJson(writer, customScalarAdapters, value.recommendedDeliveryOption)
  }
}
