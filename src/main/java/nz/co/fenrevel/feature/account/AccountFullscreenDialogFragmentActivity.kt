package nz.co.fenrevel.feature.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import javax.inject.Inject

import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.di.getAccountComponent

/**
 * Hosts one account form (name, phone, password, email...) as a fullscreen dialog: the toolbar
 * has a close button and a save action labelled by the form. Closing with changed contents asks
 * before the changes are discarded.
 */
class AccountFullscreenDialogFragmentActivity : AppCompatActivity() {

    /**
     * The form hosted by the dialog.
     */
    interface FullscreenDialogInterface {
        fun getSaveActionLabel(): String
        fun getDiscardConfirmationMessage(): String
        fun getDiscardActionLabel(): String

        /**
         * True when the member changed something that closing would lose.
         */
        fun contentsCustomised(): Boolean
        fun onSaveClicked()
    }

    @Inject
    lateinit var accountListener: AccountListener

    private val dialogFragment: FullscreenDialogInterface?
        get() = supportFragmentManager.findFragmentById(R.id.fragment_container_framelayout) as? FullscreenDialogInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        getAccountComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(
            intent.getIntExtra(EXTRA_WINDOW_SOFT_INPUT_MODE, WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
        )
        setContentView(R.layout.account_full_screen_dialog)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationIcon(R.drawable.ic_vd_close_24dp)

        // The fragment manager restores the form itself after recreation.
        if (savedInstanceState == null) {
            @Suppress("UNCHECKED_CAST")
            val fragmentClass = intent.getSerializableExtra(EXTRA_FRAGMENT_CLASS_TO_ATTACH) as Class<out Fragment>
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentClass.name)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_framelayout, fragment)
                .commitNow()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val fragment = dialogFragment ?: return super.onCreateOptionsMenu(menu)
        menu.add(Menu.NONE, R.id.menuSave, Menu.NONE, fragment.getSaveActionLabel())
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuSave -> {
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

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        close()
    }

    /**
     * Closes the dialog, first asking to discard the changes when the contents were changed.
     */
    private fun close() {
        val fragment = dialogFragment
        if (fragment == null || !fragment.contentsCustomised()) {
            finish()
            return
        }
        AlertDialog.Builder(this)
            .setMessage(fragment.getDiscardConfirmationMessage())
            .setPositiveButton(fragment.getDiscardActionLabel()) { _, _ -> finish() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    companion object {
        private const val EXTRA_FRAGMENT_CLASS_TO_ATTACH = "fragment_class_to_attach"
        private const val EXTRA_WINDOW_SOFT_INPUT_MODE = "window_soft_input_mode"

        /**
         * An intent that opens [fragmentClass] in the dialog; its extras become the fragment's
         * arguments.
         */
        fun getIntent(context: Context, fragmentClass: Class<out Fragment>, softInputMode: Int): Intent =
            Intent(context, AccountFullscreenDialogFragmentActivity::class.java)
                .putExtra(EXTRA_FRAGMENT_CLASS_TO_ATTACH, fragmentClass)
                .putExtra(EXTRA_WINDOW_SOFT_INPUT_MODE, softInputMode)
    }
}
