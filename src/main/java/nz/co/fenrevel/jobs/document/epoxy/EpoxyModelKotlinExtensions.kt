package nz.co.fenrevel.jobs.document.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a documents header, set up by [modelInitializer], to the models being built.
 */
internal inline fun ModelCollector.jobsDocumentsHeader(
    modelInitializer: JobsDocumentsHeaderEpoxyModelBuilder.() -> Unit,
) {
    add(JobsDocumentsHeaderEpoxyModel_().apply { modelInitializer() })
}

/**
 * Adds a document row, set up by [modelInitializer], to the models being built.
 */
internal inline fun ModelCollector.jobsDocuments(
    modelInitializer: JobsDocumentsEpoxyModelBuilder.() -> Unit,
) {
    add(JobsDocumentsEpoxyModel_().apply { modelInitializer() })
}
