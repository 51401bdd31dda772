/*
 * Edits a description inside FullscreenDialogFragmentActivity. start names this fragment class and
 * the arguments in the intent. Through the fullscreen dialog interface, the host activity asks
 * this fragment for the save and discard labels and whether the text was changed. The view model's
 * two view states turn the host's save action on or off. Saving hides the keyboard, returns the
 * current text with RESULT_OK and finishes the host.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.description

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.BaseFullscreenDialogFragmentActivity
import nz.co.fenrevel.fenrevel.activity.FullscreenDialogFragmentActivity

/**
 * Edits the car listing's description in a fullscreen dialog; the saved text goes back to the
 * opening activity under request code 508 in the "extra_description_text" extra.
 */
class DescriptionFragment : Fragment(),
    BaseFullscreenDialogFragmentActivity.FullscreenDialogInterface,
    ScaffoldView<DescriptionState, DescriptionEvent, DescriptionViewState, DescriptionViewEvent, DescriptionViewModel> {

    /**
     * Assigned in onCreate, before setupView uses it in onViewCreated.
     */
    override lateinit var viewModel: DescriptionViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DescriptionViewModel>

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so the factory is ready by onCreate.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so edits survive a configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DescriptionViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_car_sell_description, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the host activity's title, which the fullscreen dialog shows.
        requireActivity().setTitle(R.string.description)
        setupView(savedInstanceState, DescriptionFragmentSetup(this))
    }

    /**
     * Exactly two view states, mapped straight onto the host's save action.
     */
    override fun onViewStateChanged(oldViewState: DescriptionViewState?, newViewState: DescriptionViewState) {
        when (newViewState) {
            ShowSaveButtonEnabled -> enableSaveButton()
            ShowSaveButtonDisabled -> disableSaveButton()
        }
    }

    /**
     * This screen handles no view events; every event is ignored.
     */
    override fun onViewEvent(viewEvent: DescriptionViewEvent) = Unit

    fun updateCounter(length: Int, maxLength: Int) {
        // For example, 120 characters with a limit of 500 shows "120/500". The call does nothing
        // while there is no view.
        view?.findViewById<TextView>(R.id.descriptionCounterTextView)?.text = "$length/$maxLength"
    }

    /**
     * The safe cast makes this a no-op when the host is not a
     * BaseFullscreenDialogFragmentActivity.
     */
    fun enableSaveButton() {
        (activity as? BaseFullscreenDialogFragmentActivity)?.setSaveActionEnabled(true)
    }

    fun disableSaveButton() {
        (activity as? BaseFullscreenDialogFragmentActivity)?.setSaveActionEnabled(false)
    }

    override fun getSaveActionLabel(): String = getString(R.string.save)

    override fun getDiscardConfirmationMessage(): String = getString(R.string.discard_changes)

    override fun getDiscardActionLabel(): String = getString(R.string.discard)

    /**
     * True when the edited text differs from description. With no view, currentText falls back to
     * description, so this returns false.
     */
    override fun contentsCustomised(): Boolean = currentText() != description

    override fun onSaveClicked() {
        // The keyboard is hidden before finishing, while the activity still has focus.
        KeyboardUtil.hideKeyboard(activity)
        requireActivity().run {
            // The result is set before finish so it reaches the caller.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_DESCRIPTION_TEXT, currentText()))
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Reads the live EditText. Falls back to description when the view or its text is missing.
     */
    private fun currentText(): String =
        view?.findViewById<EditText>(R.id.descriptionEditText)?.text?.toString() ?: description

    companion object {
        /**
         * Results reach the calling activity's onActivityResult under this code.
         */
        private const val REQUEST_DESCRIPTION = 508

        /** Opens the editor with the current description; the result comes back to [activity]. */
        fun start(activity: Activity, description: String, maxLength: Int) {
            // The fragment's Class travels as a Serializable extra, so the host activity knows
            // which fragment to attach.
            val intent = Intent(activity, FullscreenDialogFragmentActivity::class.java)
                .putExtra("fragment_class_to_attach", DescriptionFragment::class.java)
                .putExtras(DescriptionFragmentArgumentsBuilder(description, maxLength).buildArguments())
            activity.startActivityForResult(intent, REQUEST_DESCRIPTION)
        }
    }
}
