/*
 * The renderer calls this to find a country's tax type and to show or hide tax messages and the
 * added-tax dialog.
 */
package nz.co.fenrevel.fenrevel.feature.buy.taxes

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.TaxType

@Instrumented
interface TaxView {

    fun getTaxType(deliveryCountry: String): TaxType?

    fun showTaxMessage(viewProps: TaxInfoViewProps)

    fun hideTaxMessage()

    fun showTaxAddedDialog(viewProps: TaxInfoViewProps)
}
