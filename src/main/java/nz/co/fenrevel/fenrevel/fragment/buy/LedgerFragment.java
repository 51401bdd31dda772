/*
 * Shows a paged, pull-to-refresh ledger of transactions grouped under day headers, with a balance
 * row on top. The scroll listener calls loadNextPage, which fetches a page from the API and adds
 * it to transactions (kept across recreation via @State). appendViewModels then turns it into flat
 * row models in ledgerItems, which LedgerItemsAdapter renders by view type. Row clicks come back
 * through the LedgerElement methods to open listing, refund or cart screens, and their results
 * trigger refresh, which clears everything and restarts paging from page 0.
 */
package nz.co.fenrevel.fenrevel.fragment.buy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.common.util.SnackbarUtil;
import nz.co.fenrevel.common.util.SwipeRefreshLayoutUtil;
import nz.co.fenrevel.common.util.ToolbarUtil;
import nz.co.fenrevel.memberfeedback.utils.EmptyStateUtil;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.navigation.SupportsToolbar;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.common.util.LocaleUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.component.EndlessRecyclerViewScrollListener;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.CellBuyLedgerItemBinding;
import nz.co.fenrevel.fenrevel.databinding.FragmentBuyLedgerBinding;
import nz.co.fenrevel.fenrevel.feature.buy.ping.cart.LedgerCartDetailsFragment;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.util.RxUtil;
import nz.co.fenrevel.view.buy.ledger.LedgerBalance;
import nz.co.fenrevel.view.buy.ledger.LedgerDataModel;
import nz.co.fenrevel.view.buy.ledger.LedgerElement;
import nz.co.fenrevel.view.buy.ledger.LedgerHeader;
import nz.co.fenrevel.view.buy.ledger.LedgerItem;
import nz.co.fenrevel.view.buy.ledger.LedgerLoadingIndicator;
import nz.co.fenrevel.view.buy.ledger.LedgerSecondKeylineDivider;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.Transaction;

/**
 * The fragment acts as its own LedgerElement, so item rows call back into it for menu and cart
 * clicks.
 */
@Instrumented
public class LedgerFragment extends BaseFragment implements EndlessRecyclerViewScrollListener.OnLoadListener, LedgerElement, SupportsToolbar {
    @Inject
    FenreVelWrapper wrapper;
    @Inject
    Logger logger;

    /**
     * Set when a page comes back empty. It is read only in onViewCreated, where it stops the
     * scroll listener from being attached again after the view is rebuilt.
     */
    @State
    boolean disablePaging = false;
    /**
     * Count of pages appended successfully. It is the scroll listener's starting point, and while
     * it is 0 a load error closes the activity.
     */
    @State
    int pagesLoaded;
    /**
     * Every transaction received so far, in load order. It is saved in state so onViewCreated can
     * rebuild rows, and onCartItemClick searches it. It is null before the first page and after
     * refresh.
     */
    @State
    ArrayList<Transaction> transactions;
    @State
    boolean canGoBack = true;

    /**
     * Only the most recent page request is kept, so refresh can dispose it before its result lands
     * in the new list.
     */
    Disposable lastApiRequest;

    private FragmentBuyLedgerBinding binding;
    /**
     * Flat list of row models, shared by reference with the current adapter. It is not saved in
     * state, so on a new instance it is null and is rebuilt from transactions.
     */
    ArrayList<LedgerDataModel> ledgerItems;

    private static final String TAG = LedgerFragment.class.getName();

    /**
     * Opens this fragment inside SimpleFragmentActivity by naming its class in the intent extra;
     * the launch itself goes through BottomNavigationActivity with the session manager.
     */
    public static void start(@NonNull Activity activity, @NonNull SessionManager sessionManager) {
        Intent intent = new Intent(activity, SimpleFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", LedgerFragment.class);

        BottomNavigationActivity.startFragment(activity, intent, sessionManager);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBuyLedgerBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setTitle(R.string.ledger_title);
        // Pads the screen by the system bar insets and returns them unconsumed, so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.ledgerScreen, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);

            return windowInsets;
        });

