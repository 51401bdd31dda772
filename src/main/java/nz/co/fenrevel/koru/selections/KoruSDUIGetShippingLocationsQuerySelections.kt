/*
 * Selects the same non-null nzLocation root field of type Location, but fills it through the
 * region location fragment's selections instead, alongside __typename.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.selections.KoruSDUIRegionLocationFragmentSelections
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.Location

@Instrumented
public object KoruSDUIGetShippingLocationsQuerySelections {
  /**
   * The fragment's type condition and only possible type are both Location, the field's own type,
   * so its selections apply to every returned value; this list must stay above __root, which reads
   * it during initialisation.
   */
  private val __nzLocation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Location",
      possibleTypes = listOf("Location")
    ).selections(KoruSDUIRegionLocationFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nzLocation",
      type = Location.type.notNull()
    ).selections(__nzLocation).build()
  )
}
