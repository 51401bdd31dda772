/*
 * Provides a single shared GA4 action whose action name is always the string generic_click.
 */
package nz.co.fenrevel.fenrevel.analytics.action

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
object GenericClickAction : GA4Action {
    override val actionName: String = "generic_click"
}
