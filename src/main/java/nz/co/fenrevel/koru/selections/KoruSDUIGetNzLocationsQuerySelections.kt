/*
 * Describes, as a tree of Apollo compiled selections, what a query with one root field reads: a
 * non-null nzLocation of type Location. That field asks for __typename and spreads the Location
 * fragment's selections, so its response fields follow that fragment.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.selections.KoruSDUILocationFragmentSelections
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.Location

@Instrumented
public object KoruSDUIGetNzLocationsQuerySelections {
  /**
   * Declared before __root, which embeds it, because object properties initialise top to bottom
   * and a later list would still be unset when __root is built.
   */
  private val __nzLocation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Location",
      possibleTypes = listOf("Location")
    ).selections(KoruSDUILocationFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nzLocation",
      type = Location.type.notNull()
    ).selections(__nzLocation).build()
  )
}
