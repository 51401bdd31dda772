/*
 * Holds a category row's mCat and title; equality compares both fields.
 */
package nz.co.fenrevel.motorshome.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CategoryRowState(val mCat: String, val title: String)
