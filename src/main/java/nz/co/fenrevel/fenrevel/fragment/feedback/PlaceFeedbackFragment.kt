/*
 * Shows the feedback screen for one purchase or trade item inside
 * DaggerSimpleToolbarFragmentActivity, which start launches with the ids and the other member's
 * nickname packed into intent extras. onViewCreated passes those extras to the presenter, wires
 * every button to a presenter callback and calls bindView last. From then on the presenter drives
 * the screen through the view methods here, which switch the input form, the placed and received
 * feedback panels and the two response panels between visible and gone. The three rating buttons
 * hold the chosen rating in their selected state, and feedbackInput reads it back as a
 * FeedbackItem. Every failed request shows an alert dialog whose callback hides the loading state
 * and sets activity result 1418, the same code notifyFeedbackChanged sets.
 */
package nz.co.fenrevel.fenrevel.fragment.feedback

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout
import com.newrelic.agent.android.instrumentation.Instrumented

import javax.inject.Inject

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.extension.viewLifecycleLazy
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.DaggerSimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.component.MVPPresenterFragment
import nz.co.fenrevel.fenrevel.dagger.components.SummaryComponent
import nz.co.fenrevel.fenrevel.dagger.modules.SummaryModule
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.PlaceFeedbackActivityBinding
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.fenrevel.util.FeedbackUtil
import nz.co.fenrevel.wrapper.model.FeedbackItem
import nz.co.fenrevel.wrapper.model.FeedbackItem.Type.NEGATIVE
import nz.co.fenrevel.wrapper.model.FeedbackItem.Type.NEUTRAL
import nz.co.fenrevel.wrapper.model.FeedbackItem.Type.POSITIVE
import nz.co.fenrevel.wrapper.model.FeedbackItem.Type.FENREVEL
import nz.co.fenrevel.wrapper.model.FeedbackItem.Type.UNKNOWN
import nz.co.fenrevel.wrapper.model.PurchaseFeedback
import nz.co.fenrevel.wrapper.model.response.FeedbackResponse

import retrofit2.Response
import nz.co.fenrevel.common.alertables.showAsDialog

@Instrumented
class PlaceFeedbackFragment : MVPPresenterFragment<PlaceFeedbackPresenter, PlaceFeedbackPresenter.PlaceFeedbackView, SummaryComponent>(), PlaceFeedbackPresenter.PlaceFeedbackView {
    /**
     * binding is nullable, so every use below goes through safe calls and does nothing when it is
     * null. It binds to the root already inflated in onCreateView rather than inflating again.
     */
    private val binding by viewLifecycleLazy { PlaceFeedbackActivityBinding.bind(requireView()) }
    /**
     * The view holders use plain lazy and look up their views through requireView on first access.
     * They must not be touched before onViewCreated, and they keep the views they first found.
     */
    private val receivedFeedbackViewHolder by lazy {
        FeedbackViewHolder(requireView().findViewById(R.id.received_feedback_layout))
    }
    private val placedFeedbackViewHolder by lazy {
        FeedbackViewHolder(requireView().findViewById(R.id.placed_feedback_layout))
    }
    /**
     * Only the received response holder gets a click listener, which reads the current response
     * text and hands it to the presenter. The listener can refer to its own holder because it runs
     * only on a later click, after lazy has stored the value.
     */
    private val receivedFeedbackResponseViewHolder: FeedbackResponseViewHolder by lazy {
        FeedbackResponseViewHolder(
            requireView().findViewById(R.id.response_to_received_feedback_layout),
            true,
            View.OnClickListener {
                val input = receivedFeedbackResponseViewHolder.feedbackResponseTextInputLayout.editText?.text.toString()
                presenter.onReceivedResponseButtonClicked(input)
            }
        )
    }
    /**
     * Built with isReceived false and no listener, so bind shows the other member's response under
     * a title, and its respond button keeps a null listener.
     */
    private val placedFeedbackResponseViewHolder by lazy {
        FeedbackResponseViewHolder(
            requireView().findViewById(R.id.response_to_placed_feedback_layout),
            false
        )
    }
    @Inject lateinit var alertables: Alertables

