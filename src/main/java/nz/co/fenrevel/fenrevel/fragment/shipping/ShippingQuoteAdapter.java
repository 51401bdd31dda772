/*
 * Shows shipping quotes in a RecyclerView as radio rows, with an optional single header row for
 * the buyer shipping description in front of them. selectedQuoteIndex is an index into quotes,
 * with -1 meaning none, and it decides which row is checked. Positions are turned into quote
 * indexes by subtracting the header count. A click unchecks the previous radio at once; after a
 * short delay the new index is stored, every row is rebound and event_courier_selected is posted
 * with that index.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.fenrevel.databinding.CellShippingOptionRadioBinding;
import nz.co.fenrevel.fenrevel.databinding.CellShippingQuoteHeaderBinding;
import nz.co.fenrevel.fenrevel.fragment.shipping.sections.QuoteHeaderViewHolder;
import nz.co.fenrevel.fenrevel.fragment.shipping.sections.QuoteViewHolder;
import nz.co.fenrevel.wrapper.model.Quote;

import org.greenrobot.eventbus.EventBus;

@Instrumented
class ShippingQuoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * When this is not null, position 0 becomes the header and every quote moves down by one
     * position.
     */
    private String buyerShippingDescription;
    /**
     * The radio checked most recently by a click, which is unchecked directly when another is
     * picked.
     */
    private RadioButton lastChecked = null;
    /**
     * Set while a delayed selection is pending, so further checks are ignored until that selection
     * completes.
     */
    private boolean itemClicked = false;

    private int selectedQuoteIndex = -1;
    private List<Quote> quotes = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any view type other than 1 gets a header holder.
        if (viewType != 1) {
            CellShippingQuoteHeaderBinding header = CellShippingQuoteHeaderBinding.inflate(inflater, parent, false);
            viewHolder = new QuoteHeaderViewHolder(header);
        } else {
            CellShippingOptionRadioBinding cellShippingOptionRadioBinding = CellShippingOptionRadioBinding.inflate(inflater, parent, false);
            viewHolder = new QuoteViewHolder(cellShippingOptionRadioBinding);
        }

        return viewHolder;
    }

    /**
     * Determines the view to respective used for header and normal rows.
     * This allows the {@link #getItemCount()} to account for the added header row for the buyer shipping description
     *
     * @return 0 for the first row if there is a buyerShippingDescription otherwise 1 will be used.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 && buyerShippingDescription != null) {
            return 0;
        }

        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuoteViewHolder) {
            final QuoteViewHolder quoteViewHolder = (QuoteViewHolder) holder;
            // Example: with a header, position 3 shows quote 2; without one, it shows quote 3.
            final int quoteIndex = position - getHeaderCount();
            Quote quote = quotes.get(quoteIndex);

            boolean isChecked = selectedQuoteIndex == quoteIndex;
            quoteViewHolder.setChecked(isChecked);

            quoteViewHolder.setCourierText(quote.getCarrier().getCompanyName());
            quoteViewHolder.setPriceText(CurrencyFormatter.format(quote.getTotalPrice()));
            quoteViewHolder.setDescriptionText(quote.getDeliveryMethod());

            final int maxETA = quote.getMaximumETA();
            final int minETA = quote.getMinimumETA();

            if (minETA == maxETA){
                quoteViewHolder.setEtaTextSingleDayResource(minETA);
            } else {
                quoteViewHolder.setEtaTextRangeDayResource(minETA, maxETA);
            }

            // Each bind of the checked row posts its index again, so subscribers receive
            // event_courier_selected on every rebind, not only on clicks.
            if (isChecked) {
                EventBus.getDefault().post(new Event(quoteViewHolder.getAdapterPosition() - getHeaderCount(), "event_courier_selected"));
            }

            // Tapping the row clicks its radio, so both take the same path.
            holder.itemView.setOnClickListener(view -> quoteViewHolder.cellShippingOptionRadioBinding.radioButton.performClick());

            quoteViewHolder.cellShippingOptionRadioBinding.radioButton.setOnCheckedChangeListener((button, isSelected) -> {
                if (isSelected && !itemClicked) {
                    itemClicked = true;
                    if (lastChecked != null) {
                        // Its listener is removed before it is unchecked, so the change does not
                        // run this selection logic for the old row.
                        lastChecked.setOnCheckedChangeListener(null);
                        lastChecked.setChecked(false);
                    }
                    lastChecked = quoteViewHolder.cellShippingOptionRadioBinding.radioButton;
                    // The 250 ms delay lets the radio animation show before notifyDataSetChanged
                    // rebinds the rows. The position is read when the click happens, not when the
                    // delay ends.
                    final int clickedQuoteIndex = quoteViewHolder.getAdapterPosition() - getHeaderCount();
                    new Handler().postDelayed(() -> {
                        selectedQuoteIndex = clickedQuoteIndex;
                        notifyDataSetChanged();
                        EventBus.getDefault().post(new Event(selectedQuoteIndex, "event_courier_selected"));
                        itemClicked = false;
                    }, 250);
                }
            });
        } else if (holder instanceof QuoteHeaderViewHolder) {
            QuoteHeaderViewHolder headerViewHolder = ((QuoteHeaderViewHolder) holder);
            headerViewHolder.updateView(holder.itemView.getContext(), buyerShippingDescription);
        }
    }

    @Override
    public int getItemCount() {
        // With no quotes the list is empty, header included.
        if (!quotes.isEmpty()) {
            return quotes.size() + getHeaderCount();
        } else {
            return 0;
        }
    }

    private int getHeaderCount() {
        if (buyerShippingDescription != null) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Does not refresh the list; the header appears on the next notify, such as the one from
     * setQuotes.
     */
    void setSelectedShippingInfo(String bestOption) {
        this.buyerShippingDescription = bestOption;
    }

    void setQuotes(@NonNull List<Quote> quotes) {
        // Keeps the given list itself rather than a copy, so later changes to that list show on
        // the next refresh.
        this.quotes = quotes;
        notifyDataSetChanged();
    }

    int getSelectedQuoteIndex() {
        return selectedQuoteIndex;
    }

    /**
     * The rebind posts event_courier_selected for the newly checked row once that row is bound.
     */
    void setSelectedQuoteIndex(int selectedQuoteIndex) {
        this.selectedQuoteIndex = selectedQuoteIndex;
        notifyDataSetChanged();
    }

}
