package nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Adds an almost full width divider, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.almostFullDividerEpoxy(modelInitializer: AlmostFullDividerEpoxyModel_.() -> Unit) {
    add(AlmostFullDividerEpoxyModel_().apply { modelInitializer() })
}

/**
 * Adds a multiline caption, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.multilineCaptionTextEpoxy(modelInitializer: MultilineCaptionTextEpoxyModel_.() -> Unit) {
    add(MultilineCaptionTextEpoxyModel_().apply { modelInitializer() })
}

/**
 * Adds a section header, set up by [modelInitializer], to the models being built.
 */
inline fun ModelCollector.sectionHeaderEpoxy(modelInitializer: SectionHeaderEpoxyModel_.() -> Unit) {
    add(SectionHeaderEpoxyModel_().apply { modelInitializer() })
}
