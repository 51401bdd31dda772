/*
 * Turns an ordered list of fields into Epoxy rows, in the same order: title fields become title
 * rows, bundle fields become selectable bundle cards, and info fields become info rows. A field
 * matching none of these branches adds nothing. Input on a bundle card goes to the matching
 * constructor callback with that card's bundle id attached, so the owner learns which bundle
 * changed. The controller keeps no state of its own, so each call to setData rebuilds every row
 * from the list it is given.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.presentation

import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.InfoField
import nz.co.fenrevel.fenrevel.feature.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.InfoEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.TitleEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.carsell.screens.bundle.domain.BundleField

/**
 * Every callback takes a nullable bundle id, which matches the nullable selectedBundleId carried
 * by DataUpdated.
 */
internal class BundleEpoxyController(
    private val onBundleSelected: (id: Int?) -> Unit,
    private val onBackgroundCheckToggled: (bundleId: Int?, isChecked: Boolean) -> Unit,
    private val onSubtitleChanged: (bundleId: Int?, newSubtitle: String) -> Unit
) : TypedEpoxyController<List<BaseField>>() {

    override fun buildModels(views: List<BaseField>) {
        views.forEach { field ->
            when (field) {
                is TitleSubtitleField -> {
                    // The row id is the title text, so two title fields with the same text get the
                    // same Epoxy id.
                    TitleEpoxyModel_()
                        .id(field.title.toString())
                        .title(field.title.toString())
                        .subtitle(field.subtitle.toString())
                        .addTo(this)
                }
                is BundleField -> {
                    // The card is keyed by its title, while the lambdas below capture field.id.
                    // Each callback therefore reports the bundle that this card was built from.
                    BundleEpoxyModel_()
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
                        .onSubtitleUpdated { text ->
                            onSubtitleChanged(field.id, text)
                        }
                        .addTo(this)
                }
                is InfoField -> {
                    InfoEpoxyModel_()
                        .id(field.text)
                        .text(field.text.toString())
                        .addTo(this)
                }
            }
        }
    }
}
