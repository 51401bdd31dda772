/*
 * Lets BottomBar hand each added tab its selected and unselected colors.
 */
package nz.co.fenrevel.fenrevel.component.bottombar

interface BottomBarTab {
    fun setSelectedColor(color: Int)
    fun setUnselectedColor(color: Int)
}
