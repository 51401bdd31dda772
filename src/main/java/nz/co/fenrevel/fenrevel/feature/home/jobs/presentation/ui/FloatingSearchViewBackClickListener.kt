/*
 * Click listener that clears the held FloatingSearchView's search focus on every click, ignoring
 * which view was clicked.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui

import android.view.View
import com.newrelic.agent.android.instrumentation.Instrumented
import com.arlib.floatingsearchview.FloatingSearchView

@Instrumented
class FloatingSearchViewBackClickListener(
    private val searchView: FloatingSearchView
) : View.OnClickListener {

    override fun onClick(v: View) {
        searchView.clearSearchFocus()
    }
}
