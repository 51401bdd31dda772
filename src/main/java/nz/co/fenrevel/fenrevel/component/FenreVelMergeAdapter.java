/*
 * Builds a list adapter out of single views and places dividers of height 1 around them. Every add
 * goes through the private addView, which asks needsTopDivider whether a divider must come before
 * the view by looking at the last item already added. It then appends the view and, if asked, a
 * trailing divider. Views are told apart by their tags: dividers made here carry "divider", and
 * callers may mark a view "header".
 */
package nz.co.fenrevel.fenrevel.component;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.commonsware.cwac.merge.MergeAdapter;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.fenrevel.util.ListViewItemHelper;

/**
 * Convenience adapter with dividers
 * <p>
 * This class has been deprecated. Please refrain from making any changes.
 */
@Deprecated
@Instrumented
public class FenreVelMergeAdapter extends MergeAdapter {

    private final LayoutInflater inflater;

    public FenreVelMergeAdapter(@NonNull LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    public void addView(View v, boolean disabled) {
        // The disabled flag also serves as addDivider, so a disabled view gets a trailing divider
        // and an enabled one gets none.
        addView(v, disabled, disabled);
    }

    public void addView(View v, boolean disabled, boolean addDivider) {
        addView(v, disabled, addDivider, null, 1);
    }

    private void addView(View v, boolean disabled, boolean addDivider,
            OnShownViewListener listener,
            int dividerHeight) {
        // A view tagged "header" can force a leading divider even when addDivider is false,
        // because needsTopDivider ORs the two flags.
        boolean disallowDividerHeader = v.getTag() != null && v.getTag().equals("header");
        if (needsTopDivider(disallowDividerHeader, addDivider)) {
            super.addViews(createDivider(dividerHeight));
        }

        super.addView(v, disabled);

        if (addDivider) {
            super.addViews(createDivider(dividerHeight));
        }
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(position, convertView, parent);
    }

    @NonNull
    private ArrayList<View> createDivider(int dividerHeight) {
        // MergeAdapter.addViews takes a list, so the single divider is wrapped in one. The
        // "divider" tag lets needsTopDivider skip it later, which stops two dividers landing in a
        // row.
        ArrayList<View> dividerList = new ArrayList<>();
        View divider = ListViewItemHelper.getDivider(inflater, dividerHeight, false, false,
                null);
        divider.setTag("divider");
        dividerList.add(divider);
        return dividerList;
    }

    /**
     * Returns false when the adapter is empty, or when the last item is a divider, a header or an
     * enabled view. Otherwise it returns true only if the new view is a header or wants a divider.
     * Example: after addView(a, true, false), calling addView(b, false, true) finds a disabled and
     * untagged, so the list becomes a, divider, b, divider.
     */
    private boolean needsTopDivider(boolean disallowDividerHeader, boolean addDivider) {
        int previousCellIndex = getCount() - 1;
        if (previousCellIndex >= 0) {
            Object previousCell = getItem(previousCellIndex);
            if (!(previousCell instanceof View)) {
                return disallowDividerHeader || addDivider;
            }
            View previousCellView = (View) previousCell;
            if (previousCellView.getTag() != null && previousCellView.getTag().equals("divider")) {
                // ignore previous cell, it's just a divider
                return false;
            } else if (previousCellView.getTag() != null && previousCellView.getTag().equals("header")) {
                LogUtil.INSTANCE.log(Log.DEBUG, "FenreVelMergeAdapter", "Previous cell is a header");
                return false;
            } else {
                if (isEnabled(previousCellIndex)) {
                    return false;
                } else {
                    return disallowDividerHeader || addDivider;
                }
            }
        } else {
            return false;
        }
    }

    @Instrumented
    public interface OnShownViewListener {
    }
}
