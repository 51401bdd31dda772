/*
 * Holds link text, its url and optional spanStart and spanEnd positions.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

open class UrlData(
        val text: Int,
        val url: String,
        val spanStart: Int? = null,
        val spanEnd: Int? = null
)
