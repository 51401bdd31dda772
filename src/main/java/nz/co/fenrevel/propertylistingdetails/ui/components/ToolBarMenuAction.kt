/*
 * These are the toolbar menu outcomes, with None for any unmatched menu item.
 */
package nz.co.fenrevel.propertylistingdetails.ui.components

sealed class ToolBarMenuAction {
    object None : ToolBarMenuAction()
    object Cart : ToolBarMenuAction()
    object Notes : ToolBarMenuAction()
    object Share : ToolBarMenuAction()
    object WatchList : ToolBarMenuAction()
}
