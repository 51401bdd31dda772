/*
 * A radio alert dialog for shipping options in which some values are shown but cannot be chosen.
 * newInstance fills the base dialog and stores a list of disabled values. onClick ignores taps on
 * those values, and the adapter greys them out and shows a marker for items flagged as new. Item
 * values are cast to String both in onClick and in the adapter.
 */
package nz.co.fenrevel.fenrevel.activity.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import java.util.List;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.DialogItemAdapter;

public class ShippingOptionsRadioAlertDialog extends GenericRadioAlertDialog {

    /**
     * A null list means every value is enabled. Matching uses contains, so it relies on String
     * equals.
     */
    List<String> disabledValues;

    public static ShippingOptionsRadioAlertDialog newInstance(String title, Object tag, boolean cancelable,
                                                              List<ShippingCheckableDialogItem> items,
                                                              GenericRadioDialogListener listener,
                                                              List<String> disabledValues) {
        ShippingOptionsRadioAlertDialog fragment = new ShippingOptionsRadioAlertDialog();

        fragment.setTitle(title);
        fragment.setTag(tag);
        fragment.setItems(items);
        fragment.setCancelable(cancelable);
        fragment.setListener(listener);
        fragment.setDisabledValues(disabledValues);

        return fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //If the clicked item is disabled, skip the callback.
        if (!isEnabledValue((String) items.get(which).getValue())) {
            // Returning before super means the base click handling, and any listener it calls,
            // never runs for a disabled row.
            return;
        }
        super.onClick(dialog, which);
    }

    //Returns false for values listed as disabled.
    private boolean isEnabledValue(String value) {
        // For example, with disabledValues ["Pickup"], "Pickup" gives false and "Courier" gives
        // true.
        return disabledValues == null || !disabledValues.contains(value);
    }

    @Override
    public ShippingDialogItemAdapter getAdapter(Context context) {
        // The layout used here includes the new_item marker view that getView toggles.
        return new ShippingDialogItemAdapter(context, R.layout.dialog_single_select_with_new, getAlertDialogItems());
    }

    void setDisabledValues(List<String> disabledValues) {
        this.disabledValues = disabledValues;
    }

    private class ShippingDialogItemAdapter extends DialogItemAdapter {

        ShippingDialogItemAdapter(Context context, int layoutResourceId, GenericCheckableDialogItem[] items) {
            super(context, layoutResourceId, items);
        }

        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            View v = super.getView(position, convertView, parent);

            // newInstance accepts only lists of ShippingCheckableDialogItem, and this cast relies
            // on that.
            ShippingCheckableDialogItem item = (ShippingCheckableDialogItem) getItems()[position];

            View isNewItem = v.findViewById(R.id.new_item);
            CheckedTextView titleView = v.findViewById(android.R.id.text1);
            // Checked and enabled state are set on every call because rows may be reused through
            // convertView.
            titleView.setChecked(item.isSelected());
            titleView.setEnabled(isEnabledValue((String) item.getValue()));

            // GONE rather than INVISIBLE, so a hidden marker takes up no space in the row.
            isNewItem.setVisibility(item.isNewItem() ? View.VISIBLE : View.GONE);
            return v;
        }
    }
}
