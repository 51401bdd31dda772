/*
 * Maps the generated multi-select display component value onto the two view types this module
 * renders.
 */
package nz.co.fenrevel.koru.sdui.components.multiselect

import nz.co.fenrevel.koru.type.MultiSelectDisplayComponent

internal enum class KoruSDUIMultiSelectViewType {
    CheckGroup, Dropdown;

    companion object {
        /**
         * Any value other than CHECK_GROUP or DROPDOWN throws IllegalArgumentException rather than
         * falling back to a default view.
         */
        fun MultiSelectDisplayComponent.type() = when (this) {
            MultiSelectDisplayComponent.CHECK_GROUP -> CheckGroup
            MultiSelectDisplayComponent.DROPDOWN -> Dropdown
            else -> throw IllegalArgumentException("Unknown type: ${this}")
        }
    }
}
