/*
 * Adds two shipping row kinds to the option adapter: view type 3 is an add-option row and view
 * type 4 is an editable row with a description and a price. The superclass is asked to create and
 * bind every row first; for types 3 and 4 this class then supplies its own holder and binding.
 * Events from the two holders are forwarded to the callback, which is read back by casting the
 * superclass's adapterCallback to this class's callback interface.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.fenrevel.component.OptionItem;
import nz.co.fenrevel.fenrevel.component.sell2.AddShippingOptionViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.CustomShippingOptionViewHolder;
import nz.co.fenrevel.fenrevel.databinding.AddShippingOptionCellBinding;
import nz.co.fenrevel.fenrevel.databinding.ShippingOptionInputCellBinding;

/**
 * The recycler adapter for shipping options.
 */
public class ShippingOptionAdapter extends OptionAdapter implements CustomShippingOptionViewHolder.CustomShippingOptionViewHolderListener,
        AddShippingOptionViewHolder.AddShippingOptionViewHolderListener {
    public ShippingOptionAdapter(@NonNull ShippingOptionAdapter.AdapterCallback callback) {
        super(callback);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The superclass result is used for every other view type and is replaced for types 3 and
        // 4.
        RecyclerView.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);

        switch (viewType) {
            case 3: {
                viewHolder = new AddShippingOptionViewHolder(AddShippingOptionCellBinding.inflate(inflater, parent, false), this);
                break;
            }

            case 4: {
                viewHolder = new CustomShippingOptionViewHolder(ShippingOptionInputCellBinding.inflate(inflater, parent, false), this);
                break;
            }

            default:
                // Reached when the view type is neither 3 nor 4 and the superclass returned no
                // holder.
                if (viewHolder == null) {
                    throw new NullPointerException("ViewHolder should not be null, please ensure the viewType is correct.");
                }
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(
        @NonNull RecyclerView.ViewHolder viewHolder,
        int position
    ) {
        super.onBindViewHolder(viewHolder, position);

        switch (getItemViewType(position)) {
            case 3: {
                // The adapter position indexes the option items directly, so that list must line
                // up one to one with the rows.
                bindAddShippingOptionViewHolder((AddShippingOptionViewHolder) viewHolder, getOptionItems().get(position));
                break;
            }

            case 4: {
                bindCustomShippingOptionViewHolder((CustomShippingOptionViewHolder) viewHolder, getOptionItems().get(position));
                break;
            }
        }
    }

    private void bindAddShippingOptionViewHolder(@NonNull AddShippingOptionViewHolder viewHolder, @NonNull OptionItem optionItem) {
        viewHolder.setPrimaryText(optionItem.getDisplayName());
        // Enabled state is read from the callback on each bind, so a change in whether another
        // option can be added shows only after the row is rebound.
        viewHolder.setEnabled(getCallback().canAddCustomShippingOption());
    }

    private void bindCustomShippingOptionViewHolder(@NonNull CustomShippingOptionViewHolder viewHolder, @NonNull OptionItem optionItem) {
        viewHolder.setDescription(optionItem.getDisplayName());
        viewHolder.setPrice(optionItem.getValue());
    }

    @Override
    public void onCustomShippingOptionChanged(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull String description, @NonNull String price) {
        getCallback().onCustomShippingOptionChanged(viewHolder, description, price);
    }

    @Override
    public void onDeleteClicked(@NonNull RecyclerView.ViewHolder viewHolder) {
        getCallback().onDeleteClicked(viewHolder);
    }

    @NonNull
    private ShippingOptionAdapter.AdapterCallback getCallback() {
        // Relies on the callback given to the constructor being the one the superclass keeps in
        // adapterCallback.
        return (ShippingOptionAdapter.AdapterCallback) adapterCallback;
    }

    @Override
    public void onOptionClicked(@NonNull RecyclerView.ViewHolder viewHolder) {
        // The clicked holder is passed along so the callback can tell which row was used.
        getCallback().onAddCustomShippingOptionClicked(viewHolder);
    }

    /**
     * Extends the option callback with shipping events: whether a custom option may be added,
     * edits to a custom row's text, a request to add one, and deletion of a row.
     */
    interface AdapterCallback extends OptionAdapter.AdapterCallback {
        boolean canAddCustomShippingOption();

        void onCustomShippingOptionChanged(
            @NonNull RecyclerView.ViewHolder viewHolder,
            @NonNull String description,
            @NonNull String price
        );

        void onAddCustomShippingOptionClicked(@NonNull RecyclerView.ViewHolder viewHolder);

        void onDeleteClicked(@NonNull RecyclerView.ViewHolder viewHolder);
    }
}
