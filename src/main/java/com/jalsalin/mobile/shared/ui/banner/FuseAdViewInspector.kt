package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.ui.platform.GamRequestParams

abstract class FuseAdViewInspector {
    interface InfoProvider {
        fun provideInfo(): Map<String, String>
    }

    private var isShown = false

    /**
     * Displays debug info about the [FuseAdView].
     */
    fun show(params: GamRequestParams?, title: String, infoProviders: List<InfoProvider>) {
        // The flag is cleared only by the onDismiss callback, so a subclass that never calls it
        // blocks every later show.
        if (isShown) {
            // Already displaying; avoid displaying twice.
            return
        }

        isShown = true
        doShow(
            params = params,
            title = title,
            items = infoProviders
                .flatMap { infoProvider -> infoProvider.provideInfo().entries }
                .sortedBy { entry -> entry.value }
                .map { entry -> convert(entry) },
            onDismiss = { isShown = false },
        )
    }

    /**
     * Produces the "Field: Value" form that doShow expects for each row.
     */
    internal fun convert(entry: Map.Entry<String, String>): String = "${entry.key}: ${entry.value}"

    /**
     * @param items Strings formatted as "Field: Value", each displayed on its own row.
     */
    protected abstract fun doShow(
        params: GamRequestParams?,
        title: String,
        items: List<String>,
        onDismiss: () -> Unit,
    )
}
