/*
 * Turns a list of BaseField items into Epoxy models, one per item and in list order, for the three
 * field types it recognises. Items of any other BaseField subtype produce no model. Setting new
 * data on the TypedEpoxyController causes buildModels to run again. User actions on bundle models
 * go out only through the three constructor lambdas, each tagged with the field's id.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.presentation

import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.InfoField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.InfoEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.TitleEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.bundle.domain.BundleField

class BundleEpoxyController(
    private val onBundleSelected: (id: Int) -> Unit,
    private val onBackgroundCheckToggled: (id: Int, isSelected: Boolean) -> Unit,
    private val onSubtitleChanged: (id: Int, text: String) -> Unit
) : TypedEpoxyController<List<BaseField>>() {



    /**
     * Builds the models again from scratch on each call, and Epoxy diffs the result against the
     * previous build.
     */
    override fun buildModels(views: List<BaseField>) {

        views.forEach { field ->
            when (field) {
                is TitleSubtitleField -> TitleEpoxyModel_()
                    .id(field.title.toString())
                    .title(field.title.toString())
                    .subtitle(field.subtitle.toString())
                    .urlData(field.urlData)
                    .addTo(this)
                is BundleField -> BundleEpoxyModel_()
                    .id(field.title)
                    .title(field.title)
                    .description(field.description)
                    .highlights(field.highlights)
                    .isSelected(field.value)
                    .price(field.price)
                    .recommended(field.recommended)
                    .includedFeatures(field.includedFeatures)
                    .availableFeatures(field.availableFeatures)
                    .featurePrices(field.featurePrices)
                    .subtitle(field.subtitle)
                    .subtitleMaxLength(field.subtitleMaxLength)
                    .backgroundCheckSelected(field.backgroundCheckSelected)
                    .subtitleHint(field.subtitleHint)
                    .onBundleSelected { onBundleSelected(field.id) }
                    .onBackgroundCheckChanged { isSelected ->
                        onBackgroundCheckToggled(field.id, isSelected)
                    }
                    .onSubtitleUpdated { text -> onSubtitleChanged(field.id, text)  }
                    .addTo(this)
                is InfoField -> InfoEpoxyModel_()
                    .id(field.text)
                    .text(field.text)
                    .addTo(this)
            }
        }

    }
}
