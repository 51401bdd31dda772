/*
 * Holds a location tree as an Apollo fragment result, three levels deep, with each level repeating
 * the same location fields.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment.Data
import nz.co.fenrevel.koru.type.LocationType

data class KoruSDUIRegionLocationFragment(
  val id: String,
  val parentId: String?,
  val name: String,
  val type: LocationType,
  val shippingCode: String,
  val rural: Boolean?,
  val children: List<Child>,
) : Data {
  data class Child(
    val id: String,
    val parentId: String?,
    val name: String,
    val type: LocationType,
    val shippingCode: String,
    val rural: Boolean?,
    val grandChild: List<GrandChild>,
  )

  /**
   * Leaf level: it carries no nested list, so the tree ends here.
   */
  data class GrandChild(
    val id: String,
    val parentId: String?,
    val name: String,
    val type: LocationType,
    val shippingCode: String,
    val rural: Boolean?,
  )
}
