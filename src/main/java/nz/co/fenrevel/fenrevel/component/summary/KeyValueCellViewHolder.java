/*
 * Caches a key/value row's two text views, found by id in the given view. It keeps that root view
 * privately so setVisibility can show or hide the whole row at once.
 */
package nz.co.fenrevel.fenrevel.component.summary;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public class KeyValueCellViewHolder {
    @NonNull
    private final View view;
    public TextView key;
    public TextView value;

    public KeyValueCellViewHolder(@NonNull View view) {
        this.view = view;
        this.key = view.findViewById(R.id.key_textview);
        this.value = view.findViewById(R.id.value_textview);
    }

    public void setVisibility(int visibility) {
        this.view.setVisibility(visibility);
    }
}
