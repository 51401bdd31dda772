/*
 * Shows a non-cancelable dialog that either sends the user to top up their account or closes the
 * current activity.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.view

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.main.TopUpAccountActivity

fun Activity.showTopUpDialog() {
    val builder = AlertDialog.Builder(this)
    builder.setPositiveButton(R.string.credit_your_account) { dialogInterface, _ ->
        dialogInterface.dismiss()
        TopUpAccountActivity.startForResult(this, true)
    }

    builder.setNegativeButton(R.string.button_cancel) { dialogInterface, _ ->
        dialogInterface.dismiss()
        finish()
    }
    builder.setMessage(R.string.sell_user_not_authenticated_dialog)
    builder.setTitle(R.string.sell_user_not_authenticated_title)
    // Back presses and outside taps do not close the dialog, so the user has to pick top-up or
    // cancel.
    builder.setCancelable(false)
    builder.show()

}
