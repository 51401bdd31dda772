/*
 * Builds the argument Bundle for SingleSelectFragment; the required parameter name is set at
 * construction, and each built fragment gets the same Bundle instance.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.singleselect

import android.os.Bundle

internal class SingleSelectFragmentArgumentsBuilder(parameterName: String) {
    private val arguments: Bundle = Bundle()

    init {
        setParameterName(parameterName)
    }

    private fun setParameterName(parameterName: String): SingleSelectFragmentArgumentsBuilder =
        apply { arguments.putString("parameterName", parameterName) }

    fun buildArguments(): Bundle = arguments

    fun buildFragment(): SingleSelectFragment = SingleSelectFragment().apply {
        arguments = buildArguments()
    }
}
