/*
 * When the sell flow reports an insufficient balance, this shows a top-up dialog titled with the
 * list-an-item string and built from the current session summary. Its action starts
 * TopUpAccountActivity for a result.
 */
package nz.co.fenrevel.fenrevel.feature.koru.sell

import androidx.fragment.app.FragmentActivity

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.sdui.sell.di.SDUIInsufficientBalanceHandler
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.dialog.TopUpDialog
import nz.co.fenrevel.fenrevel.activity.main.TopUpAccountActivity

@Instrumented
internal class FenreVelInsufficientBalanceHandler(private val sessionManager: SessionManager): SDUIInsufficientBalanceHandler {
    override fun onInsufficientBalance(activity: FragmentActivity) {
        // The dialog is shown on the activity's supportFragmentManager under a fixed tag.
        TopUpDialog.newTopUpInstance(
            activity,
            activity.getString(R.string.title_list_an_item),
            false,
            false,
            { TopUpAccountActivity.startForResult(activity, false) },
            sessionManager.summary
        ).show(
            activity.supportFragmentManager,
            "InsufficientBalanceHandler"
        )
    }
}
