/*
 * Backs a spinner with values that subclasses supply through getCount and getItem, each row
 * showing textOf of its value in the text1 view of a platform layout. The closed spinner and its
 * dropdown both go through bind and differ only in the layout they inflate.
 */
package nz.co.fenrevel.common.debug.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * A spinner adapter over a fixed list of values, each shown as its text.
 */
abstract class ValueSpinnerAdapter<T> extends BaseAdapter {

    @NonNull
    private final LayoutInflater inflater;

    ValueSpinnerAdapter(@NonNull Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public abstract T getItem(int position);

    @Override
    public long getItemId(int position) {
        // The position serves as the id, which holds only because the value list is fixed.
        return position;
    }

    /**
     * The text shown for the value.
     */
    @NonNull
    abstract String textOf(T value);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    @NonNull
    private View bind(int position, View convertView, ViewGroup parent, int layout) {
        // A recycled view is reused and only its text replaced; a new one is inflated without
        // being attached, because the spinner adds it to parent itself.
        View view = convertView != null ? convertView : inflater.inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(textOf(getItem(position)));
        return view;
    }
}
