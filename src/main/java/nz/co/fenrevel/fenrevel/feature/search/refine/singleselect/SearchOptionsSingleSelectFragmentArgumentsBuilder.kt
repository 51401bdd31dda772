/*
 * Collects the arguments for SearchOptionsSingleSelectFragment in a Bundle, using the keys that
 * its argument helper reads back. The name and options key are required and set at construction;
 * the initial value is optional and added only when set.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.singleselect

import android.os.Bundle

internal class SearchOptionsSingleSelectFragmentArgumentsBuilder(
    parameterName: String,
    parameterExternalOptionsKey: String
) {
    /**
     * The same Bundle instance is returned by buildArguments and attached by buildFragment, so
     * fragments built from one builder share it.
     */
    private val arguments: Bundle = Bundle()

    init {
        setParameterName(parameterName)
        setParameterExternalOptionsKey(parameterExternalOptionsKey)
    }

    private fun setParameterName(parameterName: String): SearchOptionsSingleSelectFragmentArgumentsBuilder =
        apply { arguments.putString("parameterName", parameterName) }

    private fun setParameterExternalOptionsKey(parameterExternalOptionsKey: String): SearchOptionsSingleSelectFragmentArgumentsBuilder =
        apply { arguments.putString("parameterExternalOptionsKey", parameterExternalOptionsKey) }

    /**
     * Returns the builder so calls can be chained.
     */
    fun setInitialParameterValue(initialParameterValue: String):
        SearchOptionsSingleSelectFragmentArgumentsBuilder = apply {
        arguments.putString("initialParameterValue", initialParameterValue)
    }

    fun buildArguments(): Bundle = arguments

    fun buildFragment(): SearchOptionsSingleSelectFragment = SearchOptionsSingleSelectFragment().apply {
        arguments = buildArguments()
    }
}
