/*
 * Passes the chosen list position to the fragment's listener after a 200 ms delay, then dismisses
 * the fragment.
 */
package nz.co.fenrevel.common.registration.fragment

import android.content.DialogInterface
import android.os.Handler

internal class ListSelectionDialogClickListener(private val fragment: ListSelectionDialogFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The no-argument Handler uses the calling thread's looper, so the delayed block runs on
        // the thread that delivered the click.
        Handler().postDelayed({
            fragment.listener.onItemSelected(which)
            fragment.dismissAllowingStateLoss() // allow fragment to be dismissed after activity onSaveInstanceState called.
        }, 200)
    }
}
