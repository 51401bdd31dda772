package nz.co.fenrevel.fenrevel.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class ListViewItemHelper {
    /**
     * Colours are set in stages and later steps win: primary title colour first, then the required
     * and inverted overrides, then a non-clickable look forces both title and value to the
     * secondary colour. Reordering these blocks changes which colour shows.
     */
    private static void configureGenericTitleValueCell(@NonNull Context context, String attributeTitle, String attributeValue,
                                                       Object tag, boolean isRequired, boolean isInverted,
                                                       @NonNull View cellView, boolean makeClickableLook, boolean isClickable) {
        TextView title = cellView.findViewById(R.id.textViewAttributeLabel);
        title.setText(attributeTitle);

        TextView value = cellView.findViewById(R.id.textViewAttributeValue);
        // A null or empty value hides the value view entirely rather than showing a blank line.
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

        cellView.setEnabled(isClickable);
        // The tag is stored on the cell so callers can identify which row was tapped.
        cellView.setTag(tag);
    }

    public static @NonNull View getGenericTitleImageCell(@NonNull Context context, String title, Object tag, @NonNull ViewGroup parent) {
        return getGenericTitleImageCell(context, title, tag, true, parent);
    }

    /**
     * Passes an empty value, so the value view is always hidden and only the title shows; the cell
     * stays enabled even when it is not styled as clickable.
     */
    public static @NonNull View getGenericTitleImageCell(@NonNull Context context, String title, Object tag, boolean isLooksClickable, @NonNull ViewGroup parent) {
        View cellView = LayoutInflater.from(context).inflate(R.layout.cell_listing_detail_image, parent, false);
        configureGenericTitleValueCell(context, title, "", tag, false, false, cellView, isLooksClickable, true);
        return cellView;
    }

    public static @NonNull View getGenericTitleValueImageCell(@NonNull Context context, String attributeTitle, String attributeValue, Object tag, boolean isInverted, boolean isRequired, @NonNull ViewGroup parent) {
        return getGenericTitleValueImageCell(context, attributeTitle, attributeValue, tag, isInverted, isRequired, true, parent);
    }

    /**
     * The clickable look and the enabled state both follow isLooksClickable here, so a cell that
     * does not look clickable is also disabled.
     */
    public static @NonNull View getGenericTitleValueImageCell(@NonNull Context context, String attributeTitle, String attributeValue, Object tag, boolean isInverted, boolean isRequired, boolean isLooksClickable, @NonNull ViewGroup parent) {
        LayoutInflater cellInflater = LayoutInflater.from(context);
        View cellView = isInverted ?
                cellInflater.inflate(R.layout.cell_listing_detail_image_value_inverted, parent, false) :
                cellInflater.inflate(R.layout.cell_listing_detail_image_value, parent, false);

        configureGenericTitleValueCell(context, attributeTitle, attributeValue, tag, isRequired, isInverted, cellView, isLooksClickable, isLooksClickable);

        // The selection image is hidden for non-clickable cells so they show no affordance.
        if (!isLooksClickable) {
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
     * Heights of 0 or 1 keep the layout's own divider height. Larger values go through
     * applyDimension with COMPLEX_UNIT_PX, which returns the value unchanged, so 3 stays 3 pixels.
     */
    public static @NonNull View getDivider(@NonNull LayoutInflater inflater, int pxHeight, boolean includePadding, boolean keyLine, @NonNull ViewGroup parent) {
        View cell = inflater.inflate(R.layout.cell_divider, parent, false);

        if (pxHeight > 1) {
            View divider = cell.findViewById(R.id.cell_divider_view);
            pxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                                                       pxHeight,
                                                       inflater.getContext().getResources().getDisplayMetrics());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pxHeight);
            divider.setLayoutParams(lp);
        }

        // Padding takes priority; the keyline background applies only when padding is off. With
        // neither flag the layout's default background stays.
        if (includePadding) {
            cell.findViewById(R.id.cell_divider_view).setBackgroundResource(R.drawable.list_divider);
        } else if (keyLine){
            cell.findViewById(R.id.cell_divider_view).setBackgroundResource(R.drawable.keyline_divider);
        }
        return cell;
    }
}
