package nz.co.fenrevel.koru.sdui.search

import android.os.Bundle

/**
 * Builds the arguments of the Koru search screen: the URI of the search templated view to show
 * (a Koru category or search link), under "searchUri".
 */
@com.newrelic.agent.android.instrumentation.Instrumented
public class KoruSearchFragmentArgumentsBuilder {
    private val arguments: Bundle = Bundle()

    public fun setSearchUri(`value`: String): KoruSearchFragmentArgumentsBuilder = apply {
        arguments.putString("searchUri", value)
    }

    public fun buildArguments(): Bundle = arguments
}
