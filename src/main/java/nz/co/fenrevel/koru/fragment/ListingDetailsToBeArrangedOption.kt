/*
 * Holds one option for arrangement later, read through a GraphQL fragment: an id, a name and the
 * location node ids it applies to, all required and compared by value.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ListingDetailsToBeArrangedOption(
  val id: String,
  val name: String,
  val validForLocationNodeIds: List<String>
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListingDetailsToBeArrangedOption) return false
    if (this.id != other.id) return false
    if (this.name != other.name) return false
    // List equality checks the elements in order, so the same ids in a different order make two
    // options unequal.
    if (this.validForLocationNodeIds != other.validForLocationNodeIds) return false
    return true
  }

  override fun hashCode(): Int {
    // Mixes the fields with a multiplier of 31 in the same order that equals checks them, so equal
    // options always hash equally.
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + validForLocationNodeIds.hashCode()
    return result
  }

  override fun toString(): String = """ListingDetailsToBeArrangedOption(id=$id, name=$name, validForLocationNodeIds=$validForLocationNodeIds)"""
}
