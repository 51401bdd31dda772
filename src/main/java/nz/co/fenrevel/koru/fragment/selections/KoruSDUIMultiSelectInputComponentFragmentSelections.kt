/*
 * Describes, as a tree of Apollo CompiledSelection lists, which fields the multi-select input
 * component fragment reads and the GraphQL type of each. The public __root list is the entry
 * point. Its state and options fields point at the private __state and __options lists, and
 * __state in turn points at __errors, which reuses the shared error fragment's __root. Object
 * properties initialise top to bottom, so each private list must stay above the list that refers
 * to it, or that reference would be read as null while __root is built.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.ErrorMessageModel
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.KeyValuePairOfStringAndI18nIdentifier
import nz.co.fenrevel.koru.type.MultiSelectDisplayComponent
import nz.co.fenrevel.koru.type.StringArrayComponentState

@Instrumented
object KoruSDUIMultiSelectInputComponentFragmentSelections {
  /**
   * Selects each element of state.errors. __typename is read next to the fragment so the runtime
   * can match the element against the ErrorMessageModel type condition before it applies the error
   * fragment's fields.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorMessageModel",
      possibleTypes = listOf("ErrorMessageModel")
    ).selections(
      selections = nz.co.fenrevel.koru.fragment.selections.KoruSDUIErrorFragmentSelections.__root
    ).build()
  )

  /**
   * arrValue has type [String!], so the list itself may be null but none of its entries may be.
   * serverChangedState is a required Boolean, while isValid may be null.
   */
  private val __state: List<CompiledSelection> = listOf(
    CompiledField.Builder("serverChangedState", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("arrValue", GraphQLString.type.notNull().list()).build(),
    CompiledField.Builder("errors", ErrorMessageModel.type.notNull().list())
      .selections(__errors)
      .build(),
    CompiledField.Builder("isValid", GraphQLBoolean.type).build()
  )

  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValuePairOfStringAndI18nIdentifier",
      possibleTypes = listOf("KeyValuePairOfStringAndI18nIdentifier")
    ).selections(
      selections = nz.co.fenrevel.koru.fragment.selections.KoruSDUIKeyValuePairOfStringAndI18nIdentifierFragmentSelections.__root
    ).build()
  )

  /**
   * options has type [KeyValuePairOfStringAndI18nIdentifier!]!, so the list and every element in
   * it are required. At this level only iconType, placeholder and tooltip may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("state", StringArrayComponentState.type.notNull())
      .selections(__state)
      .build(),
    CompiledField.Builder("awaitStateChange", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isEnabled", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isRequired", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("iconType", IconType.type).build(),
    CompiledField.Builder("multiDisplayComponent", MultiSelectDisplayComponent.type.notNull()).build(),
    CompiledField.Builder("options", KeyValuePairOfStringAndI18nIdentifier.type.notNull().list().notNull())
      .selections(__options)
      .build(),
    CompiledField.Builder("placeholder", GraphQLString.type).build(),
    CompiledField.Builder("tooltip", GraphQLString.type).build()
  )
}
