/*
 * Exposes the SellMode mapping under a second class by delegating every TypeMapper member to a
 * fresh KoruSellModeMapper.
 */
package nz.co.fenrevel.koru.sell.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.TypeMapper

@Instrumented
internal class KoruSellModeTypeMapper : TypeMapper by KoruSellModeMapper()
