/*
 * Shows the account statement from one view model: a paged transaction list fed into
 * AccountStatementAdapter, a formatted balance from LiveData, and a button to credit the account.
 * Dependencies arrive in onAttach, the view model is built in onCreate, and every view is wired in
 * onViewCreated through a binding that is held only until onDestroyView. A single load state
 * listener drives the first-load progress bar, the pull-to-refresh spinner, the empty state, the
 * footer shown while more rows load, and error reporting. A result for the top up request reloads
 * the list through onActivityResult.
 */
package nz.co.fenrevel.feature.account.statement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.alertables.showAsDialog
import nz.co.fenrevel.common.alertables.showAsSnackbar
import nz.co.fenrevel.common.util.applyMaterialThemeColors
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.account.AccountBaseFragment
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.feature.account.internalutils.EmptyStateUtil
import nz.co.fenrevel.fenrevel.activity.main.TopUpAccountActivity
import nz.co.fenrevel.fenrevel.databinding.AccountStatementFragmentBinding
import nz.co.fenrevel.fenrevel.feature.account.statement.AccountStatementAdapter
import nz.co.fenrevel.fenrevel.feature.account.statement.AccountStatementViewModel
import nz.co.fenrevel.fenrevel.feature.account.statement.TransactionViewModel

/**
 * The member's account statement: the balance, the button to credit the account, and the ledger
 * paged in as the member scrolls; a transaction with a listing opens it.
 */
class AccountStatementFragment : AccountBaseFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory<AccountStatementViewModel>
    @Inject lateinit var accountListener: AccountListener
    @Inject lateinit var alertables: Alertables
    @Inject lateinit var accountLeakListener: AccountLeakListener

    private lateinit var viewModel: AccountStatementViewModel
    /**
     * Null whenever no view exists. onActivityResult and onDestroyView read this field, while the
     * listeners set up in onViewCreated capture a local non-null copy.
     */
    private var binding: AccountStatementFragmentBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the @Inject fields before onCreate reads viewModelFactory to build the view model.
        getAccountComponent(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so a recreated view gets the same view model and the same paged
        // flow.
        viewModel = ViewModelProvider(this, viewModelFactory)[AccountStatementViewModel::class.java]
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so each return to the screen is tracked again.
        accountListener.trackAccountStatement()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.account_statement_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = AccountStatementFragmentBinding.bind(view)
        this.binding = binding
        setTitle(R.string.account_statement)

        val adapter = AccountStatementAdapter(::onTransactionClick)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // Collected in the view lifecycle scope, so collection stops with the view. collectLatest
        // drops a pending submitData when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.statementsFlow.collectLatest { adapter.submitData(it) }
        }

        // A refresh reloads from the first page. The spinner it starts is switched off by the load
        // state listener once refresh is no longer loading.
        binding.swipeRefreshLayout.setOnRefreshListener { adapter.refresh() }
        binding.swipeRefreshLayout.applyMaterialThemeColors(requireContext())

        EmptyStateUtil.configureEmptyState(
            binding.emptyStateLayout,
            R.drawable.empty_state_transactions,
            R.string.no_account_transactions_title,
            R.string.no_account_transactions,
            0,
            null
        )

        // Called on every paging state change. For example, pulling to refresh while 20 rows are
        // shown gives refresh Loading and isEmpty false, so the centre progress bar stays hidden
        // and only the swipe spinner shows.
        adapter.addLoadStateListener { loadStates ->
            val refresh = loadStates.refresh
            val isEmpty = adapter.itemCount == 0
            binding.progressBar.visibility = if (refresh is LoadState.Loading && isEmpty) View.VISIBLE else View.GONE
            if (refresh !is LoadState.Loading) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
            // Shown only when refresh finished without an error, no further page remains and no
            // rows were loaded. A failed refresh leaves it hidden and is reported through
            // showError instead.
            binding.emptyStateLayout.visibility =
                if (refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && isEmpty) View.VISIBLE else View.GONE
            adapter.setShowLoadingIndicator(loadStates.append is LoadState.Loading)

            // A refresh error takes precedence over an append error, so at most one error is
            // reported per callback.
            val error = (refresh as? LoadState.Error ?: loadStates.append as? LoadState.Error)?.error
            if (error != null) {
                showError(binding, error, isEmpty)
            }
        }

        viewModel.formattedBalance.observe(viewLifecycleOwner) { balance ->
            balance ?: return@observe
            // The balance fades in the first time it arrives.
            if (binding.balanceLayout.visibility != View.VISIBLE) {
                binding.balanceLayout.alpha = 0f
                binding.balanceLayout.visibility = View.VISIBLE
                binding.balanceLayout.animate().alpha(1f)
            }
            binding.balanceTextView.text = balance
        }

        binding.creditMyAccountButton.setOnClickListener { accountListener.onCreditMyAccountClick(activity) }
    }

    /**
     * With transactions on screen the error is a snackbar; with none, a dialog that leaves the
     * screen when dismissed.
     */
    private fun showError(binding: AccountStatementFragmentBinding, error: Throwable, isEmpty: Boolean) {
        val alertable = alertables.fromThrowable(error)
        if (!isEmpty) {
            alertable.showAsSnackbar(requireActivity(), binding.root)
        } else if (parentFragmentManager.findFragmentByTag(TAG_LOAD_ERROR) == null) {
            // The TAG_LOAD_ERROR lookup before this call stops a second dialog from opening while
            // one is showing, because the listener can report the same error again on later
            // callbacks.
            alertable.showAsDialog(requireActivity(), parentFragmentManager, TAG_LOAD_ERROR) { _, _ ->
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    private fun onTransactionClick(transaction: TransactionViewModel) {
        // A transaction without a reference id opens nothing. When a purchase id is present the
        // purchase overload is used; otherwise only the listing id is passed.
        val listingId = transaction.referenceId ?: return
        val purchaseId = transaction.purchaseId
        if (purchaseId != null) {
            accountListener.onTransactionClick(requireActivity(), listingId, purchaseId)
        } else {
            accountListener.onTransactionClick(requireActivity(), listingId)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The reload goes through the binding's adapter, so a result that arrives while the view
        // is destroyed reloads nothing.
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for request code 100 (the top up) reloads the statement, whatever the result code is.
        if (requestCode == TopUpAccountActivity.REQUEST_CODE_TOP_UP) {
            (binding?.recyclerView?.adapter as? AccountStatementAdapter)?.refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Handed to the leak watcher before the field is cleared, while it still points at the old
        // views.
        accountLeakListener.watchRef(binding, "AccountStatementFragment binding")
        // The fragment can outlive its view on the back stack, so it must not keep the old views.
        binding = null
    }

    private companion object {
        const val TAG_LOAD_ERROR = "LOAD_ERROR"
    }
}
