/*
 * Describes, as a fixed list of Apollo compiled selections, which fields are read from an
 * attribute component, a value whose concrete type varies. The list asks for __typename and then
 * adds one inline fragment per concrete input type: number, single-select, text, boolean and
 * multi-select. Each fragment reuses the root list of that type's own selections object, so a
 * change there also changes what is read here.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString

@Instrumented
public object KoruSDUIAttributeComponentsFragmentSelections {
  /**
   * __typename comes first and is non-null because each fragment below applies only when the
   * object's type name equals its typeCondition. For example, an object typed TextInputComponent
   * gets the text-input fields and none of the other four sets.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NumberInputComponent",
      possibleTypes = listOf("NumberInputComponent")
    ).selections(
      selections = KoruSDUINumberInputComponentFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SingleSelectInputComponent",
      possibleTypes = listOf("SingleSelectInputComponent")
    ).selections(
      selections = KoruSDUISingleSelectInputComponentFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TextInputComponent",
      possibleTypes = listOf("TextInputComponent")
    ).selections(
      selections = KoruSDUITextInputComponentFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BooleanInputComponent",
      possibleTypes = listOf("BooleanInputComponent")
    ).selections(
      selections = KoruSDUIBooleanInputComponentFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MultiSelectInputComponent",
      possibleTypes = listOf("MultiSelectInputComponent")
    ).selections(
      selections = KoruSDUIMultiSelectInputComponentFragmentSelections.__root
    ).build()
  )
}
