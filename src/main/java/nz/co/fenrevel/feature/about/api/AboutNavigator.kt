/*
 * Declares how to open the about feature from a given host activity class.
 */
package nz.co.fenrevel.feature.about.api

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface AboutNavigator {
    fun navigate(
        context: Context,
        hostActivityClass: Class<*>,
    )
}