    @Inject lateinit var errorManager: WrapperErrorManager

    @Inject internal lateinit var presenter: PlaceFeedbackPresenter
    /**
     * A list of the buttons for positive, negative and neutral feedback
     */
    lateinit var feedbackButtons: List<ImageView>

    override fun getMVPView(): PlaceFeedbackFragment = this

    /**
     * The generic component is cast to SummaryComponent and forwarded. A component of another type
     * throws ClassCastException here, and a null component leaves the injected fields unset.
     */
    override fun inject(component: DaggerComponent) = inject(component as SummaryComponent?)

    fun inject(getComponent: SummaryComponent?) {
        getComponent?.inject(this)
    }

    override fun createComponent(): SummaryComponent? {
        return DaggerInjectionUtil.getApplicationComponent(requireContext()).plus(SummaryModule())
    }

    /**
     * Only inflates the layout. All setup waits for onViewCreated, where binding attaches to the
     * root returned here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PlaceFeedbackActivityBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(R.string.feedback)

        // The extras come from the host activity's intent, written by start below. A missing
        // nickname throws IllegalStateException, missing ids arrive as null and a missing seller
        // flag defaults to false.
        val extras = requireActivity().intent
        presenter.setDetails(
            purchaseId = extras.getStringExtra("KEY_PURCHASE_ID"),
            koruTradeItemId = extras.getStringExtra("KEY_KORU_TRADE_ITEM_ID"),
            loggedInUserIsSeller = extras.getBooleanExtra("KEY_LOGGED_IN_USER_IS_SELLER", false),
            otherMemberNickname = extras.getStringExtra("KEY_OTHER_MEMBER_NICKNAME") ?: error("Required value was null.")
        )

        // The list order positive, neutral, negative is the order in which getButtonSelection
        // looks for a selected button. The list is assigned here, before onViewReady and
        // setupFeedbackButtons, because reading the lateinit list before assignment throws
        // UninitializedPropertyAccessException.
        feedbackButtons = listOf(binding?.feedbackInputLayout?.positiveFeedbackButton!!,
            binding?.feedbackInputLayout?.neutralFeedbackButton!!,
            binding?.feedbackInputLayout?.negativeFeedbackButton!!)
        presenter.onViewReady()
        setupFeedbackButtons()

        binding?.feedbackInputLayout?.placeFeedbackButton?.setOnClickListener { presenter.onPlaceFeedbackClicked()}
        binding?.editFeedbackButton?.setOnClickListener { presenter.onEditFeedbackClicked() }
        binding?.deleteFeedbackButton?.setOnClickListener { presenter.onDeleteFeedbackClicked() }
        binding?.feedbackInputLayout?.updateFeedbackButton?.setOnClickListener { presenter.onUpdateFeedbackClicked() }
        // Keeps the place and update buttons enabled only while the feedback text is non-empty. It
        // fires on every edit, including the setText call made by showFeedbackInput.
        binding?.feedbackInputLayout?.feedbackEdittext?.addTextChangedListener(
                object : TextWatcher{
                    override fun afterTextChanged(s: Editable) {
                        if(s.isEmpty()){
                            disablePlaceFeedbackButton()
                        }else{
                            enablePlaceFeedbackButton()
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    }

                }
        )
        // Any edit to the response field clears the error that showEmptyResponseError set.
        receivedFeedbackResponseViewHolder.feedbackResponseTextInputLayout.editText?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                receivedFeedbackResponseViewHolder.feedbackResponseTextInputLayout.error = null
            }

        })
        // bindView comes last, after every listener is in place.
        presenter.bindView(this)
    }

    /**
     * Sets activity result 1418. The launching activity receives it for request code 200, the code
     * start uses.
     */
    override fun notifyFeedbackChanged() {
        requireActivity().setResult(1418)
    }

