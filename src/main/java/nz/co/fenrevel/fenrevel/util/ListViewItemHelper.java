/*
 * Builds the row views used by list and sell form screens. Each public method inflates a layout
 * against parent without attaching it, fills its text, image and edit fields, sets whether the row
 * is enabled, and stores the caller's tag on the row. The title and value rows share one private
 * method that settles their text colours. The two spinner style rows keep the selected flags on
 * the caller's GenericCheckableDialogItem list in step with what the user picks, then tell the
 * GenericRadioDialogListener.
 */
package nz.co.fenrevel.fenrevel.util;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericCheckableDialogItem;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericRadioAlertDialog;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericRadioDialogListener;

@Instrumented
public final class ListViewItemHelper {
    /**
     * Fills a title and value row and sets its text colours in a fixed order, where each later
     * step overrides the earlier ones. The primary colour comes first, then the secondary title
     * and required value colour for a required row, then the secondary title for an inverted row,
     * and last the secondary colour on both texts when the row should not look clickable. So a
     * required row that does not look clickable ends with its value in the secondary colour, not
     * the required one.
     */
    private static void configureGenericTitleValueCell(@NonNull Context context, String attributeTitle, String attributeValue,
                                                       Object tag, boolean isRequired, boolean isInverted,
                                                       @NonNull View cellView, boolean makeClickableLook, boolean isClickable) {
        TextView title = cellView.findViewById(R.id.textViewAttributeLabel);
        title.setText(attributeTitle);

        TextView value = cellView.findViewById(R.id.textViewAttributeValue);
        // A null or empty value hides the value view with GONE rather than showing an empty line;
        // any other value is shown and made visible.
        if (attributeValue != null && !attributeValue.isEmpty()) {
            value.setVisibility(View.VISIBLE);
            value.setText(attributeValue);
        } else {
            value.setVisibility(View.GONE);
        }

        title.setTextColor(ColourUtils.resolveColorStateList(context, android.R.attr.textColorPrimary).getDefaultColor());
        if (isRequired) {
            title.setTextColor(ColourUtils.resolveColorStateList(context, android.R.attr.textColorSecondary).getDefaultColor());
            value.setTextColor(ContextCompat.getColor(context, R.color.text_required));
        }

        if (isInverted) {
            title.setTextColor(ColourUtils.resolveColorStateList(context, android.R.attr.textColorSecondary).getDefaultColor());
        }

        if (!makeClickableLook) {
            final int defaultColor = ColourUtils.resolveColorStateList(context, android.R.attr.textColorSecondary).getDefaultColor();
            title.setTextColor(defaultColor);
            value.setTextColor(defaultColor);
        }

        // The enabled state follows isClickable, which is passed separately from
        // makeClickableLook, so a row can look plain and still be enabled.
        cellView.setEnabled(isClickable);
        cellView.setTag(tag);
    }

    public static @NonNull View getGenericTitleImageCell(@NonNull Context context, String title, Object tag, @NonNull ViewGroup parent) {
        // Defaults to a row that looks clickable.
        return getGenericTitleImageCell(context, title, tag, true, parent);
    }

    public static @NonNull View getGenericTitleImageCell(@NonNull Context context, String title, Object tag, boolean isLooksClickable, @NonNull ViewGroup parent) {
        View cellView = LayoutInflater.from(context).inflate(R.layout.cell_listing_detail_image, parent, false);
        // The empty value hides the value view, leaving only the title. The row is always enabled,
        // even when isLooksClickable is false.
        configureGenericTitleValueCell(context, title, "", tag, false, false, cellView, isLooksClickable, true);
        return cellView;
    }

    public static @NonNull View getGenericTitleValueImageCell(@NonNull Context context, String attributeTitle, String attributeValue, Object tag, boolean isInverted, boolean isRequired, @NonNull ViewGroup parent) {
        // Defaults isLooksClickable to true, so the row is enabled and keeps its filter image.
        return getGenericTitleValueImageCell(context, attributeTitle, attributeValue, tag, isInverted, isRequired, true, parent);
    }

