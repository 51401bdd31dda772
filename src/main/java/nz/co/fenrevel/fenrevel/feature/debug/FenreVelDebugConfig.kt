/*
 * Supplies fixed build identity values to the debug feature through DebugConfig. Each property is
 * a getter returning a constant, so nothing is read at runtime.
 */
package nz.co.fenrevel.fenrevel.feature.debug

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.debug.api.DebugConfig

@Instrumented
class FenreVelDebugConfig : DebugConfig {
    override val applicationId: String get() = "nz.co.fenrevel.fenrevel"
    override val versionName: String get() = "266.0"
    override val versionCode: Int get() = 1833

    override val gitSHA: String get() = "d50a60845c7645c03d8ee380baccd453a48a75b6"
    override val buildTime: String get() = "2026-04-27T21:12Z"

    override val buildNumber: String get() = ""
}
