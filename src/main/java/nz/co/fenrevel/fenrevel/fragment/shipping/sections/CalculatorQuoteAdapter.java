/*
 * Shows shipping rates in a RecyclerView: addAll swaps in a new set and redraws, and each row's
 * rate is handed by position to CalculatorQuoteViewHolder to fill an inflated quote cell.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping.sections;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.fenrevel.databinding.CellShippingQuoteBinding;
import nz.co.fenrevel.wrapper.model.ShippingRate;

public class CalculatorQuoteAdapter extends RecyclerView.Adapter<CalculatorQuoteViewHolder> {

    @NonNull
    private final List<ShippingRate> rateList = new ArrayList<>();

    @NonNull
    @Override
    public CalculatorQuoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellShippingQuoteBinding cellShippingQuoteBinding = CellShippingQuoteBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        );
        return new CalculatorQuoteViewHolder(cellShippingQuoteBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CalculatorQuoteViewHolder holder, int position) {
        holder.setShippingQuote(rateList.get(position));
    }

    @Override
    public int getItemCount() {
        return rateList.size();
    }

    public void addAll(@NonNull List<ShippingRate> rateList) {
        // Clearing first makes this a replace, not an append: three rates after five leave three
        // rows, and an empty list empties the view.
        this.rateList.clear();
        // Elements are copied into the adapter's own list, so later edits to the caller's list
        // show only after another call.
        this.rateList.addAll(rateList);
        notifyDataSetChanged();
    }
}
