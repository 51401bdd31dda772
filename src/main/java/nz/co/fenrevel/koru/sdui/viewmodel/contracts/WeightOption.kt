/*
 * Holds one weight choice with its id, label and weight bounds.
 */
package nz.co.fenrevel.koru.sdui.viewmodel.contracts

public data class WeightOption(
    public val id: String,
    public val displayName: String,
    private val minWeight: Double,
    private val maxWeight: Double,
)
