/*
 * Contract for choosing a KoruSellRepository from a SellMode.
 */
package nz.co.fenrevel.koru.sell.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sell.viewmodel.SellMode

@Instrumented
interface KoruSellRepositoryFactory {

    fun getKoruSellDataSource(mode: SellMode): KoruSellRepository
}
