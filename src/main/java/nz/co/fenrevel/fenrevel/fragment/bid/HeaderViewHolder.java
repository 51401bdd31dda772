/*
 * Fills the bid history header text from two counts passed in by BidAdapter.
 */
package nz.co.fenrevel.fenrevel.fragment.bid;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellBidHistoryHeaderBinding;

class HeaderViewHolder extends RecyclerView.ViewHolder {
    private final CellBidHistoryHeaderBinding binding;

    HeaderViewHolder(@NonNull CellBidHistoryHeaderBinding bidHistoryHeaderBinding) {
        super(bidHistoryHeaderBinding.getRoot());
        binding = bidHistoryHeaderBinding;
    }

    /**
     * Starts with the plural string for totalBidCount and appends a second string with
     * displayedBidCount only when the total is larger. For example, 25 and 20 gives both parts,
     * while 20 and 20 gives only the first.
     */
    public void setHeader(int totalBidCount, int displayedBidCount) {
        Context context = itemView.getContext();
        StringBuilder builder = new StringBuilder();
        builder.append(context.getResources().getQuantityString(R.plurals.bids, totalBidCount, totalBidCount));
        if (totalBidCount > displayedBidCount) {
            builder.append(context.getString(R.string.more_than_max_bids_in_listing, displayedBidCount));
        }
        binding.bidCountTextview.setText(builder.toString());
    }
}
