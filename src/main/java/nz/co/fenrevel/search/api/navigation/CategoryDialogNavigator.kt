/*
 * Contract for showing a category filter dialog from a parent fragment, using the current search
 * info, with a FilterDialogListener passed for its callbacks.
 */
package nz.co.fenrevel.search.api.navigation

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.activity.dialog.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse

@Instrumented
interface CategoryDialogNavigator {

    fun showCategoryDialog(
        searchInfo: SearchInfo<SearchResponse>,
        filterDialogListener: FilterDialogListener,
        parentView: Fragment
    )
}
