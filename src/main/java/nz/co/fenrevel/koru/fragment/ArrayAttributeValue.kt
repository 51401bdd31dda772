/*
 * Holds the data of the ArrayAttributeValue fragment: an optional list of items, each pairing a
 * __typename with an AttributeValue, plus optional UI configuration whose enum fields are all
 * required.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.UIConfigurationType
import nz.co.fenrevel.koru.type.UIGrouping
import nz.co.fenrevel.koru.type.UIPriority

data class ArrayAttributeValue(
  val items: List<Item>?,
  val uiConfiguration: UiConfiguration?
) : Fragment.Data{
  data class Item(
    val __typename: String,
    val attributeValue: AttributeValue
  )

  data class UiConfiguration(
    val editableViewDisplayComponent: DisplayComponent,
    val grouping: UIGrouping,
    val icon: String?,
    val priority: UIPriority,
    val type: UIConfigurationType
  )

}
