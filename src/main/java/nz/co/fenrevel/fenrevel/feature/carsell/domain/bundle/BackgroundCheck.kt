/*
 * A bundle feature that only records whether background checking is enabled.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.bundle

class BackgroundCheck(val enabled: Boolean) : BundleFeature()
