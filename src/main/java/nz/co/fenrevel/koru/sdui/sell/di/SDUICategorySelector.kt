package nz.co.fenrevel.koru.sdui.sell.di

import android.app.Activity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sdui.sell.model.CommonSellFlowFields

/**
 * Provides a HH Category selector for a customer to select a category for their given listing
 */
@Instrumented
interface SDUICategorySelector {
	/**
	 * Return an instance of the category selector bottom sheet to be attached to your window.
	 */
	fun start(): BottomSheetDialogFragment

	/**
	 * Provide both an activity, and the [CommonSellFlowFields] object that has the required information relating to the
	 * HH fields that need to be picked up and continue to the next part of selling.
	 */
	fun redirectToHHSellProcess(activity: Activity, data: CommonSellFlowFields)
}