    public static @NonNull View getGenericTitleValueImageCell(@NonNull Context context, String attributeTitle, String attributeValue, Object tag, boolean isInverted, boolean isRequired, boolean isLooksClickable, @NonNull ViewGroup parent) {
        LayoutInflater cellInflater = LayoutInflater.from(context);
        // The inverted flag picks a separate layout here and also turns the title to the secondary
        // colour in the shared method.
        View cellView = isInverted ?
                cellInflater.inflate(R.layout.cell_listing_detail_image_value_inverted, parent, false) :
                cellInflater.inflate(R.layout.cell_listing_detail_image_value, parent, false);

        // The shared method takes isRequired before isInverted, the reverse of this method's
        // parameters. Here isLooksClickable serves both as the look and as the enabled state.
        configureGenericTitleValueCell(context, attributeTitle, attributeValue, tag, isRequired, isInverted, cellView, isLooksClickable, isLooksClickable);

        if (!isLooksClickable) {
            // The filter image is hidden only for rows that do not look clickable; otherwise it
            // keeps the visibility given in the layout.
            View filter = cellView.findViewById(R.id.imageViewFilterSelected);
            filter.setVisibility(View.GONE);
        }

        cellView.setTag(tag);
        return cellView;
    }

    /**
     * One line of text; a cell that is not clickable is disabled. The tag identifies the row.
     */
    public static @NonNull View getGenericSingleCell(@NonNull LayoutInflater inflater, String text, Object tag, boolean isClickable, ViewGroup parent) {
        View cellView = inflater.inflate(R.layout.cell_generic, parent, false);
        TextView textView = cellView.findViewById(R.id.primaryTextView);
        textView.setText(text);
        cellView.setEnabled(isClickable);
        cellView.setTag(tag);
        return cellView;
    }

    /**
     * Two text fields side by side, each with its hint, and a delete button reporting to the
     * listener; a cell that is not enabled can be neither edited nor deleted.
     */
    public static @NonNull View getGenericEditWithEditCell(@NonNull Context context, String value, String valueHint, String secondValue, String secondValueHint,
                                                           Object tag, @NonNull ViewGroup parent, View.OnClickListener deleteListener, boolean isEnabled) {
        View cellView = LayoutInflater.from(context).inflate(R.layout.cell_generic_edit_with_edit, parent, false);
        EditText valueEditText = cellView.findViewById(R.id.value);
        valueEditText.setText(value);
        valueEditText.setHint(valueHint);
        valueEditText.setEnabled(isEnabled);
        EditText secondValueEditText = cellView.findViewById(R.id.value_edittext);
        secondValueEditText.setText(secondValue);
        secondValueEditText.setHint(secondValueHint);
        secondValueEditText.setEnabled(isEnabled);
        View delete = cellView.findViewById(R.id.button_delete);
        // The delete listener receives the button as its view, not the row; the tag is set on
        // cellView, the root of the inflated layout.
        delete.setOnClickListener(deleteListener);
        delete.setEnabled(isEnabled);
        cellView.setTag(tag);
        return cellView;
    }

    /**
     * The heading above a group of sell form rows.
     */
    public static @NonNull View getSellSectionHeaderCell(@NonNull LayoutInflater inflater, String title, @NonNull ViewGroup parent) {
        View cellView = inflater.inflate(R.layout.cell_sell_section_header, parent, false);
        ((TextView) cellView.findViewById(R.id.title)).setText(title);
        return cellView;
    }

    /**
     * A fee with its amount; the last row of its group ends with the group's bottom padding.
     */
    public static @NonNull View getSellFeesExtraItemCell(@NonNull LayoutInflater inflater, String description, String fee, boolean isLastItem, @NonNull ViewGroup parent) {
        View cellView = inflater.inflate(R.layout.cell_sell_fees_extra_item, parent, false);
        ((TextView) cellView.findViewById(R.id.title)).setText(description);
        ((TextView) cellView.findViewById(R.id.sell_listing_price_value)).setText(fee);
        // Only the last row of a group doubles its existing bottom padding, for example 8 px
        // becomes 16 px. A layout bottom padding of 0 stays 0.
        if (isLastItem) {
            cellView.setPadding(cellView.getPaddingLeft(), cellView.getPaddingTop(), cellView.getPaddingRight(), cellView.getPaddingBottom() * 2);
        }
        return cellView;
    }

