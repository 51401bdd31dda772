/*
 * Describes, as Apollo compiled selection trees, which fields are read for an attribute value: a
 * key plus, depending on the concrete type, a boolean, string, number, date-time, time span, photo
 * or list of delivery options. __root is the only public member, and every private list is a
 * nested selection set that a field or inline fragment above it points to, so the tree is built
 * bottom-up. Kotlin runs an object's property initializers in declaration order, so each list must
 * stay declared before any list that refers to it, or the referring list would capture null.
 * Nothing here is changed after initialization.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import nz.co.fenrevel.koru.type.DateTime
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.DeliveryOptionValue
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.MoneyValue
import nz.co.fenrevel.koru.type.Photo
import nz.co.fenrevel.koru.type.PhotoUrlModel
import nz.co.fenrevel.koru.type.TimeSpan

/**
 * As an object, all these lists are built once, on first access to any member, and are then reused
 * for every read of __root.
 */
object AttributeValueSelections {
  /**
   * Money selection for canCombineWithShippingAboveCost: amount is required (Decimal!) while
   * currency may be null, and the parent field itself is nullable, so the whole object may be
   * absent.
   */
  private val __canCombineWithShippingAboveCost = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Same amount/currency shape as the list above, but a separate instance for the combined
   * option's cost; editing one of these money lists does not change the others (__cost1 to __cost5
   * follow the same pattern).
   */
  private val __cost = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields read when an option's __typename is CombinedShippingOption. The type chain is read from
   * the inside out: GraphQLString.type.notNull().list().notNull() is [String!]!, a required list
   * of required strings, while restrictions stops at .list() and is [String!], so the list may be
   * null but never holds a null entry.
   */
  private val __onCombinedShippingOption = listOf(
    CompiledField.Builder(
      name = "canCombineWithShippingAboveCost",
      type = MoneyValue.type
    ).selections(__canCombineWithShippingAboveCost).build(),
    CompiledField.Builder(
      name = "cost",
      type = MoneyValue.type.notNull()
    ).selections(__cost).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "localisedLocationNames",
      type =
          GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "restrictions",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "validForLocationNodeIds",
      type =
          GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * Cost selection for the free shipping branch, with the usual required amount and optional
   * currency.
   */
  private val __cost1 = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Minimum order value for free shipping; its parent field is nullable, like minOrderItems beside
   * it, so either threshold may be missing from a response.
   */
  private val __minOrderValue = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields read when __typename is FreeShippingOption; it adds handlingTime and the two
   * minimum-order fields to the common id, name, cost and location fields.
   */
  private val __onFreeShippingOption = listOf(
    CompiledField.Builder(
      name = "cost",
      type = MoneyValue.type.notNull()
    ).selections(__cost1).build(),
    CompiledField.Builder(
      name = "handlingTime",
      type = TimeSpan.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "localisedLocationNames",
      type =
          GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "minOrderItems",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "minOrderValue",
      type = MoneyValue.type
    ).selections(__minOrderValue).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "restrictions",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "validForLocationNodeIds",
      type =
          GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * Cost selection for the multi-quantity fee branch.
   */
  private val __cost2 = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Cost of each extra item for the multi-quantity branch; unlike minOrderValue its parent field
   * is declared non-null, so a response must always carry it.
   */
  private val __extraItemCost = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields read when __typename is MultiQuantityFeeOption, the widest branch: carrier names, both
   * delivery-time bounds, quantity limits and oversize flag. Apart from the required extraItemCost
   * it holds the same fields, in the same order, as the single item branch further down.
   */
  private val __onMultiQuantityFeeOption = listOf(
    CompiledField.Builder(
      name = "carrierName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "carrierServiceName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cost",
      type = MoneyValue.type.notNull()
    ).selections(__cost2).build(),
    CompiledField.Builder(
      name = "deliversFromLocationNodeId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "extraItemCost",
      type = MoneyValue.type.notNull()
    ).selections(__extraItemCost).build(),
    CompiledField.Builder(
      name = "handlingTime",
      type = TimeSpan.type
    ).build(),
    CompiledField.Builder(
      name = "handlingTimeCutOff",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isOversized",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "localisedLocationNames",
      type =
          GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "maxQuantity",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "maximumDeliveryTime",
      type = TimeSpan.type
    ).build(),
    CompiledField.Builder(
      name = "minQuantity",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "minimumDeliveryTime",
      type = TimeSpan.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "restrictions",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "validForLocationNodeIds",
      type =
          GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * Cost selection for the pickup branch.
   */
  private val __cost3 = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields read when __typename is PickupOption; unlike the other options it asks for neither
   * localisedLocationNames nor restrictions, so neither is read for pickups.
   */
  private val __onPickupOption = listOf(
    CompiledField.Builder(
      name = "cost",
      type = MoneyValue.type.notNull()
    ).selections(__cost3).build(),
    CompiledField.Builder(
      name = "handlingTime",
      type = TimeSpan.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "validForLocationNodeIds",
      type =
          GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * Cost selection for the single item branch.
   */
  private val __cost4 = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields read when __typename is SingleItemOption; keep it aligned with the multi-quantity
   * branch if a shared field changes, since the two lists are independent copies.
   */
  private val __onSingleItemOption = listOf(
    CompiledField.Builder(
      name = "carrierName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "carrierServiceName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cost",
      type = MoneyValue.type.notNull()
    ).selections(__cost4).build(),
    CompiledField.Builder(
      name = "deliversFromLocationNodeId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "handlingTime",
      type = TimeSpan.type
    ).build(),
    CompiledField.Builder(
      name = "handlingTimeCutOff",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isOversized",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "localisedLocationNames",
      type =
          GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "maxQuantity",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "maximumDeliveryTime",
      type = TimeSpan.type
    ).build(),
    CompiledField.Builder(
      name = "minQuantity",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "minimumDeliveryTime",
      type = TimeSpan.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "restrictions",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "validForLocationNodeIds",
      type =
          GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * Cost selection for the to-be-arranged branch.
   */
  private val __cost5 = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields read when __typename is ToBeArrangedOption: only the common identity, cost, location
   * and restriction fields, with no handling or delivery times.
   */
  private val __onToBeArrangedOption = listOf(
    CompiledField.Builder(
      name = "cost",
      type = MoneyValue.type.notNull()
    ).selections(__cost5).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "localisedLocationNames",
      type =
          GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "restrictions",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "validForLocationNodeIds",
      type =
          GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * Selection applied to each element of options. __typename comes first so the concrete type is
   * known; each fragment lists only its own type in possibleTypes, so an element matches at most
   * one of the six. For example, an element typed PickupOption reads __typename plus the five
   * pickup fields, and a type not named here reads only __typename.
   */
  private val __options = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CombinedShippingOption",
      possibleTypes = listOf("CombinedShippingOption")
    ).selections(__onCombinedShippingOption).build(),
    CompiledFragment.Builder(
      typeCondition = "FreeShippingOption",
      possibleTypes = listOf("FreeShippingOption")
    ).selections(__onFreeShippingOption).build(),
    CompiledFragment.Builder(
      typeCondition = "MultiQuantityFeeOption",
      possibleTypes = listOf("MultiQuantityFeeOption")
    ).selections(__onMultiQuantityFeeOption).build(),
    CompiledFragment.Builder(
      typeCondition = "PickupOption",
      possibleTypes = listOf("PickupOption")
    ).selections(__onPickupOption).build(),
    CompiledFragment.Builder(
      typeCondition = "SingleItemOption",
      possibleTypes = listOf("SingleItemOption")
    ).selections(__onSingleItemOption).build(),
    CompiledFragment.Builder(
      typeCondition = "ToBeArrangedOption",
      possibleTypes = listOf("ToBeArrangedOption")
    ).selections(__onToBeArrangedOption).build()
  )

  /**
   * Delivery-options branch: options is [DeliveryOptionValue!]!, so the list itself and each
   * element are required, though an empty list still fits that type.
   */
  private val __onDeliveryOptionsAttributeValue = listOf(
    CompiledField.Builder(
      name = "options",
      type =
          DeliveryOptionValue.type.notNull().list().notNull()
    ).selections(__options).build()
  )

  /**
   * Time span branch: absoluteValue and spanValue are both nullable, so a response may carry
   * either, both or neither.
   */
  private val __onTimeSpanAttributeValue = listOf(
    CompiledField.Builder(
      name = "absoluteValue",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "spanValue",
      type = TimeSpan.type
    ).build()
  )

  /**
   * Date-time branch, a single nullable dateTimeValue.
   */
  private val __onDateTimeAttributeValue = listOf(
    CompiledField.Builder(
      name = "dateTimeValue",
      type = DateTime.type
    ).build()
  )

  /**
   * Number branch, a single nullable numValue read as Decimal.
   */
  private val __onNumberAttributeValue = listOf(
    CompiledField.Builder(
      name = "numValue",
      type = Decimal.type
    ).build()
  )

  /**
   * String branch; each scalar branch uses its own field name, so the branches never share a
   * response key.
   */
  private val __onStringAttributeValue = listOf(
    CompiledField.Builder(
      name = "strValue",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Boolean branch, a single nullable boolValue.
   */
  private val __onBooleanAttributeValue = listOf(
    CompiledField.Builder(
      name = "boolValue",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Photo URLs: every size variant is a required string. photoId is typed with the schema's Long
   * scalar, spelled with its full package so it is not taken as kotlin.Long.
   */
  private val __urls = listOf(
    CompiledField.Builder(
      name = "fullSize",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "gallery",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "large",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "list",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "medium",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "photoId",
      type = nz.co.fenrevel.koru.type.`Long`.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plusSize",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "thumbnail",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Photo object: a required id of the same Long scalar plus the required urls object above.
   */
  private val __photoValue = listOf(
    CompiledField.Builder(
      name = "id",
      type = nz.co.fenrevel.koru.type.`Long`.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "urls",
      type = PhotoUrlModel.type.notNull()
    ).selections(__urls).build()
  )

  /**
   * Photo branch; photoValue is non-null, so a photo attribute always brings its id and all eight
   * URL fields.
   */
  private val __onPhotoAttributeValue = listOf(
    CompiledField.Builder(
      name = "photoValue",
      type = Photo.type.notNull()
    ).selections(__photoValue).build()
  )

  /**
   * Entry point read by callers. __typename and the nullable key are read for every attribute
   * value; then only the fragment whose type matches __typename adds fields. For example, a value
   * with __typename StringAttributeValue yields __typename, key and strValue, while
   * DeliveryOptionsAttributeValue pulls in the whole options tree.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DeliveryOptionsAttributeValue",
      possibleTypes = listOf("DeliveryOptionsAttributeValue")
    ).selections(__onDeliveryOptionsAttributeValue).build(),
    CompiledFragment.Builder(
      typeCondition = "TimeSpanAttributeValue",
      possibleTypes = listOf("TimeSpanAttributeValue")
    ).selections(__onTimeSpanAttributeValue).build(),
    CompiledFragment.Builder(
      typeCondition = "DateTimeAttributeValue",
      possibleTypes = listOf("DateTimeAttributeValue")
    ).selections(__onDateTimeAttributeValue).build(),
    CompiledFragment.Builder(
      typeCondition = "NumberAttributeValue",
      possibleTypes = listOf("NumberAttributeValue")
    ).selections(__onNumberAttributeValue).build(),
    CompiledFragment.Builder(
      typeCondition = "StringAttributeValue",
      possibleTypes = listOf("StringAttributeValue")
    ).selections(__onStringAttributeValue).build(),
    CompiledFragment.Builder(
      typeCondition = "BooleanAttributeValue",
      possibleTypes = listOf("BooleanAttributeValue")
    ).selections(__onBooleanAttributeValue).build(),
    CompiledFragment.Builder(
      typeCondition = "PhotoAttributeValue",
      possibleTypes = listOf("PhotoAttributeValue")
    ).selections(__onPhotoAttributeValue).build()
  )
}
