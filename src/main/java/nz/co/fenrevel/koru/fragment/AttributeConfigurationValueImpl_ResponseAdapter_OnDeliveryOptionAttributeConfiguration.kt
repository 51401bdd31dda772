package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.DeliveryOptionType
import nz.co.fenrevel.koru.type.adapter.DeliveryOptionType_ResponseAdapter

/**
 * Adapter for the delivery-option fragment. Every field is nullable, so an empty object yields an
 * instance with all nulls.
 */
@Instrumented
public object `AttributeConfigurationValueImpl_ResponseAdapter$OnDeliveryOptionAttributeConfiguration` :
  Adapter<AttributeConfigurationValue.OnDeliveryOptionAttributeConfiguration> {
  /**
   * Index order must match the when branches. Any name outside this list stops the loop, leaving
   * the reader there for the caller.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "maxDeliveryCost",
    "minDeliveryCost",
    "cannotRemoveItemsOnEdit",
    "validOptions"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeConfigurationValue.OnDeliveryOptionAttributeConfiguration {
    var maxDeliveryCost: Double? = null
    var minDeliveryCost: Double? = null
    var cannotRemoveItemsOnEdit: Boolean? = null
    var validOptions: List<DeliveryOptionType>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Costs are read as Double. A JSON integer such as 5 becomes 5.0.
        0 -> maxDeliveryCost = NullableDoubleAdapter.fromJson(reader,
            customScalarAdapters)
        1 -> minDeliveryCost = NullableDoubleAdapter.fromJson(reader,
            customScalarAdapters)
        2 -> cannotRemoveItemsOnEdit = NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        // A null list is allowed, but each element must be a value that
        // DeliveryOptionType_ResponseAdapter accepts. Null entries inside the list are rejected.
        3 -> validOptions = DeliveryOptionType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AttributeConfigurationValue.OnDeliveryOptionAttributeConfiguration(
      maxDeliveryCost = maxDeliveryCost, 
      minDeliveryCost = minDeliveryCost, 
      cannotRemoveItemsOnEdit = cannotRemoveItemsOnEdit, 
      validOptions = validOptions
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeConfigurationValue.OnDeliveryOptionAttributeConfiguration,
  ) {
    writer.name("maxDeliveryCost")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters,
        value.maxDeliveryCost)
    writer.name("minDeliveryCost")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters,
        value.minDeliveryCost)
    writer.name("cannotRemoveItemsOnEdit")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cannotRemoveItemsOnEdit)
    writer.name("validOptions")
    DeliveryOptionType_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.validOptions)
  }
}
