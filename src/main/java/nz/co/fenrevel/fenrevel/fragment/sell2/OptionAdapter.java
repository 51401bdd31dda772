/*
 * Builds option rows from a list that the callback owns and re-reads on every count, view-type and
 * bind call. Each item's own option type chooses the row: type 1 gives a standard row and type 2
 * an input row that also shows a value. Checked and value changes from the rows are passed back to
 * the callback together with the holder that raised them. The callback also decides whether every
 * row is drawn as a checkbox.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.ArrayList;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.fenrevel.component.OptionItem;
import nz.co.fenrevel.fenrevel.component.sell2.InputOptionViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.StandardOptionViewHolder;
import nz.co.fenrevel.fenrevel.databinding.OptionInputCellBinding;
import nz.co.fenrevel.fenrevel.databinding.OptionStandardCellBinding;

public class OptionAdapter extends CustomRecyclerAdapter<ViewHolder> implements InputOptionViewHolder.InputOptionViewHolderListener {

    @NonNull
    protected final AdapterCallback adapterCallback;

    public OptionAdapter(@NonNull AdapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    /**
     * The host supplies the items and the checkbox style and receives every row change.
     */
    interface AdapterCallback {

        @NonNull
        ArrayList<OptionItem> getOptionItems();

        boolean isCheckBox();

        void onCheckedChanged(@NonNull ViewHolder holder, boolean isChecked);

        void onValueChanged(@NonNull ViewHolder holder, @NonNull String newValue);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The type here is whatever getItemViewType returned, meaning the item's own option type.
        switch (viewType) {
            case 1:
                return new StandardOptionViewHolder(OptionStandardCellBinding.inflate(inflater, parent, false), this);
            case 2:
                return new InputOptionViewHolder(OptionInputCellBinding.inflate(inflater, parent, false), this);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                // The cast matches the holder that onCreateViewHolder built for the same type.
                bindStandardOptionViewHolder((StandardOptionViewHolder) viewHolder, getOptionItems().get(position));
                break;
            case 2:
                bindInputOptionViewHolder((InputOptionViewHolder) viewHolder, getOptionItems().get(position));
                break;
        }
    }

    private void bindStandardOptionViewHolder(@NonNull StandardOptionViewHolder holder, @NonNull OptionItem optionItem) {
        holder.setPrimaryText(optionItem.getDisplayName());
        holder.setChecked(optionItem.isChecked());
        // The checkbox setting comes from the callback, so it is the same for every row.
        holder.setIsCheckBox(adapterCallback.isCheckBox());
    }

    private void bindInputOptionViewHolder(@NonNull InputOptionViewHolder holder, @NonNull OptionItem optionItem) {
        holder.setPrimaryText(optionItem.getDisplayName());
        holder.setChecked(optionItem.isChecked());
        // Only input rows show the item's value, as well as its name and checked state.
        holder.setValue(optionItem.getValue());
        holder.setIsCheckBox(adapterCallback.isCheckBox());
    }

    @Override
    public int getItemViewType(int position) {
        return getOptionItems().get(position).getOptionType();
    }

    @Override
    public int getItemCount() {
        return getOptionItems().size();
    }

    @Override
    public void onCheckedChanged(@NonNull ViewHolder holder, boolean isChecked) {
        // The holder is passed along so the callback can tell which row changed.
        adapterCallback.onCheckedChanged(holder, isChecked);
    }

    @Override
    public void onValueChanged(@NonNull ViewHolder holder, @NonNull String newValue) {
        adapterCallback.onValueChanged(holder, newValue);
    }

    @NonNull
    protected ArrayList<OptionItem> getOptionItems() {
        // Nothing is cached: changes the callback makes to its list appear on the next notify.
        return adapterCallback.getOptionItems();
    }
}
