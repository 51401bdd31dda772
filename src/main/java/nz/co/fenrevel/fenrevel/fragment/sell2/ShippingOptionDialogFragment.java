/*
 * Adds user-entered custom shipping options to the option dialog, shown only while the last
 * standard option is checked. The adapter sees one combined list from getOptionItems: the standard
 * options, then the custom entries, then a trailing "add" row. An adapter position at or past
 * options.size() maps into customShippingOptions by subtracting that size. Check changes, edits,
 * adds and deletes update customShippingOptions, notify the adapter, then refresh the OK button
 * and the add row. On OK, only custom entries with both a name and a cost are passed on, and at
 * most ten can be added.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evernote.android.state.State;

import java.util.ArrayList;

import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.OptionItem;
import nz.co.fenrevel.fenrevel.component.sell2.AddShippingOptionViewHolder;

public class ShippingOptionDialogFragment extends OptionDialogFragment implements ShippingOptionAdapter.AdapterCallback
{
    /**
     * Saved and restored by the companion state saver, and also replaced in initialiseFields by
     * the list given to newInstance.
     */
    @State
    ArrayList<OptionItem> customShippingOptions = new ArrayList<>();

    @NonNull
    public static ShippingOptionDialogFragment newInstance(int attributePosition, @NonNull String dialogTitle, @NonNull ArrayList<OptionItem> options, @NonNull ArrayList<OptionItem> customShippingOptions, boolean useCheckBox)
    {
        ShippingOptionDialogFragment fragment = new ShippingOptionDialogFragment();
        Bundle args = new Bundle();
        args.putInt("attribute_position", attributePosition);
        args.putString("title", dialogTitle);
        args.putParcelableArrayList("options", options);
        // Read back under this same key in initialiseFields; the other keys are not read in this
        // class.
        args.putParcelableArrayList("custom_shipping_options", customShippingOptions);
        args.putBoolean("multi_choice", useCheckBox);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initialiseFields(@NonNull Bundle args)
    {
        super.initialiseFields(args);

        // Replaces the default empty list with the caller's list.
        customShippingOptions = args.getParcelableArrayList("custom_shipping_options");
    }

    @Override
    public void onCheckedChanged(@NonNull RecyclerView.ViewHolder holder, boolean isChecked)
    {
        int adapterPosition = holder.getAdapterPosition();
        // Read before the super call, so it reflects the state from before this change was passed
        // on.
        boolean previouslyChecked = customOptionsSelected();

        boolean selectedItemPreviouslyChecked = false;
        // Only standard option rows go to the parent. Positions at or past options.size() are
        // custom rows or the add row, and NO_POSITION means the holder is no longer bound.
        if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition < options.size())
        {
            selectedItemPreviouslyChecked = options.get(adapterPosition).isChecked();
            super.onCheckedChanged(holder, isChecked);
        }

        // if user selected custom shipping options, show the options
        if (adapterPosition == options.size() - 1)
        {
            if (!selectedItemPreviouslyChecked)
            {
                if (isChecked)
                {
                    showCustomOptions();
                }
            }
            else if (!customOptionsSelected())
            {
                optionAdapter.notifyItemRangeRemoved(options.size(), customShippingOptions.size() + 1);
                KeyboardUtil.hideKeyboard(getActivity(), binding.recyclerview);
            }
        }
        else // user selected a different standard option
        {
            // previously the custom shipping options were shown - so hide them
            if (previouslyChecked && isChecked)
            {
                // A full refresh is used because the row count from getOptionItems may differ from
                // what the adapter last saw.
                optionAdapter.notifyDataSetChanged();
                KeyboardUtil.hideKeyboard(getActivity(), binding.recyclerview);
            }
        }
    }

    private void showCustomOptions()
    {
        // Gives the user one row to fill in the first time the section opens; an existing list is
        // shown as it is.
        if (customShippingOptions.isEmpty())
        {
            addEmptyCustomShippingOption();
        }

        // The + 1 covers the add row that getOptionItems appends.
        optionAdapter.notifyItemRangeInserted(options.size(), customShippingOptions.size() + 1);
    }

    @Override
    public void onAddCustomShippingOptionClicked(@NonNull RecyclerView.ViewHolder holder)
    {
        // canAddCustomShippingOption refuses at ten entries, or while any entry lacks a name or a
        // cost. The else branch repeats the size check to pick the matching message.
        if (canAddCustomShippingOption())
        {
            addEmptyCustomShippingOption();
            // The new entry sits just before the trailing add row, so its position is the combined
            // size minus two. For example, 3 standard options and 2 custom entries give 3 + 2 + 1
            // = 6 items, and the new entry is at position 4.
            optionAdapter.notifyItemInserted(getOptionItems().size() - 2);
            updateOKButtonEnabledState();
            // The new blank entry makes canAddCustomShippingOption false, so the add row is
            // disabled until it is filled in.
            updateAddCustomShippingOptionItem();
        }
        else
        {
            if (customShippingOptions.size() >= 10)
            {
                Toast.makeText(getContext(), R.string.custom_shipping_option_limit_hit_error, Toast.LENGTH_LONG).show();
            }
            else  // required fields not filled in
            {
                Toast.makeText(getContext(), R.string.custom_shipping_option_incomplete_error, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void addEmptyCustomShippingOption()
    {
        // empty custom option for the user to fill in
        customShippingOptions.add(new OptionItem(4, null, null, false));
    }

    @Override
    public void onCustomShippingOptionChanged(@NonNull RecyclerView.ViewHolder holder, @NonNull String displayName, @NonNull String cost)
    {
        // getOptionItems returns a new list, but it holds the same OptionItem objects as
        // customShippingOptions, so setting the name and cost here edits the stored entry.
        OptionItem customOption = getOptionItems().get(holder.getAdapterPosition());
        customOption.setDisplayName(displayName);
        customOption.setValue(cost);

        updateOKButtonEnabledState();
        updateAddCustomShippingOptionItem();
    }

    @Override
    public void onDeleteClicked(@NonNull RecyclerView.ViewHolder holder)
    {
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION)
        {
            // remove the custom shipping option
            customShippingOptions.remove(adapterPosition - options.size());
            optionAdapter.notifyItemRemoved(adapterPosition);
            updateOKButtonEnabledState();
            updateAddCustomShippingOptionItem();
            KeyboardUtil.hideKeyboard(getActivity(), binding.recyclerview);
        }
    }

    @Override
    protected void onPositiveClicked()
    {
        // Passes on the filtered list, so blank or half-filled custom entries are dropped.
        onPositiveClicked(getOptionItemsToSave());
    }

    /**
     * Enables or disables the add row in place. If that row is not bound,
     * findViewHolderForAdapterPosition returns null and nothing changes; while the section shows,
     * the last position holds the add row.
     */
    private void updateAddCustomShippingOptionItem()
    {
        if (customOptionsSelected())
        {
            AddShippingOptionViewHolder holder =
                    (AddShippingOptionViewHolder) binding.recyclerview.findViewHolderForAdapterPosition(getOptionItems().size() - 1);
            if (holder != null)
            {
                holder.setEnabled(canAddCustomShippingOption());
            }
        }
    }

    @Override
    protected boolean shouldShowOKButton()
    {
        return true;
    }

    /**
     * if on - at least one fully filled in custom shipping option
     * if off - no validation
     */
    @Override
    protected boolean canSave()
    {
        // Custom entries can only lower the parent's result. Each entry must be either fully blank
        // or fully filled: ("Courier", "5") with (null, null) passes, but ("Courier", null) blocks
        // saving.
        boolean canSave = super.canSave();

        if (customOptionsSelected())
        {
            int numCustomOptions = 0;
            for (OptionItem option : customShippingOptions)
            {
                boolean nameEmpty = StringUtil.emptyString(option.getDisplayName());
                boolean costEmpty = StringUtil.emptyString(option.getValue());
                boolean customOptionComplete = (!nameEmpty && !costEmpty);

                if (customOptionComplete)
                {
                    numCustomOptions++;
                }
                canSave &= ((nameEmpty && costEmpty) || customOptionComplete);
            }

            if (numCustomOptions == 0)
            {
                return false;
            }
        }

        return canSave;
    }

    /**
     * require all existing custom shipping options to be displayName and value fully filled in
     * else - disable add more custom shipping option
     */
    @Override
    public boolean canAddCustomShippingOption()
    {
        // at most 10 custom shipping options
        if (customShippingOptions.size() >= 10)
        {
            return false;
        }

        // Any entry missing a cost or a name blocks adding. Through the add path, the user
        // therefore has at most one blank entry at a time.
        for (OptionItem customOption : customShippingOptions)
        {
            if (StringUtil.emptyString(customOption.getValue())
                    || StringUtil.emptyString(customOption.getDisplayName()))
            {
                return false;
            }
        }

        return true;
    }

    @NonNull
    @Override
    public ArrayList<OptionItem> getOptionItems()
    {
        // A fresh list is built on each call, so changes to the returned list itself are lost;
        // only edits to the items it contains persist.
        ArrayList<OptionItem> optionItems = new ArrayList<>();
        optionItems.addAll(options);

        if (customOptionsSelected())
        {
            optionItems.addAll(customShippingOptions);

            // add the "add custom shipping option" item
            optionItems.add(new OptionItem(3, getString(R.string.add_custom_shipping_option), null, false));
        }

        return optionItems;
    }

    @NonNull
    private ArrayList<OptionItem> getOptionItemsToSave()
    {
        ArrayList<OptionItem> optionItems = new ArrayList<>();
        for (OptionItem item : getOptionItems())
        {
            // Only type 4 items are checked; items of every other type pass through unchanged.
            if (item.getOptionType() == 4)
            {
                // if custom shipping option - make sure it is fully filled in
                boolean nameEmpty = StringUtil.emptyString(item.getDisplayName());
                boolean costEmpty = StringUtil.emptyString(item.getValue());
                if (!nameEmpty && ! costEmpty)
                {
                    optionItems.add(item);
                }
            }
            else
            {
                optionItems.add(item);
            }
        }
        return optionItems;
    }

    @NonNull
    @Override
    protected OptionAdapter createAdapter()
    {
        // The adapter gets this fragment as its callback for check, edit, add and delete events.
        return new ShippingOptionAdapter(this);
    }

    private boolean customOptionsSelected()
    {
        // Requires options to be non-empty, since it reads the last element.
        return options.get(options.size() - 1).isChecked();
    }
}
