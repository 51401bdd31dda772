/*
 * Builds the courier quotes screen as an Epoxy list from one CourierQuotesViewState, in a fixed
 * order: optional filter dropdown, signature toggle, divider and spacer, results header, then rate
 * rows or a no-results message, and finally the action row. The four constructor lambdas are
 * handed unchanged to the models, so user actions leave this list only through them. As a
 * TypedEpoxyController, it runs buildModels again with each new state it is given.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.view.epoxy

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.epoxy.CourierToggleEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation.CourierQuotesViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy.SpacerEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy.AlmostFullDividerEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy.FullDividerEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy.SectionHeaderEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy.SimpleTextEpoxyModel_

class CourierQuotesEpoxyController(
    private val onFilterSelected: (id: Long) -> Unit,
    private val onSignatureSelected: (isSelected: Boolean) -> Unit,
    private val onAddResultsClicked: () -> Unit,
    private val onRecalculateClicked: () -> Unit
) : TypedEpoxyController<CourierQuotesViewState>() {

    override fun buildModels(data: CourierQuotesViewState) {

        // add filters
        if (data.filterViewStates.isNotEmpty()) {
            CourierFilterEpoxyModel_()
                .id("courier_filter_selection")
                .filters(data.filterViewStates)
                .onFilterSelect(onFilterSelected)
                .addTo(this)
        }

        // add signature selection row
        CourierToggleEpoxyModel_()
            .id("courier_signature")
            .titleText(data.signatureTitle)
            .isToggleOn(data.isSignatureOn)
            .isBodyText(true)
            .onModeSelected(onSignatureSelected)
            .addTo(this)

        // results header
        FullDividerEpoxyModel_()
            .id("result_divider")
            .addTo(this)
        spacerStandard("result_header")

        SectionHeaderEpoxyModel_()
            .id("result_header")
            .headerText(data.resultsHeader)
            .addTo(this)

        // results
        if (data.rateViewStates.isNotEmpty()) {
            // Each rate is keyed by its randomId, which must differ between rates for Epoxy to
            // tell the rows apart. Dividers go only between rows: with three rates, rate_divider0
            // and rate_divider1 are added and the last rate gets none.
            data.rateViewStates.forEachIndexed { index, rate ->
                ShippingRateEpoxyModel_()
                    .id(rate.randomId)
                    .rateViewState(rate)
                    .addTo(this)

                // add a divider between results apart from last item
                if (index != data.rateViewStates.lastIndex) {
                    AlmostFullDividerEpoxyModel_()
                        .id("rate_divider$index")
                        .addTo(this)
                }
            }
            // The closing divider above the action row exists only when there were rates; the
            // no-results row is followed directly by the actions.
            FullDividerEpoxyModel_()
                .id("button_divider")
                .addTo(this)
        } else {
            SimpleTextEpoxyModel_()
                .id("no_result_row")
                .textValue(data.noResultsText)
                .addTo(this)
        }

        // link to add selected result/s and re calculate
        CourierQuotesActionEpoxyModel_()
            .id("add_results_action")
            .onResultClicked(onAddResultsClicked)
            .onReCalculateClick(onRecalculateClicked)
            .isRecalculateEnabled(data.isReCalculate)
            .addTo(this)
    }

    /**
     * Adds one spacer of the standard margin height to the controller it is called on.
     */
    private fun EpoxyController.spacerStandard(key: String) {
        SpacerEpoxyModel_()
            .id("spacer standard")
            .dimen(R.dimen.margin_standard)
            .addTo(this)
    }
}
