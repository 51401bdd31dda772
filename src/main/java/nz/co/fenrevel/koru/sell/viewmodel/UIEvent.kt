/*
 * Sealed root of UI events, extended here by NavigationEvent and None.
 */
package nz.co.fenrevel.koru.sell.viewmodel

sealed class UIEvent
