/*
 * Describes the selection tree for the nzLocation query: one required root Location with id, name,
 * shippingCode and children. The nesting is spelled out level by level, with __nzLocation using
 * __children and __children using __children1. The lists are therefore declared deepest first,
 * because object properties initialise top to bottom.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.Location

@Instrumented
object NZLocationsQuerySelections {
  /**
   * This is the deepest level and selects no children field. The tree stops at three levels: the
   * root, its children and their children. A location one level further down is never fetched.
   */
  private val __children1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shippingCode",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The middle level is identical to the root selection, except that its children use the leaf
   * selection.
   */
  private val __children: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shippingCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "children",
      type = Location.type.notNull().list().notNull()
    ).selections(__children1).build()
  )

  private val __nzLocation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shippingCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "children",
      type = Location.type.notNull().list().notNull()
    ).selections(__children).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nzLocation",
      type = Location.type.notNull()
    ).selections(__nzLocation).build()
  )
}
