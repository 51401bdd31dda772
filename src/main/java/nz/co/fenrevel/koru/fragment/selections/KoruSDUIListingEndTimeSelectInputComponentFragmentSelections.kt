/*
 * Declares the field tree that an end-time select input fragment reads, as Apollo compiled
 * selections: each scalar carries its GraphQL nullability, and each nested object carries its own
 * list of fields. The init block first builds the leaf lists (error entries, component state,
 * cost, date option pairs, info box content). It then nests them into the info box list and
 * finally into __root. Error entries reuse KoruSDUIErrorFragmentSelections.__root rather than
 * repeating its fields. Only __root is public, and the private lists matter only as parts of it.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.type.DateTime
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.ErrorMessageModel
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.InfoBoxActionType
import nz.co.fenrevel.koru.type.InfoBoxType
import nz.co.fenrevel.koru.type.InfoItem
import nz.co.fenrevel.koru.type.InformationBoxComponent
import nz.co.fenrevel.koru.type.KeyValuePairOfStringAndI18nIdentifier
import nz.co.fenrevel.koru.type.MoneyValue
import nz.co.fenrevel.koru.type.StringComponentState
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

@Instrumented
public object KoruSDUIListingEndTimeSelectInputComponentFragmentSelections {
  private val __errors: List<CompiledSelection>

  private val __state: List<CompiledSelection>

  private val __cost: List<CompiledSelection>

  private val __dateOptionDisplayValues: List<CompiledSelection>

  private val __onTextInfoItem: List<CompiledSelection>

  private val __content: List<CompiledSelection>

  private val __infoBoxComponent: List<CompiledSelection>

  /**
   * The selection set handed out for this fragment; every private list above is reachable only by
   * being nested somewhere inside it.
   */
  public val __root: List<CompiledSelection>

  /**
   * Each val must be assigned before it is read, so the lists are built bottom-up: __errors before
   * __state, __onTextInfoItem before __content, __content before __infoBoxComponent, and all of
   * them before __root.
   */
  init {
    val type = GraphQLString.type
    // Reading KoruSDUIErrorFragmentSelections.__root here initializes that object first if it has
    // not been already. __typename is selected beside the inline fragment so that each entry can
    // be checked against the ErrorMessageModel condition.
    __errors = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ErrorMessageModel",
        possibleTypes = listOf("ErrorMessageModel")
      ).selections(KoruSDUIErrorFragmentSelections.__root).build()
    )
    val type1 = GraphQLBoolean.type
    // serverChangedState is non-null, while strValue and isValid may be null. errors is notNull()
    // then list(), that is [ErrorMessageModel!]: the list itself may be null, but its entries
    // never are.
    __state = listOf(
      CompiledField.Builder(
        name = "serverChangedState",
        type = type1.notNull()
      ).build(),
      CompiledField.Builder(
        name = "strValue",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "errors",
        type = ErrorMessageModel.type.notNull().list()
      ).selections(__errors).build(),
      CompiledField.Builder(
        name = "isValid",
        type = GraphQLBoolean.type
      ).build()
    )
    // Cost selects only the non-null amount and leaves out the currency that
    // KoruSDUIMoneyValueFragmentSelections.__root also selects, so a cost read through this
    // fragment carries just its amount.
    __cost = listOf(
      CompiledField.Builder(
        name = "amount",
        type = Decimal.type.notNull()
      ).build()
    )
    val type2 = GraphQLString.type
    // Each dateOptionDisplayValues entry is a key/value pair whose two sides are both non-null
    // strings; type2 serves both fields.
    __dateOptionDisplayValues = listOf(
      CompiledField.Builder(
        name = "key",
        type = type2.notNull()
      ).build(),
      CompiledField.Builder(
        name = "value",
        type = type2.notNull()
      ).build()
    )
    __onTextInfoItem = listOf(
      CompiledField.Builder(
        name = "text",
        type = GraphQLString.type.notNull()
      ).build()
    )
    // Content items are polymorphic. Every item yields its __typename, but only a TextInfoItem
    // also yields text, so an item of any other InfoItem type comes back with __typename alone.
    __content = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "TextInfoItem",
        possibleTypes = listOf("TextInfoItem")
      ).selections(__onTextInfoItem).build()
    )
    val type4 = InfoItem.type
    __infoBoxComponent = listOf(
      CompiledField.Builder(
        name = "header",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "content",
        type = type4.notNull().list()
      ).selections(__content).build(),
      CompiledField.Builder(
        name = "iconType",
        type = IconType.type
      ).build(),
      CompiledField.Builder(
        name = "infoBoxType",
        type = InfoBoxType.type
      ).build(),
      CompiledField.Builder(
        name = "infoBoxActionType",
        type = InfoBoxActionType.type
      ).build()
    )
    // type5 (Int) serves all five day-count fields and type6 (DateTime) serves all three timestamp
    // fields, each wrapped as non-null.
    val type5 = GraphQLInt.type
    val type6 = DateTime.type
    // cost, infoBoxComponent, iconType and tooltip may be null. id, state, every day count and
    // timestamp, showTimeSelector, isEnabled and label are non-null.
    __root = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "state",
        type = StringComponentState.type.notNull()
      ).selections(__state).build(),
      CompiledField.Builder(
        name = "cost",
        type = MoneyValue.type
      ).selections(__cost).build(),
      CompiledField.Builder(
        name = "dateOptionDisplayValues",
        type = KeyValuePairOfStringAndI18nIdentifier.type.notNull().list()
      ).selections(__dateOptionDisplayValues).build(),
      CompiledField.Builder(
        name = "infoBoxComponent",
        type = InformationBoxComponent.type
      ).selections(__infoBoxComponent).build(),
      CompiledField.Builder(
        name = "defaultDaysInFuture",
        type = type5.notNull()
      ).build(),
      CompiledField.Builder(
        name = "minDaysInFuture",
        type = type5.notNull()
      ).build(),
      CompiledField.Builder(
        name = "maxDaysInFuture",
        type = type5.notNull()
      ).build(),
      CompiledField.Builder(
        name = "freeMaxDaysInFuture",
        type = type5.notNull()
      ).build(),
      CompiledField.Builder(
        name = "freeMinDaysInFuture",
        type = type5.notNull()
      ).build(),
      CompiledField.Builder(
        name = "effectiveStartTime",
        type = type6.notNull()
      ).build(),
      CompiledField.Builder(
        name = "minTimeStamp",
        type = type6.notNull()
      ).build(),
      CompiledField.Builder(
        name = "maxTimeStamp",
        type = type6.notNull()
      ).build(),
      CompiledField.Builder(
        name = "showTimeSelector",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "isEnabled",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "label",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "iconType",
        type = IconType.type
      ).build(),
      CompiledField.Builder(
        name = "tooltip",
        type = GraphQLString.type
      ).build()
    )
  }
}
