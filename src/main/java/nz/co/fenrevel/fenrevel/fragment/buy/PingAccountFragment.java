/*
 * Shows the account balance screen, with its bank-account fund destinations and its fund sources,
 * and acts as the view for PingAccountPresenter. onResume builds a new presenter from the retained
 * pingAccountResponse. loadPingAccount fetches a fresh response, stores it and passes it to the
 * presenter, which calls back into the render methods here. A withdrawal is kept in
 * ObservableCache so that it survives a pause, and onResume subscribes to it again. Results from
 * child screens clear the retained response, and the state saver keeps it across recreation.
 */
package nz.co.fenrevel.fenrevel.fragment.buy;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.bumptech.glide.Glide;
import com.evernote.android.state.State;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.common.util.SnackbarUtil;
import nz.co.fenrevel.common.util.SwipeRefreshLayoutUtil;
import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.common.util.ToolbarUtil;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.navigation.SupportsToolbar;
import nz.co.fenrevel.presenter.buy.PingAccountPresenter;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.analytics.Screen;
import nz.co.fenrevel.fenrevel.component.GenericViewHolder;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.config.subconfig.MarketplaceSubConfig;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.CellBuyPaymentMethodFundSourceBinding;
import nz.co.fenrevel.fenrevel.databinding.FragmentBuyPingAccountBinding;
import nz.co.fenrevel.fenrevel.feature.gringotts.GringottsFragment;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount.AddBankAccountFragment;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.fenrevel.util.RxUtil;
import nz.co.fenrevel.view.buy.AccountFundDestination;
import nz.co.fenrevel.view.buy.FundSourceView;
import nz.co.fenrevel.view.buy.PingAccountElement;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.FundSource;
import nz.co.fenrevel.wrapper.model.request.WithdrawFundsRequest;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;
import nz.co.fenrevel.wrapper.model.response.PingAccountResponse;

import retrofit2.Response;

public class PingAccountFragment extends BaseFragment implements PingAccountElement, SupportsToolbar {

    /**
     * Tag passed to the logger by both row holders' menu handlers.
     */
    static final String TAG = PingAccountFragment.class.getName();
    /**
     * Key for the pending withdrawal in ObservableCache; it is the class name, so every instance
     * of this fragment shares one slot.
     */
    private static final String OBSERVABLE_CACHE_KEY = PingAccountFragment.class.getName();
    @Inject
    FenreVelWrapper wrapper;
    @Inject
    RemoteConfig appConfig;
    @Inject
    Analytics analytics;
    @Inject
    ObservableCache observableCache;
    @Inject
    Logger logger;
    @Inject
    SessionManager sessionManager;
    @Inject
    TMWebView webView;
    @Inject
    AppPreferences appPreferences;
    /**
     * Last loaded account response, kept across recreation by the state saver. It is null before
     * the first load or after onActivityResult clears it, and top-up, add-bank-account and the
     * load error handler all read it.
     */
    @Nullable
    @State
    PingAccountResponse pingAccountResponse;
    /**
     * Replaced with a new instance on every onResume, so callbacks must go through this field
     * rather than keep an older presenter.
     */
    @SuppressWarnings("WeakerAccess")
    PingAccountPresenter presenter;
    /**
     * The bank-transfer views are grouped so that renderAddFundDestination and
     * renderFundDestinations can hide or show them together.
     */
    @SuppressWarnings("WeakerAccess")
    List<View> bankTransferViews;
    private FragmentBuyPingAccountBinding binding;
    /**
     * Kept so that a setCanGoBack call made before the view exists is applied when onViewCreated
     * sets up the toolbar.
     */
    private boolean canGoBack = true;

