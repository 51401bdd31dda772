/*
 * Loads the user's listing counts from the chosen data source on the injected dispatcher. Legacy
 * counts come from a reloaded session summary and Koru counts from the Koru data source. The mixed
 * mode adds the two field by field. Wherever the summary is null, the legacy side falls back to a
 * default MyFenrevelListingsCount.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.listing

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.koru.configuration.DatasourceType
import nz.co.fenrevel.koru.mytrademe.data.datasource.ListingsCountKoruDataSource
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListingsCount
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.Summary

@Instrumented
class ListingsCountRepository(
    private val countKoruDataSource: ListingsCountKoruDataSource,
    private val sessionManager: SessionManager,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * All three branches run inside withContext on the injected dispatcher. The when covers each
     * DatasourceType constant, so adding a constant requires a new branch here.
     */
    suspend fun retrieveCount(datasourceType: DatasourceType): MyFenrevelListingsCount {
        return withContext(dispatcher) {
            when (datasourceType) {
                DatasourceType.KORU -> retrieveCountFromKoru()
                DatasourceType.LEGACY -> sessionManager.reloadSummary()?.toMyFenrevelListingsCount() ?: MyFenrevelListingsCount()
                DatasourceType.BOTH -> retrieveCountFromBoth()
            }
        }
    }

    /**
     * Koru supplies the listing counts, but the cart, watchlist and fixed price offer counts are
     * replaced with the summary's values. Each of these is zero when the summary is null.
     */
    private suspend fun retrieveCountFromKoru(): MyFenrevelListingsCount {
        return sessionManager.reloadSummary().let { summary ->
            countKoruDataSource.retrieveCount().copy(
                cartCount = summary?.shoppingCartCount ?: 0,
                watchlistCount = summary?.watchListCount ?: 0,
                fixedPriceOffersCount = summary?.fixedPriceOffers ?: 0,
            )
        }
    }

    private suspend fun retrieveCountFromBoth(): MyFenrevelListingsCount {
        // The legacy count is the base of the copy, so any field not listed below keeps its legacy
        // value.
        val legacyCount = sessionManager.reloadSummary()?.toMyFenrevelListingsCount() ?: MyFenrevelListingsCount()
        val koruCount = countKoruDataSource.retrieveCount()
        // For example, 3 live legacy listings and 2 from Koru give a liveCount of 5. Cart,
        // watchlist and offers are summed here as well, unlike the Koru-only path, which takes
        // them from the summary alone.
        return legacyCount.copy(
            liveCount = legacyCount.liveCount + koruCount.liveCount,
            lostCount = legacyCount.lostCount + koruCount.lostCount,
            soldCount = legacyCount.soldCount + koruCount.soldCount,
            unsoldCount = legacyCount.unsoldCount + koruCount.unsoldCount,
            wonCount = legacyCount.wonCount + koruCount.wonCount,
            cartCount = legacyCount.cartCount + koruCount.cartCount,
            watchlistCount = legacyCount.watchlistCount + koruCount.watchlistCount,
            fixedPriceOffersCount = legacyCount.fixedPriceOffersCount + koruCount.fixedPriceOffersCount,
        )
    }
}

/**
 * Copies the legacy summary field by field: sellingCount becomes liveCount, and the cart,
 * watchlist and offer fields are renamed.
 */
fun Summary.toMyFenrevelListingsCount(): MyFenrevelListingsCount {
    return MyFenrevelListingsCount(
        liveCount = sellingCount,
        lostCount = lostCount,
        soldCount = soldCount,
        unsoldCount = unsoldCount,
        wonCount = wonCount,
        cartCount = shoppingCartCount,
        watchlistCount = watchListCount,
        fixedPriceOffersCount = fixedPriceOffers,
    )
}
