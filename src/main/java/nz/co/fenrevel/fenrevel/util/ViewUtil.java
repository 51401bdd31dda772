package nz.co.fenrevel.fenrevel.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class ViewUtil {

    /**
     * Retrieve the floating point value of the dimension resource
     * @param id ID of the resource
     */
    @Deprecated
    public static float getFloatDimensionResource(@NonNull Context context, int id) {
        Resources resources = context.getResources();
        TypedValue value = new TypedValue();
        // Passing true resolves references, so an alias to another resource yields the final
        // value.
        resources.getValue(id, value, true);
        return value.getFloat();
    }

    /**
     * Animates the visibility of a view, by using fade in and fade out animations.
     * @param visible <code>true</code> if the view should fade in to visibility, <code>false</code> to fade out
     */
    public static void showFixedView(@NonNull Context context, boolean visible, View view) {
        if (view != null) {
            if (visible) {
                // A running animation also counts, so a fade-out in progress is replaced by a
                // fade-in even though the view is still VISIBLE.
                if (view.getAnimation() != null || view.getVisibility() != View.VISIBLE) {
                    // Made visible before the fade starts, because an animation on a GONE view is
                    // not drawn.
                    view.setVisibility(View.VISIBLE);
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                    anim.setAnimationListener(new ViewAnimationListener(view, true));
                    view.startAnimation(anim);
                }
            } else {
                // Visibility stays VISIBLE during the fade; the listener sets it to GONE only when
                // the fade-out ends.
                if (view.getAnimation() != null || view.getVisibility() == View.VISIBLE) {
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.fade_out);
                    anim.setAnimationListener(new ViewAnimationListener(view, false));
                    view.startAnimation(anim);
                }
            }
        }
    }

    @Instrumented
    private static class ViewAnimationListener implements Animation.AnimationListener {
        private final View view;
        private final boolean show;

        ViewAnimationListener(View view, boolean show) {
            this.view = view;
            this.show = show;
        }

        @Override
        public void onAnimationStart(Animation animation) {}

        @Override
        public void onAnimationRepeat(Animation animation) {}

        @Override
        public void onAnimationEnd(Animation animation) {
            // Only hiding needs an end action; a fade-in already set VISIBLE before starting.
            if (!show) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Consumes every drag event on the view, so no text can be dragged into it.
     */
    public static void disableDragHandling(@NonNull View view) {
        view.setOnDragListener((v, event) -> true);
    }

}
