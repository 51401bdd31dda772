/*
 * Reads the parameter name back from the fragment's arguments and throws if the arguments or the
 * key are missing.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.multiselect.view

import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectTabFragment

public val MultiSelectTabFragment.parameterName: String
    get() {
        val arguments = getArguments()!!
        return arguments.getString("parameterName")
            ?: throw IllegalStateException()
    }
