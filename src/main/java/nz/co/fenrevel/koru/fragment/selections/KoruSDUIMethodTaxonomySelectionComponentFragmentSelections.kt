package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledGraphQL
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

/**
 * Selections for a method taxonomy selection component whose state holds an array of strings
 * rather than a single string.
 */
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

  /**
   * __errors is created first because __state points at it, and __state must exist before __root
   * uses it; the other nested lists have no dependencies on one another.
   */
  init {
    val type = GraphQLString.type
    __errors = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL._notNull(type)
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ErrorMessageModel",
        possibleTypes = listOf("ErrorMessageModel")
      ).selections(KoruSDUIErrorFragmentSelections.__root).build()
    )
    val type1 = GraphQLBoolean.type
    // arrValue reuses the non-null string type from the errors block: the list itself may be null,
    // but no entry in it may be.
    __state = listOf(
      CompiledField.Builder(
        name = "serverChangedState",
        type = CompiledGraphQL._notNull(type1)
      ).build(),
      CompiledField.Builder(
        name = "arrValue",
        type = CompiledGraphQL._list_2(CompiledGraphQL._notNull(type))
      ).build(),
      CompiledField.Builder(
        name = "errors",
        type = CompiledGraphQL._list_2(CompiledGraphQL._notNull(ErrorMessageModel.type))
      ).selections(__errors).build(),
      CompiledField.Builder(
        name = "isValid",
        type = GraphQLBoolean.type
      ).build()
    )
    val type2 = GraphQLString.type
    val type3 = GraphQLBoolean.type
    // Each option always carries id, isAvailable and label; an unavailable option is still
    // returned, flagged by isAvailable rather than omitted.
    __methodSelectionOptions = listOf(
      CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL._notNull(type2)
      ).build(),
      CompiledField.Builder(
        name = "isAvailable",
        type = CompiledGraphQL._notNull(type3)
      ).build(),
      CompiledField.Builder(
        name = "label",
        type = CompiledGraphQL._notNull(type2)
      ).build()
    )
    val type4 = GraphQLString.type
    __learnMoreLink = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL._notNull(type4)
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "InformationLinkComponent",
        possibleTypes = listOf("InformationLinkComponent")
      ).selections(KoruSDUIInformationLinkComponentFragmentSelections.__root).build()
    )
    // The three price components each get their own list, although their contents are identical;
    // all three spread the shared number input fragment keyed on __typename.
    __buyNowPriceComponent = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL._notNull(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NumberInputComponent",
        possibleTypes = listOf("NumberInputComponent")
      ).selections(KoruSDUINumberInputComponentFragmentSelections.__root).build()
    )
    __startPriceComponent = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL._notNull(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NumberInputComponent",
        possibleTypes = listOf("NumberInputComponent")
      ).selections(KoruSDUINumberInputComponentFragmentSelections.__root).build()
    )
    __reservePriceComponent = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL._notNull(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NumberInputComponent",
        possibleTypes = listOf("NumberInputComponent")
      ).selections(KoruSDUINumberInputComponentFragmentSelections.__root).build()
    )
    val type5 = GraphQLString.type
    val type6 = StringArrayComponentState.type
    val type7 = GraphQLBoolean.type
    // methodSelectionOptions is a nullable list of non-null options; learnMoreLink and all three
    // price components are nullable, so any of them may be absent independently.
    __root = listOf(
      CompiledField.Builder(
        name = "id",
        type = CompiledGraphQL._notNull(type5)
      ).build(),
      CompiledField.Builder(
        name = "state",
        type = CompiledGraphQL._notNull(type6)
      ).selections(__state).build(),
      CompiledField.Builder(
        name = "methodSelectionOptions",
        type = CompiledGraphQL._list_2(CompiledGraphQL._notNull(MethodSelectionOption.type))
      ).selections(__methodSelectionOptions).build(),
      CompiledField.Builder(
        name = "awaitStateChange",
        type = CompiledGraphQL._notNull(type7)
      ).build(),
      CompiledField.Builder(
        name = "isEnabled",
        type = CompiledGraphQL._notNull(type7)
      ).build(),
      CompiledField.Builder(
        name = "isRequired",
        type = CompiledGraphQL._notNull(type7)
      ).build(),
      CompiledField.Builder(
        name = "label",
        type = CompiledGraphQL._notNull(type5)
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
