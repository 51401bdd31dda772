/*
 * Sealed root of navigation events; subclasses must share this package and module.
 */
package nz.co.fenrevel.koru.mytrademe.presentation

sealed class NavigationEvent