        ToolbarUtil
            .enableNavigationToolbar(binding.toolbar, canGoBack, requireActivity());
        binding.swipeRefreshLayout.setOnRefreshListener(this::refresh);

        SwipeRefreshLayoutUtil
            .applyMaterialThemeColors(binding.swipeRefreshLayout, requireContext(), null);

        EmptyStateUtil.INSTANCE.configureEmptyState(
            binding.emptyStateLayout.getRoot(),
            R.drawable.empty_state_transactions,
            R.string.ping_no_transactions_title,
            R.string.ping_no_transactions_subtitle,
            0,
            null
        );

        //Set our layout
        binding.ledgerRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // A surviving ledgerItems means only the view was rebuilt. With at least one page already
        // loaded, no first-page request is pending, so the progress view is hidden and the empty
        // state follows the kept rows.
        if (ledgerItems == null) {
            ledgerItems = new ArrayList<>();
        } else if (pagesLoaded > 0) {
            binding.progressLayout.setVisibility(View.GONE);
            binding.emptyStateLayout.getRoot().setVisibility(ledgerItems.isEmpty() ? View.VISIBLE : View.GONE);
        }

        // The adapter holds this exact list, so later appends only need range notifications.
        LedgerItemsAdapter adapter = new LedgerItemsAdapter(ledgerItems);
        binding.ledgerRecyclerview.setAdapter(adapter);

        //Ensures all previous loaded items are re-instated on rotation.
        if (savedInstanceState != null && transactions != null) {
            // Rows are rebuilt from the saved transactions in one pass, then the trailing loading
            // row that appendViewModels adds is removed again.
            appendViewModels(transactions);
            hideLoadingIndicator();
        }

