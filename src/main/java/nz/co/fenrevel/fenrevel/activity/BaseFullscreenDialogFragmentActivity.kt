package nz.co.fenrevel.fenrevel.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R

/**
 * Hosts a form fragment as a fullscreen dialog: the toolbar has a close button and a save action
 * labelled by the fragment. Closing with customised contents asks before the changes are
 * discarded.
 */
@Instrumented
open class BaseFullscreenDialogFragmentActivity : SimpleFragmentActivity() {

    /**
     * The fragment hosted by a fullscreen dialog activity.
     */
    interface FullscreenDialogInterface {
        fun getSaveActionLabel(): String?

        fun getDiscardConfirmationMessage(): String

        fun getDiscardActionLabel(): String

        /**
         * True when the member changed something that closing would lose.
         */
        fun contentsCustomised(): Boolean

        fun onSaveClicked()

        /**
         * Called when the dialog closes without saving.
         */
        fun dialogCanceledOrDismissed() {}

        val dialogActivity: BaseFullscreenDialogFragmentActivity?
            get() = null
    }

    private var saveActionEnabled = true

    override fun getClassTag(): String = TAG

    override fun getLayoutResourceId(): Int = R.layout.activity_fullscreen_dialog_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableToolbar()?.setNavigationIcon(R.drawable.ic_vd_close_24dp)
    }

    private val dialogFragment: FullscreenDialogInterface?
        get() = attachedFragment as? FullscreenDialogInterface

    fun setSaveActionEnabled(enabled: Boolean) {
        saveActionEnabled = enabled
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val label = dialogFragment?.getSaveActionLabel() ?: return super.onCreateOptionsMenu(menu)
        menu.add(Menu.NONE, R.id.menu_save, Menu.NONE, label)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_save)?.isEnabled = saveActionEnabled
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_save -> {
                dialogFragment?.onSaveClicked()
                true
            }
            android.R.id.home -> {
                close()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Closes the dialog, first asking to discard the changes when the contents were customised.
     */
    fun close() {
        val fragment = dialogFragment
        if (fragment == null || !fragment.contentsCustomised()) {
            fragment?.dialogCanceledOrDismissed()
            finish()
            return
        }

        AlertDialog.Builder(this)
            .setMessage(fragment.getDiscardConfirmationMessage())
            .setPositiveButton(fragment.getDiscardActionLabel()) { _, _ ->
                fragment.dialogCanceledOrDismissed()
                finish()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private companion object {
        val TAG: String = BaseFullscreenDialogFragmentActivity::class.java.name
    }
}
