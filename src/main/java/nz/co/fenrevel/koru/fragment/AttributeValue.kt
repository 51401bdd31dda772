/*
 * Holds the parsed result of an Apollo GraphQL fragment for one attribute value, as immutable data
 * classes nested in AttributeValue. The outer class keeps the GraphQL __typename, an optional key
 * and one nullable field per concrete attribute type, following Apollo's inline-fragment pattern.
 * Delivery options repeat that pattern one level down in Option, and photos nest PhotoValue and
 * Urls. None of the classes has behaviour beyond what data classes generate.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment.Data
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.scalars.TimeSpan

/**
 * Implementing Fragment.Data lets Apollo treat this as fragment data. Callers find the variant by
 * reading __typename or by finding a non-null on* field. Because every on* field is nullable,
 * callers must also handle the case where none is set.
 */
@Instrumented
data class AttributeValue(
  val __typename: String,
  val key: String?,
  val onDeliveryOptionsAttributeValue: OnDeliveryOptionsAttributeValue?,
  val onTimeSpanAttributeValue: OnTimeSpanAttributeValue?,
  val onDateTimeAttributeValue: OnDateTimeAttributeValue?,
  val onNumberAttributeValue: OnNumberAttributeValue?,
  val onStringAttributeValue: OnStringAttributeValue?,
  val onBooleanAttributeValue: OnBooleanAttributeValue?,
  val onPhotoAttributeValue: OnPhotoAttributeValue?
) : Data {
  /**
   * One delivery option, using the same pattern as the outer class: each on* field covers one
   * shipping option kind.
   */
  @Instrumented
  data class Option(
    val __typename: String,
    val onCombinedShippingOption: OnCombinedShippingOption?,
    val onFreeShippingOption: OnFreeShippingOption?,
    val onMultiQuantityFeeOption: OnMultiQuantityFeeOption?,
    val onPickupOption: OnPickupOption?,
    val onSingleItemOption: OnSingleItemOption?,
    val onToBeArrangedOption: OnToBeArrangedOption?
  )

  /**
   * Its cost is Cost4. The location lists are non-null but may be empty. restrictions is nullable,
   * so null and empty must be handled as separate cases.
   */
  @Instrumented
  data class OnSingleItemOption(
    val carrierName: String?,
    val carrierServiceName: String?,
    val cost: Cost4,
    val deliversFromLocationNodeId: String?,
    val handlingTime: TimeSpan?,
    val handlingTimeCutOff: String?,
    val id: String,
    val isOversized: Boolean?,
    val localisedLocationNames: List<String>,
    val maxQuantity: Int?,
    val maximumDeliveryTime: TimeSpan?,
    val minQuantity: Int?,
    val minimumDeliveryTime: TimeSpan?,
    val name: String,
    val restrictions: List<String>?,
    val validForLocationNodeIds: List<String>
  )

  /**
   * Cost through Cost5 share one shape but are distinct classes, and their numbers do not follow
   * declaration order. Data class equality also compares class, so Cost(5.0, "NZD") is not equal
   * to Cost1(5.0, "NZD"). Costs from different options must be compared field by field.
   */
  @Instrumented
  data class Cost(
    val amount: Double,
    val currency: String?
  )

  /**
   * Takes Cost2 for its base cost and a separate ExtraItemCost.
   */
  @Instrumented
  data class OnMultiQuantityFeeOption(
    val carrierName: String?,
    val carrierServiceName: String?,
    val cost: Cost2,
    val deliversFromLocationNodeId: String?,
    val extraItemCost: ExtraItemCost,
    val handlingTime: TimeSpan?,
    val handlingTimeCutOff: String?,
    val id: String,
    val isOversized: Boolean?,
    val localisedLocationNames: List<String>,
    val maxQuantity: Int?,
    val maximumDeliveryTime: TimeSpan?,
    val minQuantity: Int?,
    val minimumDeliveryTime: TimeSpan?,
    val name: String,
    val restrictions: List<String>?,
    val validForLocationNodeIds: List<String>
  )

  @Instrumented
  data class Cost1(
    val amount: Double,
    val currency: String?
  )

  @Instrumented
  data class ExtraItemCost(
    val amount: Double,
    val currency: String?
  )

  /**
   * Takes Cost3. Unlike the other option kinds, it has no localisedLocationNames or restrictions.
   */
  @Instrumented
  data class OnPickupOption(
    val cost: Cost3,
    val handlingTime: TimeSpan?,
    val id: String,
    val name: String,
    val validForLocationNodeIds: List<String>
  )

  @Instrumented
  data class Cost2(
    val amount: Double,
    val currency: String?
  )

  @Instrumented
  data class OnToBeArrangedOption(
    val cost: Cost5,
    val id: String,
    val localisedLocationNames: List<String>,
    val name: String,
    val restrictions: List<String>?,
    val validForLocationNodeIds: List<String>
  )

  @Instrumented
  data class Cost3(
    val amount: Double,
    val currency: String?
  )

  /**
   * Takes Cost. canCombineWithShippingAboveCost is nullable, so the option may carry no threshold
   * at all.
   */
  @Instrumented
  data class OnCombinedShippingOption(
    val canCombineWithShippingAboveCost: CanCombineWithShippingAboveCost?,
    val cost: Cost,
    val id: String,
    val localisedLocationNames: List<String>,
    val name: String,
    val restrictions: List<String>?,
    val validForLocationNodeIds: List<String>
  )

  @Instrumented
  data class CanCombineWithShippingAboveCost(
    val amount: Double,
    val currency: String?
  )

  @Instrumented
  data class Cost4(
    val amount: Double,
    val currency: String?
  )

  /**
   * Takes Cost1. minOrderItems and minOrderValue are both nullable and independent, so either,
   * both or neither may be present.
   */
  @Instrumented
  data class OnFreeShippingOption(
    val cost: Cost1,
    val handlingTime: TimeSpan?,
    val id: String,
    val localisedLocationNames: List<String>,
    val minOrderItems: Int?,
    val minOrderValue: MinOrderValue?,
    val name: String,
    val restrictions: List<String>?,
    val validForLocationNodeIds: List<String>
  )

  @Instrumented
  data class MinOrderValue(
    val amount: Double,
    val currency: String?
  )

  @Instrumented
  data class Cost5(
    val amount: Double,
    val currency: String?
  )

  @Instrumented
  data class OnDeliveryOptionsAttributeValue(
    val options: List<Option>
  )

  /**
   * Both fields are nullable, so a value may carry an instant, a span, both or neither.
   */
  @Instrumented
  data class OnTimeSpanAttributeValue(
    val absoluteValue: Instant?,
    val spanValue: TimeSpan?
  )

  @Instrumented
  data class OnDateTimeAttributeValue(
    val dateTimeValue: Instant?
  )

  /**
   * Whole numbers also arrive as Double, so 3 is held as 3.0.
   */
  @Instrumented
  data class OnNumberAttributeValue(
    val numValue: Double?
  )

  @Instrumented
  data class OnStringAttributeValue(
    val strValue: String?
  )

  @Instrumented
  data class OnBooleanAttributeValue(
    val boolValue: Boolean?
  )

  /**
   * Unlike the other variant values, photoValue is non-null once this variant is present.
   */
  @Instrumented
  data class OnPhotoAttributeValue(
    val photoValue: PhotoValue
  )

  @Instrumented
  data class PhotoValue(
    val id: Long,
    val urls: Urls
  )

  /**
   * photoId is kept apart from PhotoValue.id, and nothing here checks that the two match. All URLs
   * are plain, unparsed Strings.
   */
  @Instrumented
  data class Urls(
    val fullSize: String,
    val gallery: String,
    val large: String,
    val list: String,
    val medium: String,
    val photoId: Long,
    val plusSize: String,
    val thumbnail: String
  )
}
