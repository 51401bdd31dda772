/*
 * Describes, as Apollo compiled selections, a location and two levels beneath it. `__root` asks
 * for a location's own fields plus its children. Each child repeats those fields and adds its own
 * children under the alias grandChild. Those grandchildren stop at plain fields. The three lists
 * repeat the same six location fields, so a field added to one list appears only at that level.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.Location
import nz.co.fenrevel.koru.type.LocationType

@Instrumented
public object KoruSDUIRegionLocationFragmentSelections {
  /**
   * Innermost level: it has no children field, so the tree ends after three levels, for example
   * region, then child, then grandChild. parentId and rural may be null here, as at every level.
   */
  private val children1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "parentId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = LocationType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shippingCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rural",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The children field is aliased to grandChild, so its response key is grandChild while the
   * schema field stays children. The list and its entries are both non-null, so a location with
   * nothing beneath it holds an empty list, not null.
   */
  private val children: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "parentId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = LocationType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shippingCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rural",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "children",
      type = Location.type.notNull().list().notNull()
    ).alias("grandChild").selections(
      selections = children1
    ).build()
  )

  /**
   * Declared after children and children1 because object properties initialize in declaration
   * order. The top-level children list is required and has non-null entries, just like the nested
   * one.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "parentId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = LocationType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shippingCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rural",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "children",
      type = Location.type.notNull().list().notNull()
    ).selections(
      selections = children
    ).build()
  )
}
