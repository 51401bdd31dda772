/*
 * A data-free singleton subtype of NavigationEvent, compared by identity.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

object BackPress : NavigationEvent()
