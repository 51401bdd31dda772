/*
 * Implements AboutNavigator by delegating to AboutAppFragment.start, which opens the given host
 * activity with the About fragment as an extra.
 */
package nz.co.fenrevel.feature.about

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.about.api.AboutNavigator

@Instrumented
class FenreVelAboutNavigator : AboutNavigator {

    override fun navigate(context: Context, hostActivityClass: Class<*>) {
        AboutAppFragment.start(context, hostActivityClass)
    }
}
