/*
 * Backs a quantity spinner for one cart item. The closed spinner always shows the item's current
 * selected quantity, while the drop-down lists the values from quantityArray. A drop-down entry
 * above 9 becomes a "ten or more" row, and clicking it opens a dialog where the buyer types a
 * quantity bounded by the listing's available quantity. Confirming the dialog passes the item, its
 * old quantity and the typed quantity to the CartItemListener. The cart item and the last dialog's
 * input field are state shared between the view methods and the dialog callbacks.
 */
package nz.co.fenrevel.fenrevel.fragment.cart.sections;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.InputFilterMinMax;
import nz.co.fenrevel.fenrevel.fragment.cart.CartItemListener;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse;

@Instrumented
class CartItemQuantityAdapter extends BaseAdapter implements View.OnClickListener {

    @NonNull private final LayoutInflater inflater;
    @NonNull private final Context context;
    /**
     * Replaced through setCartItem, so views and dialogs built afterwards read the refreshed item.
     */
    @NonNull private ShoppingCartItemResponse cartItem;
    /**
     * One drop-down row is shown per entry, in array order.
     */
    private final int[] quantityArray;
    /**
     * Holds the input field of the most recently opened dialog and is null until onClick first
     * runs, which closeKeyboard tolerates.
     */
    private EditText editTextQuantity;
    private final CartItemListener listener;
    /**
     * When true, the closed spinner's text is drawn in the error colour instead of the theme's
     * primary text colour.
     */
    private final boolean quantityError;

    CartItemQuantityAdapter(@NonNull Context context, @NonNull ShoppingCartItemResponse cartItem, int[] quantityArray,
          CartItemListener listener, boolean quantityError) {
        this.cartItem = cartItem;
        this.quantityArray = quantityArray;
        this.context = context;
        this.listener = listener;
        this.quantityError = quantityError;

        inflater = LayoutInflater.from(context);
    }

    void setCartItem(@NonNull ShoppingCartItemResponse cartItem) {
        this.cartItem = cartItem;
    }

    @Override
    public int getCount() {
        return quantityArray.length;
    }

    @NonNull
    @Override
    public Integer getItem(int position) {
        return quantityArray[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Position is ignored, so the closed spinner reflects the cart item's selected quantity
        // rather than whichever row was picked.
        View view = inflater.inflate(R.layout.cell_spinner_with_label, parent, false);
        ((TextView) view.findViewById(R.id.value)).setText(
              context.getString(R.string.quantity_abbreviation) + "  " + cartItem.getQuantitySelected());
        ((TextView) view.findViewById(R.id.value)).setContentDescription(
                context.getString(R.string.quantity)  + " "  + cartItem.getQuantitySelected());
          ((TextView) view.findViewById(R.id.value)).setTextColor(quantityError
                ? ContextCompat.getColor(context, R.color.pohutukawa_800)
                : ColourUtils
                      .resolveColorStateList(context, android.R.attr.textColorPrimary)
                      .getDefaultColor()
        );

        return view;
    }

    @NonNull
    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.spinner_dropdown_item, parent, false);

        Integer item = getItem(position);
        // With entries 1 to 10, rows 1 to 9 show their numbers and 10 shows the "ten or more"
        // label that opens the dialog.
        if (item > 9) {
            ((TextView) view.findViewById(android.R.id.text1)).setText(context.getString(R.string.ten_or_more));
            view.setOnClickListener(this);
        } else {
            ((TextView) view.findViewById(android.R.id.text1)).setText(String.valueOf(item));
        }

        // The listing's available quantity travels in the tag so onClick can bound the dialog
        // without holding extra state.
        view.setTag(cartItem.getListing().getQuantity()); // Slightly hacky way to get quantity for onClick

        return view;
    }

    @Override
    public void onClick(@NonNull View view) {
        int quantityAvailable = (int) view.getTag();

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
              .setTitle(context.getString(R.string.quantity))
              .setPositiveButton(context.getString(R.string.button_ok), (dialogInterface, which) -> {
                  closeKeyboard(editTextQuantity);

                  AlertDialog dialog = (AlertDialog) dialogInterface;
                  // Reads the value from the dialog passed to this callback rather than from the
                  // field, which points at whichever dialog was opened last.
                  EditText quantityInput = ((EditText) dialog.getWindow().getDecorView()
                        .findViewById(R.id.editTextQuantity));
                  // The positive button is enabled only for non-empty text no larger than the
                  // available quantity, so the text parsed here has passed that check.
                  int newQuantity = Integer.parseInt(quantityInput.getText().toString());
                  if (listener != null) {
                      listener.updateItemQuantity(cartItem, cartItem.getQuantitySelected(), newQuantity);
                  }
              })
              .setNegativeButton(context.getString(R.string.button_cancel), (dialogInterface, which) -> {
                  closeKeyboard(editTextQuantity);
              });

        builder.setView(R.layout.dialog_cart_quantity);

        AlertDialog dialog = builder.create();
        // Shown before its views and button are looked up, because AlertDialog builds its content
        // and returns a non-null button only once shown.
        dialog.show();
        String quantity = context.getString(R.string.quantity) + " "
              + context.getString(R.string.available) + ": "
              + quantityAvailable;
        ((TextView) dialog.findViewById(R.id.textViewQuantityDialogLabel)).setText(quantity);

        editTextQuantity = ((EditText) dialog.findViewById(R.id.editTextQuantity));
        // Limits typing to the range from 1 to the available quantity, as enforced by
        // InputFilterMinMax.
        editTextQuantity.setFilters(new InputFilter[]{new InputFilterMinMax(1.0, quantityAvailable)});

        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Starts disabled because the field opens empty; the watcher below enables it.
        positiveButton.setEnabled(false);

        if (editTextQuantity.requestFocus()) {
            // Requires the context to be an Activity, or this cast fails.
            KeyboardUtil.showKeyboard((Activity) context);
        }

        editTextQuantity.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void afterTextChanged(@NonNull Editable s) {
                // With 5 available, "7" or an empty field disables OK and "3" enables it.
                if (s.length() == 0 || Integer.parseInt(s.toString()) > quantityAvailable) {
                    positiveButton.setEnabled(false);
                } else {
                    positiveButton.setEnabled(true);
                }
            }
        });
    }
    /**
     * Drops focus and hides the soft keyboard from the view's window; a null view does nothing.
     */
    private void closeKeyboard(View view) {
        if (view != null) {
            view.clearFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
