package nz.co.fenrevel.wrapper.network.environment.switcher

import nz.co.fenrevel.wrapper.network.ApiEnvironment

/**
 * One row of the switcher: the environment with its name, URL, whether it is the selected one and
 * whether its Cute instance is stopped.
 */
data class DisplayableEnvironment(
    val selected: Boolean,
    val isStopped: Boolean,
    val name: String,
    val url: String,
    val environment: ApiEnvironment
) {
    val isSelected: Boolean
        get() = selected
}
