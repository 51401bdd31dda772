/*
 * Helpers for animating Android views: fades, Y-axis slides, a padding-based collapse, shrink or
 * grow from anim resources, and alpha changes that switch visibility at the start or end. The
 * create and collapse methods return an animation that the caller must start. The visibility,
 * shrink and fade helpers run their animation on the view itself and set VISIBLE or GONE around
 * it. Two nested classes add a transition set that fades out and in together, and a height
 * Property usable by property animators.
 */
package nz.co.fenrevel.fenrevel.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

import nz.co.fenrevel.fenrevel.R;

public final class AnimationUtil {

    @NonNull
    public static Animation createFadeOutAnimation(Context context, int durationMs) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        animation.setDuration(durationMs);
        return animation;
    }

    @NonNull
    public static ObjectAnimator createVerticalSlideAnimation(@NonNull final View view,
                                                              float startY, float endY,
                                                              boolean slideDown) {
        // Uses a default duration of 250 ms.
        return createVerticalSlideAnimation(view, startY, endY, 250, slideDown);
    }

    @NonNull
    public static ObjectAnimator createVerticalSlideAnimation(@NonNull final View view,
                                                              float startY, float endY,
                                                              long durationMs,
                                                              boolean slideDown) {
        ObjectAnimator animator;
        // slideDown swaps the endpoints. With startY 0 and endY 100, false animates translationY
        // from 0 to 100, and true animates it from 100 to 0.
        if (!slideDown) {
            animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, startY, endY);
        } else {
            animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, endY, startY);
        }
        animator.setDuration(durationMs);
        return animator;
    }

    @NonNull
    public static Animation collapse(final View v) {
        // The height is read once, before the animation runs. Before the view is measured this is
        // 0, which gives zero padding and zero duration.
        final int initalHeight = v.getMeasuredHeight();

        Animation animation = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {

                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    // The view collapses through a growing negative bottom padding. For a 200 px
                    // view at interpolatedTime 0.5 the padding is -100. At exactly 1 the view is
                    // hidden instead.
                    int newHeight = -(int) (initalHeight * interpolatedTime);
                    v.setPadding(0, 0, 0, newHeight);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                // Reports that the animation alters the view's bounds, which matches the per-frame
                // padding and layout requests.
                return true;
            }
        };

        // 3ms per dp of height
        animation.setDuration((int) (initalHeight / v.getContext().getResources().getDisplayMetrics().density) * 3);
        // The duration above truncates the height to whole dp before multiplying. For example, a
        // 300 px view at density 2 is 150 dp, giving 450 ms.
        return animation;
    }

    @Deprecated
    public static void animateViewFadeIn(final View view) {
        ViewPropertyAnimator animator = view.animate();
        // always cancel existing animations first
        animator.cancel();
        // animate alpha - since we are fading IN, we should be starting at 0 alpha
        view.setAlpha(0);
        view.setVisibility(View.VISIBLE);
        // Clearing the listener stops a fade-out's end callback, still attached to the reused
        // animator, from hiding the view after this fade-in.
        animator.alpha(1).setListener(null);
    }

    @Deprecated
    public static void animateViewFadeOut(final View view) {
        ViewPropertyAnimator animator = view.animate();
        // always cancel existing animations first
        animator.cancel();
        // animate alpha - fade out so, final alpha should be 0
        animator.alpha(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // once animation has ended, set visibility to GONE
                view.setVisibility(View.GONE);
            }
        });
    }

    public static void animateViewVisibility(@NonNull final View view, boolean show) {
        // Uses a default duration of 250 ms.
        animateViewVisibility(view, show, 250);
    }

    public static void animateViewVisibility(@NonNull final View view, final boolean show, int durationMillis) {
        // The view becomes VISIBLE at the start so the fade-in can be seen. It becomes GONE at the
        // end or on cancel, so an interrupted hide still leaves the view hidden.
        view.animate().alpha(show ? 1 : 0).setDuration(durationMillis)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(@NonNull Animator animator) {
                        if (show) view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        if (!show) view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(@NonNull Animator animator) {
                        if (!show) view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(@NonNull Animator animator) {
                        // no-op
                    }
                })
                .start();
    }

    public static void shrinkView(@NonNull final View view, final boolean out) {
        // out selects the shrink resource and hides the view afterwards; otherwise grow runs and
        // the view is shown. The view's visibility is changed only when the animation ends.
        int animationId = out ? R.anim.shrink : R.anim.grow;
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animationId);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(out ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    public static class FadeTogetherTransitionSet extends TransitionSet {

        public FadeTogetherTransitionSet() {
            // Both fades run at the same time rather than in sequence, so outgoing and incoming
            // views cross-fade.
            setOrdering(ORDERING_TOGETHER);
            addTransition(new Fade(Fade.OUT));
            addTransition(new Fade(Fade.IN));
        }
    }

    public static class HeightProperty extends Property<View, Integer> {

        public HeightProperty() {
            // get returns the current laid-out height, while set writes the requested layout
            // height, so the two can differ until the next layout pass.
            super(Integer.class, "height");
        }

        @NonNull
        @Override
        public Integer get(View view) {
            return view.getHeight();
        }

        @Override
        public void set(@NonNull View view, @NonNull Integer value) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = value;
            // Passing the params back through setLayoutParams makes the view lay out again with
            // the new height; changing the field alone would not.
            view.setLayoutParams(layoutParams);
        }
    }
}
