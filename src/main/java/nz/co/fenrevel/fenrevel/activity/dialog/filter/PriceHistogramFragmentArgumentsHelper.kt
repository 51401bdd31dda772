/*
 * Reads the "parameterName" argument of a PriceHistogramFragment, and throws if the arguments are
 * absent or the string is missing.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import nz.co.fenrevel.feature.search.ui.dialog.filter.PriceHistogramFragment

public val PriceHistogramFragment.parameterName: String
    get() {
        val `value` = arguments!!.getString("parameterName") ?: throw IllegalStateException()
        return `value`
    }
