/*
 * Shows and edits a signed-in user's email preferences inside a full-screen dialog activity, as
 * on/off switches and radio groups grouped under expandable section headers. Each switch is paired
 * with a LiveData on the view model. Values flow from the view model into the widgets while
 * loading, and updateViewModel copies them back before saving, comparing or saving state. Once
 * loading succeeds, the save action is enabled and click listeners are attached. Each section
 * header then shows an "enabled/total" count, recomputed on every switch click or radio change. A
 * save or API error hides the progress dialog, and a successful save closes the activity.
 */
package nz.co.fenrevel.fenrevel.feature.account.emailpreferences

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.BaseFullscreenDialogFragmentActivity
import nz.co.fenrevel.fenrevel.activity.FullscreenDialogFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView
import nz.co.fenrevel.fenrevel.component.ExpandableLinearLayout
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.EmailPreferencesFragmentBinding
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.manager.wrapper.DialogWrapperErrorAction
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.common.extension.observeNonNull
import nz.co.fenrevel.common.extension.viewBinding
import nz.co.fenrevel.wrapper.model.EmailOptions.EmailFormatOptions
import nz.co.fenrevel.wrapper.model.EmailOptions.NotificationOptions

class EmailPreferencesFragment : BaseFragment(), BaseFullscreenDialogFragmentActivity.FullscreenDialogInterface {

    /**
     * Built lazily from requireView(), so binding may only be read once the fragment's view
     * exists, which holds from onActivityCreated onward.
     */
    private val binding by viewBinding { EmailPreferencesFragmentBinding.bind(requireView()) }

    /**
     * Must be injected before onCreate reads it to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<EmailPreferencesViewModel>

    @Inject
    lateinit var errorManager: WrapperErrorManager

    @Inject
    lateinit var analytics: Analytics

    /**
     * Obtained through ViewModelProviders, so the same instance survives configuration changes
     * while the widgets are rebuilt.
     */
    private lateinit var viewModel: EmailPreferencesViewModel

