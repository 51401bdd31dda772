package nz.co.fenrevel.fenrevel.component;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.activity.dialog.GenericCheckableDialogItem;

/**
 * Custom adapter that assumes it will always be working with a simple layout with one textview which will always be
 * the first item in a linear layout with a horizontal orientation
 */
@Instrumented
public class DialogItemAdapter extends ArrayAdapter<GenericCheckableDialogItem>{

    private final Context context;
    private final int layoutId;
    private final GenericCheckableDialogItem[] items;

    /**
     * The context must be an Activity, since getView casts it to obtain the inflater.
     */
    public DialogItemAdapter(@NonNull Context context, int resource, @NonNull GenericCheckableDialogItem[] objects) {
        super(context, resource, objects);
        this.context = context;
        this.layoutId = resource;
        this.items = objects;
    }

    public GenericCheckableDialogItem[] getItems() {
        return items;
    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
        // Reads from the array given at construction, so it must stay in step with the adapter's
        // own data.
        GenericCheckableDialogItem item = items[position];

        if(convertView == null)
            convertView = ((Activity)context).getLayoutInflater().inflate(layoutId, parent, false);

        // The layout must hold a TextView with id android.R.id.text1.
        TextView itemText = convertView.findViewById(android.R.id.text1);
        itemText.setText(item.getDisplayName());
        return convertView;
    }
}
