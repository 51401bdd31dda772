/*
 * Builds the argument Bundle for a PriceHistogramFragment, storing the required parameter name
 * under the "parameterName" key, and can create the fragment with that Bundle attached.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import android.os.Bundle
import nz.co.fenrevel.feature.search.ui.dialog.filter.PriceHistogramFragment

public class PriceHistogramFragmentArgumentsBuilder(
    parameterName: String,
) {
    private val arguments: Bundle = Bundle()

    /**
     * The name is written at construction, so every built Bundle contains it.
     */
    init {
        setParameterName(parameterName)
    }

    private fun setParameterName(`value`: String): `PriceHistogramFragmentArgumentsBuilder` =
            apply {
        arguments.putString("parameterName", `value`)
    }

    /**
     * Returns the same Bundle instance on every call.
     */
    public fun buildArguments(): Bundle = arguments

    public fun buildFragment(): PriceHistogramFragment = PriceHistogramFragment().apply {
        arguments = this@PriceHistogramFragmentArgumentsBuilder.buildArguments()
    }
}
