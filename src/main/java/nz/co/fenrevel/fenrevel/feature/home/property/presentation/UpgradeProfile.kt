/*
 * View event carrying an integer request value for a profile upgrade.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation

data class UpgradeProfile(val request: Int) : PropertyHomeViewEvent()
