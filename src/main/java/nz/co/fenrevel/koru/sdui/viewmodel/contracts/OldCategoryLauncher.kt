/*
 * A contract whose one method, launch, takes no arguments and returns nothing.
 */
package nz.co.fenrevel.koru.sdui.viewmodel.contracts

interface OldCategoryLauncher {
    fun launch()
}
