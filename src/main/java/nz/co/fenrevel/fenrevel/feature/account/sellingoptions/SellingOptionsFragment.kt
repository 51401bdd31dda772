/*
 * Shows the account selling options screen: an authenticated-members switch, an in-trade subtitle,
 * a donation recipient list and cells that open the blacklist, payment-instructions and in-trade
 * screens. View state from the view model redraws the screen, with null treated as Loading. User
 * changes go back to the view model and are saved at once. The store's state is kept in the
 * instance bundle under "state" and is restored after the view model is created.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.FragmentAccountSellingOptionsBinding
import nz.co.fenrevel.fenrevel.feature.account.intrade.InTradeFragment
import nz.co.fenrevel.fenrevel.feature.account.paymenttemplate.PaymentTemplateFragment
import nz.co.fenrevel.fenrevel.feature.account.sellingoptions.donation.DonationsEpoxyController
import nz.co.fenrevel.fenrevel.feature.blacklist.BlacklistFragment
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.util.SnackbarUtil
import nz.co.fenrevel.fenrevel.util.viewBinding

class SellingOptionsFragment : BaseFragment() {

    val binding: FragmentAccountSellingOptionsBinding by viewBinding { FragmentAccountSellingOptionsBinding.bind(requireView()) }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SellingOptionsViewModel>

    private lateinit var viewModel: SellingOptionsViewModel
    private lateinit var donationsEpoxyController: DonationsEpoxyController
    private lateinit var donationRecyclerView: RecyclerView

    companion object {
        /**
         * Opens this fragment inside SimpleToolbarFragmentActivity: the extras name the fragment
         * class to attach and the soft-input mode, and BottomNavigationActivity.startFragment does
         * the launch.
         */
        fun start(context: Context) {
            val intent = Intent(context, SimpleToolbarFragmentActivity::class.java)
            intent.putExtra("fragment_class_to_attach",
                    SellingOptionsFragment::class.java)
            intent.putExtra("window_soft_input_mode",
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
            BottomNavigationActivity.startFragment(context, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        noToolbar = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_account_selling_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because the restore step at the end of this method and every state
        // callback use viewModel.
        initialiseViewModel()
        requireActivity().setTitle(R.string.account_selling_options_title)
        binding.blacklistCell.setOnClickListener { BlacklistFragment.start(requireContext()) }
        binding.paymentInstructionsCell.setOnClickListener { PaymentTemplateFragment.start(requireContext()) }
        binding.inTradeCell.setOnClickListener { InTradeFragment.start(requireContext()) }
        // toggle() changes the switch's checked state, so the checked-change listener fires and
        // saves just as a direct tap would, once setChangeListeners has attached it.
        binding.authenticatedMembersConstraintLayout.setOnClickListener { binding.authenticatedMembersSwitch.toggle() }

        donationsEpoxyController = DonationsEpoxyController(resources, ::onCharitySelected)
        donationRecyclerView = binding.charitiesRecyclerView
        donationRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        donationRecyclerView.setAdapter(donationsEpoxyController.adapter)
        donationRecyclerView.isNestedScrollingEnabled = false

        // On recreation the SellingOptionsState written by onSaveInstanceState replaces the
        // store's state; on first creation the bundle is null and nothing is restored.
        savedInstanceState?.getParcelable<SellingOptionsState>("state")?.let { savedState ->
            viewModel.store.restoreState(savedState)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the screen-view event and the in-trade refresh repeat each time
        // the screen comes back.
        analytics.track(Screen.ScreenView.SellingOptions)
        viewModel.refreshInTradeState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // viewModel is only assigned in onViewCreated, so state can be saved before it exists;
        // this check avoids an UninitializedPropertyAccessException.
        if (::viewModel.isInitialized) {
            outState.putParcelable("state", viewModel.store.state)
        }
    }

    override fun inject() {
        // Builds a subcomponent with SellingOptionsModule to fill the @Inject fields.
        DaggerInjectionUtil.getApplicationComponent(context)
                .plus(SellingOptionsModule)
                .inject(this)
    }

    private fun initialiseViewModel() {
        // Scoped to this fragment, so the same instance survives configuration changes.
        viewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(SellingOptionsViewModel::class.java)

        viewModel.viewStateLiveData.observe(viewLifecycleOwner, Observer {
            this.onViewStateChanged(it ?: Loading)
        })
        // View events go to onViewEvent; the ViewModelInitialised event is what starts loading the
        // saved preferences.
        viewModel.viewEventLiveData.observeEvent(this, this::onViewEvent)
    }

    private fun onViewStateChanged(viewState: SellingOptionsViewState) {
        when (viewState) {
            Loading -> switchToLoadingView()
            is DisplayContent -> {
                switchToContentView()
                // setSelectedOptions detaches the switch listener before setting its checked
                // state, and setChangeListeners reattaches it afterwards; in the reverse order,
                // every state update would look like a user toggle and call save again.
                setSelectedOptions(viewState.authenticatedMembersOnlySelected)
                setInTradeSubtitle(viewState.inTrade)
                setCharitiesView(viewState.donations, viewState.selectedDonationRecipientIndex)
                setChangeListeners()
            }
    }
    }

    private fun setChangeListeners(){
        binding.authenticatedMembersSwitch?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onAuthenticatedMembersToggled(isChecked)
            viewModel.save()
        }
    }

    private fun onViewEvent(viewEvent: SellingOptionsViewEvent) {
        when (viewEvent) {
            is ShowAlertable -> {
                // Only events flagged hideProgress dismiss the progress dialog; the message is
                // shown as a snackbar either way.
                if (viewEvent.hideProgress) {
                    hideProgressDialog()
                }
                SnackbarUtil.showSnackbar(
                    requireView(),
                    viewEvent.alertable?.message(this.resources).toString()
                )
            }
            ViewModelInitialised -> {
                viewModel.retrieveSellingPreferences()
            }
        }
    }

    private fun switchToLoadingView() {
        binding.loadingProgressBar?.visibility = View.VISIBLE
        binding.contentScrollView?.visibility = View.GONE
    }

    private fun switchToContentView() {
        binding.loadingProgressBar?.visibility = View.GONE
        binding.contentScrollView?.visibility = View.VISIBLE
    }

    private fun setCharitiesView(donations: List<Donation>, selectedDonationRecipientIndex: Int) {
        // selectedDonationRecipientIndex must index into donations: with 3 donations and index 1,
        // the second donation's charityType is used, while an empty list or index 3 throws
        // IndexOutOfBoundsException.
        val charityType: Int = donations[selectedDonationRecipientIndex].charityType
        // The controller gets a new SellingOptionsState built only from charityType and donations,
        // not the store's state.
        donationsEpoxyController.setData(SellingOptionsState(
            charityType = charityType,
            donations = donations
        ))
    }

    private fun onCharitySelected(selectedDonationRecipientIndex: Int) {
        viewModel.onCharitiesOptionSelected(selectedDonationRecipientIndex)
        viewModel.save()
    }

    private fun setSelectedOptions(authenticatedMembersOnlySelected: Boolean){
        binding.authenticatedMembersSwitch?.setOnCheckedChangeListener(null)
        binding.authenticatedMembersSwitch?.setChecked(authenticatedMembersOnlySelected)
    }

    private fun setInTradeSubtitle(inTrade: Boolean) {
        binding.inTradeCell?.setBelowText(
                getString(R.string.in_trade_subtitle, getString(if (inTrade) R.string.in_trade_yes else R.string.in_trade_no))
        )
    }
}
