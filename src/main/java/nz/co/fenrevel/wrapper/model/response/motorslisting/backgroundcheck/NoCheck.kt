package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/** No background check is available; only the report's page. */
@Instrumented
@Parcelize
data class NoCheck(override val motorWebUrl: String? = null) : BackgroundCheck()
