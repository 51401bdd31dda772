/*
 * Dialog click listener whose onClick has an empty body, shared as a single object.
 */
package nz.co.fenrevel.common.registration.fragment

import android.content.DialogInterface

internal object ListSelectionDialogNoOpClickListener :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // DO NOTHING
    }
}
