/*
 * Stores the parameter name in a Bundle under the key that RangeSelectFragment.parameterName
 * reads, then attaches that Bundle to a new fragment.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.rangeselect

import android.os.Bundle

class RangeSelectFragmentArgumentsBuilder(parameterName: String) {

    private val arguments: Bundle = Bundle()

    init {
        setParameterName(parameterName)
    }

    private fun setParameterName(value: String): RangeSelectFragmentArgumentsBuilder {
        arguments.putString("parameterName", value)
        return this
    }

    fun buildArguments(): Bundle {
        return arguments
    }

    fun buildFragment(): RangeSelectFragment {
        val fragment = RangeSelectFragment()
        // Repeated calls attach the same Bundle instance.
        fragment.arguments = buildArguments()
        return fragment
    }
}
