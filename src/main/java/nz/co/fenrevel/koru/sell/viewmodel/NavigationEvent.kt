/*
 * Sealed base for UI events that lead to navigation; subclasses must sit in this package and
 * module.
 */
package nz.co.fenrevel.koru.sell.viewmodel

@Suppress("RestrictedApi")
    sealed class NavigationEvent: UIEvent()
