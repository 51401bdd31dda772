/*
 * Holds the top features, features grouped by category and a per-category expanded flag; toggling
 * returns a new copy instead of mutating.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails

/**
 * By default every categoryFeatures key maps to true, so all categories start expanded.
 */
data class VehicleFeatureState(
    val topFeatureState: List<String>,
    val categoryFeatures: Map<String, List<String>>,
    val categoryIconNames: Map<String, String> = emptyMap(),
    val categoryUiState: Map<String, Boolean> = categoryFeatures.mapValues { true }.toMutableMap()
) {

    internal fun expandedOrCollapsedState(featureCategory: String): VehicleFeatureState {
        // A category with no recorded state becomes expanded
        val categoryState = categoryUiState[featureCategory] ?: false
        // The map is copied so this instance stays unchanged.
        val newMap = categoryUiState.toMutableMap()
        // For example, an expanded category (true) becomes false, so it collapses.
        newMap[featureCategory] = !categoryState

        return this.copy(categoryUiState = newMap)
    }

}
