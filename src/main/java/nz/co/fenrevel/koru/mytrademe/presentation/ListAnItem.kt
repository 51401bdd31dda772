/*
 * A payload-free NavigationEvent singleton, matched by identity in exhaustive `when` checks.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

object ListAnItem : NavigationEvent()
