package nz.co.fenrevel.fenrevel.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;

import nz.co.fenrevel.fenrevel.R;

/**
 * Adapter of a MenuSpinner: the drop down lists the options, while the closed spinner shows the
 * label the callback gives (such as the selected count), read again on every redraw.
 */
public class MenuSpinnerAdapter extends ArrayAdapter<String> {

    @NonNull
    private final Function0<String> labelProvider;

    public MenuSpinnerAdapter(@NonNull Context context, @NonNull String[] options, @NonNull Function0<String> labelProvider) {
        super(context, R.layout.spinner_item, options);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.labelProvider = labelProvider;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(labelProvider.invoke());
        return view;
    }
}
