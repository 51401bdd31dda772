package nz.co.fenrevel.fenrevel.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The app's layouts name the pager by this class; it is the shared
 * {@link nz.co.fenrevel.common.component.NonSwipeableViewPager}, which pages only when told to.
 */
public class NonSwipeableViewPager extends nz.co.fenrevel.common.component.NonSwipeableViewPager {

    public NonSwipeableViewPager(@NonNull Context context) {
        super(context);
    }

    public NonSwipeableViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
