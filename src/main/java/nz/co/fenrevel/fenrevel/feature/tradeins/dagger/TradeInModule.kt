/*
 * Builds the trade-in form component by passing a repository, remote config and analytics to
 * TradeInFormComponentImpl.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.dagger

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.feature.tradeins.data.TradeInsRepository
import nz.co.fenrevel.fenrevel.feature.tradeins.model.TradeInFormComponent
import nz.co.fenrevel.fenrevel.feature.tradeins.model.TradeInFormComponentImpl

@Instrumented
class TradeInModule {
    /**
     * Takes its dependencies as parameters and returns the interface type, so callers never see
     * the implementation.
     */
    fun provideTradeInFormComponent(
        tradeInsRepository: TradeInsRepository,
        config: RemoteConfig,
        analytics: Analytics
    ): TradeInFormComponent {
        return TradeInFormComponentImpl(tradeInsRepository, config, analytics)
    }
}
