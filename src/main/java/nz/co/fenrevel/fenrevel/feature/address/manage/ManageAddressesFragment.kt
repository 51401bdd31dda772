/*
 * Hosts the delivery address list: it loads addresses through ManageAddressesViewModel, shows them
 * in a grid of ManageAddressAdapter cards, and reacts to the view model's LiveData events for load
 * errors, additions, edits and deletions. All observers are wired in onActivityCreated before the
 * first load is requested, and swipe-to-refresh or a successful return from the upgrade flow
 * trigger further loads. Adding and editing happen in DeliveryAddressAddFragment, and its result
 * comes back through onActivityResult into the view model. The screen is opened through start,
 * which wraps it in SimpleToolbarFragmentActivity.
 */
package nz.co.fenrevel.fenrevel.feature.address.manage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.math.max
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.extension.observeNonNull
import nz.co.fenrevel.common.extension.viewBinding
import nz.co.fenrevel.common.registration.upgrade.UpgradeProfileActivity
import nz.co.fenrevel.common.util.SnackbarUtil
import nz.co.fenrevel.common.util.applyMaterialThemeColors
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.delivery.address.ManageAddressesViewModel
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.ManageAddressesFragmentBinding
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.fragment.address.DeliveryAddressAddFragment
import nz.co.fenrevel.fenrevel.manager.wrapper.DialogWrapperErrorAction
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.model.DeliveryAddress

/**
 * Responsibilities:
 * - Load and display delivery addresses in a list
 * - Provide option for adding a delivery address
 * - Provide option for editing a delivery address
 * - Provide option for deleting a delivery address
 *
 * A [ManageAddressesViewModel] is required to load and manage
 * the delivery addresses list.
 *
 * A [DialogWrapperErrorAction] is instantiated to show an alert when delivery
 * addresses are failed to be loaded.
 *
 * This acts as the main screen where a member can edit their delivery
 * addresses
 */
