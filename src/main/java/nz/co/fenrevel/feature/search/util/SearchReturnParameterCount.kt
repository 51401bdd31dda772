/*
 * Three options for the parameter count: None, All, Location.
 */
package nz.co.fenrevel.feature.search.util

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SearchReturnParameterCount {
    None,

    All,

    Location
}