    /**
     * Sets the on click listeners for the feedback buttons. When the user clicks a button it will
     * be set as selected, they buttons other than the selected one are set as unselected and their
     * tint is updated.
     */
    private fun setupFeedbackButtons() {
        // Each click selects the tapped button, clears the others and recolours all three.
        // updateButtonTint also sets isSelected, so selection and tint agree after every click.
        feedbackButtons.forEach { button ->
            button.setOnClickListener {
                it.isSelected = true
                deSelectOthers(it.id)
                updateButtonTint(it.id)
            }
        }

        // Set the positive button to selected by default.
        updateButtonTint(R.id.positive_feedback_button)
    }

    /**
     * Sets the buttons of all buttons who don't have the provided id to be unselected.
     *
     * @param selectedId The ID of the currently selected button. This will not be unselected.
     */
    private fun deSelectOthers(selectedId: Int) {
        feedbackButtons.forEach {
            if (it.id != selectedId) {
                it.isSelected = false
            }
        }
    }

    /**
     * Gets the type of the feedback item (POSITIVE, NEGATIVE or NEUTRAL) based on which button is
     * selected.
     *
     * @return The type of the feedback item based on which button is selected
     */
    private fun getButtonSelection(): FeedbackItem.Type {
        // Takes the first selected button in list order. If none is selected, for example after
        // updateButtonTint was given 0, selectedButton is null and the result is UNKNOWN.
        val selectedButton: ImageView? = feedbackButtons.firstOrNull { it.isSelected }

        return when (selectedButton?.id) {
            R.id.positive_feedback_button -> FeedbackItem.Type.POSITIVE
            R.id.neutral_feedback_button -> FeedbackItem.Type.NEUTRAL
            R.id.negative_feedback_button -> FeedbackItem.Type.NEGATIVE
            else -> FeedbackItem.Type.UNKNOWN
        }
    }

    /**
     * The update button shares the place button's enabled state, so both follow the same
     * non-empty-text rule whichever of them is visible.
     */
    fun enablePlaceFeedbackButton() {
        binding?.feedbackInputLayout?.placeFeedbackButton?.isEnabled = true
        binding?.feedbackInputLayout?.updateFeedbackButton?.isEnabled = true
    }
     override fun disablePlaceFeedbackButton() {
        binding?.feedbackInputLayout?.placeFeedbackButton?.isEnabled = false
        binding?.feedbackInputLayout?.updateFeedbackButton?.isEnabled = false
    }

    /**
     * Updates the tint of the buttons. The selected one will have a full alpha and the unselected
     * ones will be less opaque.
     */
    private fun updateButtonTint(selectedButtonId: Int) {
        // Maps a button id to a colour resource. Any other id, such as the 0 that
        // showFeedbackInput passes for FENREVEL, UNKNOWN or null types, matches no button in the
        // loop below. All three buttons are then greyed and unselected, and the 0 colour is never
        // looked up.
        val selectedTint = when (selectedButtonId) {
            R.id.positive_feedback_button -> R.color.success_green
            R.id.neutral_feedback_button -> R.color.colorAccent
            R.id.negative_feedback_button -> R.color.feedback_negative
            else -> 0
        }

        feedbackButtons.forEach {
            if (it.id == selectedButtonId) {
                it.setColorFilter(ContextCompat.getColor(requireActivity(), selectedTint), PorterDuff.Mode.SRC_IN)
                it.isSelected = true
                it.alpha = 1f
            } else {
                // Grey out to indicate which one is currently selected.
                it.setColorFilter(ColourAttributeUtil.getColorFromAttribute(requireContext(), R.attr.colorOnSurface), PorterDuff.Mode.SRC_IN)
                // A colorOnSurface tint at 0.54 alpha marks unselected buttons, against full alpha
                // and the rating colour for the selected one.
                it.alpha = 0.54F
                it.isSelected = false
            }
        }
    }

    override fun showLoading() {
        // The keyboard is hidden before the content is swapped for the progress bar, so it does
        // not stay open over an input that is no longer shown.
        binding?.feedbackInputLayout?.feedbackEdittext?.let { KeyboardUtil.hideKeyboard(activity, it) }
        binding?.progressBar?.visibility = View.VISIBLE
        binding?.contentLayout?.visibility = View.GONE
    }

