package nz.co.fenrevel.fenrevel.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

/**
 * Vertical list that wraps each added view in a cell_container row, which carries its own divider.
 */
@Instrumented
public class CustomListViewContentLayout extends LinearLayout {


    public CustomListViewContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //add a new cell view to the layout with a divider
    @Override
    public void addView(@NonNull View child) {
        addView(child, false);
    }

    //add a new cell view to the layout with a divider and bool for collapsed state
    private void addView(@NonNull View child, boolean collapsed) {
        addView(child, collapsed, DividerType.NORMAL);
    }

    //add a new cell view to the layout with a bool for collapsed state and a click listener for the cell
    public void addView(@NonNull View child, boolean collapsed, View.OnClickListener listener) {
        child.setOnClickListener(listener);
        addView(child, collapsed);
    }

    //add a new cell view to the layout with a custom divider
    public void addView(@NonNull View child, @NonNull DividerType custom) {
        addView(child, false, custom);
    }

    //add a new cell view to the layout with a custom divider and bool for collapsed state
    public void addView(@NonNull View child, boolean collapsed, @NonNull DividerType custom) {
        // Inflated with this as parent but not attached, so LinearLayout params apply; the cell is
        // attached by super.addView at the end.
        final LinearLayout cell = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.cell_container, this, false);

        // add a custom divider
        if (custom == DividerType.NONE) {
            cell.findViewById(R.id.viewDivider).setVisibility(View.GONE);
        }

        // copy the Tag to the container
        if (child.getTag() instanceof String) {
            // A String tag "price" becomes "price_container" on the wrapper, letting callers find
            // the row by tag.
            cell.setTag(child.getTag() + "_container");
        }

        // add the new View to the container
        cell.addView(child, 0);

        // Default hide the cell
        if (collapsed) {
           // Collapse must be scheduled before attaching, since it waits for the first layout pass
           // to know the height.
           collapseCell(cell);
        }

        // Add the container to the view list
        super.addView(cell);
    }

    /**
     * Hides a cell after its first layout by giving it a negative bottom margin equal to its
     * measured height, e.g. -48 for a 48px cell, then marking it GONE. The listener removes itself
     * so this runs once.
     */
    private void collapseCell(@NonNull final View cell) {

        // Collapse the cell by pulling the cell into the next cell
        // Get the height of the cell to set the negative margin
        cell.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                /*
                 * Set the negative margin and collapse the view
                 */
                LinearLayout.LayoutParams par = (LinearLayout.LayoutParams) cell.getLayoutParams();
                par.bottomMargin = -1 * cell.getMeasuredHeight();
                cell.setLayoutParams(par);

                // Remove the layout listener
                cell.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                cell.setVisibility(View.GONE);
            }
        });
    }

    @Instrumented
    public enum DividerType {
        NONE, NORMAL
    }
}
