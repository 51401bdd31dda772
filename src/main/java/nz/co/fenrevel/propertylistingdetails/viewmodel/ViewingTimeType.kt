/*
 * Two kinds of viewing time, visible only inside this module.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

internal enum class ViewingTimeType {
    RENTI,
    VIEWING_TIMES
}