    /**
     * Updates the header counts of the ExpandableLinearLayout that contains the clicked view.
     */
    private fun onSwitchOrRadioGroupClicked(view: View) {
        // Walks up the parent chain to the nearest ExpandableLinearLayout ancestor. If none
        // exists, the cast below yields null and the method returns without changing any header.
        var viewParent = view.parent
        while (viewParent != null && viewParent !is ExpandableLinearLayout) {
            viewParent = viewParent.parent
        }
        val layout = viewParent as ExpandableLinearLayout? ?: return
        updateHeaderCounts(layout)
    }

    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so every observer registered in onActivityCreated and every
        // call to updateViewModel uses this one instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EmailPreferencesViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.email_preferences_fragment, container, false)
    }

    /**
     * Mutable accumulator that countEmails passes down its recursion so nested containers add to
     * one shared total.
     */
    private data class EmailCount(var enabled: Int, var total: Int)

    /**
     * Pairs one view-model preference with the switch that shows it. The pair is used both ways:
     * the view model updates the switch, and updateViewModel copies the switch back.
     */
    private data class ViewModelToSwitchMapping(val liveData: MutableLiveData<Boolean>, val switch: SwitchCompat)

    @Suppress("LongMethod")
    private fun getViewModelToSwitchMappings(): List<ViewModelToSwitchMapping> {
        /**
         * Builds a new list on each call and reads binding, so it needs a live view. A new switch
         * preference only needs an entry here to be loaded, saved and counted; radio groups are
         * handled separately.
         */
        return listOf(
                ViewModelToSwitchMapping(viewModel.fenreVelCompetitionsAndPromos, binding.fenreVelCompetitionsAndPromosSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelDealsAndOffers, binding.fenreVelDealsAndOffersSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelNewsletters, binding.fenreVelNewslettersSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelPersonalisedRecommendations, binding.fenreVelPersonalisedRecommendationsSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelSurveys, binding.fenreVelSurveysSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelTipsAndUpdates, binding.fenreVelTipsAndUpdatesSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelFindSomeone, binding.fenreVelFindSomeoneSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelTravelbug, binding.fenreVelTravelbugSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelHolidayHouses, binding.fenreVelHolidayHousesSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelHarmoney, binding.fenreVelHarmoneySwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelInsurance, binding.fenreVelInsuranceSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelServices, binding.fenreVelServicesSwitch),

                // Property
                ViewModelToSwitchMapping(viewModel.fenreVelPropertyCompetitionsAndPromos, binding.fenreVelPropertyCompetitionsAndPromosSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelPropertyDealsAndOffers, binding.fenreVelPropertyDealsAndOffersSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelPropertyNewsletters, binding.fenreVelPropertyNewslettersSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelPropertyPersonalisedRecommendations, binding.fenreVelPropertyPersonalisedRecommendationsSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelPropertySurveys, binding.fenreVelPropertySurveysSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelPropertyTipsAndUpdates, binding.fenreVelPropertyTipsAndUpdatesSwitch),

                // Jobs
                ViewModelToSwitchMapping(viewModel.fenreVelJobsCompetitionsAndPromos, binding.fenreVelJobsCompetitionsAndPromosSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelJobsDealsAndOffers, binding.fenreVelJobsDealsAndOffersSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelJobsNewsletters, binding.fenreVelJobsNewslettersSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelJobsPersonalisedRecommendations, binding.fenreVelJobsPersonalisedRecommendationsSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelJobsSurveys, binding.fenreVelJobsSurveysSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelJobsTipsAndUpdates, binding.fenreVelJobsTipsAndUpdatesSwitch),

                // Motors
                ViewModelToSwitchMapping(viewModel.fenreVelMotorsCompetitionsAndPromos, binding.fenreVelMotorsCompetitionsAndPromosSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelMotorsDealsAndOffers, binding.fenreVelMotorsDealsAndOffersSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelMotorsNewsletters, binding.fenreVelMotorsNewslettersSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelMotorsPersonalisedRecommendations, binding.fenreVelMotorsPersonalisedRecommendationsSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelMotorsSurveys, binding.fenreVelMotorsSurveysSwitch),
                ViewModelToSwitchMapping(viewModel.fenreVelMotorsTipsAndUpdates, binding.fenreVelMotorsTipsAndUpdatesSwitch),

                ViewModelToSwitchMapping(viewModel.fpoDeclined, binding.fpoDeclinedSwitch),
                ViewModelToSwitchMapping(viewModel.fpoExpired, binding.fpoExpiredSwitch),

                ViewModelToSwitchMapping(viewModel.feedback, binding.feedbackSwitch),
                ViewModelToSwitchMapping(viewModel.summary, binding.summarySwitch),
                ViewModelToSwitchMapping(viewModel.unsold, binding.unsoldSwitch),
                ViewModelToSwitchMapping(viewModel.sold, binding.soldSwitch),
                ViewModelToSwitchMapping(viewModel.outbid, binding.outbidSwitch),
                ViewModelToSwitchMapping(viewModel.buyNowAdded, binding.buyNowAddedSwitch),
                ViewModelToSwitchMapping(viewModel.classifiedExpired, binding.classifiedExpiredSwitch),
                ViewModelToSwitchMapping(viewModel.serviceReview, binding.serviceReviewSwitch),
                ViewModelToSwitchMapping(viewModel.watchlistOneHourBefore, binding.watchlistOneHourBeforeSwitch),
                ViewModelToSwitchMapping(viewModel.watchlistTwelveHoursBefore, binding.watchlistTwelveHoursBeforeSwitch),
                ViewModelToSwitchMapping(viewModel.watchlistTwentyFourHoursBefore, binding.watchlistTwentyFourHoursBeforeSwitch),
                ViewModelToSwitchMapping(viewModel.watchlistApplyToCurrent, binding.watchlistApplyToCurrentSwitch),
        )
    }

    @Suppress("LongMethod", "ComplexMethod")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The host activity's title is set here, not in the layout.
        requireActivity().setTitle(R.string.email_preferences_title)

        // Saving stays disabled until onLoadSucceeded fires, so an unloaded form cannot be
        // submitted.
        dialogActivity?.setSaveActionEnabled(false)

        // View-model-to-widget observers are registered only on a fresh start. After recreation,
        // the widgets keep their current state. onSaveInstanceState has already copied that state
        // into the retained view model, so it is not overwritten.
        if (savedInstanceState == null) {
            getViewModelToSwitchMappings().forEach {
                // Pushes each loaded or changed value into its paired switch.
                it.liveData.observeNonNull(this) { checked -> it.switch.isChecked = checked }
            }

            // Maps the fixed price offer option onto one of three radio buttons. check(-1) clears
            // the group when no button matches.
            viewModel.fixedPriceOfferNotifications.observeNonNull(this) { option ->
                binding.offerRadioGroup.check(
                        when (option) {
                            null -> -1 // clear the selected radio button
                            NotificationOptions.BID_AND_WATCHLIST -> R.id.offerBidOrWatchlistRadioButton
                            NotificationOptions.BID -> R.id.offerBidRadioButton
                            NotificationOptions.NONE -> R.id.offerNoneRadioButton
                            else -> -1 // an option with no radio button clears the group too
                        }
                )
                // Otherwise radio button will cross-fade from it's current state when it first appears on screen
                binding.offerRadioGroup.jumpDrawablesToCurrentState()
            }

            // Same mapping as the offer group, applied to the relist radio buttons.
            viewModel.relistNotifications.observeNonNull(this) { option ->
                binding.relistRadioGroup.check(
                        when (option) {
                            null -> -1 // clear the selected radio button
                            NotificationOptions.BID_AND_WATCHLIST -> R.id.relistBidOrWatchlistRadioButton
                            NotificationOptions.BID -> R.id.relistBidRadioButton
                            NotificationOptions.NONE -> R.id.relistNoneRadioButton
                            else -> -1 // an option with no radio button clears the group too
                        }
                )
                // Otherwise radio button will cross-fade from it's current state when it first appears on screen
                binding.relistRadioGroup.jumpDrawablesToCurrentState()
            }

            // Only two formats have buttons; any other value leaves the group unchecked.
            viewModel.emailFormat.observeNonNull(this) { option ->
                binding.emailFormatRadioGroup.check(
                        when (option) {
                            null -> -1 // clear the selected radio button
                            EmailFormatOptions.HTML -> R.id.htmlRadioButton
                            EmailFormatOptions.PLAIN -> R.id.plainTextRadioButton
                            else -> -1 // an option with no radio button clears the group too
                        }
                )
                // Otherwise radio button will cross-fade from it's current state when it first appears on screen
                binding.emailFormatRadioGroup.jumpDrawablesToCurrentState()
            }
        }

        // Runs when the preferences have loaded: it hides the loading overlay, enables saving and
        // attaches the listeners that keep header counts current.
        viewModel.onLoadSucceeded.observeNonNull(this) {
            binding.progressLayout.visibility = View.GONE

            // Pairs with the setSaveActionEnabled(false) call above.
            dialogActivity?.setSaveActionEnabled(true)

            // A set, so a section holding many switches is counted once. For example, 12 switches
            // under one header give a single entry.
            val toUpdate = mutableSetOf<ExpandableLinearLayout>()
            getViewModelToSwitchMappings().forEach {
                // Clicking any paired switch recomputes the count of the section that contains it.
                it.switch.setOnClickListener(::onSwitchOrRadioGroupClicked)
                // Find the first parent view that is an ExpandableLinearLayout.
                var viewParent = it.switch.parent
                while (viewParent != null && viewParent !is ExpandableLinearLayout) {
                    viewParent = viewParent.parent
                }
                // Switches outside any ExpandableLinearLayout get a listener but contribute no
                // header to refresh.
                if (viewParent is ExpandableLinearLayout) {
                    toUpdate.add(viewParent)
                }
            }

            // Set each radio group to notify the numbered header when the checked
            // value changes
            binding.offerRadioGroup.setOnCheckedChangeListener { group, _ -> onSwitchOrRadioGroupClicked(group) }
            // Only the offer and relist groups get change listeners here; the email format group
            // does not.
            binding.relistRadioGroup.setOnCheckedChangeListener { group, _ -> onSwitchOrRadioGroupClicked(group) }

            // Radio groups are not included in the getViewModelToSwitchMappings() mappings.
            // Need to find the ExpandableLinearLayout from the radio group itself
            var viewParent = binding.offerRadioGroup.parent
            // Assumes the offer group sits inside an ExpandableLinearLayout; the cast on the next
            // line fails if it does not.
            while (viewParent != null && viewParent !is ExpandableLinearLayout) {
                viewParent = viewParent.parent
            }
            toUpdate.add(viewParent as ExpandableLinearLayout)

            viewParent = binding.relistRadioGroup.parent
            // Same walk for the relist group, under the same assumption about its ancestor.
            while (viewParent != null && viewParent !is ExpandableLinearLayout) {
                viewParent = viewParent.parent
            }
            toUpdate.add(viewParent as ExpandableLinearLayout)

            // Sets every collected header once, so the counts are correct before the user touches
            // anything.
            toUpdate.forEach(::updateHeaderCounts)
        }

        // Hides the progress dialog shown by onSaveClicked, confirms the save and closes the host
        // activity.
        viewModel.onSaveSucceeded.observeNonNull(this) {
            hideProgressDialog()

            Toast.makeText(requireContext(), "Your email preferences were saved.", Toast.LENGTH_LONG).show()
            requireActivity().finish()
        }

        viewModel.onApiError.observeNonNull(this) { errorData ->
            hideProgressDialog()

            // The dialog tag "LOAD_ERROR" is used for both load and save failures.
            val dialogWrapperErrorAction = DialogWrapperErrorAction(requireContext(), requireFragmentManager(), "LOAD_ERROR")

            // The overlay is hidden only by onLoadSucceeded, so seeing it still visible means the
            // failure came from loading. For a save failure the dialog simply closes and the user
            // stays on the form.
            if (binding.progressLayout.visibility == View.VISIBLE) {
                // if the progressLayout is open, we're attempting to load the form.
                // finish the activity after dismissing the error
                dialogWrapperErrorAction.setListener { _, _ -> requireActivity().finish() }
            }

            // The error manager builds the message from the raw response and throwable, and the
            // action configured above decides what happens on dismissal.
            errorManager.message(requireActivity(), errorData.response, errorData.throwable).show(dialogWrapperErrorAction)
        }

        // Called on every onActivityCreated, including after recreation, once all observers are in
        // place.
        viewModel.init()
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so returning to this screen from the background records the view
        // again.
        analytics.track(ScreenView.EmailPreferences)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copies the current widget state into the retained view model, so the values survive
        // recreation without the observers in onActivityCreated.
        updateViewModel()
    }

    override fun contentsCustomised(): Boolean {
        // Syncs the widgets first, so the view model compares what is on screen rather than stale
        // LiveData values.
        updateViewModel()
        return viewModel.contentsCustomised()
    }

    /**
     * The three overrides below supply the host dialog's button labels and discard prompt from
     * string resources.
     */
    override fun getSaveActionLabel(): String = getString(R.string.update_action_label)

    override fun getDiscardConfirmationMessage(): String = getString(R.string.discard_changes)

    override fun getDiscardActionLabel(): String = getString(R.string.discard)

    private fun updateViewModel() {
        // Each switch's checked state overwrites its LiveData. Observers registered on a fresh
        // start then echo the same value back to the switch.
        getViewModelToSwitchMappings().forEach {
            it.liveData.value = it.switch.isChecked
        }
        // Reverses the observer mapping: the checked button id becomes an option, and -1 (nothing
        // checked) becomes null.
        viewModel.fixedPriceOfferNotifications.value = when (binding.offerRadioGroup.checkedRadioButtonId) {
            R.id.offerBidOrWatchlistRadioButton -> NotificationOptions.BID_AND_WATCHLIST
            R.id.offerBidRadioButton -> NotificationOptions.BID
            R.id.offerNoneRadioButton -> NotificationOptions.NONE
            else -> null // Nothing is checked
        }

        viewModel.relistNotifications.value = when (binding.relistRadioGroup.checkedRadioButtonId) {
            R.id.relistBidOrWatchlistRadioButton -> NotificationOptions.BID_AND_WATCHLIST
            R.id.relistBidRadioButton -> NotificationOptions.BID
            R.id.relistNoneRadioButton -> NotificationOptions.NONE
            else -> null // Nothing is checked
        }

        // Only two button ids map to a format; anything else stores null.
        viewModel.emailFormat.value = when (binding.emailFormatRadioGroup.checkedRadioButtonId) {
            R.id.htmlRadioButton -> EmailFormatOptions.HTML
            R.id.plainTextRadioButton -> EmailFormatOptions.PLAIN
            else -> null // Nothing is checked
        }
    }

    override fun onSaveClicked() {
        // Order matters: the widgets are copied in before save so the request carries what is on
        // screen. The progress dialog is hidden again by onSaveSucceeded or onApiError.
        updateViewModel()
        showProgressDialog()
        viewModel.save()
    }

    /**
     * Casts the hosting activity; the fragment expects to run inside
     * BaseFullscreenDialogFragmentActivity, as start() arranges.
     */
    override val dialogActivity: BaseFullscreenDialogFragmentActivity?
        get() = activity as BaseFullscreenDialogFragmentActivity

    /**
     * Updates the section header with a count of the number of enabled emails.
     */
    private fun updateHeaderCounts(categoryLayout: ExpandableLinearLayout) {
        // Starts at 0/0 and lets countEmails fill it in. For example, a section with 6 counted
        // switches, 4 of them on, plus one radio group with an untagged button checked shows
        // "5/7".
        val count = EmailCount(0, 0)
        countEmails(categoryLayout, count)
        // The label is plain "enabled/total" text with no localisation.
        categoryLayout.label = "${count.enabled}/${count.total}"
    }

    /**
     * Recursively count the number of enabled emails by looking for SwitchCompats with no
     * "ignore_for_counts" tag set, and RadioGroups whose checked button has no such tag.
     */
    private fun countEmails(container: ViewGroup, counts: EmailCount) {
        // Checks are made in order. A SwitchCompat tagged "ignore_for_counts" fails the first test
        // and is not a ViewGroup, so it is skipped entirely. A RadioGroup is never descended into.
        for (child in container.children) {
            if (child is SwitchCompat && child.tag != "ignore_for_counts") {
                counts.enabled += if (child.isChecked) 1 else 0
                counts.total += 1
            } else if (child is RadioGroup) {
                // checkedRadioButtonId is -1 when nothing is checked, and the lookup then gives
                // null, which counts as not enabled.
                val radioButton: RadioButton? = child.findViewById<RadioButton>(child.checkedRadioButtonId)
                // A radio group counts as one email. It counts as enabled when a button is checked
                // and that button is not tagged "ignore_for_counts", so a tagged "none" style choice
                // or no choice shows as 0 of 1.
                counts.enabled += if (radioButton != null && radioButton.tag != "ignore_for_counts") 1 else 0
                counts.total += 1
            } else if (child is ViewGroup) {
                // Any other container is searched recursively, so switches nested in inner layouts
                // still count toward the same section.
                countEmails(child, counts)
            }
        }
    }

    companion object {
        /**
         * Launches the generic full-screen dialog activity and tells it through extras which
         * fragment class to attach, which theme to use and a soft input mode of 0.
         */
        fun start(context: Context) {
            with(Intent(context, FullscreenDialogFragmentActivity::class.java)) {
                putExtra("fragment_class_to_attach", EmailPreferencesFragment::class.java)
                putExtra("theme_resource_id", R.style.Theme_FenreVel_LightBackground)
                putExtra("window_soft_input_mode", 0)
                context.startActivity(this)
            }
        }
    }
}
