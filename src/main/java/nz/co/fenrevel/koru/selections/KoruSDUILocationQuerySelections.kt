/*
 * Describes the location query: one nullable location root field, looked up by the operation
 * variable id, whose subselections ask for __typename and the Location fragment's fields.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.selections.KoruSDUILocationFragmentSelections
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.Location
import nz.co.fenrevel.koru.type.Query

@Instrumented
public object KoruSDUILocationQuerySelections {
  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Location",
      possibleTypes = listOf("Location")
    ).selections(KoruSDUILocationFragmentSelections.__root).build()
  )

  /**
   * Location.type is not wrapped in notNull, so the server may return null for this field without
   * it being treated as an error; the id argument takes its value from the variable named id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "location",
      type = Location.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(Query.__location_id).value(CompiledVariable("id")).build()
      )
    ).selections(__location).build()
  )
}
