/*
 * Holds the category list the sheet renders, filled by CategoriesSheetViewModel's stateMapper.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.marketplace.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.model.Category

@Instrumented
class CategoriesSheetViewState(
    val categories: List<Category>,
)
