/*
 * Builds the Apollo compiled selection tree for a text input component, nested as __root, then
 * state, then each error. Each child list is passed to its parent field's selections(). Kotlin
 * runs object property initialisers top to bottom, so every child list sits above the list that
 * reads it; moving one below would hand null to the builder.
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
import nz.co.fenrevel.koru.type.GraphQLInt
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.StringComponentState

@Instrumented
object KoruSDUITextInputComponentFragmentSelections {
  /**
   * Each error item selects __typename and then the shared error fragment, whose fields apply only
   * when that typename is ErrorMessageModel.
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
   * Only serverChangedState is non-null here; strValue and isValid may be null, and errors is a
   * nullable list whose items are never null.
   */
  private val __state: List<CompiledSelection> = listOf(
    CompiledField.Builder("serverChangedState", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("strValue", GraphQLString.type).build(),
    CompiledField.Builder("errors", ErrorMessageModel.type.notNull().list())
      .selections(__errors)
      .build(),
    CompiledField.Builder("isValid", GraphQLBoolean.type).build()
  )

  /**
   * Label, the flags and both length bounds are non-null, while placeholder, tooltip and iconType
   * may be absent; state is required and is read through __state.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("state", StringComponentState.type.notNull())
      .selections(__state)
      .build(),
    CompiledField.Builder("awaitStateChange", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isEnabled", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isRequired", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("placeholder", GraphQLString.type).build(),
    CompiledField.Builder("tooltip", GraphQLString.type).build(),
    CompiledField.Builder("iconType", IconType.type).build(),
    CompiledField.Builder("isMultiline", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("minLength", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("maxLength", GraphQLInt.type.notNull()).build()
  )
}
