/*
 * Describes, as Apollo compiled selections, the fields read for a taxonomy option: its id,
 * description and name, an optional configuration, and its related nodes (children, parents,
 * siblings and an optional selected node). Each related node selects only description, id and
 * name, so the selection reaches one level down and related nodes carry no relations of their own.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.AttributeConfigurationValue
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.TaxonomyOptionModel

@Instrumented
object TaxonomyOptionModelSelections {
  /**
   * configuration may be null, and so may its isEditableByUser flag.
   */
  private val __configuration: List<CompiledSelection> = listOf(
    CompiledField.Builder("isEditableByUser", GraphQLBoolean.type).build()
  )

  /**
   * children, parents, selectedNode and siblings each have their own copy of the same three-field
   * list. A field added to one relation appears only there unless it is added to the other copies.
   */
  private val __children: List<CompiledSelection> = listOf(
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  private val __parents: List<CompiledSelection> = listOf(
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  private val __selectedNode: List<CompiledSelection> = listOf(
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  private val __siblings: List<CompiledSelection> = listOf(
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * children, parents and siblings are non-null lists of non-null nodes and can be empty.
   * selectedNode may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("configuration", AttributeConfigurationValue.type)
      .selections(__configuration)
      .build(),
    CompiledField.Builder("children", TaxonomyOptionModel.type.notNull().list().notNull())
      .selections(__children)
      .build(),
    CompiledField.Builder("parents", TaxonomyOptionModel.type.notNull().list().notNull())
      .selections(__parents)
      .build(),
    CompiledField.Builder("selectedNode", TaxonomyOptionModel.type)
      .selections(__selectedNode)
      .build(),
    CompiledField.Builder("siblings", TaxonomyOptionModel.type.notNull().list().notNull())
      .selections(__siblings)
      .build()
  )
}
