package nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.alertables.Alertable

/**
 * Events are one-off, observed with observeEvent, unlike the view state which replays its latest
 * value.
 */
@Instrumented
sealed class CategoriesSheetViewEvent {

    /**
     * Navigate directly to search result page for the selected category.
     */
    data class SelectCategory(val category: Category) : CategoriesSheetViewEvent()

    /**
     * Close this fragment and navigate to the Korū browse category.
     */
    data class NavigateToKoruCategory(val koruSearchUrl: String) : CategoriesSheetViewEvent()

    // Category loading error
    data class LoadingError(val alert: Alertable) : CategoriesSheetViewEvent()
}
