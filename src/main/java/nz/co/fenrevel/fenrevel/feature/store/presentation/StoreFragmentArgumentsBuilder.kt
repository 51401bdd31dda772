/*
 * Collects StoreFragment arguments in one Bundle. The store path is stored at construction, search
 * params can be added through a chained call, and buildArguments returns that same Bundle.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class StoreFragmentArgumentsBuilder(storePath: String) {

    private val arguments = Bundle()

    init {
        setStorePath(storePath)
    }

    private fun setStorePath(storePath: String) = apply {
        arguments.putString("extra_store_path", storePath)
    }

    fun setSearchParams(searchParams: Bundle) = apply {
        arguments.putBundle("extra_search_params", searchParams)
    }

    fun buildArguments() = arguments
}
