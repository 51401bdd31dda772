/*
 * Builds the listing summary list from a list of summary fields and a loading flag.
 * Typed2EpoxyController passes both values to buildModels. Each field subtype is matched to its
 * own model builder, which copies that field's properties onto the model. Every button row sends
 * its click to the one onButtonClicked callback given to the constructor. Most model ids come from
 * field content, so fields of the same kind in one list need different text, subtitle or first
 * photo.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingsummary.presentation

import com.airbnb.epoxy.Typed2EpoxyController
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.BaseField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.ButtonRowField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.DateInfoTextField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.DisclaimerField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.FeeSummaryField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.PhotoViewField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.PlainTextField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.ValueSubtitleRowField
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.buttonRow
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.dateInfo
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.disclaimer
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.feeSummary
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.photo
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.plainText
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation.valueSubtitle
import nz.co.fenrevel.fenrevel.feature.store.presentation.progressCell

/**
 * The callback takes no arguments and is shared by every ButtonRowField, so it cannot tell which
 * button row was pressed.
 */
class ListingSummaryEpoxyController(private val onButtonClicked: () -> Unit) : Typed2EpoxyController<List<BaseField>, Boolean>() {
    override fun buildModels(views: List<BaseField>, loading: Boolean) {
        // The progress cell is added before the field loop, so it shows above the fields. The
        // fields are still built while loading is true.
        if (loading) {
            progressCell { id("loading") }
        }

        // The `when` is a statement, so a BaseField subtype that is not listed below is skipped
        // and gets no model.
        views.forEach {
            when (it) {
                is PhotoViewField -> {
                    photo {
                        // The id comes from the first photo. `first()` throws
                        // NoSuchElementException if the photo list is empty.
                        id(it.photos.first().id)
                        photos(it.photos)
                    }
                }

                is PlainTextField -> {
                    plainText {
                        // `!!` throws NullPointerException if text is null. Otherwise the text
                        // itself becomes the model id.
                        id(it.text!!)
                        text(it.text)
                        textSize(it.textSize)
                        textColour(it.textColour)
                        topMargin(it.topMargin)
                        bottomMargin(it.bottomMargin)
                    }
                }

                is DateInfoTextField -> {
                    dateInfo {
                        id(it.string)
                        string(it.string)
                        stringArgs(it.stringArgs)
                        textSize(it.textSize)
                        textColour(it.textColour)
                        topMargin(it.topMargin)
                        bottomMargin(it.bottomMargin)
                    }
                }

                is ValueSubtitleRowField -> {
                    valueSubtitle {
                        // Rows are keyed by subtitle, not by value, so two rows with the same
                        // subtitle share an id.
                        id(it.subtitle)
                        value(it.value)
                        subtitle(it.subtitle)
                    }
                }

                is FeeSummaryField -> {
                    feeSummary {
                        // This is a fixed id, unlike the content-based ids used by the other
                        // fields.
                        id("Fee summary")
                        fees(it.fees)
                        balance(it.balance)
                    }
                }

                is DisclaimerField -> {
                    disclaimer {
                        id(it.text)
                        text(it.text)
                        icon(it.icon)
                    }
                }

                is ButtonRowField -> {
                    buttonRow {
                        id(it.text)
                        isEnabled(it.enabled)
                        text(it.text)
                        // The click ignores the row's enabled state and content and just calls the
                        // shared callback.
                        onClick { onButtonClicked() }
                    }
                }
            }
        }

    }
}
