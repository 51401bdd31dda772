/*
 * Describes a default refinement chip by kind, with mutable subtitle, visibility and checked
 * flags.
 */
package nz.co.fenrevel.fenrevel.feature.search.model

data class DefaultRefinementParameter(val type: RefinementType, var subtitle: String = "", var isShown: Boolean = true, var isChecked: Boolean = false) {

    enum class RefinementType {
        REFINE,
        CATEGORY,
        LOCATION,
        SHIPPING
    }
}
