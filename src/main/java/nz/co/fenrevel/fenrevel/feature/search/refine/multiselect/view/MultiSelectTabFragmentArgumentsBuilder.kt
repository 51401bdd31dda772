/*
 * Stores the parameter name in a Bundle and attaches that Bundle to a new MultiSelectTabFragment;
 * the parameterName extension reads back the same "parameterName" key.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.view

import android.os.Bundle
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectTabFragment

/**
 * Builder class for creating arguments for instances of [MultiSelectTabFragment]
 */
public class MultiSelectTabFragmentArgumentsBuilder(
    parameterName: String,
) {

    /**
     * Created once per builder; buildArguments and buildFragment both hand out this one Bundle
     * instance, so fragments built from the same builder share it.
     */
    private val arguments: Bundle = Bundle()

    /**
     * Runs at construction, so every Bundle this builder returns already holds the name.
     */
    init {
        setParameterName(parameterName)
    }

    private fun setParameterName(value: String): MultiSelectTabFragmentArgumentsBuilder {
        arguments.putString("parameterName", value)
        return this
    }

    public fun buildArguments(): Bundle = arguments

    public fun buildFragment(): MultiSelectTabFragment {
        val fragment = MultiSelectTabFragment()
        fragment.arguments = buildArguments()
        return fragment
    }
}
