/*
 * Single-method callback that receives the TVA to navigate to, and can be written as a lambda.
 */
package nz.co.fenrevel.koru.sdui.components

fun interface TVANavigationHandler {
    fun navigateTo(tva: TVA)
}
