/*
 * A sealed hierarchy of screen-view analytics events; every Screen reports lineOfBusiness "motors"
 * through BusinessLineProvider. ScreenView is a plain object that only groups the two singleton
 * screens.
 */
package nz.co.fenrevel.motorshome.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

@Instrumented
public sealed class Screen : AnalyticsEvent, BusinessLineProvider {
    override val lineOfBusiness: String = "motors"

    public object ScreenView {
        @Instrumented
        public object MotorsHome : Screen()

        @Instrumented
        public object ValueMyCar : Screen()
    }
}
