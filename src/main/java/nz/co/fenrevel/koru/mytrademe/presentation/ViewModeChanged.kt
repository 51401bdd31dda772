/*
 * A NavigationEvent singleton with no data; every use refers to one instance.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

object ViewModeChanged : NavigationEvent()
