/*
 * Declares the fields selected for a package option as Apollo CompiledSelection lists. __root
 * reads the option's identity, claims, selectability and price text. Its optional extras component
 * is read through __extrasComponent, which applies the boolean input component fragment.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.BooleanInputComponent
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLString

@Instrumented
object KoruSDUIPackageOptionFragmentSelections {
  /**
   * Selects the extras component. __typename is read so the BooleanInputComponent type condition
   * can be matched before the boolean input fragment's fields are applied.
   */
  private val __extrasComponent: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "BooleanInputComponent",
      possibleTypes = listOf("BooleanInputComponent")
    ).selections(
      selections = nz.co.fenrevel.koru.fragment.selections.KoruSDUIBooleanInputComponentFragmentSelections.__root
    ).build()
  )

  /**
   * claims has type [String!], so the whole list may be null but no entry may be. extrasComponent
   * is nullable, so an option may come with no extras at all. priceDisplayString and isSelectable
   * are always required.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("claims", GraphQLString.type.notNull().list()).build(),
    CompiledField.Builder("extrasComponent", BooleanInputComponent.type)
      .selections(__extrasComponent)
      .build(),
    CompiledField.Builder("isSelectable", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("priceDisplayString", GraphQLString.type.notNull()).build()
  )
}
