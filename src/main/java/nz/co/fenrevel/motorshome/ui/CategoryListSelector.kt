/*
 * Returns the state's allCategoryList unchanged, giving callers one shared place to read the
 * category list.
 */
package nz.co.fenrevel.motorshome.ui

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.motorshome.presentation.MotorsHomeState

@Instrumented
internal object CategoryListSelector {
    fun get(state: MotorsHomeState) = state.allCategoryList
}
