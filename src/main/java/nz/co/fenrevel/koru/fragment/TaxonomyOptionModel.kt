/*
 * Holds one taxonomy option from a fragment, with related options listed as children, parents and
 * siblings, each reduced to description, id and name. The three lists are never null.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TaxonomyOptionModel(
  val id: String,
  val description: String,
  val name: String,
  val configuration: Configuration?,
  val children: List<Child>,
  val parents: List<Parent>,
  val selectedNode: SelectedNode?,
  val siblings: List<Sibling>
) : Fragment.Data {
  @Instrumented
  data class Configuration(
    val isEditableByUser: Boolean?
  )

  @Instrumented
  data class Child(
    val description: String,
    val id: String,
    val name: String
  )

  @Instrumented
  data class Parent(
    val description: String,
    val id: String,
    val name: String
  )

  @Instrumented
  data class SelectedNode(
    val description: String,
    val id: String,
    val name: String
  )

  @Instrumented
  data class Sibling(
    val description: String,
    val id: String,
    val name: String
  )
}
