/*
 * Shows address suggestions in a RecyclerView, inflating one cell per suggestion and passing taps
 * to a listener given at construction. The listener receives the suggestion's address id. The list
 * starts empty, so no rows are shown until setAddressSuggestionList replaces it. That setter only
 * swaps the reference, so a caller must notify the adapter before the new rows are drawn.
 */
package nz.co.fenrevel.fenrevel.fragment.address;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.fenrevel.databinding.CellAddressSuggestionBinding;
import nz.co.fenrevel.wrapper.model.AddressSuggestion;

@Instrumented
class AddressSuggestionAdapter extends RecyclerView.Adapter<AddressSuggestionViewHolder> {
    @NonNull
    private List<AddressSuggestion> addressSuggestionList = new ArrayList<>();

    private final OnAddressSuggestionClickListener addressSuggestionClickListener;

    AddressSuggestionAdapter(OnAddressSuggestionClickListener addressSuggestionClickListener) {
        this.addressSuggestionClickListener = addressSuggestionClickListener;
    }

    @NonNull
    @Override
    public AddressSuggestionViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        CellAddressSuggestionBinding binding = CellAddressSuggestionBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new AddressSuggestionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressSuggestionViewHolder holder, int position) {
        final AddressSuggestion suggestion = addressSuggestionList.get(position);
        // Set on every bind because a recycled holder keeps its earlier listener. The lambda
        // captures the suggestion bound now, so a tap reports that suggestion's id rather than
        // looking up the position at click time.
        holder.itemView.setOnClickListener(view -> addressSuggestionClickListener.addressClicked(suggestion.getAddressId()));
        holder.setAddressSuggestion(suggestion);
    }

    @Override
    public int getItemCount() {
        return addressSuggestionList.size();
    }

    void setAddressSuggestionList(@NonNull List<AddressSuggestion> addressSuggestionList) {
        // Keeps the caller's list itself, not a copy, so later edits to it change what
        // getItemCount and onBindViewHolder see.
        this.addressSuggestionList = addressSuggestionList;
    }

    @Instrumented
    interface OnAddressSuggestionClickListener {
        void addressClicked(String address);
    }
}
