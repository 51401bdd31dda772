/*
 * Defines the fields fetched for a boolean input component as nested Apollo compiled selections.
 * The public root list holds the component's own scalar fields plus a state object. The private
 * state list holds the errors list, whose items are read through the shared error selections. The
 * private lists are declared before __root because Kotlin initializes object properties in textual
 * order and __root reads them while it is being built. Moving __root above them would make it
 * capture uninitialized values.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.BooleanComponentState
import nz.co.fenrevel.koru.type.BooleanDisplayComponent
import nz.co.fenrevel.koru.type.ErrorMessageModel
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.IconType

@Instrumented
public object KoruSDUIBooleanInputComponentFragmentSelections {
  /**
   * Each error item carries __typename so the ErrorMessageModel fragment can be matched to it. The
   * error's own fields are defined in KoruSDUIErrorFragmentSelections.__root.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorMessageModel",
      possibleTypes = listOf("ErrorMessageModel")
    ).selections(
      selections = KoruSDUIErrorFragmentSelections.__root
    ).build()
  )

  /**
   * In the state, serverChangedState is non-null, while boolValue and isValid may be null. errors
   * is a nullable list of non-null items, so the response may omit the list or send an empty one,
   * but it may not contain null entries.
   */
  private val __state: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "serverChangedState",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "boolValue",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = ErrorMessageModel.type.notNull().list()
    ).selections(
      selections = __errors
    ).build(),
    CompiledField.Builder(
      name = "isValid",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The response must supply id, state, awaitStateChange, isEnabled, isRequired, label and
   * boolDisplayComponent, since they are non-null. placeholder, tooltip, blurb and iconType may be
   * null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = BooleanComponentState.type.notNull()
    ).selections(
      selections = __state
    ).build(),
    CompiledField.Builder(
      name = "awaitStateChange",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isEnabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isRequired",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "placeholder",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "blurb",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "boolDisplayComponent",
      type = BooleanDisplayComponent.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "iconType",
      type = IconType.type
    ).build()
  )
}
