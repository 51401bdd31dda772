/*
 * Lists the fields read for a location: id, parent id, name, type, shipping code and rural flag,
 * plus a non-null list of child locations. Children are described by __children, which repeats the
 * same six fields but omits children. A single read therefore reaches exactly one level down, to a
 * location and its direct children, never to grandchildren.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.Location
import nz.co.fenrevel.koru.type.LocationType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

@Instrumented
public object KoruSDUILocationFragmentSelections {
  private val __children: List<CompiledSelection>

  public val __root: List<CompiledSelection>

  init {
    val type = GraphQLString.type
    val type1 = LocationType.type
    // Built before __root because __root nests it. id, name, type and shippingCode are non-null;
    // parentId and rural may be null.
    __children = listOf(
      CompiledField.Builder(
        name = "id",
        type = type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "parentId",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "name",
        type = type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "type",
        type = type1.notNull()
      ).build(),
      CompiledField.Builder(
        name = "shippingCode",
        type = type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "rural",
        type = GraphQLBoolean.type
      ).build()
    )
    val type3 = GraphQLString.type
    val type4 = LocationType.type
    // children is [Location!]!: neither the list nor any entry may be null, so a location with no
    // children has an empty list.
    __root = listOf(
      CompiledField.Builder(
        name = "id",
        type = type3.notNull()
      ).build(),
      CompiledField.Builder(
        name = "parentId",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "name",
        type = type3.notNull()
      ).build(),
      CompiledField.Builder(
        name = "type",
        type = type4.notNull()
      ).build(),
      CompiledField.Builder(
        name = "shippingCode",
        type = type3.notNull()
      ).build(),
      CompiledField.Builder(
        name = "rural",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "children",
        type = Location.type.notNull().list().notNull()
      ).selections(__children).build()
    )
  }
}
