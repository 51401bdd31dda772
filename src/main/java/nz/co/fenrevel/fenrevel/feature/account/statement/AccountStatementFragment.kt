/*
 * Shows the account statement: a scrolling list of transactions, a balance header,
 * pull-to-refresh, an empty state and error handling. Dagger fills the fields in inject, onCreate
 * obtains the view model, and onViewCreated binds each view-model LiveData to a view. User actions
 * go back to the view model: refresh, and a top-up whose result triggers another refresh.
 * Transaction clicks open the listing screen. Every observer is bound to viewLifecycleOwner, so
 * recreating the view re-binds them without duplicates.
 */
package nz.co.fenrevel.fenrevel.feature.account.statement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject


import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener
import nz.co.fenrevel.common.util.SwipeRefreshLayoutUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.component.EmptyStateUtil
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.activity.main.TopUpAccountActivity
import nz.co.fenrevel.fenrevel.manager.wrapper.DialogWrapperErrorAction
import nz.co.fenrevel.fenrevel.manager.wrapper.SnackbarWrapperErrorAction
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.fenrevel.util.observe
import nz.co.fenrevel.fenrevel.util.observeNonNull

/**
 * Statement history fragment.
 */
class AccountStatementFragment : BaseFragment() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SimpleToolbarFragmentActivity::class.java)
            // The fragment class is passed as an extra under this key, so the key string must
            // match the one the host activity reads.
            intent.putExtra("fragment_class_to_attach", AccountStatementFragment::class.java)
            BottomNavigationActivity.startFragment(context, intent)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AccountStatementViewModel>
    private lateinit var viewModel: AccountStatementViewModel

    @Inject
    lateinit var errorManager: WrapperErrorManager

    @Inject
    lateinit var analytics: Analytics

    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(context)
                .accountComponentBuilder
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the fragment keeps the same view model across configuration changes, so
        // loaded transactions survive while the view is rebuilt.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountStatementViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to the screen logs another screen view.
        analytics.track(Screen.ScreenView.AccountStatement)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.account_statement_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        val context = requireContext()

        activity.setTitle(R.string.account_statement)

        val adapter = AccountStatementAdapter()
        // List updates don't change the RecyclerView's own size, so it can skip re-measuring
        // itself.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // viewLifecycleOwner removes this observer in onDestroyView, so a recreated view doesn't
        // add a second observer that feeds the adapter.
        viewModel.transactions.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        SwipeRefreshLayoutUtil.applyMaterialThemeColors(swipeRefreshLayout, requireContext())

        viewModel.showInitialLoading.observeNonNull(viewLifecycleOwner) {
            progressBar.visibility = if (it) View.VISIBLE else View.GONE

            // The swipe spinner is cleared only here, so the end of initial loading also marks the
            // end of a pull-to-refresh.
            if (!it) {
                swipeRefreshLayout.isRefreshing = false
            }
        }

        viewModel.showEmptyState.observeNonNull(viewLifecycleOwner) {
            // The empty state is reconfigured on every emission, whether it ends up shown or
            // hidden.
            EmptyStateUtil.configureEmptyState(emptyStateLayout,
                    R.drawable.empty_state_transactions,
                    R.string.no_account_transactions_title,
                    R.string.no_account_transactions,
                    0,
                    null)
            emptyStateLayout.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.showMoreLoading.observeNonNull(viewLifecycleOwner) {
            adapter.setShowLoadingIndicator(it)
        }

        // If rows are already shown, a snackbar reports the error and keeps the list. If the list
        // is empty, a dialog is shown, and dismissing it leaves the screen because there is
        // nothing to display.
        viewModel.onApiError.observeNonNull(viewLifecycleOwner) {
            view?.let { errorView ->
                if (adapter.itemCount > 0) {
                    errorManager.message(activity, it.response, it.throwable)
                            .show(SnackbarWrapperErrorAction(errorView))
                } else {
                    errorManager.message(activity, it.response, it.throwable)
                            .show(DialogWrapperErrorAction(context, requireFragmentManager(), "LOAD_ERROR")
                                    .apply {
                                        setListener(object : GenericDialogListener {
                                            override fun onDismiss(dialogId: Int, dialogTag: String?) {
                                                activity.onBackPressed()
                                            }
                                        })
                                    })
                }
            }
        }

        viewModel.formattedBalance.observeNonNull(viewLifecycleOwner) {
            // The fade runs only when the header is not yet visible. For example, the first
            // balance sets alpha 0, makes the layout visible and animates to 1. Later balances
            // only change the text.
            if (balanceLayout.visibility != View.VISIBLE) {
                balanceLayout.alpha = 0f
                balanceLayout.visibility = View.VISIBLE
                balanceLayout.animate().alpha(1f)
            }

            balanceTextView.text = it
        }

        creditMyAccountButton.setOnClickListener {
            // The top-up result is handled in onActivityResult, which reloads the statement so the
            // new balance appears.
            TopUpAccountActivity.startForResult(activity)
        }

        viewModel.onTransactionClick.observeNonNull(viewLifecycleOwner) {
            // A purchased item opens the listing with its purchase id. Otherwise only the listing
            // id is passed.
            if (it.purchaseId != null) {
                ListingFragment.start(activity, it.listingId, it.purchaseId, -105)
            } else {
                ListingFragment.start(activity, it.listingId)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes are only passed to super.
        if (requestCode == TopUpAccountActivity.REQUEST_CODE_TOP_UP) {
            viewModel.refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

// View accessors of layout account_statement_fragment (formerly synthetic view properties)
private val androidx.fragment.app.Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recyclerView)
/**
 * Each accessor calls findViewById on every use and caches nothing. Because it goes through
 * requireView, it throws if used while the fragment has no view, for example after onDestroyView.
 */
private val androidx.fragment.app.Fragment.swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayout)
private val androidx.fragment.app.Fragment.progressBar: android.view.View get() = requireView().findViewById(R.id.progressBar)
private val androidx.fragment.app.Fragment.emptyStateLayout: android.view.View get() = requireView().findViewById(R.id.emptyStateLayout)
private val androidx.fragment.app.Fragment.balanceLayout: android.view.View get() = requireView().findViewById(R.id.balanceLayout)
private val androidx.fragment.app.Fragment.balanceTextView: android.widget.TextView get() = requireView().findViewById(R.id.balanceTextView)
private val androidx.fragment.app.Fragment.creditMyAccountButton: android.view.View get() = requireView().findViewById(R.id.creditMyAccountButton)
