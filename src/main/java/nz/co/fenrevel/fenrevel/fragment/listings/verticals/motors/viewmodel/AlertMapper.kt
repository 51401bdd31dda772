/*
 * Turns each AlertTrigger into an AlertState holding the localized title, message and button
 * labels for a confirmation dialog, reading string resources through the injected Context. Because
 * map is a member extension, callers must be inside an AlertMapper scope, for example with(mapper)
 * { trigger.map() }, to call it.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import android.content.Context
import nz.co.fenrevel.fenrevel.R

class AlertMapper(private val appContext: Context) {

    /**
     * The when is an expression over the enum, so it must be exhaustive: adding an AlertTrigger
     * value stops compilation until a branch is added here.
     */
    fun AlertTrigger.map() = when (this) {
        AlertTrigger.REQUEST_RELIST -> AlertState(
            trigger = this,
            title = appContext.getString(R.string.summary_request_relist),
            message = appContext.getString(R.string.summary_request_relist_message),
            positiveText = appContext.getString(R.string.button_ok),
            negetiveText = appContext.getString(R.string.button_cancel),
        )

        AlertTrigger.REQUEST_FPO -> AlertState(
            trigger = this,
            title = appContext.getString(R.string.summary_request_fpo),
            message = appContext.getString(R.string.summary_request_fpo_message),
            positiveText = appContext.getString(R.string.button_ok),
            negetiveText = appContext.getString(R.string.button_cancel),
        )

        AlertTrigger.DECLINE_FPO -> AlertState(
            trigger = this,
            title = appContext.getString(R.string.summary_request_decline_fpo),
            message = appContext.getString(R.string.fpo_confirm_decline),
            positiveText = appContext.getString(R.string.button_decline),
            negetiveText = appContext.getString(R.string.button_cancel),
        )
    }
}