    override fun hideLoading() {
        binding?.progressBar?.visibility = View.GONE
        binding?.contentLayout?.visibility = View.VISIBLE
    }

    override fun showEditFeedbackButton() {
        binding?.editFeedbackButton?.visibility = View.VISIBLE
    }

    override fun hidePlaceFeedbackButton() {
        binding?.feedbackInputLayout?.placeFeedbackButton?.visibility = View.GONE
    }

    override fun showDeleteFeedbackButton() {
        binding?.deleteFeedbackButton?.visibility = View.VISIBLE
    }

    override fun hideDeleteFeedbackButton() {
        binding?.deleteFeedbackButton?.visibility = View.GONE
    }

    /**
     * Deletion happens only from the OK button. Cancel passes a null listener, which just
     * dismisses the dialog.
     */
    override fun showConfirmDeleteDialog() {
        AlertDialog.Builder(requireActivity())
                .setMessage(R.string.feedback_confirm_delete_message)
                .setPositiveButton(R.string.button_ok) { _, _ -> presenter.onConfirmDeleteFeedbackClicked() }
                .setNegativeButton(R.string.button_cancel, null)
                .show()
    }

    override fun showReceivedFeedback(feedback: FeedbackItem) {
        receivedFeedbackViewHolder.bind(feedback, false)
        // The divider appears only once received feedback has been bound.
        binding?.divider?.root?.visibility = View.VISIBLE
    }

    override fun showPlacedFeedback(feedback: FeedbackItem) {
        // Placed feedback replaces both the input form and the cannot-be-placed message.
        binding?.feedbackInputLayout?.root?.visibility = View.GONE
        binding?.feedbackCannotBePlacedTextview?.visibility = View.GONE
        placedFeedbackViewHolder.bind(feedback, true)
    }

    override fun hideUpdateFeedbackButton() {
        binding?.feedbackInputLayout?.updateFeedbackButton?.visibility = View.GONE
    }

    override fun hideEditFeedbackButton() {
        binding?.editFeedbackButton?.visibility = View.GONE
    }

    fun showUpdateFeedbackButton() {
        binding?.feedbackInputLayout?.updateFeedbackButton?.visibility = View.VISIBLE
    }

    /**
     * Switches from viewing to editing. It hides the placed panel and the response to it,
     * preselects the rating from the item's type and fills in the text. isUpdating picks which of
     * the two submit buttons is shown, and the other is hidden.
     */
    override fun showFeedbackInput(feedback: FeedbackItem, isUpdating: Boolean) {
        binding?.feedbackInputLayout?.root?.visibility = View.VISIBLE
        placedFeedbackViewHolder.container.visibility = View.GONE
        binding?.feedbackCannotBePlacedTextview?.visibility = View.GONE

        placedFeedbackResponseViewHolder.feedbackResponseTextView.visibility = View.GONE
        placedFeedbackResponseViewHolder.feedbackResponseTitleTextView.visibility = View.GONE

        // Example: a NEGATIVE item yields negative_feedback_button, which updateButtonTint selects
        // and tints with feedback_negative. FENREVEL, UNKNOWN and null all yield 0, which leaves
        // no button selected.
        val feedbackButton = when (feedback.feedbackType) {
            POSITIVE -> R.id.positive_feedback_button
            NEUTRAL -> R.id.neutral_feedback_button
            NEGATIVE -> R.id.negative_feedback_button
            FENREVEL -> 0
            UNKNOWN -> 0
            null -> 0
        }

        updateButtonTint(feedbackButton)

        // This checks the text still in the field before setText runs. setText then fires the
        // TextWatcher, which repeats the same check on the new text.
        if(binding?.feedbackInputLayout?.feedbackEdittext?.text?.isEmpty() == true){
            disablePlaceFeedbackButton()
        } else {
            enablePlaceFeedbackButton()
        }

        binding?.feedbackInputLayout?.feedbackEdittext?.setText(feedback.text)
        binding?.editFeedbackButton?.visibility = View.GONE
        binding?.deleteFeedbackButton?.visibility = View.GONE

        if (isUpdating) {
            binding?.feedbackInputLayout?.updateFeedbackButton?.visibility = View.VISIBLE
            binding?.feedbackInputLayout?.placeFeedbackButton?.visibility = View.GONE
        } else {
            binding?.feedbackInputLayout?.placeFeedbackButton?.visibility = View.VISIBLE
            binding?.feedbackInputLayout?.updateFeedbackButton?.visibility = View.GONE
        }
    }

