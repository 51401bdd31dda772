/*
 * Contract for the category picker: start builds its bottom sheet, and the two redirect methods
 * hand the shared sell fields to another sell flow from an activity.
 */
package nz.co.fenrevel.koru.sell.di

import android.app.Activity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface CategorySelector {
    fun start(): BottomSheetDialogFragment
    fun redirectToSDUISellProcess(activity: Activity, data: CommonSellFlowFields)
    fun redirectToNonKoruSellProcess(activity: Activity, data: CommonSellFlowFields)
}
