/*
 * Reads the parameter name argument, throwing when arguments or the name are missing.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.rangeselect

val RangeSelectFragment.parameterName: String
    get() = arguments!!.getString("parameterName") ?: throw IllegalStateException()
