/*
 * A NavigationEvent singleton holding no payload; all emissions share one instance.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

object DataAvailable : NavigationEvent()
