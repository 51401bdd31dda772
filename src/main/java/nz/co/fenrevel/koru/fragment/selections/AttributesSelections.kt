/*
 * Describes, as a static tree of Apollo CompiledField and CompiledFragment entries, the selection
 * set over the polymorphic AttributeValue type. The public __root list selects __typename and then
 * one inline fragment per concrete attribute type. Each fragment points at a private list naming
 * that type's fields, and object-typed fields point in turn at their own child lists. When the
 * tree is walked, the response's __typename is matched against each fragment's possibleTypes, and
 * only the matching branch is descended into. Child lists are declared above their parents because
 * object properties initialise in declaration order, so each parent embeds a list that is already
 * built.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AttributeValue
import nz.co.fenrevel.koru.type.DateTime
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.DeliveryOptionValue
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.MoneyValue
import nz.co.fenrevel.koru.type.TimeSpan

/**
 * Only __root is visible outside the object; every private list is built once, when the object is
 * first accessed, and is reachable only by nesting under __root.
 */
@Instrumented
public object AttributesSelections {
  /**
   * Fields read inside the items of an array attribute. This list has no key, unlike
   * __onStringAttributeValue1 used at the root, which is why the two StringAttributeValue field
   * sets are kept as separate lists. Both fields are nullable, so either may be absent from a
   * string item.
   */
  private val __onStringAttributeValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayValue",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "strValue",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selection applied to each element of items. __typename is non-null and comes first so the
   * element's concrete type is always known. Only the StringAttributeValue branch adds fields, so
   * an element of any other AttributeValue type yields just its __typename.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StringAttributeValue",
      possibleTypes = listOf("StringAttributeValue")
    ).selections(
      selections = __onStringAttributeValue
    ).build()
  )

  /**
   * Array attributes carry an optional key and items typed [AttributeValue!]: the list itself may
   * be null but, when present, no element may be null. Each element is read with __items, so
   * nesting stops one level deep, at string values.
   */
  private val __onArrayAttributeValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = AttributeValue.type.notNull().list()
    ).selections(
      selections = __items
    ).build()
  )

  /**
   * MoneyValue shape for the optional threshold of a combined shipping option: amount is a
   * non-null Decimal and currency a nullable string. The same two-field shape is repeated in every
   * money list below (__cost through __cost5, __minOrderValue, __extraItemCost), one list per
   * MoneyValue field. A change to how money is selected therefore has to be made in each copy.
   */
  private val __canCombineWithShippingAboveCost: List<CompiledSelection> = listOf(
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
   * Cost of a CombinedShippingOption; identical in content to the threshold list above, but
   * embedded under a different field.
   */
  private val __cost: List<CompiledSelection> = listOf(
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
   * Fields of CombinedShippingOption. canCombineWithShippingAboveCost is a nullable MoneyValue
   * while cost is non-null, so only the threshold may be absent. The list types differ in
   * strictness: localisedLocationNames and validForLocationNodeIds are [String!]! and must be
   * present, whereas restrictions is [String!], which may be null as a whole but never contains a
   * null entry.
   */
  private val __onCombinedShippingOption: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canCombineWithShippingAboveCost",
      type = MoneyValue.type
    ).selections(
      selections = __canCombineWithShippingAboveCost
    ).build(),
    CompiledField.Builder(
      name = "cost",
      type = MoneyValue.type.notNull()
    ).selections(
      selections = __cost
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "localisedLocationNames",
      type = GraphQLString.type.notNull().list().notNull()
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
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * Money shape for FreeShippingOption.cost; the numeric suffix only keeps the property name
   * distinct from __cost.
   */
  private val __cost1: List<CompiledSelection> = listOf(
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
   * Money shape for the optional minimum order value of a free shipping option.
   */
  private val __minOrderValue: List<CompiledSelection> = listOf(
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
   * Fields of FreeShippingOption. Its two thresholds, minOrderItems (nullable Int) and
   * minOrderValue (nullable MoneyValue), are selected independently, so either, both or neither
   * may be present in a response. handlingTime is read as the TimeSpan scalar.
   */
  private val __onFreeShippingOption: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cost",
      type = MoneyValue.type.notNull()
    ).selections(
      selections = __cost1
    ).build(),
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
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "minOrderItems",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "minOrderValue",
      type = MoneyValue.type
    ).selections(
      selections = __minOrderValue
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
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * Money shape for the per-extra-item charge of a multi-quantity option, which is non-null in the
   * fragment below.
   */
  private val __extraItemCost: List<CompiledSelection> = listOf(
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
   * Money shape for MultiQuantityFeeOption.cost, which is embedded as the last entry of that
   * fragment's list.
   */
  private val __cost2: List<CompiledSelection> = listOf(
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
   * Fields of MultiQuantityFeeOption, the widest option type. It adds carrier names, delivery time
   * bounds and quantity bounds, all nullable, and requires two MoneyValue values, extraItemCost
   * and cost, each read through its own list. Unlike SingleItemOption, which selects the same
   * fields apart from extraItemCost, the entries here are not in alphabetical order.
   */
  private val __onMultiQuantityFeeOption: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "extraItemCost",
      type = MoneyValue.type.notNull()
    ).selections(
      selections = __extraItemCost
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
      name = "restrictions",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "validForLocationNodeIds",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "localisedLocationNames",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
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
      name = "isOversized",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "carrierName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "carrierServiceName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "minimumDeliveryTime",
      type = TimeSpan.type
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
      name = "maxQuantity",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "cost",
      type = MoneyValue.type.notNull()
    ).selections(
      selections = __cost2
    ).build()
  )

  /**
   * Money shape for PickupOption.cost.
   */
  private val __cost3: List<CompiledSelection> = listOf(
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
   * Fields of PickupOption, the narrowest option. It selects no localisedLocationNames or
   * restrictions, so a pickup option provides only cost, handlingTime, id, name and
   * validForLocationNodeIds.
   */
  private val __onPickupOption: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cost",
      type = MoneyValue.type.notNull()
    ).selections(
      selections = __cost3
    ).build(),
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
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * Money shape for SingleItemOption.cost.
   */
  private val __cost4: List<CompiledSelection> = listOf(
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
   * Fields of SingleItemOption: the sixteen fields MultiQuantityFeeOption selects apart from
   * extraItemCost, listed alphabetically. The two lists are independent, so adding a field to one
   * fragment does not add it to the other.
   */
  private val __onSingleItemOption: List<CompiledSelection> = listOf(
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
    ).selections(
      selections = __cost4
    ).build(),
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
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "maximumDeliveryTime",
      type = TimeSpan.type
    ).build(),
    CompiledField.Builder(
      name = "maxQuantity",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "minimumDeliveryTime",
      type = TimeSpan.type
    ).build(),
    CompiledField.Builder(
      name = "minQuantity",
      type = GraphQLInt.type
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
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * Money shape for ToBeArrangedOption.cost.
   */
  private val __cost5: List<CompiledSelection> = listOf(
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
   * Fields of ToBeArrangedOption: the same as CombinedShippingOption without the combine
   * threshold. Like that option, it selects no handling or delivery times.
   */
  private val __onToBeArrangedOption: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cost",
      type = MoneyValue.type.notNull()
    ).selections(
      selections = __cost5
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "localisedLocationNames",
      type = GraphQLString.type.notNull().list().notNull()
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
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * Selection for each element of options. Each fragment lists exactly one possible type, equal to
   * its type condition, so an element matches at most one branch. For example, an element with
   * __typename PickupOption takes only __onPickupOption's five fields. An element whose type
   * matches none of the six yields only __typename.
   */
  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CombinedShippingOption",
      possibleTypes = listOf("CombinedShippingOption")
    ).selections(
      selections = __onCombinedShippingOption
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FreeShippingOption",
      possibleTypes = listOf("FreeShippingOption")
    ).selections(
      selections = __onFreeShippingOption
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MultiQuantityFeeOption",
      possibleTypes = listOf("MultiQuantityFeeOption")
    ).selections(
      selections = __onMultiQuantityFeeOption
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PickupOption",
      possibleTypes = listOf("PickupOption")
    ).selections(
      selections = __onPickupOption
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SingleItemOption",
      possibleTypes = listOf("SingleItemOption")
    ).selections(
      selections = __onSingleItemOption
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ToBeArrangedOption",
      possibleTypes = listOf("ToBeArrangedOption")
    ).selections(
      selections = __onToBeArrangedOption
    ).build()
  )

  /**
   * Delivery options attributes carry a key and options typed [DeliveryOptionValue!]!, so the list
   * and each entry must be present. An empty list still satisfies that type.
   */
  private val __onDeliveryOptionsAttributeValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "options",
      type = DeliveryOptionValue.type.notNull().list().notNull()
    ).selections(
      selections = __options
    ).build()
  )

  /**
   * Date-time attributes expose their value through the DateTime scalar; like key, it is nullable.
   */
  private val __onDateTimeAttributeValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dateTimeValue",
      type = DateTime.type
    ).build()
  )

  /**
   * Number attributes pair a nullable Decimal numValue with a displayValue string.
   */
  private val __onNumberAttributeValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "numValue",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "displayValue",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Root-level string attributes select key in addition to the two fields used for array items,
   * which is what separates this list from __onStringAttributeValue.
   */
  private val __onStringAttributeValue1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "strValue",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayValue",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Boolean attributes select key and a nullable boolValue, so a missing value stays distinct from
   * false.
   */
  private val __onBooleanAttributeValue: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "boolValue",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Entry point of the tree. __typename comes first and is non-null, and the six fragments below
   * each match one concrete AttributeValue type. For a StringAttributeValue response, only
   * __onStringAttributeValue1 applies, giving __typename, key, strValue and displayValue. For an
   * ArrayAttributeValue, key and items are read, and each item descends through __items.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ArrayAttributeValue",
      possibleTypes = listOf("ArrayAttributeValue")
    ).selections(
      selections = __onArrayAttributeValue
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DeliveryOptionsAttributeValue",
      possibleTypes = listOf("DeliveryOptionsAttributeValue")
    ).selections(
      selections = __onDeliveryOptionsAttributeValue
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DateTimeAttributeValue",
      possibleTypes = listOf("DateTimeAttributeValue")
    ).selections(
      selections = __onDateTimeAttributeValue
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NumberAttributeValue",
      possibleTypes = listOf("NumberAttributeValue")
    ).selections(
      selections = __onNumberAttributeValue
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StringAttributeValue",
      possibleTypes = listOf("StringAttributeValue")
    ).selections(
      selections = __onStringAttributeValue1
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BooleanAttributeValue",
      possibleTypes = listOf("BooleanAttributeValue")
    ).selections(
      selections = __onBooleanAttributeValue
    ).build()
  )
}
