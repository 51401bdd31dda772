/*
 * Maps a MultiSelectDisplayComponent to the view type used to draw a multi-select: CHECK_GROUP to
 * CheckGroup and DROPDOWN to Dropdown, while any other value throws IllegalArgumentException.
 */
package nz.co.fenrevel.koru.sdui.components

import nz.co.fenrevel.koru.type.MultiSelectDisplayComponent

internal enum class KoruSDUIMultiSelectViewType {
  CheckGroup,
  Dropdown,
  ;

  companion object {
    fun MultiSelectDisplayComponent.type(): KoruSDUIMultiSelectViewType =
      when (this) {
        MultiSelectDisplayComponent.CHECK_GROUP -> KoruSDUIMultiSelectViewType.CheckGroup
        MultiSelectDisplayComponent.DROPDOWN -> KoruSDUIMultiSelectViewType.Dropdown
        else -> throw IllegalArgumentException("Unknown type: $this")
      }
  }
}
