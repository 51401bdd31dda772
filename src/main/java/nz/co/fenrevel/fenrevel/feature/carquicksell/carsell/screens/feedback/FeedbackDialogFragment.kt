/*
 * Offers three feeling buttons, a free-text box, and cancel and submit buttons, each of which
 * passes straight to FeedbackViewModel. The view model's view state marks the button for the
 * feeling it holds as selected. Its Cancel event closes the dialog. Because the dialog cannot be
 * cancelled by the user directly, leaving always goes through the view model.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.fenrevel.R

/**
 * Asks the member how the car sell went before the flow closes; cancel and submit both end the
 * flow.
 */
class FeedbackDialogFragment : DialogFragment() {

    lateinit var viewModel: FeedbackViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<FeedbackViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is shown, so back presses and taps outside it do not
        // close it.
        isCancelable = false
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FeedbackViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_car_sell_feedback, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One map keeps the click wiring and the selection drawing below in step, pairing each
        // feeling with exactly one button.
        val feelingButtons = mapOf(
            Feeling.HAPPY to view.findViewById<View>(R.id.happyButton),
            Feeling.NEUTRAL to view.findViewById<View>(R.id.neutralButton),
            Feeling.SAD to view.findViewById<View>(R.id.sadButton)
        )
        feelingButtons.forEach { (feeling, button) ->
            button.setOnClickListener { viewModel.feedbackSelected(feeling) }
        }
        view.findViewById<EditText>(R.id.feedbackEditText).addTextChangedListener(object : TextWatcher {
            // Sends the full text after every change, so the view model always holds the latest
            // text.
            override fun afterTextChanged(s: Editable) = viewModel.onFeedbackChanged(s.toString())

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        })
        view.findViewById<View>(R.id.cancelButton).setOnClickListener { viewModel.onCancelSelected() }
        view.findViewById<View>(R.id.submitButton).setOnClickListener { viewModel.onSubmitSelected() }

        // Selection is redrawn on each state: only the button matching state.feeling is selected,
        // and a state with no matching feeling clears all three.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { state ->
            feelingButtons.forEach { (feeling, button) -> button.isSelected = feeling == state.feeling }
        }
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner) { event ->
            when (event) {
                // dismissAllowingStateLoss lets the dialog close even if the event arrives after
                // the fragment's state was saved.
                Cancel -> dismissAllowingStateLoss()
            }
        }
    }
}