    /**
     * A title with a checkbox image showing whether the row is selected; the tag identifies the row.
     */
    public static @NonNull View getGenericCellTextWithCheckbox(@NonNull LayoutInflater inflater, String text, boolean selected, Object tag, @NonNull ViewGroup parent) {
        View cellView = inflater.inflate(R.layout.cell_text_with_checkbox, parent, false);
        TextView title = cellView.findViewById(R.id.textViewCheckboxCellTitle);
        title.setText(text);
        ImageView checkbox = cellView.findViewById(R.id.imageViewCheckboxCellCheckbox);
        checkbox.setImageResource(selected ? R.drawable.checkbox_on : R.drawable.checkbox_off);
        cellView.setTag(tag);
        return cellView;
    }

    /**
     * Inflates a divider row whose height, background or both may be overridden. A pxHeight of 1
     * or less keeps the height from the layout. When both includePadding and keyLine are true,
     * includePadding wins. With neither set, the layout's own background stays.
     */
    public static @NonNull View getDivider(@NonNull LayoutInflater inflater, int pxHeight, boolean includePadding, boolean keyLine, @NonNull ViewGroup parent) {
        View cell = inflater.inflate(R.layout.cell_divider, parent, false);

        if (pxHeight > 1) {
            View divider = cell.findViewById(R.id.cell_divider_view);
            // pxHeight is already in pixels, and COMPLEX_UNIT_PX passes it through unchanged, so
            // for example 3 stays 3.
            pxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                                                       pxHeight,
                                                       inflater.getContext().getResources().getDisplayMetrics());
            // The new params fill the parent's width and replace any width and margins the layout
            // gave the divider view.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pxHeight);
            divider.setLayoutParams(lp);
        }

