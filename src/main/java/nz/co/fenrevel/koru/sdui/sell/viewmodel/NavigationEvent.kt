package nz.co.fenrevel.koru.sdui.sell.viewmodel

/**
 * Represents a UI event that causes a navigation.
 */
sealed class NavigationEvent : UIEvent()