    /**
     * Hides both the input form and the placed panel, so the message is all that remains of the
     * placing section.
     */
    override fun showFeedbackCannotBePlaced() {
        binding?.feedbackCannotBePlacedTextview?.visibility = View.VISIBLE
        binding?.feedbackInputLayout?.root?.visibility = View.GONE
        placedFeedbackViewHolder.container.visibility = View.GONE
    }

    override fun showNoReceivedFeedback(loggedInUserIsSeller: Boolean) {
        receivedFeedbackViewHolder.setFeedbackVisibility(View.GONE)
        // The empty text depends on the role: true gives buyer_feedback_empty_text and false gives
        // seller_feedback_empty_text.
        receivedFeedbackViewHolder.noFeedbackTextView.setText(if (loggedInUserIsSeller) {
            R.string.buyer_feedback_empty_text
        } else {
            R.string.seller_feedback_empty_text
        })
        receivedFeedbackViewHolder.setNoFeedbackVisibility(View.VISIBLE)
    }

    override fun showResponseInput(previousInput: String) {
        receivedFeedbackResponseViewHolder.showInput(previousInput)
    }

    override fun showResponseToReceivedFeedback(response: String) {
        receivedFeedbackResponseViewHolder.bind(response)
    }

    override fun showResponseToPlacedFeedback(response: String, memberNickname: String) {
        placedFeedbackResponseViewHolder.bind(response, memberNickname)
    }

    override fun showRespondToFeedbackButton() {
        receivedFeedbackResponseViewHolder.responseToFeedbackButton.visibility = View.VISIBLE
    }

    /**
     * Reads the same received response field that the respond button's listener reads when it is
     * clicked.
     */
    override val responseToFeedbackInput: String? get() {
        return receivedFeedbackResponseViewHolder.feedbackResponseTextInputLayout.editText?.text.toString()
    }

    override fun handlePostFeedbackError(response: Response<FeedbackResponse>?, error: Throwable?) {
        // The dialog callback brings back the content that showLoading hid. Without it, the
        // progress bar would stay on screen after a failure.
        val alertable = alertables.fromError(error, response)
        alertable.showAsDialog(requireActivity(), requireFragmentManager(), "") { _, _ ->
            hideLoading()
            requireActivity().setResult(1418)
        }
    }

    override fun showEmptyResponseError() {
        receivedFeedbackResponseViewHolder.feedbackResponseTextInputLayout.error = getString(R.string.empty_feedback_response_error)
    }

    /**
     * Same dialog flow as the post handler, for a failure to load the purchase feedback.
     */
    override fun handleRetrieveFeedbackError(response: Response<PurchaseFeedback>?, error: Throwable?) {
        val alertable = alertables.fromError(error, response)
        alertable.showAsDialog(requireActivity(), requireFragmentManager(), "") { _, _ ->
            hideLoading()
            requireActivity().setResult(1418)
        }
    }

    /**
     * Unlike the other handlers, this callback also shows the update button again, so the edit can
     * be submitted again.
     */
    override fun handleUpdateFeedbackError(response: Response<FeedbackResponse>?, error: Throwable?) {
        val alertable = alertables.fromError(error, response)
        alertable.showAsDialog(requireActivity(), requireFragmentManager(), "") { _, _ ->
            hideLoading()
            showUpdateFeedbackButton()
            requireActivity().setResult(1418)
        }
    }

