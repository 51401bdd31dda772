/*
 * Holds the learn-more url for the import-charges row.
 */
package nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.tax

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.viewprops.ViewProps

@Instrumented
data class FixedPriceOfferImportChargesViewProps @JvmOverloads constructor(
    override val itemId: String = FixedPriceOfferImportChargesViewProps::class.java.simpleName,
    val url: String
) : ViewProps
