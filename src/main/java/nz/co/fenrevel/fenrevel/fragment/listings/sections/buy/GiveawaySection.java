/*
 * Shows the giveaway button of a listing detail screen. newInstance inflates the section's
 * binding, and the constructor wraps its giveaway layout in a GiveAwayButtonViewHolder that lasts
 * as long as the section; the binding itself is not kept. Each updateView passes the context, the
 * listing and a click callback to GiveAwayButtonMapper and binds the state it returns to that
 * holder, so taps reach BuyActionsListener.giveAwayClicked.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.buy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;

import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsGiveawaySectionBinding;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.giveaway.GiveAwayButtonMapper;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.giveaway.GiveAwayButtonViewHolder;
import nz.co.fenrevel.wrapper.model.Listing;

@Instrumented
public final class GiveawaySection extends ListingDetailViewHolder<AdditionalInfo> {

    @NonNull
    private final BuyActionsListener buyActionsListener;
    private final GiveAwayButtonViewHolder giveAwayButtonViewHolder;

    private GiveawaySection(@NonNull final CellListingDetailsGiveawaySectionBinding binding,
        @NonNull final BuyActionsListener buyActionsListener) {

        super(binding.getRoot());
        this.buyActionsListener = buyActionsListener;

        giveAwayButtonViewHolder = new GiveAwayButtonViewHolder(binding.giveAwayLayout);
    }

    @NonNull
    public static GiveawaySection newInstance(@NonNull final Context context,
        @NonNull final ViewGroup parentView,
        @NonNull final BuyActionsListener buyActionsListener) {

        final CellListingDetailsGiveawaySectionBinding binding
            = CellListingDetailsGiveawaySectionBinding.inflate(LayoutInflater.from(context), parentView, false);
        return new GiveawaySection(binding, buyActionsListener);
    }

    @Override
    public void updateView(@NonNull final Context context,
        @NonNull final Listing listing,
        final AdditionalInfo additionalInfo) {

        // The callback is a Kotlin function returning Unit, so the Java lambda must return
        // Unit.INSTANCE; it captures this bind's listing, so a tap reports the listing bound most
        // recently.
        giveAwayButtonViewHolder.bind(GiveAwayButtonMapper.map(context, listing, () -> {
            buyActionsListener.giveAwayClicked(listing);
            return Unit.INSTANCE;
        }));
    }
}