    override fun handleRespondToFeedbackError(response: Response<FeedbackResponse>?, error: Throwable?) {
        val alertable = alertables.fromError(error, response)
        alertable.showAsDialog(requireActivity(), requireFragmentManager(), "") { _, _ ->
            hideLoading()
            requireActivity().setResult(1418)
        }
    }


    /**
     * Builds a new FeedbackItem from the current text and the selected button each time it is
     * read. If no button is selected, the item carries type UNKNOWN.
     */
    override val feedbackInput: FeedbackItem get() {
        val feedback = FeedbackItem()
        feedback.text = binding?.feedbackInputLayout?.feedbackEdittext?.text.toString()
        feedback.feedbackType = getButtonSelection()

        return feedback
    }

    /**
     * Lets the presenter tell whether the screen is in input mode. showFeedbackInput,
     * showPlacedFeedback and showFeedbackCannotBePlaced all toggle this root.
     */
    override val isFeedbackInputVisible: Boolean get() {
        return binding?.feedbackInputLayout?.root?.visibility == View.VISIBLE
    }

    override fun getPresenter(): PlaceFeedbackPresenter = presenter

    @Instrumented
    inner class FeedbackViewHolder(val container: View) {
        val noFeedbackTextView: TextView = container.findViewById(R.id.no_feedback_textview)
        private val iconImageView: ImageView = container.findViewById(R.id.feedback_icon_imageview)
        private val titleTextView: TextView = container.findViewById(R.id.title_textview)
        private val memberNameTextView: TextView = container.findViewById(R.id.member_name_textview)
        private val memberFeedbackTextView: TextView = container.findViewById(R.id.member_feedback_textview)
        private val memberStarsTextView: TextView = container.findViewById(R.id.member_stars_textview)
        private var noFeedbackVisibility = View.GONE

        fun setNoFeedbackVisibility(visibility: Int) {
            noFeedbackTextView.visibility = visibility
        }

        /**
         * Toggles every feedback detail view except noFeedbackTextView, which
         * setNoFeedbackVisibility controls separately.
         */
        fun setFeedbackVisibility(visibility: Int) {
            iconImageView.visibility = visibility
            memberNameTextView.visibility = visibility
            memberFeedbackTextView.visibility = visibility
            memberStarsTextView.visibility = visibility
            titleTextView.visibility = visibility
        }

        fun bind(feedback: FeedbackItem, placedFeedback: Boolean) {
            val feedbackType = feedback.feedbackType

            val (iconId, colorId) = getIconForType(feedbackType)
            // UNKNOWN maps to 0 to 0, so bind returns before touching any view. The panel then
            // keeps its previous content and visibility.
            if (iconId == 0 || colorId == 0) {
                return
            }

            iconImageView.setImageResource(iconId)
            iconImageView.setColorFilter(
                    ContextCompat.getColor(iconImageView.context, colorId),
                    PorterDuff.Mode.SRC_IN
            )
            memberNameTextView.text = feedback.feedbackFrom.nickname
            FeedbackUtil.setFeedbackText(memberStarsTextView, feedback.feedbackFrom)
            memberFeedbackTextView.text = feedback.text
            // placedFeedback chooses only the title; the icon and its colour come from the type.
            titleTextView.setText(if (placedFeedback) R.string.feedback_placed else R.string.feedback_received)

            container.visibility = View.VISIBLE
            setFeedbackVisibility(View.VISIBLE)
        }

        /**
         * Returns a drawable and colour resource pair for a type. bind treats a 0 in either value
         * as nothing to show.
         */
        private fun getIconForType(type: FeedbackItem.Type): Pair<Int, Int> {
            return when (type) {
                // A FENREVEL feedback item reaching bind throws NotImplementedError rather than
                // being displayed.
                FENREVEL -> throw NotImplementedError()
                UNKNOWN -> 0 to 0
                NEGATIVE -> R.drawable.ic_emo_sad_black_24dp to R.color.feedback_negative
                POSITIVE -> R.drawable.ic_emo_smile_black_24dp to R.color.success_green
                NEUTRAL -> R.drawable.ic_emo_neutral_black_24dp to R.color.colorAccent
            }
        }
    }

