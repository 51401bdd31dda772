/*
 * A bundle feature that carries only an enabled flag.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.bundle

class BackgroundCheck(val enabled: Boolean) : BundleFeature()
