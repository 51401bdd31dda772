package nz.co.fenrevel.fenrevel.component;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import nz.co.fenrevel.fenrevel.R;

/**
 * When the view is touched once, do a single step.
 * If the view is held down, repeat the step
 * with a time interval.
 */
public class RepeatListener implements View.OnTouchListener {

    /**
     * Uses the looper of the thread that creates the listener, so repeat steps run on that thread.
     */
    final Handler handler = new Handler();

    final int initialInterval;
    final int normalInterval;
    final View.OnClickListener clickListener;

    /**
     * User has currently touched this view
     */
    View downView;

    /**
     *
     * @param initialInterval    delay after the first step before auto repeat starts
     * @param normalInterval        auto repeat interval,
     *                  (the third etc step, while the button is inside down state)
     * @param clickListener        a step event to do
     */
    public RepeatListener(int initialInterval, int normalInterval,
                          View.OnClickListener clickListener) {
        // Zero is accepted and repeats on the next turn of the message loop; negatives are
        // rejected.
        if (initialInterval < 0 || normalInterval < 0 ) {
            throw new IllegalArgumentException ("negative interval");
        }

        this.initialInterval = initialInterval;
        this.normalInterval = normalInterval;
        this.clickListener = clickListener;
    }

    public RepeatListener(Context context, View.OnClickListener clickListener) {
        this(
                context.getResources().getInteger(R.integer.repeat_initial_interval),
                context.getResources().getInteger(R.integer.repeat_normal_interval),
                clickListener
        );
    }

    private final Runnable handlerRunnable = new Runnable() {
        @Override
        public void run() {
            // Reposts itself before clicking, so with 400 and 100 ms the steps fall at 0, 400,
            // 500, 600 ms and on.
            handler.postDelayed(this, normalInterval);
            clickListener.onClick(downView);
        }
    };

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Drops any pending repeat first so two repeat chains never run at once.
                handler.removeCallbacks(handlerRunnable);
                handler.postDelayed(handlerRunnable, initialInterval);
                downView = view;
                downView.setPressed(true);
                // The first step happens right away on touch down; pressed state is set by hand
                // because returning true consumes the event.
                clickListener.onClick(view);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(handlerRunnable);
                // Assumes a down came first; downView is only set there.
                downView.setPressed(false);
                downView = null;
                return true;
        }

        // Other actions such as a move are not consumed and leave the repeat running, even if the
        // finger leaves the view.
        return false;
    }
}
