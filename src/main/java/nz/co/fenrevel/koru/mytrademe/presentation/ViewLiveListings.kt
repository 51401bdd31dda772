/*
 * A stateless NavigationEvent singleton; one shared instance serves every emission.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

object ViewLiveListings : NavigationEvent()
