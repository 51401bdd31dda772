/*
 * Holds entered dimension text and checks it against optional integer bounds.
 */
package nz.co.fenrevel.koru.sdui.viewmodel.contracts

data class Dimension(
    val value: String = "",
    val min: Int? = null,
    val max: Int? = null,
) {
    /**
     * Valid only when both bounds are set and the text parses to an integer within them,
     * inclusive; "5" with 1..10 passes.
     */
    fun isValid(): Boolean =
        if (min != null && max != null) {
            val v = value.toIntOrNull()
            v != null && value.isNotBlank() && v in min..max
        } else {
            false
        }

    fun description(): String = "$min - $max"
}
