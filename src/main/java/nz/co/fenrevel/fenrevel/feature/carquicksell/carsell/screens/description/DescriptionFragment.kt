/*
 * Shows a text box for the listing description inside FullscreenDialogFragmentActivity and hands
 * the edited text back as an activity result. start packs the fragment class and the arguments
 * into the launch intent. The host activity attaches the fragment, asks it for the save and
 * discard labels and whether the contents changed, and forwards save clicks to it. The view
 * model's view state switches the host's save action on and off. setupView receives a
 * DescriptionFieldSetup built with this fragment, and the counter and button helpers are internal
 * so code in the same module can call them.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.description

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.BaseFullscreenDialogFragmentActivity
import nz.co.fenrevel.fenrevel.activity.FullscreenDialogFragmentActivity

/**
 * Edits the listing description in a fullscreen dialog; saving returns the text to the caller
 * under "extra_description_text".
 */
class DescriptionFragment : Fragment(),
    ScaffoldView<DescriptionState, DescriptionEvent, DescriptionViewState, DescriptionViewEvent, DescriptionViewModel>,
    BaseFullscreenDialogFragmentActivity.FullscreenDialogInterface {

    override lateinit var viewModel: DescriptionViewModel

    /**
     * Must be injected before onCreate runs, because onCreate reads it to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DescriptionViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders keeps the view model for this fragment across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DescriptionViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_car_quick_sell_description, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must exist before setupView is called, since the helpers below reach it through
        // requireView.
        setupView(savedInstanceState, DescriptionFieldSetup(this))
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning to the screen counts as a new screen view.
        viewModel.sendScreenViewEvent()
    }

    override fun onViewStateChanged(oldViewState: DescriptionViewState?, newViewState: DescriptionViewState) {
        when (newViewState) {
            // The save action follows only the latest view state; oldViewState is ignored.
            ShowSaveButtonEnabled -> enableSaveButton()
            ShowSaveButtonDisabled -> disableSaveButton()
        }
    }

    override fun onViewEvent(viewEvent: DescriptionViewEvent) = Unit

    override fun onSaveInstanceState(outState: Bundle) {
        // saveState adds the scaffold's state to outState, which setupView reads back through
        // savedInstanceState after recreation.
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    internal fun updateCounter(length: Int, maxLength: Int) {
        // Shows the count as length over limit: for example, 120 and 500 give "120/500".
        requireView().findViewById<TextView>(R.id.descriptionCounterTextView).text = "$length/$maxLength"
    }

    /**
     * as? makes this do nothing when the host is not a BaseFullscreenDialogFragmentActivity.
     */
    internal fun enableSaveButton() {
        (activity as? BaseFullscreenDialogFragmentActivity)?.setSaveActionEnabled(true)
    }

    internal fun disableSaveButton() {
        (activity as? BaseFullscreenDialogFragmentActivity)?.setSaveActionEnabled(false)
    }

    /**
     * Read from the EditText on each access, so it is always the current text; requireView throws
     * if the view is gone.
     */
    private val editedDescription: String
        get() = requireView().findViewById<EditText>(R.id.descriptionEditText).text.toString()

    override fun getSaveActionLabel(): String = getString(R.string.save)

    override fun getDiscardConfirmationMessage(): String = getString(R.string.car_sell_discard_dialog_message)

    override fun getDiscardActionLabel(): String = getString(R.string.discard)

    /**
     * True once the typed text differs from description; identical text returns false, meaning
     * there is nothing to discard.
     */
    override fun contentsCustomised(): Boolean = editedDescription != description

    override fun onSaveClicked() {
        requireActivity().run {
            // The extra holds the box's text at the moment of saving, and finish then closes the
            // dialog activity so the caller's onActivityResult receives it.
            setResult(Activity.RESULT_OK, Intent().putExtra("extra_description_text", editedDescription))
            finish()
        }
    }

    companion object {
        /**
         * Opens the editor for a result, request code 508, which the car sell pages read.
         */
        fun start(activity: Activity, description: String, maxLength: Int) {
            // Starts the host activity with this fragment's class under
            // "fragment_class_to_attach", together with the description and limit that
            // DescriptionFragmentArgumentsBuilder bundles, as extras.
            activity.startActivityForResult(
                Intent(activity, FullscreenDialogFragmentActivity::class.java).apply {
                    putExtra("fragment_class_to_attach", DescriptionFragment::class.java)
                    putExtras(DescriptionFragmentArgumentsBuilder(description, maxLength).buildArguments())
                },
                508
            )
        }
    }
}
