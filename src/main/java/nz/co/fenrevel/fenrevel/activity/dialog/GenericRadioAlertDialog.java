/*
 * Keeps the settings of a single-choice list dialog and turns them into a fresh AlertDialog on
 * each show call, with this object as the click listener. newInstance and the setters fill the
 * fields. show builds a DialogItemAdapter over the items and pre-checks the first selected one.
 * onClick maps the clicked position back into that same items list, so the list must keep its
 * order between show and the click. newAddToFavouritesInstance builds four email-frequency items
 * and passes them to newInstance.
 */
package nz.co.fenrevel.fenrevel.activity.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.DialogItemAdapter;
import nz.co.fenrevel.wrapper.util.EmailFrequency;

/**
 * A single-select alert dialog: picking an item tells the listener, with the dialog's tag, and
 * closes the dialog.
 */
public class GenericRadioAlertDialog implements DialogInterface.OnClickListener {

    @Nullable
    private String title;

    /**
     * Handed back unchanged with each pick, so one listener can tell dialogs apart; it stays null
     * until setTag is called.
     */
    private Object tag;

    /**
     * Starts as an empty list so show works before setItems. setItems stores the caller's list
     * itself, so later edits to that list appear in the next show.
     */
    protected List<? extends GenericCheckableDialogItem> items = new ArrayList<>();

    private boolean cancelable = true;

    @Nullable
    private GenericRadioDialogListener listener;

    public static GenericRadioAlertDialog newInstance(@Nullable String title, Object tag,
                                                      List<? extends GenericCheckableDialogItem> items,
                                                      boolean cancelable,
                                                      GenericRadioDialogListener listener) {
        GenericRadioAlertDialog dialog = new GenericRadioAlertDialog();
        dialog.setTitle(title);
        dialog.setTag(tag);
        dialog.setItems(items);
        dialog.setCancelable(cancelable);
        dialog.setListener(listener);
        return dialog;
    }

    /**
     * Asks how often the member wants emails about a new favourite; the items' values are the
     * frequencies' string values.
     */
    public static GenericRadioAlertDialog newAddToFavouritesInstance(@NonNull Context context, Object tag,
                                                                     GenericRadioDialogListener listener) {
        List<GenericCheckableDialogItem> items = new ArrayList<>();
        // The array order is the order shown. Every item starts unselected, so the dialog opens
        // with nothing checked.
        for (EmailFrequency frequency : new EmailFrequency[]{
                EmailFrequency.DAILY, EmailFrequency.EVERY_3_DAYS, EmailFrequency.WEEKLY, EmailFrequency.NONE}) {
            items.add(new GenericCheckableDialogItem(frequency.getStringValue(), frequency.getDisplayName(), false));
        }
        return newInstance(context.getString(R.string.add_to_favourites), tag, items, true, listener);
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setItems(List<? extends GenericCheckableDialogItem> items) {
        this.items = items;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setListener(@Nullable GenericRadioDialogListener listener) {
        this.listener = listener;
    }

    public GenericCheckableDialogItem[] getAlertDialogItems() {
        return items.toArray(new GenericCheckableDialogItem[0]);
    }

    public DialogItemAdapter getAdapter(Context context) {
        return new DialogItemAdapter(context, android.R.layout.select_dialog_singlechoice, getAlertDialogItems());
    }

    /**
     * Returns the index of the first selected item, or -1 when none is selected, which the builder
     * takes as no checked row; selections false, true, true give 1.
     */
    private int getCheckedItem() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    public AlertDialog show(@NonNull Context context) {
        // Each call builds a new dialog from the fields as they are now, so setter changes made
        // after one show apply to the next.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setCancelable(cancelable)
                .setSingleChoiceItems(getAdapter(context), getCheckedItem(), this)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
            // The adapter was built from items in the same order, so which is also an index into
            // items.
            listener.itemSelected(items.get(which), tag);
        }
        // Dismissed whether or not a listener is set, so any pick closes the dialog.
        dialog.dismiss();
    }
}
