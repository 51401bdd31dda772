/*
 * Analytics event recording a tapped motors model info entry and its index.
 */
package nz.co.fenrevel.feature.search.analytics

internal data class EventMotorsModelInfoTapped(
    val modelInfo: String,
    val index: Int
) : Event() {
    override fun toString(): String = "Tapped(modelInfo=$modelInfo, index=$index)"
}
