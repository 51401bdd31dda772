/*
 * A stateless NavigationEvent singleton; every use shares this one instance.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

object CloseRefineDialog : NavigationEvent()
