package nz.co.fenrevel.wrapper.network.environment.switcher

/**
 * One-off events for the switcher dialog.
 */
sealed class EnvironmentSwitcherViewEvent

/**
 * The saved environment is in neither list, so the switcher now uses another one.
 */
data class OnSelectedEnvironmentNonexistent(
    val selectedEnvironmentLabel: String,
    val nowUsingEnvironmentLabel: String
) : EnvironmentSwitcherViewEvent()
