/*
 * A payload-free NavigationEvent singleton, compared by identity rather than field values.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

object ViewOpened : NavigationEvent()
