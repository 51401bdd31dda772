/*
 * Chooses which server-driven sell flow repository serves a screen, based on the sell mode and an
 * optional draft id.
 */
package nz.co.fenrevel.koru.sdui.sell.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sdui.repository.KoruSDUIRepository

@Instrumented
interface KoruSDUISellRepositoryFactory {

    fun getKoruSellDataSource(mode: SellMode, draftId: String?): KoruSDUIRepository
}
