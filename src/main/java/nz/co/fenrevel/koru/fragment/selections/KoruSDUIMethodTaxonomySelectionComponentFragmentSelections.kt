/*
 * Declares the field tree read for a method-taxonomy selection component: a string-array state
 * with validation errors, a list of selectable options, flags and a label, an optional learn-more
 * link, and three optional price inputs. init builds each nested list before __root embeds it. The
 * error entries, the link and each price input are a __typename plus an inline fragment. The
 * fields of each fragment come from another selections object's __root, so those objects are
 * initialized as part of initializing this one.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.type.ErrorMessageModel
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.InformationLinkComponent
import nz.co.fenrevel.koru.type.MethodSelectionOption
import nz.co.fenrevel.koru.type.NumberInputComponent
import nz.co.fenrevel.koru.type.StringArrayComponentState
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

@Instrumented
public object KoruSDUIMethodTaxonomySelectionComponentFragmentSelections {
  private val __errors: List<CompiledSelection>

  private val __state: List<CompiledSelection>

  private val __methodSelectionOptions: List<CompiledSelection>

  private val __learnMoreLink: List<CompiledSelection>

  private val __buyNowPriceComponent: List<CompiledSelection>

  private val __startPriceComponent: List<CompiledSelection>

  private val __reservePriceComponent: List<CompiledSelection>

  public val __root: List<CompiledSelection>

  init {
    val type = GraphQLString.type
    // __typename goes with the inline fragment so that each error entry can be checked against
    // ErrorMessageModel before its fields are read.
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
    // This state holds arrValue as [String!]: the list may be null but never contains null. It
    // reuses type, the String type cached for __errors.
    __state = listOf(
      CompiledField.Builder(
        name = "serverChangedState",
        type = type1.notNull()
      ).build(),
      CompiledField.Builder(
        name = "arrValue",
        type = type.notNull().list()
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
    val type2 = GraphQLString.type
    val type3 = GraphQLBoolean.type
    // Each option carries a non-null id, a non-null label and a non-null isAvailable flag; type2
    // serves the two strings and type3 the flag.
    __methodSelectionOptions = listOf(
      CompiledField.Builder(
        name = "id",
        type = type2.notNull()
      ).build(),
      CompiledField.Builder(
        name = "isAvailable",
        type = type3.notNull()
      ).build(),
      CompiledField.Builder(
        name = "label",
        type = type2.notNull()
      ).build()
    )
    val type4 = GraphQLString.type
    // The link goes through an inline fragment on InformationLinkComponent, whose fields come from
    // KoruSDUIInformationLinkComponentFragmentSelections.__root.
    __learnMoreLink = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = type4.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "InformationLinkComponent",
        possibleTypes = listOf("InformationLinkComponent")
      ).selections(KoruSDUIInformationLinkComponentFragmentSelections.__root).build()
    )
    // The buy-now, start and reserve price lists have identical content: __typename plus the
    // NumberInputComponent fragment from KoruSDUINumberInputComponentFragmentSelections.__root.
    // Each price field in __root nests its own list.
    __buyNowPriceComponent = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NumberInputComponent",
        possibleTypes = listOf("NumberInputComponent")
      ).selections(KoruSDUINumberInputComponentFragmentSelections.__root).build()
    )
    __startPriceComponent = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NumberInputComponent",
        possibleTypes = listOf("NumberInputComponent")
      ).selections(KoruSDUINumberInputComponentFragmentSelections.__root).build()
    )
    __reservePriceComponent = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NumberInputComponent",
        possibleTypes = listOf("NumberInputComponent")
      ).selections(KoruSDUINumberInputComponentFragmentSelections.__root).build()
    )
    // type5 (String) serves id and label, and type7 (Boolean) serves the three non-null flags
    // awaitStateChange, isEnabled and isRequired.
    val type5 = GraphQLString.type
    val type6 = StringArrayComponentState.type
    val type7 = GraphQLBoolean.type
    // methodSelectionOptions may itself be null, but its entries may not. iconType, learnMoreLink
    // and the three price components may each be null.
    __root = listOf(
      CompiledField.Builder(
        name = "id",
        type = type5.notNull()
      ).build(),
      CompiledField.Builder(
        name = "state",
        type = type6.notNull()
      ).selections(__state).build(),
      CompiledField.Builder(
        name = "methodSelectionOptions",
        type = MethodSelectionOption.type.notNull().list()
      ).selections(__methodSelectionOptions).build(),
      CompiledField.Builder(
        name = "awaitStateChange",
        type = type7.notNull()
      ).build(),
      CompiledField.Builder(
        name = "isEnabled",
        type = type7.notNull()
      ).build(),
      CompiledField.Builder(
        name = "isRequired",
        type = type7.notNull()
      ).build(),
      CompiledField.Builder(
        name = "label",
        type = type5.notNull()
      ).build(),
      CompiledField.Builder(
        name = "iconType",
        type = IconType.type
      ).build(),
      CompiledField.Builder(
        name = "learnMoreLink",
        type = InformationLinkComponent.type
      ).selections(__learnMoreLink).build(),
      CompiledField.Builder(
        name = "buyNowPriceComponent",
        type = NumberInputComponent.type
      ).selections(__buyNowPriceComponent).build(),
      CompiledField.Builder(
        name = "startPriceComponent",
        type = NumberInputComponent.type
      ).selections(__startPriceComponent).build(),
      CompiledField.Builder(
        name = "reservePriceComponent",
        type = NumberInputComponent.type
      ).selections(__reservePriceComponent).build()
    )
  }
}
