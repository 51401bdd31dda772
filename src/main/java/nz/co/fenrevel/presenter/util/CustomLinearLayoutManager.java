/*
 * Extends RecyclerView's linear layout manager so that smooth scrolls can stop with the target
 * item at custom vertical positions: a third of the way down the list, or just below an offset
 * derived from the action bar height. The overload that takes a snap preference builds a
 * CustomSmoothScroller, which gets its scroll direction from this manager's
 * computeScrollVectorForPosition. The standard override routes through that overload with
 * preference 2.
 */
package nz.co.fenrevel.presenter.util;

import android.content.Context;
import android.graphics.PointF;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.R;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(@NonNull Context context) {
        super(context);
    }

    /**
     * CustomSmoothScroller handles values 2 and 3 itself; any other value falls through to
     * LinearSmoothScroller, which uses -1, 0 and 1 for start, any and end snapping.
     */
    public void smoothScrollToPosition(@NonNull RecyclerView recyclerView, int position, int verticalSnapPreference) {
        LinearSmoothScroller linearSmoothScroller = new CustomSmoothScroller(recyclerView.getContext(), verticalSnapPreference) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return CustomLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    @Override
    public void smoothScrollToPosition(@NonNull RecyclerView recyclerView, RecyclerView.State state, int recyclerViewPosition) {
        // 2: snap to a third of the visible box
        smoothScrollToPosition(recyclerView, recyclerViewPosition, 2);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // With no attached children there is no reference position, so null is returned.
        if (getChildCount() == 0) {
            return null;
        }
        final int firstChildPos = getPosition(getChildAt(0));
        // The direction is -1 (toward the start) when the target lies before the first attached
        // child, and is flipped for a reversed layout. For example, target 3 with first child 10
        // gives -1, or 1 if the layout is reversed.
        final int direction = targetPosition < firstChildPos != getReverseLayout() ? -1 : 1;
        if (getOrientation() == HORIZONTAL) {
            return new PointF(direction, 0);
        } else {
            return new PointF(0, direction);
        }
    }

    @Instrumented
    public abstract static class CustomSmoothScroller extends LinearSmoothScroller {
        private final int verticalSnapPreference;
        // Action bar height scaled by 1.35, used as the offset for snap preference 3
        private int toolbarOffsetPx;
        CustomSmoothScroller(@NonNull Context context, int verticalSnapPreference) {
            super(context);
            this.verticalSnapPreference = verticalSnapPreference;
            // The offset is resolved only for preference 3. If the theme lacks the attribute it
            // stays 0, which puts the view at the box start.
            if (verticalSnapPreference == 3) {
                TypedValue typedValue = new TypedValue();
                if (context.getTheme().resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
                    toolbarOffsetPx = (int) (TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics()) * 1.35);
                }
            }
        }

        @Override
        protected int getVerticalSnapPreference() {
            // LinearSmoothScroller passes this value to calculateDtToFit when it brings the target
            // into view vertically.
            return verticalSnapPreference;
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            final int dt;
            // Example: a box from 0 to 900 and a viewStart of 600 under preference 2 give 0 + 300
            // - 600 = -300, which moves the view up to start at 300.
            switch (snapPreference) {
                case 2:
                    // Place the view's start a third of the way down the box
                    dt = boxStart + (boxEnd - boxStart) / 3 - viewStart;
                    break;
                case 3:
                    // Place the view's start below the toolbar offset
                    dt = boxStart + toolbarOffsetPx - viewStart;
                    break;
                default:
                    return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
            }
            return dt;
        }
    }
}
