/*
 * A data-free singleton BundleEvent: one shared instance, no fields.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.domain

object ScreenOpened : BundleEvent()
