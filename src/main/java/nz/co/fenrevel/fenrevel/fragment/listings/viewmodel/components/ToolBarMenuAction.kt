/*
 * Closed set of toolbar menu results, where None stands for any unmatched item.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

sealed class ToolBarMenuAction {
    object None : ToolBarMenuAction()
    object Chart : ToolBarMenuAction()
    object Share : ToolBarMenuAction()
    object WatchList : ToolBarMenuAction()
}
