package nz.co.fenrevel.jobs.profile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that keeps vertical drags for itself while inside a scrolling parent.
 */
public class ScrollEditText extends AppCompatEditText {



    public ScrollEditText(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Tells the parent view to not intercept touch event allowing EditText view to consume this
        getParent().requestDisallowInterceptTouchEvent(true);
        // Masking drops the pointer index bits, so ACTION_UP is matched whatever pointer it came
        // from.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            // Allowing parent view to intercept touch events
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(event);
    }
}