    /**
     * Builds an intent for the caller-chosen host activity, naming this fragment class in the
     * "fragment_class_to_attach" extra.
     */
    @NonNull
    public static Intent startingIntent(@NonNull Activity activity, @NonNull Class<?> hostActivityClass) {
        Intent intent = new Intent(activity, hostActivityClass);
        intent.putExtra("fragment_class_to_attach", PingAccountFragment.class);
        return intent;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBuyPingAccountBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pads the toolbar by the system-bar insets on the left, top and right but keeps its own
        // bottom padding. It returns the insets unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar, (v, windowInsets) -> {
            Insets systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(
                    systemBarInsets.left, systemBarInsets.top, systemBarInsets.right, v.getPaddingBottom()
            );
            return windowInsets;
        });

        binding.toolbar.setTitle(R.string.ping_balance_title);
        ToolbarUtil.enableNavigationToolbar(binding.toolbar, canGoBack, requireActivity());

        // The default colour of textColorPrimary is resolved once and used for both the title and
        // the logo tint, so the two always match.
        int mainTextColor = ColourUtils.resolveColorStateList(requireContext(),
                android.R.attr.textColorPrimary
        ).getDefaultColor();

        binding.toolbar.setTitleTextColor(mainTextColor);

        binding.toolbar.setLogo(R.drawable.ping_logo);
        TintUtil.tintDrawable(binding.toolbar.getLogo(), mainTextColor);

        // A pull-to-refresh runs a full reload; showLoadingIndicator(false) later stops the
        // spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadPingAccount);

        bankTransferViews = new ArrayList<>(Arrays.asList(
                binding.bankTransferFootnote,
                binding.bankTransferBalanceLayout,
                binding.bankTransferListLayout
        ));

        binding.topUpCell.getRoot().setOnClickListener((v) -> onTopUpClicked());

        binding.transactionDetailLayout.getRoot().setOnClickListener((v) -> onTransactionDetailClicked());

        binding.viewAddBankAccount.setOnClickListener((v) -> addBankAccount());
        binding.viewAddCreditCard.setOnClickListener((v) -> addCreditCard());
        SwipeRefreshLayoutUtil.applyMaterialThemeColors(binding.swipeRefreshLayout, requireContext(), null);

        setUpTransactionsButton();

        setUpAlertMessage();
    }

    /**
     * Remote config decides whether the alert card shows. An empty link string hides the link
     * button, and otherwise the click reads the link again from the config object and opens it in
     * a custom tab.
     */
    private void setUpAlertMessage() {
        MarketplaceSubConfig marketplaceSubConfig = AppConfigKt.marketplaceSubConfig(appConfig);
        if (marketplaceSubConfig.getShowAlertMessagePing()) {
            binding.alertMessageCardView.setVisibility(View.VISIBLE);
            binding.alertMessageBodyTextView.setText(marketplaceSubConfig.getPingAlertMessageBody());
            if (marketplaceSubConfig.getPingAlertMessageLink().isEmpty()) {
                binding.alertMessageLinkButton.setVisibility(View.GONE);
            } else {
                binding.alertMessageLinkButton.setVisibility(View.VISIBLE);
                binding.alertMessageLinkButton.setOnClickListener(view -> webView.launchCustomTab(requireActivity(), marketplaceSubConfig.getPingAlertMessageLink(), true));
            }
        } else {
            binding.alertMessageCardView.setVisibility(View.GONE);
        }
    }

    /**
     * Request code 235 is the one used by addBankAccount and renderAddFundDestination, and 233 is
     * the one used by addCreditCard. Clearing the field means the next onResume gives the
     * presenter a null response instead of the outdated one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Clear the cached response after these results so it gets loaded again
        if ((requestCode == 235 && resultCode == 1414)
                || (requestCode == 233 && resultCode == 1412)
                || (requestCode == 245 && resultCode == Activity.RESULT_OK)
                || (requestCode == 249 && resultCode == Activity.RESULT_OK)
                || (requestCode == 232 && resultCode == 1413)) {
            pingAccountResponse = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so each return to the screen is tracked as a new screen view.
        analytics.track(Screen.ScreenView.PingAccount.INSTANCE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new presenter is built on each resume from whatever response is retained, which may be
        // null.
        presenter = new PingAccountPresenter();
        presenter.init(this, pingAccountResponse);

        // If we have been transferring funds to a bank account and the fragment was paused,
        // then start it again and it should handle the case.
        Observable withdrawFundsObservable = observableCache.get(OBSERVABLE_CACHE_KEY);
        if (withdrawFundsObservable != null) {
            withdrawFunds(0L);
        }
    }

    @Override
    public void inject() {
        DaggerInjectionUtil.getApplicationComponent(getActivity()).inject(this);
    }

    /**
     * Fills the shared cell layout as a single-line row with an icon and a title.
     */
    private void setUpTransactionsButton() {
        GenericViewHolder holder = new GenericViewHolder(binding.transactionDetailLayout.getRoot());
        holder.icon.setImageResource(R.drawable.transaction);
        TintUtil.tintIcon(holder.icon);

        holder.title.setText(R.string.ping_balance_transactions);
        holder.subtitle.setVisibility(View.GONE);
        holder.tertiary.setVisibility(View.GONE);
    }

    void onTopUpClicked() {
        // Passes the retained response, which may be null if nothing has loaded yet or it was just
        // cleared.
        PingTopUpFragment.start(getActivity(), pingAccountResponse);
    }

    void onTransactionDetailClicked() {
        LedgerFragment.start(getActivity(), sessionManager);
    }

    /**
     * The progress bar and the content swap visibility. Hiding the indicator also stops the
     * pull-to-refresh spinner, which would otherwise keep turning after a refresh.
     */
    @Override
    public void showLoadingIndicator(boolean visible) {
        binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.swipeRefreshLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        if (!visible) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The same text fills both balance views. shouldBeVisible controls the top-up warning cell,
     * isNegative only recolours the bank-transfer balance, and withdrawEnabled gates the transfer
     * button.
     */
    @Override
    public void renderAccountBalance(
            @NonNull String text,
            boolean isNegative,
            boolean shouldBeVisible,
            boolean withdrawEnabled
    ) {
        binding.pingBalanceTextView.setText(text);
        binding.bankTransferBalanceTextview.setText(text);

        if (shouldBeVisible) {
            GenericViewHolder holder = new GenericViewHolder(binding.topUpCell.getRoot());
            holder.title.setText(R.string.ping_top_up_title);
            holder.subtitle.setVisibility(View.GONE);
            holder.icon.setImageResource(R.drawable.circle_warning);
            TintUtil.tintIcon(holder.icon);
            holder.tertiary.setVisibility(View.GONE);

            binding.topUpLayout.setVisibility(View.VISIBLE);
        } else {
            binding.topUpLayout.setVisibility(View.GONE);
        }

        int colorAttr;
        if (isNegative) {
            colorAttr = R.attr.colorError;
            // Negative balances use the theme's error colour; otherwise the primary text colour
            // state list is applied.
            binding.bankTransferBalanceTextview.setTextColor(ColourAttributeUtil.getColorFromAttribute(
                    requireContext(),
                    colorAttr
            ));
        } else {
            colorAttr = android.R.attr.textColorPrimary;
            ColorStateList textColorStateList = ColourUtils.resolveColorStateList(requireContext(),
                    colorAttr
            );
            binding.bankTransferBalanceTextview.setTextColor(textColorStateList);
        }

        // Both flags are set so the button looks disabled and also ignores clicks.
        binding.bankTransferBalanceButton.setClickable(withdrawEnabled);
        binding.bankTransferBalanceButton.setEnabled(withdrawEnabled);
    }

    /**
     * The call is bound until STOP, so a result arriving after the fragment stops is dropped. On
     * success the response is stored before the presenter sees it, and the session summary's
     * balance is updated to match.
     */
    @Override
    public void loadPingAccount() {
        wrapper.getFenreVelPrivateMethods()
                .getApi()
                .pingAccountRx()
                .compose(new RxUtil.APICallTransformer<>())
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .subscribe(new RxUtil.APICallSubscriber2<>(
                        () -> showLoadingIndicator(false),
                        response -> {
                            pingAccountResponse = response.body();
                            presenter.setPingAccount(response.body());
                            // Reads the available balance from the response just stored in the
                            // field.
                            updateSessionManagerBalance(pingAccountResponse.getFundSources().getAvailableBalance());
                        },
                        (code, throwable) -> ErrorManager.INSTANCE.handleWrapperApiError(
                                wrapper,
                                code,
                                throwable,
                                getToolBarActivity(),
                                (errorCode, errorMessage) -> {
                                    // If we have a response already displayed, don't kill the screen for a random error
                                    if (pingAccountResponse == null) {
                                        getActivity().finish();
                                    }
                                }
                        )
                ));
    }

    /**
     * Used when there is no bank destination: the transfer views are hidden and the
     * add-bank-account row takes their place. It uses request code 235, so a matching result
     * clears the retained response.
     */
    @Override
    public void renderAddFundDestination() {
        for (View v : bankTransferViews) {
            v.setVisibility(View.GONE);
        }

        binding.addBankAccountLayout.setVisibility(View.VISIBLE);

        binding.addBankAccountLayout.setOnClickListener(v ->
                AddBankAccountFragment.startForResult(
                        getActivity(),
                        pingAccountResponse,
                        235,
                        true,
                        appPreferences
                ));
    }

    /**
     * Rebuilds the destination list from scratch. Only the first destination's id is captured for
     * the transfer button: for destinations with ids 7 and 9, confirming the dialog withdraws to
     * 7. The dialog message embeds the balance text shown at the moment of the click.
     */
    @Override
    public void renderFundDestinations(@NonNull final List<AccountFundDestination> destinations) {
        for (View v : bankTransferViews) {
            v.setVisibility(View.VISIBLE);
        }

        binding.addBankAccountLayout.setVisibility(View.GONE);
        // The listener is removed as well, so the hidden add row cannot still launch the
        // add-bank-account screen.
        binding.addBankAccountLayout.setOnClickListener(null);

        // Clearing first stops repeated renders from stacking duplicate rows.
        binding.bankTransferListLayout.removeAllViews();

        // With an empty list, the transfer button keeps whatever visibility and listener an
        // earlier call left on it.
        if (!destinations.isEmpty()) {
            final long bankAccountFundDestinationId = destinations.get(0).getId();
            binding.bankTransferBalanceButton.setVisibility(View.VISIBLE);
            binding.bankTransferBalanceSuccess.setVisibility(View.GONE);
            binding.bankTransferBalanceButton.setOnClickListener(v -> new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.ping_balance_transfer_dialog_title)
                    .setMessage(getString(R.string.ping_balance_transfer_dialog_message, binding.pingBalanceTextView.getText()))
                    .setPositiveButton(R.string.button_confirm, (dialog, which) -> withdrawFunds(bankAccountFundDestinationId))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    })
                    .show());
        }

        // Each destination row is preceded by a divider, including the first one.
        for (AccountFundDestination destination : destinations) {
            //inflate the divider
            View view = LayoutInflater.from(getContext())
                    .inflate(
                            R.layout.cell_second_keyline_divider,
                            binding.layoutPaymentMethods,
                            false
                    );
            binding.bankTransferListLayout.addView(view);

            CellBuyPaymentMethodFundSourceBinding container = CellBuyPaymentMethodFundSourceBinding.inflate(
                    LayoutInflater.from(getContext()),
                    binding.layoutPaymentMethods,
                    false
            );
            // A new holder is made for each row and binds that row's delete menu and verification
            // click.
            AccountViewHolder holder = new AccountViewHolder(container);
            holder.setAccount(destination);

            binding.bankTransferListLayout.addView(container.getRoot());
        }
    }

    @Override
    public void hideFundSources() {
        // The divider is hidden together with the list so no stray separator stays visible.
        binding.paymentMethodDivider.getRoot().setVisibility(View.GONE);
        binding.layoutPaymentMethods.setVisibility(View.GONE);
    }

    @Override
    public void renderFundSources(@NonNull final List<FundSource> fundSources) {
        binding.paymentMethodDivider.getRoot().setVisibility(View.VISIBLE);
        binding.layoutPaymentMethods.setVisibility(View.VISIBLE);
        // Cleared first so that re-rendering replaces the rows rather than appending to them.
        binding.layoutPaymentMethods.removeAllViews();

        for (int i = 0; i < fundSources.size(); i++) {
            FundSource fundSource = fundSources.get(i);
            CellBuyPaymentMethodFundSourceBinding container = CellBuyPaymentMethodFundSourceBinding.inflate(
                    LayoutInflater.from(getContext()),
                    binding.layoutPaymentMethods,
                    false
            );

            FundSourceViewHolder holder = new FundSourceViewHolder(container);
            FundSourceView fundSourceView = FundSourceView.fromModel(fundSource, false);
            holder.setFundSource(fundSourceView);

            binding.layoutPaymentMethods.addView(container.getRoot());

            // Dividers go only between rows: three sources give dividers after the first and
            // second rows, two in all, and a single source gets none.
            if (i < fundSources.size() - 1) {
                //inflate the divider
                View view = LayoutInflater.from(getContext())
                        .inflate(
                                R.layout.cell_second_keyline_divider,
                                binding.layoutPaymentMethods,
                                false
                        );
                binding.layoutPaymentMethods.addView(view);
            }
        }
    }

    @Override
    public void showAddBankAccountPaymentMethod(boolean shouldBeVisible) {
        binding.viewAddBankAccount.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
    }

    public void addBankAccount() {
        // Request code 235 matches the check in onActivityResult, so a successful add causes a
        // reload on the next resume.
        AddBankAccountFragment.startForResult(
                getActivity(),
                pingAccountResponse,
                235,
                false,
                appPreferences
        );
    }

    public void addCreditCard() {
        // Request code 233 pairs with its own result code check in onActivityResult.
        GringottsFragment.start(requireActivity(), 233, true);
    }

    @Override
    public void setCanGoBack(boolean canGoBack) {
        this.canGoBack = canGoBack;

        // The toolbar is updated now only while the fragment is attached and has a view; otherwise
        // onViewCreated applies the stored flag.
        if (isAdded() && binding != null) {
            ToolbarUtil.enableNavigationToolbar(binding.toolbar, this.canGoBack, requireActivity());
        }
    }

    @Override
    public BehaviorSubject<Integer> getStatusBarColor() {
        return null;
    }

    /**
     * The cached observable uses cache(), so a new subscriber after a pause receives the same
     * single request's result instead of sending a second withdrawal. The subscription ends at
     * STOP, but the cache entry stays until the first callback removes it, which is what onResume
     * checks for.
     */
    void withdrawFunds(long recipientAccountId) {
        showProgressDialog();

        Observable withdrawFundsObservable =
                (Observable) observableCache.get(OBSERVABLE_CACHE_KEY);

        if (withdrawFundsObservable == null) {
            // The request carries the destination id as a decimal string.
            WithdrawFundsRequest request = new WithdrawFundsRequest(Long.toString(recipientAccountId));
            withdrawFundsObservable = wrapper.getFenreVelPrivateMethods()
                    .getApi()
                    .withdrawFundsRx(request)
                    .compose(new RxUtil.APICallTransformer<>())
                    .cache();
            observableCache.cache(OBSERVABLE_CACHE_KEY, withdrawFundsObservable);
        }

        withdrawFundsObservable
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .subscribe(new RxUtil.APICallSubscriber2<GenericResponse>(
                        () -> {
                            // Removing the entry here stops a later onResume from replaying a
                            // finished withdrawal.
                            observableCache.remove(OBSERVABLE_CACHE_KEY);
                            hideProgressDialog();
                        },
                        response -> {
                            // Shows the server's description text and then lets the presenter
                            // update the balance state.
                            SnackbarUtil.showSnackbar(getView(), response.body().getDescription());
                            presenter.withdrawFunds();
                        },
                        (code, throwable) -> ErrorManager.INSTANCE.handleWrapperApiError(
                                wrapper,
                                code,
                                throwable,
                                getToolBarActivity()
                        )
                ));
    }

    /**
     * Swaps the transfer button for the success view and animates the balance from fromAmount to
     * toAmount over 1000 ms, through the presenter, on every frame. For 50.0 to 0.0 the shown
     * balance counts down, while the session balance is set to 0.0 at once rather than following
     * the animation.
     */
    @Override
    public void postWithdrawFunds(double fromAmount, double toAmount) {
        binding.bankTransferBalanceButton.setVisibility(View.GONE);
        binding.bankTransferBalanceSuccess.setVisibility(View.VISIBLE);

        ValueAnimator animator = ValueAnimator.ofFloat((float) fromAmount, (float) toAmount);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            // The values are floats because ofFloat took casts of the doubles, so the animated
            // steps carry float precision.
            float animatedValue = (float) animator.getAnimatedValue();
            presenter.updateAccountBalance(animatedValue);
        });
        animator.start();

        updateSessionManagerBalance(toAmount);

    }

    /**
     * Writes the balance into the session summary only when both the summary and its ping summary
     * exist; otherwise the update is silently skipped.
     */
    private void updateSessionManagerBalance(double balance) {
        if (sessionManager.getSummary() != null
                && sessionManager.getSummary().getPingSummary() != null) {
            sessionManager.getSummary().getPingSummary().setAvailableBalance(balance);
        }
    }

    /**
     * Holds one bank-account destination row. Its overflow menu deletes the account whose id
     * setAccount stored.
     */
    @SuppressWarnings("WeakerAccess")
    class AccountViewHolder {
        View container;

        CellBuyPaymentMethodFundSourceBinding binding;

        /**
         * Set by setAccount; the menu handler reads it at click time, so setAccount must run
         * before the row is shown.
         */
        private long accountId;

        AccountViewHolder(@NonNull final CellBuyPaymentMethodFundSourceBinding binding) {
            this.container = binding.getRoot();
            this.binding = binding;

            // The row starts not clickable, and only the verification branch of setAccount
            // attaches a click listener, which makes it clickable again.
            binding.getRoot().setClickable(false);

            this.binding.fundSourceOverflowImageview.setOnClickListener(v -> {
                PopupMenu popMenu = new PopupMenu(getContext(), this.binding.fundSourceOverflowImageview);
                popMenu.inflate(R.menu.menu_delete);
                popMenu.setOnMenuItemClickListener(this::onMenuItemClickListener);
                popMenu.show();
            });
        }

        /**
         * Does not check which item was chosen: any item of the menu sends the removal request. It
         * returns true to mark the click as handled, and the presenter is updated only after a
         * successful response.
         */
        private boolean onMenuItemClickListener(final MenuItem item) {
            logger.log(Log.DEBUG, TAG, "%s clicked", item.toString());

            showProgressDialog();
            wrapper.getFenreVelPrivateMethods().getApi()
                    .removeFundDestinationRx("BankAccount", String.valueOf(accountId))
                    .compose(new RxUtil.APICallTransformer<>())
                    .compose(bindUntilEvent(FragmentEvent.STOP))
                    .subscribe(new RxUtil.APICallSubscriber2<GenericResponse>(
                                    () -> hideProgressDialog(),
                                    response -> presenter.removeFundDestination(accountId),
                                    (code, throwable) -> ErrorManager.INSTANCE.handleWrapperApiError(
                                            wrapper,
                                            code,
                                            throwable,
                                            getToolBarActivity()
                                    )
                            )
                    );

            return true;
        }

        /**
         * Unverified accounts get the error-coloured verification text, a warning icon and a click
         * that opens the verify screen with true as its flag. Verified accounts show the account
         * number label, and the icon and click listener are reset so none is left from an earlier
         * state.
         */
        public void setAccount(@NonNull AccountFundDestination account) {
            Glide.with(PingAccountFragment.this)
                    .load(account.getImageUrl())
                    .into(binding.fundSourceLogoImageview);

            this.accountId = account.getId();

            binding.fundSourceTitleTextview.setText(account.getLabel());

            if (account.requiresVerification()) {
                binding.fundSourceSubtitleTextview.setText(R.string.ping_account_requires_verification);
                binding.fundSourceSubtitleTextview.setTextColor(ColourAttributeUtil.getColorFromAttribute(
                        requireContext(), R.attr.colorError));
                binding.fundSourceSubtitleTextview.setCompoundDrawablesWithIntrinsicBounds(
                        VectorDrawableCompat.create(getResources(), R.drawable.ic_warning_16dp, null),
                        null, null, null);
                binding.fundSourceSubtitleTextview.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.account_warning_padding));
                container.setOnClickListener(v -> VerifyBankAccountFragment.startForResult(
                        getActivity(),
                        accountId, account.getLabel(),
                        true,
                        account.getVerificationCodeCreationDate()));
            } else {
                binding.fundSourceSubtitleTextview.setText(account.getAccountNumberLabel());
                binding.fundSourceSubtitleTextview.setTextColor(
                        ColourUtils.resolveColorStateList(requireContext(), android.R.attr.textColorPrimary)
                );
                binding.fundSourceSubtitleTextview.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                );
                container.setOnClickListener(null);
            }

            binding.fundSourceOverflowImageview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds one fund-source row in the same cell layout. The delete menu is attached in
     * setFundSource rather than in the constructor because its handler needs that fund source.
     */
    @SuppressWarnings("WeakerAccess")
    class FundSourceViewHolder {
        View container;

        CellBuyPaymentMethodFundSourceBinding binding;

        FundSourceViewHolder(@NonNull final CellBuyPaymentMethodFundSourceBinding binding) {
            this.container = binding.getRoot();
            this.binding = binding;

            binding.getRoot().setClickable(false);
        }

        void setFundSource(@NonNull final FundSourceView fundSource) {
            Glide.with(PingAccountFragment.this)
                    .load(fundSource.getLogo())
                    .into(binding.fundSourceLogoImageview);


            binding.fundSourceTitleTextview.setText(fundSource.getTitle());

            if (fundSource.requiresVerification()) {
                binding.fundSourceSubtitleTextview.setText(R.string.ping_account_requires_verification);
                binding.fundSourceSubtitleTextview.setTextColor(ColourAttributeUtil.getColorFromAttribute(
                        requireContext(), R.attr.colorError));
                binding.fundSourceSubtitleTextview.setCompoundDrawablesWithIntrinsicBounds(
                        VectorDrawableCompat.create(getResources(), R.drawable.ic_warning_16dp, null),
                        null, null, null);
                binding.fundSourceSubtitleTextview.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.account_warning_padding));
                // Same verify screen as for bank destinations, but called with false as its flag
                // and with the fund source's own id and title.
                container.setOnClickListener((v -> VerifyBankAccountFragment.startForResult(
                        getActivity(),
                        fundSource.getId(), fundSource.getTitle(),
                        false,
                        fundSource.getVerificationCodeCreationDate())));
            } else {
                binding.fundSourceSubtitleTextview.setText(fundSource.getSubtitle());
                binding.fundSourceSubtitleTextview.setTextColor(
                        ColourUtils.resolveColorStateList(requireContext(), android.R.attr.textColorPrimary)
                );
                binding.fundSourceSubtitleTextview.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                );
                container.setOnClickListener(null);
            }

            binding.fundSourceOverflowImageview.setVisibility(View.VISIBLE);
            binding.fundSourceOverflowImageview.setOnClickListener(v -> {
                PopupMenu popMenu = new PopupMenu(getContext(), binding.fundSourceOverflowImageview);
                popMenu.inflate(R.menu.menu_delete);
                popMenu.setOnMenuItemClickListener((item) -> onMenuItemClickListener(item, fundSource));
                popMenu.show();
            });
        }

        /**
         * The removal request uses the fund source's type string and id. As with destinations, any
         * menu item triggers it, and the presenter is updated only on success.
         */
        private boolean onMenuItemClickListener(@NonNull final MenuItem item, @NonNull final FundSourceView fundSource) {
            logger.log(Log.DEBUG, TAG, "%s clicked", item.toString());

            showProgressDialog();
            wrapper.getFenreVelPrivateMethods().getApi()
                    .removeFundSourceRx(fundSource.getType().getStrValue(), String.valueOf(fundSource.getId()))
                    .compose(new RxUtil.APICallTransformer<>())
                    .compose(bindUntilEvent(FragmentEvent.STOP))
                    .subscribe(new RxUtil.APICallSubscriber2<GenericResponse>(
                                    () -> hideProgressDialog(),
                                    response -> presenter.removeFundSource(fundSource.getId()),
                                    (code, throwable) -> ErrorManager.INSTANCE.handleWrapperApiError(
                                            wrapper,
                                            code,
                                            throwable,
                                            getToolBarActivity()
                                    )
                            )
                    );

            return true;
        }
    }
}