        //Load the page
        if (!disablePaging) {
            // Paging resumes from pagesLoaded so restored pages are not requested again; after an
            // empty page this step is skipped.
            EndlessRecyclerViewScrollListener.init(binding.ledgerRecyclerview, this, pagesLoaded, 5);
        }
    }

    @Override
    public void inject() {
        super.inject();

        DaggerInjectionUtil.getApplicationComponent(getActivity()).inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 comes from the refund dialog and 2 from the cart details screen; both
        // lead to a full reload.
        if (requestCode == 1
            || requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                SnackbarUtil.showSnackbar(getView(), getString(R.string.refund_success_message));
                binding.swipeRefreshLayout.setRefreshing(true);
                // The refresh spinner shows at once, while the reload is posted to run later on
                // the view's message queue.
                requireView().post(this::refresh);
            } else if (resultCode == 1421) {
                SnackbarUtil.showSnackbar(getView(), getString(R.string.refund_error_message));
                binding.swipeRefreshLayout.setRefreshing(true);
                requireView().post(this::refresh);
            }
        }
    }

    /**
     * Starts over from the first page. The pending request is disposed first so a late response
     * cannot add rows to the new list. A new adapter is set because the old one keeps its
     * reference to the discarded list.
     */
    private void refresh() {
        if (lastApiRequest != null) {
            lastApiRequest.dispose();
        }
        transactions = null;
        KeyboardUtil.hideKeyboard(getActivity());
        pagesLoaded = 0;
        ledgerItems = new ArrayList<>();
        binding.ledgerRecyclerview.setAdapter(new LedgerItemsAdapter(this.ledgerItems));
        EndlessRecyclerViewScrollListener
            .init(binding.ledgerRecyclerview, this, 0, 5);
    }

    /**
     * Called by the scroll listener with the page to fetch. Pages are requested 20 transactions at
     * a time, and the request is dropped when the fragment stops.
     */
    @Override
    public void loadNextPage(int page) {
        logger.log(Log.INFO, TAG, "Loading page %d of the ledger", page);

        lastApiRequest = wrapper.getFenreVelPrivateMethods().getApi()
            .retrieveLedgerRx(page, 20)
            .compose(new RxUtil.APICallTransformer<>())
            .compose(bindUntilEvent(FragmentEvent.STOP))
            .subscribeWith(new RxUtil.APICallSubscriber2<>(
                this::hideLoadingIndicator,
                response -> {
                    // This local list shadows the field; the field gets a copy on the first page,
                    // and later pages are appended to it.
                    List<Transaction> transactions = response.body().getTransactions();

                    if (this.transactions == null) {
                        this.transactions = new ArrayList<>(transactions);
                    } else {
                        this.transactions.addAll(transactions);
                    }

                    // An empty page marks the end of the ledger; with zero transactions,
                    // appendViewModels adds neither rows nor a loading row.
                    disablePaging = transactions.size() == 0;
                    appendViewModels(transactions);
                    // pagesLoaded grows only after a successful page, so a later error sees a
                    // nonzero count and keeps the activity open.
                    pagesLoaded++;
                },
                (response, error) -> ErrorManager.INSTANCE.handleWrapperApiError(wrapper, response, error, getToolBarActivity(),
                    (errorReason, errorMessage) -> {
                        // A failure on the very first page leaves nothing to show, so the activity
                        // is closed; later failures keep the rows already loaded.
                        if (pagesLoaded == 0) {
                            getActivity().finish();
                        }
                    })));
    }

    /**
     * View listing opens the listing screen. Refund opens the refund dialog with this fragment as
     * target and request code 1, so onActivityResult can reload. The method returns false in every
     * case.
     */
    @Override
    public boolean isMenuItemClickHandled(@NonNull MenuItem item, @NonNull LedgerItem model) {
        switch (item.getItemId()) {
            case R.id.menu_ledger_view_listing:
                ListingFragment.start(requireActivity(), model.getListingId());
                break;
            case R.id.menu_ledger_refund:
                // The refund entry is visible only when canRefund is true, and such an item is
                // expected to carry a purchase ID; a missing one throws.
                if (model.getPurchaseId() == null) {
                    throw new IllegalStateException("Expected refundable transaction to have a purchase ID.");
                }

                RefundTransactionFragment refundFragment = RefundTransactionFragment.newInstance(
                    model.getPurchaseId(), model.getTitle(), model.getCurrencyValue(), model.getGst());

                refundFragment.setTargetFragment(this, 1);
                refundFragment.show(getFragmentManager(), "RefundTransactionFragment");
                break;
        }

        return false;
    }

    /**
     * Finds the saved transaction with the row's transaction ID and opens its cart details with
     * request code 2; every matching transaction opens a screen.
     */
    @Override
    public void onCartItemClick(@NonNull LedgerItem model) {
        for (Transaction transaction : transactions) {
            if (transaction.getTransactionId() == model.getTransactionId()) {
                LedgerCartDetailsFragment.startForResult(requireActivity(), transaction, 2);
            }
        }
    }

    /**
     * Turns one page of transactions into row models, appends them to ledgerItems and notifies the
     * adapter of exactly the added range. Example: on an empty list, two transactions on 3 March
     * and one on 4 March give balance, header, item, divider, item, header, item and a loading
     * row, so 8 rows are inserted from index 0.
     */
    private void appendViewModels(List<Transaction> transactions) {
        int startIndex = ledgerItems.size();

        //If we are loading our first page, we need to add a balance view
        if (ledgerItems.isEmpty() && !transactions.isEmpty()) {
            // The balance shown comes from the first transaction of the first page.
            ledgerItems.add(new LedgerBalance(transactions.get(0).getBalance()));
        }

        //Find the last header, so we don't add another header to the same date if the day is split up over multiple pages.
        String lastAddedHeader = null;
        for (int i = ledgerItems.size() - 1; i >= 0; i--) {
            if (ledgerItems.get(i) instanceof LedgerHeader) {
                lastAddedHeader = ((LedgerHeader) ledgerItems.get(i)).getDate();
                break;
            }
        }

        //Whether the last added model is an item, in which case the next item on the same date gets a divider first.
        boolean lastItemWasItem = !ledgerItems.isEmpty() && ledgerItems.get(ledgerItems.size() - 1) instanceof LedgerItem;

        // Headers use day and month only, in the locale from LocaleUtil.getSafeDefault;
        // transactions share a header when their formatted strings are equal.
        SimpleDateFormat formatter = new SimpleDateFormat("d MMMM", LocaleUtil.INSTANCE.getSafeDefault());

        for (Transaction transaction : transactions) {
            String formattedDate = formatter.format(transaction.getTransactionDate());

            // A new date string starts a new header and resets lastItemWasItem, so the first item
            // under a header never gets a divider.
            if (!formattedDate.equals(lastAddedHeader)) {
                ledgerItems.add(new LedgerHeader(formattedDate));
                lastItemWasItem = false;
                lastAddedHeader = formattedDate;
            }

            // Dividers go only between consecutive items under the same header.
            if (lastItemWasItem) {
                ledgerItems.add(new LedgerSecondKeylineDivider());
            }

            ledgerItems.add(new LedgerItem(getContext(), transaction));
            lastItemWasItem = true;
        }

        // A loading row follows every non-empty page; hideLoadingIndicator removes it while it is
        // still the last row.
        if (!transactions.isEmpty()) {
            ledgerItems.add(new LedgerLoadingIndicator());
        }

        binding.ledgerRecyclerview
            .getAdapter()
            .notifyItemRangeInserted(startIndex, ledgerItems.size() - startIndex);
        // The empty state stays visible only while no rows exist, for example when the first page
        // returns no transactions.
        binding.emptyStateLayout.getRoot().setVisibility(ledgerItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the full-screen progress and the refresh spinner, and drops the trailing loading row
     * if there is one. Example: with 8 rows and the loading row at index 7, removing it leaves
     * size 7, which is the removed position passed to notifyItemRemoved.
     */
    private void hideLoadingIndicator() {
        binding.progressLayout.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        if (!ledgerItems.isEmpty() && ledgerItems.get(ledgerItems.size() - 1) instanceof LedgerLoadingIndicator) {
            ledgerItems.remove(ledgerItems.size() - 1);
            binding.ledgerRecyclerview.getAdapter().notifyItemRemoved(ledgerItems.size());
        }
    }

    @Override
    public BehaviorSubject<Integer> getStatusBarColor() {
        return null;
    }

    /**
     * May be called before the view exists. The value is stored and applied later by
     * onViewCreated; otherwise the toolbar is updated at once.
     */
    @Override
    public void setCanGoBack(boolean canGoBack) {
        this.canGoBack = canGoBack;
        if (binding != null) {
            ToolbarUtil.enableNavigationToolbar(binding.toolbar, canGoBack, requireActivity());
        }
    }

    /**
     * Renders ledgerItems by taking each row's view type from its model. The list is shared, so
     * the fragment changes it and sends the change notifications itself.
     */
    @Instrumented
    class LedgerItemsAdapter extends RecyclerView.Adapter<LedgerFragment.BaseViewHolder> {
        private final List<LedgerDataModel> models;

        LedgerItemsAdapter(@NonNull List<LedgerDataModel> models) {
            this.models = models;
        }

        @Override
        public int getItemCount() {
            return models.size();
        }

        @Override
        public int getItemViewType(int position) {
            return models.get(position).getItemViewType();
        }

        @NonNull
        @Override
        public LedgerFragment.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // View types map to rows: 0 balance, 1 date header, 2 transaction item, 3 divider, 4
            // loading row; any other value throws.
            switch (viewType) {
                case 2:
                    return new LedgerItemViewHolder(
                        requireContext(),
                        CellBuyLedgerItemBinding.inflate(inflater, parent, false),
                        LedgerFragment.this
                    );
                case 0:
                    return new LedgerBalanceViewHolder(inflater.inflate(R.layout.cell_buy_ledger_balance, parent, false));
                case 1:
                    return new LedgerHeaderViewHolder(inflater.inflate(R.layout.cell_buy_ledger_header, parent, false));
                case 3:
                    // Divider and loading rows carry no data, so they use the base holder, whose
                    // bind does nothing.
                    return new LedgerFragment.BaseViewHolder(inflater.inflate(R.layout.cell_second_keyline_divider, parent, false));
                case 4:
                    return new LedgerFragment.BaseViewHolder(inflater.inflate(R.layout.cell_buy_ledger_loading_indicator, parent, false));
            }
            throw new IllegalArgumentException("Unknown viewType.");
        }

        @Override
        public void onBindViewHolder(LedgerFragment.BaseViewHolder holder, int position) {
            // Each holder binds its own model type, which matches because the holder was chosen by
            // that model's view type.
            holder.onBindViewHolder(models.get(position));
        }
    }

    @Instrumented
    @SuppressWarnings("WeakerAccess")
    static class BaseViewHolder<TModel> extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);
        }

        public void onBindViewHolder(TModel item) {

        }
    }

    /**
     * Binds one transaction row and handles its clicks by calling back into the LedgerElement it
     * was given.
     */
    @Instrumented
    static class LedgerItemViewHolder extends BaseViewHolder<LedgerItem> implements View.OnClickListener,
        PopupMenu.OnMenuItemClickListener {
        /**
         * Set on click from the view tag, so the popup's menu callback acts on the row that was
         * tapped rather than the last one bound.
         */
        private LedgerItem model;
        private final Context context;
        private final View rootView;
        private final LedgerElement ledgerElement;
        private final CellBuyLedgerItemBinding ledgerItemBinding;

        LedgerItemViewHolder(@NonNull Context context,
                             @NonNull CellBuyLedgerItemBinding ledgerItemBinding,
                             @NonNull LedgerElement ledgerElement) {
            super(ledgerItemBinding.getRoot());
            this.context = context;
            this.rootView = ledgerItemBinding.getRoot();
            this.ledgerElement = ledgerElement;
            this.ledgerItemBinding = ledgerItemBinding;
        }

        @Override
        public void onBindViewHolder(@NonNull LedgerItem model) {
            // The model is stored on the view so onClick reads the row's current model after
            // recycling.
            this.rootView.setTag(model);
            this.ledgerItemBinding.iconImageview.setImageResource(model.getIcon());
            this.ledgerItemBinding.timeTextview.setText(model.getTime());
            this.ledgerItemBinding.referenceNumberTextview.setText(model.getReference());
            this.ledgerItemBinding.titleTextview.setText(model.getTitle());
            this.ledgerItemBinding.currencyValueTextview.setText(model.getCurrencyValueFormatted());
            this.ledgerItemBinding.currencyValueTextview.setTextColor(model.getCurrencyValueColor());
            this.ledgerItemBinding.subtitleTextview.setText(model.subtitle);

            //Set up all cart items as necessary
            if (model.getCartItems() != null) {
                this.ledgerItemBinding.detailsLayout.setVisibility(View.VISIBLE);
                // Holders are recycled, so old detail rows are cleared before this item's cart
                // lines are added.
                this.ledgerItemBinding.detailsLayout.removeAllViews();

                for (LedgerItem.CartItem cartItem : model.getCartItems()) {
                    View itemView = LayoutInflater.from(this.context).inflate(R.layout.cell_buy_ledger_item_detail,
                        this.ledgerItemBinding.detailsLayout, false);
                    TextView detailText = itemView.findViewById(R.id.detail_text_textview);
                    TextView detailValue = itemView.findViewById(R.id.detail_value_textview);

                    detailText.setText(cartItem.text);
                    detailValue.setText(cartItem.value);

                    this.ledgerItemBinding.detailsLayout.addView(itemView);
                }
            } else {
                this.ledgerItemBinding.detailsLayout.setVisibility(View.GONE);
            }

            //Set up all fee items as necessary
            if (model.getFeeName() != null) {
                this.ledgerItemBinding.feeLayout.setVisibility(View.VISIBLE);
                ledgerItemBinding.feeNameTextview.setText(model.getFeeName());
                ledgerItemBinding.feeValueTextview.setText(model.getFeeValue());
                ledgerItemBinding.feeValueTextview.setTextColor(model.getFeeValueColor());
            } else {
                this.ledgerItemBinding.feeLayout.setVisibility(View.GONE);
            }

            // The fund source strip shows the balance logo first, then one image per logo URL,
            // loaded by Glide.
            if (model.shouldShowPingBalanceLogo() || model.getFundSourceLogos() != null) {
                this.ledgerItemBinding.fundSourceLayout.setVisibility(View.VISIBLE);
                this.ledgerItemBinding.fundSourceLayout.removeAllViews();
                if (model.shouldShowPingBalanceLogo()) {
                    ImageView pingImageView = (ImageView) LayoutInflater.from(context)
                        .inflate(R.layout.cell_buy_credit_card_or_bank_logo, this.ledgerItemBinding.fundSourceLayout, false);
                    pingImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ping_balance_small));
                    this.ledgerItemBinding.fundSourceLayout.addView(pingImageView);
                }
                if (model.getFundSourceLogos() != null) {
                    for (String fundSourceLogoUrl : model.getFundSourceLogos()) {
                        ImageView fundSourceLogoImageView = (ImageView) LayoutInflater.from(context)
                            .inflate(R.layout.cell_buy_credit_card_or_bank_logo, this.ledgerItemBinding.fundSourceLayout, false);
                        Glide.with(context)
                            .load(fundSourceLogoUrl)
                            .into(fundSourceLogoImageView);
                        this.ledgerItemBinding.fundSourceLayout.addView(fundSourceLogoImageView);
                    }
                }
            } else {
                this.ledgerItemBinding.fundSourceLayout.setVisibility(View.GONE);
            }


            //A cart list item can be clicked on to open the cart details.
            if ((model.getListingId() != null && (model.getListingId()).matches("\\d+")) ||
                model.getCartItems() != null) {
                this.rootView.setClickable(true);
                this.rootView.setOnClickListener(this);
            } else {
                this.rootView.setClickable(false);
            }

            if (model.getGst() != 0 && model.getGstValueFormatted() != null) {
                this.ledgerItemBinding.taxInfoLayout.setVisibility(View.VISIBLE);
                // A negative GST uses the plain tax label and a positive one the refund label;
                // zero hides the tax row.
                int gstTextResId = model.getGst() < 0
                    ? R.string.tax_gst
                    : R.string.tax_gst_refund;
                this.ledgerItemBinding.taxNameTextview.setText(gstTextResId);
                this.ledgerItemBinding.taxValueTextview.setText(model.getGstValueFormatted());
            } else {
                this.ledgerItemBinding.taxInfoLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(@NonNull View v) {
            this.model = (LedgerItem) v.getTag();

            // Cart rows open cart details directly. Other rows get a popup whose refund entry
            // shows only if the item can be refunded.
            if (this.model.getCartItems() != null) {
                this.ledgerElement.onCartItemClick(this.model);
            } else {
                PopupMenu popupMenu = new PopupMenu(this.context, v, Gravity.BOTTOM | Gravity.END);
                MenuInflater menuInflater = new MenuInflater(this.context);
                menuInflater.inflate(R.menu.menu_ledger, popupMenu.getMenu());

                MenuItem menuItem = popupMenu.getMenu().findItem(R.id.menu_ledger_refund);
                if (menuItem != null) {
                    menuItem.setVisible(this.model.canRefund());
                }

                popupMenu.setOnMenuItemClickListener(this);
                popupMenu.show();
            }
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            return ledgerElement.isMenuItemClickHandled(item, this.model);
        }
    }

    @Instrumented
    private static class LedgerHeaderViewHolder extends BaseViewHolder<LedgerHeader> {
        private final TextView dateTextView;

        LedgerHeaderViewHolder(View itemView) {
            super(itemView);
            dateTextView = itemView.findViewById(R.id.date_textview);
        }

        @Override
        public void onBindViewHolder(LedgerHeader item) {
            dateTextView.setText(item.getDate());
        }
    }

    @Instrumented
    private static class LedgerBalanceViewHolder extends BaseViewHolder<LedgerBalance> {
        private final TextView balanceTextView;

        LedgerBalanceViewHolder(View itemView) {
            super(itemView);
            balanceTextView = itemView.findViewById(R.id.balance_textview);
        }

        @Override
        public void onBindViewHolder(LedgerBalance item) {
            balanceTextView.setText(item.getBalance());
        }
    }
}
