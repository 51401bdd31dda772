/*
 * A one-off signal telling the bundle screen to ask before discarding.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.presentation

object ShowDiscardDialog : BundleViewEvent()
