/*
 * Lets Kotlin model-building code add job application rows in builder form. Each function makes a
 * fresh model, runs the initializer on it through its builder interface, and adds it to the
 * collector. Because the functions are inline, no lambda object is created per call.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Each adds one job application row, set up by its initializer, to the models being built.
 */
internal inline fun ModelCollector.jobApplicationHeaderEpoxyModel(
    modelInitializer: JobApplicationHeaderEpoxyModelBuilder.() -> Unit,
) {
    // The initializer runs before add, so ids and properties must be set inside it; once the model
    // is added, further changes are rejected under debug validation.
    add(JobApplicationHeaderEpoxyModel_().apply { modelInitializer() })
}

internal inline fun ModelCollector.jobApplicationContactDetailsEpoxyModel(
    modelInitializer: JobApplicationContactDetailsEpoxyModelBuilder.() -> Unit,
) {
    add(JobApplicationContactDetailsEpoxyModel_().apply { modelInitializer() })
}

internal inline fun ModelCollector.jobApplicationProfileEpoxyModel(
    modelInitializer: JobApplicationProfileEpoxyModelBuilder.() -> Unit,
) {
    add(JobApplicationProfileEpoxyModel_().apply { modelInitializer() })
}

internal inline fun ModelCollector.jobApplicationAttachmentsEpoxyModel(
    modelInitializer: JobApplicationAttachmentsEpoxyModelBuilder.() -> Unit,
) {
    add(JobApplicationAttachmentsEpoxyModel_().apply { modelInitializer() })
}

internal inline fun ModelCollector.jobApplicationFooterEpoxyModel(
    modelInitializer: JobApplicationFooterEpoxyModelBuilder.() -> Unit,
) {
    add(JobApplicationFooterEpoxyModel_().apply { modelInitializer() })
}
