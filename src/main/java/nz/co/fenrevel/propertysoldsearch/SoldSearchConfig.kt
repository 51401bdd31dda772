/*
 * Settings contract exposing only whether a back button is shown.
 */
package nz.co.fenrevel.propertysoldsearch

interface SoldSearchConfig {
    val showBackButton: Boolean
}
