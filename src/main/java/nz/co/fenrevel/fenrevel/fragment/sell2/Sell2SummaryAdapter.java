package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.presenter.sell2.Sell2SummaryPresenter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.sell2.ButtonViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.ListingTitleViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.PhotoHeaderViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.RowViewHolder;
import nz.co.fenrevel.fenrevel.databinding.SellButtonCellBinding;
import nz.co.fenrevel.fenrevel.databinding.SellPhotoHeaderCellBinding;
import nz.co.fenrevel.fenrevel.databinding.SellRowCellBinding;
import nz.co.fenrevel.fenrevel.databinding.SellTitleCellBinding;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingFee;

/**
 * The recycler adapter powering the {@link Sell2SummaryFragment} and responsible
 * for displaying and managing the {@link RecyclerView} content.
 */
public class Sell2SummaryAdapter extends CustomRecyclerAdapter<RecyclerView.ViewHolder> implements ButtonViewHolder.ButtonViewHolderListener {
    /**
     * Held for the adapter's lifetime; every presenter lookup and fee lookup goes through it, so
     * the presenter is read fresh on each bind.
     */
    @NonNull
    private final Sell2SummaryCallback sell2SummaryCallback;
    /**
     * Set only through setViewTypes; until that call it is null, so getItemCount and
     * getItemViewType must not run before the list is supplied.
     */
    @NonNull
    private List<Integer> viewTypes;

    /**
     * Class constructor, sets the listener.
     *
     * @param sell2SummaryCallback The listener for {@link Sell2SummaryAdapter} events.
     */
    public Sell2SummaryAdapter(@NonNull Sell2SummaryCallback sell2SummaryCallback) {
        this.sell2SummaryCallback = sell2SummaryCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        RecyclerView.ViewHolder viewHolder = null;

        // View types 102 (fee row) and 104 (account balance row) share one layout and differ only
        // in how they are bound.
        switch (viewType) {
            case 100:
                viewHolder = new PhotoHeaderViewHolder(SellPhotoHeaderCellBinding.inflate(inflater, viewGroup, false));
                break;

            case 101:
                viewHolder = new ListingTitleViewHolder(SellTitleCellBinding.inflate(inflater, viewGroup, false));
                break;
            case 102:
            case 104:
                viewHolder = new RowViewHolder(SellRowCellBinding.inflate(inflater, viewGroup, false));
                break;
            case 103:
                viewHolder = new ButtonViewHolder(SellButtonCellBinding.inflate(inflater, viewGroup, false), this);
                break;
        }

        // Any view type outside 100 to 103 leaves the holder null, so an unknown type fails here
        // rather than handing RecyclerView a null holder.
        if (viewHolder == null) {
            throw new NullPointerException("ViewHolder should not be null, please ensure the viewType is correct.");
        }

        return viewHolder;
    }

    /**
     * Binds data to the given view holder.
     *
     * @param viewHolder The ViewHolder which should be updated to represent the contents
     *                   of the item in the given position in the data set.
     * @param position   The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        // The casts below rely on onCreateViewHolder having built the matching holder class for
        // the same view type.
        switch (getItemViewType(position)) {
            case 100:
                bindPhotoHeaderViewHolder((PhotoHeaderViewHolder) viewHolder);
                break;

            case 101:
                bindListingTitleViewHolder((ListingTitleViewHolder) viewHolder);
                break;

            case 102: {
                // The adapter position is passed unchanged; the callback subtracts the rows that
                // sit above the fees.
                bindFeeRowViewHolder((RowViewHolder) viewHolder, getFee(position));
                break;
            }

            case 103:
                bindButtonViewHolder((ButtonViewHolder) viewHolder);
                break;

            case 104: {
                // Balance and sufficiency are read at bind time, so a notify after a top-up picks
                // up the new values.
                double accountBalance = sell2SummaryCallback.getPresenter().getAccountBalance();
                boolean hasSufficientFunds = sell2SummaryCallback.getPresenter().hasSufficientFunds();
                bindAccountBalanceRowViewHolder((RowViewHolder) viewHolder, accountBalance, hasSufficientFunds);
            }
            break;
        }
    }

    /**
     * Binds the photo header view holder.
     *
     * @param photoHeaderViewHolder The current ViewHolder at the position of the photo header.
     */
    private void bindPhotoHeaderViewHolder(@NonNull PhotoHeaderViewHolder photoHeaderViewHolder) {
        // Empty state image choice mirrors the fragment's own header: motorbike, then boat,
        // otherwise used car.
        photoHeaderViewHolder.setText(getPresenter().getPhotoHeaderText());
        if (getPresenter().isBikeSell()) {
            photoHeaderViewHolder.setEmptyStateImage(R.drawable.vd_empty_state_photo_header_motorbike);
        } else if (getPresenter().isBoatSell()) {
            photoHeaderViewHolder.setEmptyStateImage(R.drawable.vd_empty_state_photo_header_boat);
        } else {
            photoHeaderViewHolder.setEmptyStateImage(R.drawable.vd_empty_state_photo_header_used_car);
        }
        photoHeaderViewHolder.setImage(getPresenter().getMainPhoto(), false);
        // The header inside the list is display only on this summary screen.
        photoHeaderViewHolder.setClickable(false);
    }

