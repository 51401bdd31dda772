/*
 * Shows the member's selling options and saves each change as soon as it is made. onViewCreated
 * builds SellingOptionsViewModel and its observers, wires the cells, sets up the charity list and
 * restores any saved store state. The view model's ViewModelInitialised event then triggers the
 * load. Each DisplayContent redraws the switch, the in-trade subtitle and the charity list. The
 * store's state is written to the saved-instance Bundle and read back after recreation. The
 * payment instructions and in-trade cells navigate through the parent AccountNavHostFragment.
 */
package nz.co.fenrevel.feature.account.sellingoptions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import nz.co.fenrevel.common.util.SnackbarUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.account.AccountBaseFragment
import nz.co.fenrevel.feature.account.AccountNavHostFragment
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.fenrevel.databinding.FragmentAccountSellingOptionsBinding
import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.DisplayContent
import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.Donation
import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.Loading
import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.SellingOptionsState
import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.SellingOptionsViewEvent
import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.SellingOptionsViewModel
import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.SellingOptionsViewState
import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.ShowAlertable
import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.ViewModelInitialised
import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.donation.DonationsEpoxyController
import nz.co.fenrevel.scaffoldx.livedata.observeEvent

/**
 * The member's selling options: who may bid (authenticated members only), the charity a share of
 * sales goes to, and the entries to the blacklist, payment instructions and in-trade status.
 */
class SellingOptionsFragment : AccountBaseFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<SellingOptionsViewModel>
    @Inject lateinit var accountListener: AccountListener
    @Inject lateinit var accountLeakListener: AccountLeakListener

    /**
     * Set in onViewCreated, not onCreate, so it stays uninitialised until the first view exists;
     * onSaveInstanceState checks for that.
     */
    private lateinit var viewModel: SellingOptionsViewModel
    /**
     * Created in onViewCreated and read by setCharitiesView.
     */
    private lateinit var donationsEpoxyController: DonationsEpoxyController
    private var binding: FragmentAccountSellingOptionsBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getAccountComponent(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_account_selling_options, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentAccountSellingOptionsBinding.bind(view)
        this.binding = binding
        // Observers are attached before the controller below exists. LiveData delivers only once
        // the view lifecycle is started, which is after onViewCreated returns.
        initialiseViewModel()
        setTitle(R.string.account_selling_options_title)

        binding.blacklistCell.setOnClickListener { accountListener.onBlackListClick(requireActivity()) }
        binding.paymentInstructionsCell.setOnClickListener { navigate(R.id.action_paymentTemplate) }
        binding.inTradeCell.setOnClickListener { navigate(R.id.action_inTrade) }
        // Toggling fires the switch's checked-change listener from onViewStateChanged, so a tap on
        // the row saves like a tap on the switch. Before the first DisplayContent no listener is
        // set, and nothing is saved.
        binding.authenticatedMembersConstraintLayout.setOnClickListener { binding.authenticatedMembersSwitch.toggle() }

        donationsEpoxyController = DonationsEpoxyController(resources, ::onCharitySelected)
        binding.charitiesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.charitiesRecyclerView.adapter = donationsEpoxyController.adapter
        // Nested scrolling is off, so the outer content scroll view does the scrolling.
        binding.charitiesRecyclerView.isNestedScrollingEnabled = false

        // Only a recreated fragment has a saved state; a first creation restores nothing.
        savedInstanceState?.getParcelable<SellingOptionsState>(KEY_STATE)?.let { savedState ->
            viewModel.store.restoreState(savedState)
        }
    }

    override fun onStart() {
        super.onStart()
        accountListener.trackSellingOptions()
        // Runs on every start, including on return from the in-trade screen, so the subtitle can
        // pick up a changed status.
        viewModel.refreshInTradeState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onSaveInstanceState can run for a fragment whose view was never created, while viewModel
        // is still unset.
        if (::viewModel.isInitialized) {
            outState.putParcelable(KEY_STATE, viewModel.store.state)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        accountLeakListener.watchRef(binding, "SellingOptionsFragment binding")
        binding = null
    }

    private fun initialiseViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[SellingOptionsViewModel::class.java]
        // A null state is drawn as Loading.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { onViewStateChanged(it ?: Loading) }
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner, ::onViewEvent)
    }

    private fun onViewStateChanged(viewState: SellingOptionsViewState) {
        val binding = binding ?: return
        when (viewState) {
            Loading -> {
                binding.loadingProgressBar.visibility = View.VISIBLE
                binding.contentScrollView.visibility = View.GONE
            }
            is DisplayContent -> {
                binding.loadingProgressBar.visibility = View.GONE
                binding.contentScrollView.visibility = View.VISIBLE
                binding.authenticatedMembersSwitch.setOnCheckedChangeListener(null)
                binding.authenticatedMembersSwitch.isChecked = viewState.authenticatedMembersOnlySelected
                // For example, with inTrade true the subtitle format is filled with the yes
                // string; otherwise it gets the no string.
                binding.inTradeCell.belowText = getString(
                    R.string.in_trade_subtitle,
                    getString(if (viewState.inTrade) R.string.in_trade_yes else R.string.in_trade_no)
                )
                setCharitiesView(viewState.donations, viewState.selectedDonationRecipientIndex)
                // Listened to only once the saved choice is shown, so showing it saves nothing.
                binding.authenticatedMembersSwitch.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.onAuthenticatedMembersToggled(isChecked)
                    viewModel.save()
                }
            }
            else -> Unit
        }
    }

    private fun onViewEvent(viewEvent: SellingOptionsViewEvent) {
        when (viewEvent) {
            is ShowAlertable -> {
                // The snackbar is shown either way; hideProgress only decides whether a progress
                // dialog is closed first.
                if (viewEvent.hideProgress) {
                    hideProgressDialog()
                }
                SnackbarUtil.showSnackbar(requireView(), viewEvent.alertable?.message(resources).toString())
            }
            // The first load waits for this event instead of starting in onViewCreated.
            ViewModelInitialised -> viewModel.retrieveSellingPreferences()
            else -> Unit
        }
    }

    private fun setCharitiesView(donations: List<Donation>, selectedDonationRecipientIndex: Int) {
        // Throws if the index is outside donations, for example index 0 of an empty list. The
        // controller gets the chosen charity's type, not its index.
        val charityType: Int = donations[selectedDonationRecipientIndex].charityType
        // A fresh state holding only the selected type and the list is built for the controller;
        // the store's state is not used here.
        donationsEpoxyController.setData(SellingOptionsState(selectedCharityType = charityType, donations = donations))
    }

    private fun onCharitySelected(selectedDonationRecipientIndex: Int) {
        viewModel.onCharitiesOptionSelected(selectedDonationRecipientIndex)
        // Each selection is saved at once, like the authenticated members switch.
        viewModel.save()
    }

    /**
     * Does nothing if the parent is not an AccountNavHostFragment.
     */
    private fun navigate(actionId: Int) {
        (parentFragment as? AccountNavHostFragment)?.navigate(actionId)
    }

    private companion object {
        /**
         * Bundle key for the store state, written in onSaveInstanceState and read in
         * onViewCreated.
         */
        const val KEY_STATE = "state"
    }
}
