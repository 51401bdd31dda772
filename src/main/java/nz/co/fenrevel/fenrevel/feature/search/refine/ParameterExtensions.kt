/*
 * Extension helpers for Parameter and ParameterItem that flip a boolean or two-item value, detect
 * an "any" item, and check that the current value matches an item's name.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine

import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterItem

object ParameterExtensions {

    /**
     * Will return the inverse of this parameter's boolean value
     */
    val Parameter.inverseBooleanValue: String
        get() = (!this.value.toBoolean()).toString()

    /**
     * Toggles between the first two items' names: if the value equals the first it returns the
     * second; otherwise, even for an unmatched value, it returns the first. A missing item counts
     * as an empty string.
     */
    val Parameter.inversePairValue: String
        get() {
            val firstValue: String = items?.getOrNull(0)?.name ?: ""
            val secondValue: String = items?.getOrNull(1)?.name ?: ""
            return if (value == firstValue) {
                secondValue
            } else {
                firstValue
            }
        }

    val ParameterItem.isAny: Boolean
        get() = displayName.equals("any", true) || this.name == ""

    @JvmStatic
    fun Parameter.hasValidValue(): Boolean {
        // A null or empty item list never holds a valid value.
        if (items.isNullOrEmpty()) {
            return false
        }
        items.forEach {
            if (it.name == value) {
                return true
            }
        }
        return false
    }
}