    /**
     * Binds the listing title view holder.
     *
     * @param listingTitleViewHolder The current ViewHolder at the position of the listing title.
     */
    private void bindListingTitleViewHolder(@NonNull ListingTitleViewHolder listingTitleViewHolder) {
        listingTitleViewHolder.setPrimaryText(getPresenter().getTitle());
        listingTitleViewHolder.setSecondaryText(getPresenter().getStartPriceDisplayText());
        // The buy-now line is shown only for non-classified listings with a non-zero buy-now
        // price. The branch never clears tertiary text, so a recycled holder may keep an earlier
        // value.
        if (!getPresenter().isClassified() && getPresenter().getBuyNow() != 0) {
            listingTitleViewHolder.setTertiaryText(getPresenter().getBuyNowPriceDisplayText());
        }
    }

    /**
     * Binds a fee row view holder.
     *
     * @param rowViewHolder The current ViewHolder at the position of the fee.
     * @param fee           The fee to display.
     */
    private void bindFeeRowViewHolder(@NonNull RowViewHolder rowViewHolder, @NonNull ListingFee fee) {
        // The total row is recognised by its exact description text; any other description is
        // treated as an ordinary fee.
        boolean isTotal = fee.getDescription().equals("Total fees");
        // Row type 1 styles the total; 0 is a plain fee row.
        rowViewHolder.setType(isTotal ? 1 : 0);
        rowViewHolder.setPrimaryText(isTotal ? getPresenter().getFeeTotalDescription()
                                             : fee.getDescription());

        // Only a zero total shows the no-charge text; a zero ordinary fee is still formatted as
        // currency.
        if (isTotal && fee.getAmount() == 0) {
            rowViewHolder.setSecondaryText(R.string.no_charge);
        } else {
            rowViewHolder.setSecondaryText(CurrencyFormatter.format(fee.getAmount()));
        }
    }

    /**
     * This sets all of the row view holder components for the account balance.
     *
     * @param rowViewHolder  The current ViewHolder at the position of the account balance row.
     * @param accountBalance The current account balance.
     * @param enable         True if the account has sufficient funds.
     */
    private void bindAccountBalanceRowViewHolder(@NonNull RowViewHolder rowViewHolder, double accountBalance, boolean enable) {
        // Types 2 and 3 style the balance row for sufficient and insufficient funds respectively.
        rowViewHolder.setType(enable ? 2 : 3);
        rowViewHolder.setPrimaryText(String.format("%s %s", rowViewHolder.itemView.getResources().getString(R.string.trade_me_account_balance), CurrencyFormatter.format(accountBalance)));
    }

    /**
     * This sets the current text on the button view holder.
     *
     * @param buttonViewHolder The current ViewHolder at the position of the button.
     */
    private void bindButtonViewHolder(@NonNull ButtonViewHolder buttonViewHolder) {
        buttonViewHolder.setButtonText(getButtonStringResource());
    }

    /**
     * Retrieve the correct button text based on the current listing state.
     *
     * @return String resource id of the correct button text for the current
     * listing state.
     */
    @StringRes
    private int getButtonStringResource() {
        // Insufficient funds overrides every mode, so the button always offers a top-up first.
        // Edit mode then takes priority over relist mode.
        if (getPresenter().hasSufficientFunds()) {
            if (getPresenter().isEditMode()) {
                return R.string.button_update_listing;
            } else {
                if (getPresenter().isRelistMode()) {
                    if (getPresenter().isClassified()) {
                        return R.string.relist_my_classified;
                    } else {
                        return R.string.relist_my_auction;
                    }
                } else {
                    if (getPresenter().isClassified()) {
                        return R.string.start_my_classified;
                    } else {
                        return R.string.start_my_auction;
                    }
                }
            }
        } else {
            return R.string.top_up_my_account;
        }
    }

    /**
     * Retrieve the current position based on the view type.
     *
     * @param viewType The desired view type.
     * @return Retrieves the position of that ViewType in the ViewType list or -1 if the value is not contained in the list.
     */
    public int getPositionForViewType(int viewType) {
        // Uses the first occurrence only; returns -1 when the type is absent, for example when the
        // header was removed in side-by-side layout.
        return viewTypes.indexOf(viewType);
    }

    @Override
    public void onButtonClicked() {
        getPresenter().onButtonClicked();
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypes.get(position);
    }

    @NonNull
    private ListingFee getFee(int position) {
        return sell2SummaryCallback.getFee(position);
    }

    @Override
    public int getItemCount() {
        return viewTypes.size();
    }

    public void setViewTypes(@NonNull List<Integer> viewTypes) {
        // The list is held by reference, not copied; the caller must not mutate it afterwards
        // without notifying.
        this.viewTypes = viewTypes;
        notifyDataSetChanged();
    }

    /**
     * Helper method to get the presenter from the callback.
     *
     * @return The instance of the presenter.
     */
    @NonNull
    private Sell2SummaryPresenter getPresenter() {
        return sell2SummaryCallback.getPresenter();
    }

    /**
     * Callback for the {@link Sell2SummaryAdapter} to access the fee list. Additionally gives
     * the {@link Sell2SummaryAdapter} access to the {@link Sell2SummaryPresenter}.
     */
    interface Sell2SummaryCallback {

        /**
         * Return the fee at the given position.
         *
         * @param position of the fee.
         * @return the ListingFee at the given position
         */
        @NonNull
        ListingFee getFee(int position);

        /**
         * Return the current {@link Sell2SummaryPresenter} instance.
         *
         * @return The presenter assigned to the caller.
         */
        @NonNull
        Sell2SummaryPresenter getPresenter();
    }
}