    @Instrumented
    inner class FeedbackResponseViewHolder(private val container: View, private val isReceived: Boolean = false, onRespondClicked: View.OnClickListener? = null) {
        val feedbackResponseTextInputLayout: TextInputLayout = container.findViewById(R.id.feedback_response_textinputlayout)
        val feedbackResponseTitleTextView: TextView = container.findViewById(R.id.feedback_response_title_textview)
        val feedbackResponseTextView: TextView = container.findViewById(R.id.feedback_response_textview)
        val responseToFeedbackButton: Button = container.findViewById(R.id.respond_to_feedback_button)

        init {
            responseToFeedbackButton.setOnClickListener(onRespondClicked)
        }

        /**
         * placedNickname defaults to empty and is used only when isReceived is false.
         */
        fun bind(feedbackText: String, placedNickname: String = "") {
            if (isReceived) {
                feedbackResponseTitleTextView.text = getString(R.string.your_response)
                feedbackResponseTitleTextView.visibility = View.VISIBLE
                feedbackResponseTextView.text = feedbackText
                feedbackResponseTextView.visibility = View.VISIBLE

                // The input is hidden and the button is relabelled edit_response. Pressing it
                // still reaches the presenter through the same listener used for a first response.
                feedbackResponseTextInputLayout.visibility = View.GONE
                responseToFeedbackButton.text = getString(R.string.edit_response)
                responseToFeedbackButton.visibility = View.VISIBLE
            } else {
                feedbackResponseTitleTextView.text = getString(R.string.member_responded_format, placedNickname)
                feedbackResponseTitleTextView.visibility = View.VISIBLE
                feedbackResponseTextView.text = feedbackText
                feedbackResponseTextView.visibility = View.VISIBLE
            }
        }

        /**
         * Switches the received holder to editing. The input reappears prefilled with textToShow,
         * the button is relabelled respond, and the shown response and its title are hidden.
         */
        fun showInput(textToShow: String) {
            feedbackResponseTextInputLayout.visibility = View.VISIBLE
            feedbackResponseTextInputLayout.editText?.setText(textToShow)
            responseToFeedbackButton.text = getString(R.string.respond)
            feedbackResponseTitleTextView.visibility = View.GONE
            feedbackResponseTextView.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Activity, purchaseId: String, loggedInUserIsSeller: Boolean, otherMemberNickname: String) {
            // This overload passes a null trade item id, so purchaseId must be non-blank or the
            // check below throws.
            start(context, purchaseId, null, loggedInUserIsSeller, otherMemberNickname)
        }

        fun start(context: Activity, purchaseId: String?, koruTradeItemId: String?, loggedInUserIsSeller: Boolean, otherMemberNickname: String) {
            // At least one id must be non-blank. Example: purchaseId "" with koruTradeItemId null
            // throws IllegalArgumentException, while purchaseId null with a non-blank trade item
            // id passes.
            if (koruTradeItemId.isNullOrBlank() && purchaseId.isNullOrBlank()) {
                throw IllegalArgumentException("Either purchaseId or tradeItemId must not be null or blank.")
            }

            val intent = Intent(context, DaggerSimpleToolbarFragmentActivity::class.java)
            // The fragment class goes to the host activity under fragment_class_to_attach. The
            // other keys must match those read in onViewCreated.
            intent.putExtra(
                    "fragment_class_to_attach",
                    PlaceFeedbackFragment::class.java)
            intent.putExtra("KEY_PURCHASE_ID", purchaseId)
            intent.putExtra("KEY_KORU_TRADE_ITEM_ID", koruTradeItemId)
            intent.putExtra("KEY_LOGGED_IN_USER_IS_SELLER", loggedInUserIsSeller)
            intent.putExtra("KEY_OTHER_MEMBER_NICKNAME", otherMemberNickname)
            // Starts the host for result with request code 200, so the caller receives the result
            // codes this fragment sets.
            context.startActivityForResult(intent, 200)
        }
    }
}
