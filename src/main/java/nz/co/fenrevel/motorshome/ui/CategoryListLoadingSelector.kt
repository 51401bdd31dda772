/*
 * Returns the state's isLoadingCategoryList value unchanged, so callers read that flag through one
 * shared selector.
 */
package nz.co.fenrevel.motorshome.ui

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.motorshome.presentation.MotorsHomeState

@Instrumented
internal object CategoryListLoadingSelector {
    fun get(state: MotorsHomeState) = state.isLoadingCategoryList
}
