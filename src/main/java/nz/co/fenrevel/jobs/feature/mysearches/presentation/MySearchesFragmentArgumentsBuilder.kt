/*
 * Puts a SearchType into a new Bundle under the key "search_type", which is the key the
 * MySearchesFragment.searchType extension reads back, and attaches that Bundle to a new
 * MySearchesFragment.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

import android.os.Bundle
import nz.co.fenrevel.jobs.common.data.SearchType

/**
 * Builder for [MySearchesFragment] arguments.
 */
class MySearchesFragmentArgumentsBuilder(searchType: SearchType) {

    private val arguments: Bundle = Bundle()

    init {
        setSearchType(searchType)
    }

    private fun setSearchType(value: SearchType): MySearchesFragmentArgumentsBuilder {
        return apply { arguments.putSerializable("search_type", value) }
    }

    /**
     * Builds the arguments for [MySearchesFragment].
     */
    fun buildArguments(): Bundle = arguments

    /**
     * Builds [MySearchesFragment] with the arguments.
     */
    fun buildFragment(): MySearchesFragment {
        val fragment = MySearchesFragment()
        // buildArguments returns the builder's single Bundle, so calling buildFragment twice gives
        // both fragments the same Bundle instance.
        fragment.arguments = buildArguments()
        return fragment
    }
}
