/*
 * Binds one bid row with the amount, the relative bid time and the bidder's nickname with
 * feedback. Tapping the nickname opens the bidder's member profile as a buyer through
 * MemberProfileNavigation.
 */
package nz.co.fenrevel.fenrevel.fragment.bid;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.memberprofile.api.model.MemberType;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.shared.date.DateFormatter;
import nz.co.fenrevel.fenrevel.databinding.CellBidHistoryItemBinding;
import nz.co.fenrevel.fenrevel.util.FeedbackUtil;
import nz.co.fenrevel.wrapper.model.ListingBid;

class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Protected rather than private so BidAdapter can use the amount text view to measure widths.
     */
    protected final CellBidHistoryItemBinding binding;

    @NonNull
    private final Activity activity;
    private final MemberProfileNavigation memberProfileNavigation;

    ItemViewHolder(@NonNull Activity activity, @NonNull CellBidHistoryItemBinding bidHistoryItemBinding, MemberProfileNavigation memberProfileNavigation) {
        super(bidHistoryItemBinding.getRoot());
        this.activity = activity;
        binding = bidHistoryItemBinding;
        this.memberProfileNavigation = memberProfileNavigation;
    }

    public void bind(@NonNull ListingBid bid, int bidAmountWidth) {

        // A fixed width from the adapter's widest measured amount keeps every row's amount column
        // equal, while the height wraps the content.
        binding.bidAmountTextview.setLayoutParams(new LinearLayout.LayoutParams(bidAmountWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        binding.bidAmountTextview.setText(CurrencyFormatter.format(bid.getBidAmount()));
        // The current time is taken at bind, so the relative time is only as fresh as the last
        // bind.
        binding.bidTimeTextview.setText(DateFormatter.formatNicePastDate(bid.getBidDate(), new Date()));
        FeedbackUtil.setNicknameAndFeedbackText(binding.bidderUsernameTextview, bid.getBidder());
        // The listener is replaced on each bind, so a recycled holder opens the bidder of its
        // current bid rather than an earlier one.
        binding.bidderUsernameTextview.setOnClickListener(view -> memberProfileNavigation.start(activity, bid.getBidder(), MemberType.BUYER)
        );
    }
}
