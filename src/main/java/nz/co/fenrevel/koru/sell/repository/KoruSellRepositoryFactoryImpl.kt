/*
 * Maps each SellMode to a newly built KoruSellRepository using the injected dependencies, so each
 * call returns a fresh instance.
 */
package nz.co.fenrevel.koru.sell.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.sell.analytics.KoruSellAnalytics
import nz.co.fenrevel.koru.sell.viewmodel.Default
import nz.co.fenrevel.koru.sell.viewmodel.Edit
import nz.co.fenrevel.koru.sell.viewmodel.Relist
import nz.co.fenrevel.koru.sell.viewmodel.SellMode

@Instrumented
class KoruSellRepositoryFactoryImpl(
    private val koruAPIs: KoruAPIs,
    private val draftRepository: KoruDraftRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val analytics: KoruSellAnalytics
) : KoruSellRepositoryFactory {
    override fun getKoruSellDataSource(mode: SellMode): KoruSellRepository {
        // There is no else branch, so this when expression compiles only while Default, Edit and
        // Relist cover every SellMode.
        return when (mode) {
            // Only the default mode is given the draft repository, the dispatcher and analytics;
            // Edit and Relist are built from the mode's listingId instead.
            Default -> DefaultKoruSellRepository(
                koruAPIs,
                draftRepository,
                ioDispatcher,
                analytics
            )
            is Edit -> EditKoruSellRepository(koruAPIs, mode.listingId)
            is Relist -> RelistKoruSellRepository(koruAPIs, mode.listingId)
        }
    }
}
