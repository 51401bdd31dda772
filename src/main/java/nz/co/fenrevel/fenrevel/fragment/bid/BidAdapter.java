/*
 * Shows a listing's bid history as one header row at position 0 followed by one row per bid, so
 * adapter positions run one ahead of bid indexes. Header rows use HeaderViewHolder, which gets the
 * total bid count and the number of bids held. Bid rows use ItemViewHolder, which gets the
 * activity and the shared MemberProfileNavigation. The first bid row to be bound measures every
 * bid amount once and caches the widest, so all amount columns line up.
 */
package nz.co.fenrevel.fenrevel.fragment.bid;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.fenrevel.databinding.CellBidHistoryHeaderBinding;
import nz.co.fenrevel.fenrevel.databinding.CellBidHistoryItemBinding;
import nz.co.fenrevel.wrapper.model.ListingBid;

class BidAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    @NonNull
    private final Activity activity;
    @NonNull
    private final List<ListingBid> bidList;
    private final int bidCount;
    /**
     * Widest measured bid amount in pixels; 0 means not yet measured, and once set it is kept for
     * the adapter's life because the adapter never changes its list.
     */
    private int bidAmountWidth;
    private final MemberProfileNavigation memberProfileNavigation;

    BidAdapter(@NonNull Activity activity, @NonNull List<ListingBid> bidList, int bidCount, MemberProfileNavigation memberProfileNavigation) {
        this.activity = activity;
        this.bidList = bidList;
        this.bidCount = bidCount;
        this.bidAmountWidth = 0;
        this.memberProfileNavigation = memberProfileNavigation;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(CellBidHistoryHeaderBinding.inflate(inflater, parent, false));
        }
        return new ItemViewHolder(activity, CellBidHistoryItemBinding.inflate(inflater, parent, false), memberProfileNavigation);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            ((HeaderViewHolder) holder).setHeader(bidCount, bidList.size());
            return;
        }
        // Minus one skips the header row: position 1 shows bidList.get(0).
        ListingBid bid = bidList.get(position - 1);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // The design allows all bidAmount views to be the same width, so this is done here
        // to obtain the max width required for all the bidAmount Views
        if (bidAmountWidth == 0){
            for (ListingBid listingBid : bidList) {
                itemHolder.binding.bidAmountTextview.setText(CurrencyFormatter.format(listingBid.getBidAmount()));
                // measure(0, 0) passes unspecified measure specs, so the view reports its natural
                // width for the text just set; bind below then overwrites that text with this
                // row's own amount.
                itemHolder.binding.bidAmountTextview.measure(0, 0);
                bidAmountWidth = Math.max(bidAmountWidth, itemHolder.binding.bidAmountTextview.getMeasuredWidth());
            }
        }
        itemHolder.bind(bid,bidAmountWidth);
    }

    @Override
    public int getItemCount() {
        // One extra row is added for the header, so an empty bid list still yields a single row.
        return bidList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }
}
