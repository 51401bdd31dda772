/*
 * Holds the data the switcher screen displays, already filtered by the search term and marked for
 * selection.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

data class EnvironmentSwitcherViewState(
    val searchTerm: String,
    val isCuteLoading: Boolean,
    val isCuteReachable: Boolean,
    val cuteEnvironments: List<DisplayableEnvironment>,
    val legacyEnvironments: List<DisplayableEnvironment>
)
