package nz.co.fenrevel.fenrevel.component;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.commonsware.cwac.merge.MergeAdapter;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import nz.co.fenrevel.fenrevel.util.ListViewItemHelper;

/**
 * Merge adapter that can append a divider row after each added view.
 */
@Instrumented
public class CustomMergeAdapter extends MergeAdapter {

    private final LayoutInflater inflater;

    /**
     * CustomAdapter constructor
     */
    public CustomMergeAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /**
     * Add a view to the adapter. Adds a divider after the view if it is enabled.
     * @param view to add
     * @param enabled true if the view is enabled; also adds a divider view
     */
    @Override
    public void addView(View view, boolean enabled) {
        // With this overload, enabled views get a divider and disabled views get none.
        addView(view, enabled, enabled);
    }

    /**
     * Add a view to the adapter.
     * @param view to add
     * @param enabled true if the view is enabled
     * @param showDivider true to auto-add a divider view
     */
    private void addView(View view, boolean enabled, boolean showDivider) {
        addView(view, enabled, showDivider, false);
    }

    /**
     * Add a view to the adapter.
     * @param view to add
     * @param enabled true if the view is enabled
     * @param showDivider true to auto-add a divider view
     * @param shortLine true if you want a short divider line
     */
    public void addView(View view, boolean enabled, boolean showDivider, boolean shortLine) {
        addView(view, enabled, showDivider, shortLine, false);
    }

    /**
     * Add a view to the adapter.
     * @param view to add
     * @param enabled true if the view is enabled
     * @param showDivider true to auto-add a divider view
     * @param shortLine true if you want a short divider line
     * @param halfLine true if you want a half divider line
     */
    public void addView(View view, boolean enabled, boolean showDivider, boolean shortLine, boolean halfLine) {
        // The view is added before its divider, so the divider always follows it.
        super.addView(view, enabled);

        if(showDivider) {
            super.addViews(createDivider(shortLine, halfLine));
        }
    }

    @NonNull
    private ArrayList<View> createDivider(boolean shortLine, boolean halfLine) {

        ArrayList<View> views = new ArrayList<>();
        // Divider is tagged "divider" so it can be told apart from content rows.
        View divider = ListViewItemHelper.getDivider(inflater, 1, shortLine, halfLine, null);
        divider.setTag("divider");
        views.add(divider);
        return views;
    }
}