        if (includePadding) {
            cell.findViewById(R.id.cell_divider_view).setBackgroundResource(R.drawable.list_divider);
        } else if (keyLine){
            cell.findViewById(R.id.cell_divider_view).setBackgroundResource(R.drawable.keyline_divider);
        }
        return cell;
    }

    public static @NonNull View getDivider(@NonNull LayoutInflater inflater, int pxHeight, @NonNull ViewGroup parent) {
        // Keeps the layout's background by passing false for both includePadding and keyLine.
        return getDivider(inflater, pxHeight, false, false, parent);
    }

    /**
     * A promotion or fee with its price and, when shown, a checkbox drawn from isSelected. The tag
     * (the option's asset name) identifies the row; a row that is not clickable is disabled.
     */
    public static @NonNull View getSellFeesItemCell(@NonNull LayoutInflater inflater, String title, String fee, boolean showCheckbox,
                                                    boolean isSelected, Object tag, boolean isClickable, @NonNull ViewGroup parent) {
        // Passes a null description, so the subtitle keeps the visibility it has in the layout.
        return getSellFeesItemCell(inflater, title, fee, null, showCheckbox, isSelected, tag, isClickable, parent);
    }

    /**
     * As above, with a description under the title; a null description shows none.
     */
    public static @NonNull View getSellFeesItemCell(@NonNull LayoutInflater inflater, String title, String fee, String description, boolean showCheckbox,
                                                    boolean isSelected, Object tag, boolean isClickable, @NonNull ViewGroup parent) {
        View cellView = inflater.inflate(R.layout.cell_sell_fees_item, parent, false);
        ((TextView) cellView.findViewById(R.id.text_sell_listing_slug)).setText(title);
        ((TextView) cellView.findViewById(R.id.sell_listing_price_value)).setText(fee);
        // Only a null description leaves the subtitle alone; an empty string still makes it
        // visible, with no text.
        if (description != null) {
            TextView descriptionView = cellView.findViewById(R.id.subtitle);
            descriptionView.setText(description);
            descriptionView.setVisibility(View.VISIBLE);
        }
        ImageView checkbox = cellView.findViewById(R.id.sell_listing_checkbox);
        // Without a checkbox the image is removed with GONE, and isSelected then has no effect.
        if (showCheckbox) {
            checkbox.setImageResource(isSelected ? R.drawable.checkbox_on : R.drawable.checkbox_off);
        } else {
            checkbox.setVisibility(View.GONE);
        }
        cellView.setEnabled(isClickable);
        cellView.setTag(tag);
        return cellView;
    }

    /**
     * A title over its value with an image on the right; the image shows only on a clickable cell,
     * and a cell that is not clickable is disabled.
     */
    public static @NonNull View getGenericTitleValueAndClickableImageCell(@NonNull Context context, String title, String value, @DrawableRes int imageResId,
                                                                          Object tag, boolean isClickable, @NonNull ViewGroup parent) {
        View cellView = LayoutInflater.from(context).inflate(R.layout.cell_generic_title_value_clickable_image, parent, false);
        ((TextView) cellView.findViewById(R.id.GenericTitleValueAndClickableImageCellLeftValue)).setText(title);
        ((TextView) cellView.findViewById(R.id.GenericTitleValueAndClickableImageCellRightValue)).setText(value);
        ImageView image = cellView.findViewById(R.id.ic_action);
        image.setImageResource(imageResId);
        image.setVisibility(isClickable ? View.VISIBLE : View.GONE);
        cellView.setEnabled(isClickable);
        cellView.setTag(tag);
        return cellView;
    }

    /**
     * As above, with a third line of text under the value and the title in the secondary colour.
     */
    public static @NonNull View getGenericTitleValueAndClickableImageCellInverted(@NonNull Context context, String title, String value, String extraValue,
                                                                                  @DrawableRes int imageResId, Object tag, boolean isClickable,
                                                                                  @NonNull ViewGroup parent) {
        // Builds the plain cell first, then only recolours the title and fills the subtitle. Any
        // change to the plain cell's ids or setup therefore carries over to this one.
        View cellView = getGenericTitleValueAndClickableImageCell(context, title, value, imageResId, tag, isClickable, parent);
        ((TextView) cellView.findViewById(R.id.GenericTitleValueAndClickableImageCellLeftValue))
                .setTextColor(ColourUtils.resolveColorStateList(context, android.R.attr.textColorSecondary).getDefaultColor());
        TextView extraView = cellView.findViewById(R.id.subtitle);
        extraView.setText(extraValue);
        // The subtitle is made visible even when extraValue is null or empty.
        extraView.setVisibility(View.VISIBLE);
        return cellView;
    }

    /**
     * A title and value row like getGenericTitleValueImageCell, set further in from the left.
     */
    public static @NonNull View getGenericTitleValueImageCellWithExtraLeftMargin(@NonNull Context context, String title, String value, Object tag,
                                                                                 boolean isRequired, boolean isClickable, @NonNull ViewGroup parent) {
        // Passes isInverted as false and uses isClickable for both the clickable look and the
        // enabled state. A non-clickable row therefore also loses its filter image and takes the
        // secondary text colour.
        View cellView = getGenericTitleValueImageCell(context, title, value, tag, false, isRequired, isClickable, parent);
        int extraMargin = context.getResources().getDimensionPixelSize(R.dimen.first_keyline);
        // Adds the first_keyline dimension to the existing left padding and keeps the other three
        // sides. For example, a 16 px padding with a 56 px keyline would give 72 px.
        cellView.setPadding(cellView.getPaddingLeft() + extraMargin, cellView.getPaddingTop(), cellView.getPaddingRight(), cellView.getPaddingBottom());
        return cellView;
    }

    /**
     * A title and a value chosen from the items in a single-choice dialog. Tapping the row tells
     * clickListener first; an enabled row then opens the dialog, shows the picked item and tells
     * the listener with the tag.
     */
    public static @NonNull View getGenericTitleValueSpinnerCell(@NonNull View.OnClickListener clickListener, @NonNull Activity activity, String title,
                                                                @NonNull List<GenericCheckableDialogItem> items, Object tag,
                                                                @NonNull GenericRadioDialogListener listener, boolean isRequired, boolean isEnabled,
                                                                @NonNull ViewGroup parent) {
        // Defaults isOptional and isEmpty to false, so the title shows without the suffix and
        // never in the required colour.
        return getGenericTitleValueSpinnerCell(clickListener, activity, title, items, tag, listener, isRequired, isEnabled, false, false, parent);
    }

    /**
     * As above; an optional row says so after its title, and a required row with no value yet
     * shows its title in the required colour.
     */
    public static @NonNull View getGenericTitleValueSpinnerCell(@NonNull View.OnClickListener clickListener, @NonNull Activity activity, String title,
                                                                @NonNull List<GenericCheckableDialogItem> items, Object tag,
                                                                @NonNull GenericRadioDialogListener listener, boolean isRequired, boolean isEnabled,
                                                                boolean isOptional, boolean isEmpty, @NonNull ViewGroup parent) {
        View cellView = activity.getLayoutInflater().inflate(R.layout.cell_title_value_spinner, parent, false);
        TextView label = cellView.findViewById(R.id.tvLabel);
        // The suffix is a fixed string appended to the title here, not a string resource.
        label.setText(isOptional ? title + " (optional)" : title);
        if (isRequired && isEmpty) {
            label.setTextColor(ContextCompat.getColor(activity, R.color.text_required));
        }
        TextView value = cellView.findViewById(R.id.tvValue);
        // Shows the first selected item's name, or an empty value when no item is selected.
        value.setText(getSelectedDisplayName(items));
        if (!isEnabled) {
            value.setTextColor(ContextCompat.getColor(activity, R.color.text_disabled_dark));
        }
        cellView.setEnabled(isEnabled);
        cellView.setTag(tag);
        // clickListener runs on every click this handler receives, before isEnabled is checked.
        // The dialog opens only when the row was built enabled.
        cellView.setOnClickListener(v -> {
            clickListener.onClick(v);
            if (isEnabled) {
                // The dialog gets the same items list. Its callback marks only the picked item
                // selected, comparing by identity, so the caller's item objects change too. It
                // then shows the item's name and passes the item and the dialog's tag to listener.
                GenericRadioAlertDialog.newInstance(title, tag, items, true, (item, itemTag) -> {
                    for (GenericCheckableDialogItem each : items) {
                        each.setSelected(each == item);
                    }
                    value.setText(item.getDisplayName());
                    listener.itemSelected(item, itemTag);
                }).show(activity);
            }
        });
        return cellView;
    }

    /**
     * Fills a spinner with the items' names, selecting the selected one, and shows it in
     * valueView too. Picking another item tells the listener with the tag.
     */
    public static void configureSpinner(@NonNull Activity activity, @NonNull Spinner spinner, @NonNull TextView valueView, @Nullable String prompt,
                                        String title, @NonNull List<GenericCheckableDialogItem> items,
                                        @NonNull GenericRadioDialogListener listener, boolean isRequired, boolean isEmpty, boolean isEnabled,
                                        Object tag) {
        // The spinner starts on the last item whose selected flag is set, or on index 0 when none
        // is. valueView meanwhile shows the first selected item's name, or nothing.
        List<String> names = new ArrayList<>();
        int selected = 0;
        for (int i = 0; i < items.size(); i++) {
            names.add(items.get(i).getDisplayName());
            if (items.get(i).isSelected()) {
                selected = i;
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // A null prompt falls back to the title.
        spinner.setPrompt(prompt != null ? prompt : title);
        // Passing false moves to the position without animating.
        spinner.setSelection(selected, false);
        spinner.setEnabled(isEnabled);
        valueView.setText(getSelectedDisplayName(items));
        if (isRequired && isEmpty) {
            valueView.setTextColor(ContextCompat.getColor(activity, R.color.text_required));
        }
        // Captured so the listener below can tell the spinner's own first report apart from a pick
        // by the user.
        final int initialPosition = selected;
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private boolean isInitialSelection = true;

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                GenericCheckableDialogItem item = items.get(position);
                // The spinner reports its first selection on layout; only a change is passed on.
                boolean isLayoutReport = isInitialSelection && position == initialPosition;
                isInitialSelection = false;
                // Example: with items A, B, C and B selected, initialPosition is 1, so the first
                // report of 1 is skipped. A later pick of C marks only C selected, shows C and
                // calls listener with C and tag. Picking C again is skipped because C is already
                // selected. A first report at any other position counts as a change.
                if (isLayoutReport || item.isSelected()) {
                    return;
                }
                for (GenericCheckableDialogItem each : items) {
                    each.setSelected(each == item);
                }
                valueView.setText(item.getDisplayName());
                listener.itemSelected(item, tag);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Returns the first selected item's name; an empty list or one with nothing selected gives an
     * empty string.
     */
    private static String getSelectedDisplayName(@NonNull List<GenericCheckableDialogItem> items) {
        for (GenericCheckableDialogItem item : items) {
            if (item.isSelected()) {
                return item.getDisplayName();
            }
        }
        return "";
    }

    /**
     * A title beside a text field holding the value, at most maxLength characters.
     */
    public static @NonNull View getGenericCellTextWithEdit(@NonNull LayoutInflater inflater, String title, String value, Object tag, int maxLength,
                                                           @NonNull ViewGroup parent) {
        // This variant is always enabled.
        return configureCellTextWithEdit(inflater.inflate(R.layout.cell_generic_text_with_edit, parent, false), title, value, tag, maxLength, true);
    }

    /**
     * A title over a text field holding the value, at most maxLength characters; a field that is not
     * enabled cannot be edited.
     */
    public static @NonNull View getGenericCellTextWithEditBelow(@NonNull LayoutInflater inflater, String title, String value, Object tag, int maxLength,
                                                                boolean isEnabled, @NonNull ViewGroup parent) {
        return configureCellTextWithEdit(inflater.inflate(R.layout.cell_generic_text_with_edit_below, parent, false), title, value, tag, maxLength, isEnabled);
    }

    private static @NonNull View configureCellTextWithEdit(@NonNull View cellView, String title, String value, Object tag, int maxLength, boolean isEnabled) {
        ((TextView) cellView.findViewById(R.id.title)).setText(title);
        EditText editText = cellView.findViewById(R.id.view_generic_cell_edit_text);
        // The length filter is set before the text, so setText already cuts a longer value to its
        // first maxLength characters. setFilters also replaces any filters the layout declared.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.setText(value);
        editText.setEnabled(isEnabled);
        cellView.setTag(tag);
        return cellView;
    }

    /**
     * Two cells side by side, each taking half the width.
     */
    public static @NonNull View getGenericCellSplitView(@NonNull LayoutInflater inflater, @NonNull View left, @NonNull View right, Object tag,
                                                        @NonNull ViewGroup parent) {
        View cellView = inflater.inflate(R.layout.cell_generic_split, parent, false);
        ((ViewGroup) cellView.findViewById(R.id.item1)).addView(left);
        ((ViewGroup) cellView.findViewById(R.id.item2)).addView(right);
        cellView.setTag(tag);
        return cellView;
    }

    /**
     * A price field with its title and, when given, a subtitle, on the given background colour. A
     * required title shows in the required colour; a field that is not enabled cannot be edited.
     */
    public static @NonNull View getGenericSellPriceCell(@NonNull Activity activity, @NonNull LayoutInflater inflater, String title, @Nullable String subtitle,
                                                        String value, Object tag, @ColorInt int backgroundColor, boolean isRequired, boolean isEnabled,
                                                        @NonNull ViewGroup parent) {
        View cellView = inflater.inflate(R.layout.cell_sell_price, parent, false);
        // backgroundColor is a colour value, not a resource id.
        cellView.setBackgroundColor(backgroundColor);
        TextView titleView = cellView.findViewById(R.id.title);
        titleView.setText(title);
        // Unlike the spinner rows, the required colour here does not depend on whether the field
        // is empty.
        if (isRequired) {
            titleView.setTextColor(ContextCompat.getColor(activity, R.color.text_required));
        }
        // A null subtitle keeps the subtitle view at the visibility given in the layout.
        if (subtitle != null) {
            TextView subtitleView = cellView.findViewById(R.id.subtitle);
            subtitleView.setText(subtitle);
            subtitleView.setVisibility(View.VISIBLE);
        }
        EditText editText = cellView.findViewById(R.id.text);
        editText.setText(value);
        editText.setEnabled(isEnabled);
        cellView.setTag(tag);
        return cellView;
    }

    /**
     * A title over a value with a checkbox image showing whether the row is checked.
     */
    public static @NonNull View getGenericCellTextWithCheckboxAndValue(@NonNull LayoutInflater inflater, String title, String value, boolean isChecked,
                                                                       Object tag, @NonNull ViewGroup parent) {
        View cellView = inflater.inflate(R.layout.cell_text_with_checkbox_and_value, parent, false);
        ((TextView) cellView.findViewById(R.id.title)).setText(title);
        ((TextView) cellView.findViewById(R.id.value)).setText(value);
        ((ImageView) cellView.findViewById(R.id.ic_action)).setImageResource(isChecked ? R.drawable.checkbox_on : R.drawable.checkbox_off);
        cellView.setTag(tag);
        return cellView;
    }
}