@Instrumented
class ManageAddressesFragment : BaseFragment() {
    /**
     * Registered as a field so it exists before the fragment is created, as the Activity Result
     * API requires. If the upgrade flow does not return OK the screen is closed; otherwise the
     * address load is retried.
     */
    private val upgradeProfileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode != Activity.RESULT_OK) {
            requireActivity().onBackPressed()
        } else {
            viewModel.loadDeliveryAddresses()
        }
    }

    /**
     * Bound lazily to the view returned from onCreateView, so it must only be read once that view
     * exists.
     */
    private val binding by viewBinding { ManageAddressesFragmentBinding.bind(requireView()) }

    private lateinit var viewModel: ManageAddressesViewModel
    /**
     * Set by inject(); it must be assigned before onCreate, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModelFactory: ViewModelFactory<ManageAddressesViewModel>

    lateinit var analytics: Analytics
    lateinit var errorManager: WrapperErrorManager
    lateinit var webView: TMWebView

    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ManageAddressesViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ManageAddressesFragmentBinding.inflate(inflater, container, false).root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireActivity().setTitle(R.string.title_manage_addresses)

        setHasOptionsMenu(true)

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL)
        )

        // The span count is how many fixed-width cards fit across the screen, for example 1080 px
        // / 400 px = 2 columns. On a screen narrower than one card the division gives 0, so max
        // forces at least 1.
        val point = Point()
        requireActivity().windowManager.defaultDisplay.getSize(point)
        binding.recyclerView.layoutManager = GridLayoutManager(
            requireContext(),
            max(1, point.x / resources.getDimensionPixelSize(R.dimen.manage_address_item_width))
        )

        binding.swipeRefreshLayout.applyMaterialThemeColors(requireContext())
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadDeliveryAddresses()
        }

        viewModel.onApiError.observeNonNull(this) { data ->
            binding.progressBar.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false

            val action = DialogWrapperErrorAction(
                requireContext(),
                requireFragmentManager(),
                "LOAD_ERROR"
            )
            // A null adapter means no list has been shown yet, so dismissing the dialog either
            // opens the upgrade flow when the response code is 400 or leaves the screen. If a list
            // is already shown it stays, and notifyDataSetChanged rebinds every row, which enables
            // the edit and delete buttons again after a delete tap disabled them.
            if (binding.recyclerView.adapter == null) {
                action.setListener { _, _ ->
                    if (data.response?.code() == 400) {
                        upgradeProfileLauncher.launch(
                            Intent(requireActivity(), UpgradeProfileActivity::class.java),
                            ActivityOptionsCompat.makeCustomAnimation(
                                requireActivity(), R.anim.slide_in_bottom, R.anim.slide_out_bottom
                            )
                        )
                    } else {
                        requireActivity().onBackPressed()
                    }
                }
            } else {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }

            errorManager
                .message(requireActivity(), data.response, data.throwable)
                .show(action)
        }
        // Each new list gets a fresh adapter rather than an update to the old one, and then the
        // loading indicators are cleared.
        viewModel.deliveryAddresses.observeNonNull(this) { data ->
            binding.recyclerView.adapter = ManageAddressAdapter(data, viewModel)
            binding.recyclerView.visibility = View.VISIBLE
            binding.floatingActionButton.show()
            binding.progressBar.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false
        }

        binding.floatingActionButton.setOnClickListener {
            DeliveryAddressAddFragment.startNew(requireActivity(), false)
        }

        // This only notifies the current adapter, so the inserted row appears correctly only if
        // the list that adapter was built with already holds the new address at data.index.
        viewModel.onAddressAdded.observeNonNull(this) { data ->
            binding.recyclerView.adapter?.notifyItemInserted(data.index)
            binding.recyclerView.scrollToPosition(data.index)
        }

        viewModel.onEditDeliveryAddress.observeNonNull(this) { data ->
            DeliveryAddressAddFragment.startEdit(requireActivity(), data.deliveryAddress, false)
        }

        viewModel.onAddressDeleted.observeNonNull(this) { data ->
            binding.recyclerView.adapter?.notifyItemRemoved(data.index)
            SnackbarUtil.showSnackbar(view, data.message)
        }

        // Requested last so every observer above is attached before the first result arrives.
        viewModel.loadDeliveryAddresses()
    }

    override fun onStart() {
        super.onStart()

        // Tracked in onStart so a screen view is recorded each time the fragment becomes visible
        // again, not only when it is created.
        analytics.track(Screen.ScreenView.ManageDeliveryAddresses)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_manage_addresses, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val activity = requireActivity()

        return when (item.itemId) {
            R.id.helpMenuItem -> {
                webView.launchCustomTab(
                    activity,
                    getString(R.string.delivery_addresses_learn_more),
                    true,
                    R.color.mdtp_accent_color
                )
                // Returning true marks the help item as handled; other items go to the superclass.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // checkNotNull throws IllegalStateException if this result carries no address extra,
            // rather than passing null to the view model.
            requestCode == 140 && resultCode == 141 ->
                viewModel.onDeliveryAddressAddedOrEdited(checkNotNull(data?.getParcelableExtra<DeliveryAddress>("EXTRA_ADDED_PICKUP_ADDRESS")))
        }
    }

    companion object {
        /**
         * Passes the fragment class and soft input mode as extras so SimpleToolbarFragmentActivity
         * can attach this fragment, and routes the start through BottomNavigationActivity with the
         * session manager.
         */
        fun start(context: Context, sessionManager: SessionManager) {
            val intent = Intent(context, SimpleToolbarFragmentActivity::class.java).apply {
                putExtra("fragment_class_to_attach", ManageAddressesFragment::class.java)
                putExtra("window_soft_input_mode", WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
            }

            BottomNavigationActivity.startFragment(context, intent, sessionManager)
        }
    }
}
