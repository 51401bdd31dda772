package nz.co.fenrevel.koru.sdui.sell.viewmodel

/**
 * The sell screen's event before any event is raised, and again once one is consumed.
 */
data object Uninitialized : UIEvent()
