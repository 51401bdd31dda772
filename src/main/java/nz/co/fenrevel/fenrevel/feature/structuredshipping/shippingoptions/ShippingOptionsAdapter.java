/*
 * Feeds a RecyclerView with a listing's shipping options, one row per option that passes an
 * optional filter. The constructor stores the full list and builds the filtered list once. Rows
 * are indexed by the filtered list, while the pickup-only check reads the full list.
 * onCreateViewHolder picks the plain radio-button holder or the select-card holder from the
 * structured-layout flag. onBindViewHolder works out the divider style, the row title and whether
 * the row is selected, then hands them to the holder. The owner sets the selected index and must
 * refresh the rows itself.
 */
package nz.co.fenrevel.fenrevel.feature.structuredshipping.shippingoptions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;
import java.util.stream.Collectors;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellSelectCardBinding;
import nz.co.fenrevel.fenrevel.databinding.CellShippingTextValueRadioboxBinding;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingShippingOption;

@Instrumented
public class ShippingOptionsAdapter extends RecyclerView.Adapter<BaseShippingOptionViewHolder> {

    private final List<ListingShippingOption> allShippingOptions;
    /**
     * Index into the filtered list, not the full one; -1 or any index outside the list leaves
     * every row unchecked.
     */
    private int selectedPosition;

    @NonNull
    private final BaseShippingOptionViewHolder.ShippingOptionSelectedListener listener;

    private final boolean useStructuredLayout;
    private final boolean useStructuredShippingData;

    private final DeliveryAddress selectedDeliveryAddress;
    private final List<ListingShippingOption> filteredShippingOptions;
    private final Listing listing;

    public ShippingOptionsAdapter(
            List<ListingShippingOption> allShippingOptions,
            int selectedPosition,
            @NonNull BaseShippingOptionViewHolder.ShippingOptionSelectedListener listener,
            DeliveryAddress selectedDeliveryAddress,
            Listing listing,
            boolean useStructuredLayout,
            boolean useStructuredShippingData,
            ShippingOptionFilter shippingOptionFilter
    ) {
        this.allShippingOptions = allShippingOptions;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
        this.selectedDeliveryAddress = selectedDeliveryAddress;
        this.listing = listing;
        this.useStructuredLayout = useStructuredLayout;
        this.useStructuredShippingData = useStructuredShippingData;
        // Must run after allShippingOptions is assigned, since filtering reads that field.
        this.filteredShippingOptions = filterShippingOptions(shippingOptionFilter);
    }

    @NonNull
    @Override
    public BaseShippingOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final var inflater = LayoutInflater.from(parent.getContext());
        // Every row uses the same holder type, because the flag is fixed at construction and
        // viewType is ignored.
        if (!useStructuredLayout) {
            var itemBinding = CellShippingTextValueRadioboxBinding.inflate(inflater, parent, false);
            return new LegacyShippingOptionViewHolder(itemBinding, listener);
        } else {
            var itemBinding = CellSelectCardBinding.inflate(inflater, parent, false);
            return new SelectCardShippingOptionViewHolder(itemBinding, listener);
        }
    }

    @NonNull
    private List<ListingShippingOption> filterShippingOptions(ShippingOptionFilter shippingOptionFilter) {
        // A null filter shares the caller's list itself as the row list; any non-null filter
        // produces a new list.
        return shippingOptionFilter == null
                ? allShippingOptions
                : allShippingOptions.stream()
                .filter(shippingOption -> shippingOptionFilter.filter(shippingOption))
                .collect(Collectors.toList());
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseShippingOptionViewHolder holder, int position) {

        final ListingShippingOption shippingOption = filteredShippingOptions.get(position);

        // Type 2 options and the last row don't get the padded divider
        boolean addPadding = shippingOption.getType() != 2 && position != getItemCount() - 1;
        // The next-to-last row also loses padding when the last row is type 2. Example with types
        // [1, 1, 2]: row 0 keeps padding. Row 1 passes the first test, but it is second to last
        // with a type-2 successor, so it drops padding. Row 2 is last, so it has none.
        if (addPadding && position == getItemCount() - 2) {
            ListingShippingOption listingShippingOption = filteredShippingOptions.get(position + 1);
            addPadding = listingShippingOption.getType() != 2;
        }

        String method = shippingOption.getMethod();

        // The pickup wording replaces the method only when the unfiltered list holds a single
        // option and that option is type 2; a longer list containing one type-2 option keeps its
        // method text.
        if(allShippingOptions.size() == 1 && allShippingOptions.get(0).getType() == 2)
            method = holder.itemView.getResources().getString(R.string.buyer_must_pickup);

        // Selection is compared against the filtered position, so the owner's selectedPosition
        // must index the same list the rows show.
        holder.setShippingOption(
                shippingOption,
                method,
                selectedPosition == position,
                addPadding,
                selectedDeliveryAddress,
                listing,
                allShippingOptions,
                useStructuredShippingData);
    }

    @Override
    public int getItemCount() {
        return filteredShippingOptions.size();
    }

    /**
     * Only stores the index; rows already on screen keep their old checked state until the owner
     * notifies the adapter.
     */
    void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Instrumented
    public interface ShippingOptionFilter {
        /**
         * Returns true to keep an option in the rows.
         */
        boolean filter(ListingShippingOption shippingOption);
    }
}
