/*
 * Holds a category's mCat, title and count; equality compares all three fields.
 */
package nz.co.fenrevel.motorshome.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CategoryListState(val mCat: String, val title: String, val count: Int)
