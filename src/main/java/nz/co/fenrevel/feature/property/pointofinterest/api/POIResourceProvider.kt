/*
 * Supplies strings by resource id, with or without one format argument, and maps a nullable
 * travel-mode value to an optional string.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api

interface POIResourceProvider {
    fun resolveTravelModeString(value: String?): String?

    //string provider helpers
    fun getString(resId: Int): String
    fun getString(resId: Int, formatArg: Any): String
}
