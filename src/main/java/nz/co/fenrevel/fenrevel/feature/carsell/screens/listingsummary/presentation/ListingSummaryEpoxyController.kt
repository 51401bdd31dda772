/*
 * Turns the summary screen's field list into Epoxy models, one per field, with an optional
 * progress cell at the top. Epoxy calls buildModels with the two values last passed to setData, so
 * each data change rebuilds the whole model list. Each model's id is taken from the field's own
 * content, and Epoxy diffs rebuilds by these ids. Every button row reports clicks through the
 * single callback given to the constructor.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.listingsummary.presentation

import com.airbnb.epoxy.Typed2EpoxyController
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.ButtonRowField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.DateInfoTextField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.DisclaimerField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.FeeSummaryField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.PhotoViewField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.PlainTextField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.ValueSubtitleRowField
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.ButtonRowEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.DateInfoEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.DisclaimerEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.FeeSummaryEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.PhotoEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.PlainTextEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.ValueSubtitleEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.store.presentation.ProgressCellEpoxyModel_

/**
 * onButtonClicked takes no arguments, so with several button rows the caller cannot tell which one
 * was pressed.
 */
class ListingSummaryEpoxyController(
        private val onButtonClicked: () -> Unit
) : Typed2EpoxyController<List<BaseField>, Boolean>() {

    /**
     * Each field type is matched to its model in the order given, so the on-screen order follows
     * the views list. A field that matches none of the branches adds no model. A photo field needs
     * at least one photo, and a fee summary needs at least one fee, because the first entry
     * supplies the id. Fields of one type that share the same text, string or subtitle get the
     * same id.
     */
    override fun buildModels(
            views: List<BaseField>,
            loading: Boolean
    ) {
        // The progress cell goes in before any field, so while loading it sits above the rest of
        // the content.
        if (loading) {
            // The fixed id "loading" keeps the progress cell the same item across rebuilds.
            ProgressCellEpoxyModel_()
                    .id("loading")
                    .addTo(this)
        }

        // Rows are added in the same order as the fields in the list.
        views.forEach { field ->

            when (field) {
                is PhotoViewField -> PhotoEpoxyModel_()
                        .id(field.photos.first().id)
                        .photos(field.photos)
                        .addTo(this)
                is PlainTextField -> PlainTextEpoxyModel_()
                        .id(field.text!!)
                        .text(field.text)
                        .textSize(field.textSize)
                        .textColour(field.textColour)
                        .topMargin(field.topMargin)
                        .bottomMargin(field.bottomMargin)
                        .addTo(this)
                is DateInfoTextField -> DateInfoEpoxyModel_()
                        .id(field.string)
                        .string(field.string)
                        .stringArgs(field.stringArgs)
                        .textSize(field.textSize)
                        .textColour(field.textColour)
                        .topMargin(field.topMargin)
                        .bottomMargin(field.bottomMargin)
                        .addTo(this)
                is ValueSubtitleRowField -> ValueSubtitleEpoxyModel_()
                        .id(field.subtitle)
                        .value(field.value)
                        .subtitle(field.subtitle)
                        .addTo(this)
                is FeeSummaryField -> FeeSummaryEpoxyModel_()
                        .id(field.fees.list.first().type.name)
                        .fees(field.fees)
                        .balance(field.balance)
                        .addTo(this)
                is DisclaimerField -> DisclaimerEpoxyModel_()
                        .id(field.text)
                        .text(field.text)
                        .icon(field.icon)
                        .addTo(this)
                is ButtonRowField -> ButtonRowEpoxyModel_()
                        .id(field.text)
                        .isEnabled(field.enabled)
                        .text(field.text)
                        .onClick { onButtonClicked() }
                        .addTo(this)
            }
        }
    }
}
