/*
 * Static helpers build and run view animations: fades, vertical slides, a collapse, visibility
 * fades and grow or shrink, plus a cross-fade transition set and a height property for property
 * animators. The create and collapse helpers only return an animation or animator that the caller
 * must start. The fade, visibility and shrink helpers start the animation on the view themselves.
 * Those helpers pair each fade with a visibility change: the view is shown before it fades in and
 * set GONE once it fades out.
 */
package nz.co.fenrevel.fenrevel.ui.animation;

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

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.ui.R;

@Instrumented
public final class AnimationUtil
{
    /**
     * Creates an Animation which fades a view out.
     *
     * @param context Context to load animation from.
     * @param duration The duration of the animation.
     * @return The animation that we created.
     */
    public static @NonNull Animation createFadeOutAnimation(Context context, int duration)
    {
        Animation fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out);

        // The given duration, in milliseconds, replaces whatever duration the fade_out resource
        // declares.
        fadeOutAnimation.setDuration(duration);

        return fadeOutAnimation;
    }

    public static @NonNull ObjectAnimator createVerticalSlideAnimation(@NonNull View view,
                                                                       float fromYDelta,
                                                                       float toYDelta,
                                                                       boolean reverse)
    {
        // Uses a fixed 250 ms duration.
        return createVerticalSlideAnimation(view, fromYDelta, toYDelta, 250, reverse);
    }

    public static @NonNull ObjectAnimator createVerticalSlideAnimation(@NonNull View view,
                                                                       float fromYDelta,
                                                                       float toYDelta,
                                                                       long duration,
                                                                       boolean reverse)
    {
        ObjectAnimator animation;
        // With reverse set the endpoints are swapped, so fromYDelta 0 and toYDelta 100 slide from
        // 100 back to 0; the animator is returned unstarted.
        if (!reverse)
        {
            animation = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, fromYDelta, toYDelta);
        }
        else
        {
            animation = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, toYDelta, fromYDelta);
        }
        animation.setDuration(duration);
        return animation;
    }

    public static @NonNull Animation collapse(final View view) {
        // The measured height is read once here, so the view must already have been measured; e.g.
        // 300 px at density 2 is 150 dp, giving a duration of 450 ms below.
        final int initialHeight = view.getMeasuredHeight();

        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the final frame the view is removed from layout with GONE; on earlier frames
                // a growing negative bottom padding pulls the content up, e.g. a 300 px height at
                // interpolatedTime 0.5 gives padding -150.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                }
                else {
                    final float heightTransformed = initialHeight * interpolatedTime;
                    view.setPadding(0, 0, 0,  (int) (-heightTransformed));
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                // Reports true because each frame changes the view's layout through its padding.
                return true;
            }
        };

        // Collapse speed of 1dp per 3ms
        anim.setDuration((int)(initialHeight / view.getContext().getResources().getDisplayMetrics().density) * 3);
        return anim;
    }

    /**
     * Animates a view fading into the screen.
     *
     * @param v The view to animate.
     */
    @Deprecated
    public static void animateViewFadeIn(final View v)
    {
        // Cancelling first stops any running fade on this view before its alpha is reset to 0.
        final ViewPropertyAnimator viewAnimator = v.animate();

        viewAnimator.cancel();
        v.setAlpha(0f);
        // The view is made visible at zero alpha so the fade-in starts fully transparent; clearing
        // the listener below detaches one left by animateViewFadeOut, which would otherwise set
        // GONE when this fade ends.
        v.setVisibility(View.VISIBLE);

        // Animate to view to visible.
        viewAnimator.alpha(1f).setListener(null);
    }

    /**
     * Animates a view fading out of the screen.
     *
     * @param v The view to animate.
     */
    @Deprecated
    public static void animateViewFadeOut(final View v)
    {
        final ViewPropertyAnimator viewAnimator = v.animate();

        viewAnimator.cancel();

        AnimatorListenerAdapter listener = new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                v.setVisibility(View.GONE);
            }
        };

        // The listener hides the view with GONE only once the fade to zero alpha ends.
        viewAnimator.alpha(0f).setListener(listener);
    }

    public static void animateViewVisibility(@NonNull final View v, final boolean isVisible)
    {
        // Fades over 250 ms.
        animateViewVisibility(v, isVisible, 250);
    }

    public static void animateViewVisibility(@NonNull final View v, final boolean isVisible, int duration)
    {
        // A fade-in makes the view VISIBLE as it starts; a fade-out sets it GONE when it ends or
        // is cancelled, so an interrupted fade-out still leaves the view hidden.
        v.animate()
                .alpha(isVisible ? 1f : 0f)
                .setDuration(duration)
                .setListener(new Animator.AnimatorListener()
                {
                    @Override
                    public void onAnimationStart(@NonNull Animator animation)
                    {
                        if (isVisible)
                        {
                            v.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(@NonNull Animator animation)
                    {
                        if (!isVisible)
                        {
                            v.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationCancel(@NonNull Animator animation)
                    {
                        if (!isVisible)
                        {
                            v.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(@NonNull Animator animation)
                    {
                        // Nothing to do
                    }
                })
                .start();
    }

    /**
     * Animates a view shrinking out of view or growing into view.
     *
     * @param v The view to animate
     * @param shrink Whether to shrink the view (hiding it) rather than grow it (showing it)
     */
    public static void shrinkView(@NonNull final View v, final boolean shrink)
    {
        // A shrinking view is hidden only when the animation ends, so it stays laid out until
        // then; a growing view is shown first so it is drawn and the animation runs.
        int animationRes = shrink ? R.anim.shrink : R.anim.grow;
        Animation shrinkAnimation = AnimationUtils.loadAnimation(v.getContext(), animationRes);
        shrinkAnimation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {

            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                // Both directions set the final visibility here; for a grow this repeats the
                // VISIBLE already set before starting.
                v.setVisibility(shrink ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }
        });
        if (!shrink)
        {
            v.setVisibility(View.VISIBLE);
        }
        v.startAnimation(shrinkAnimation);
    }

    /**
     * Runs a fade-out and a fade-in at the same time rather than one after the other, so leaving
     * and entering views cross-fade.
     */
    @Instrumented
    public static class FadeTogetherTransitionSet extends TransitionSet
    {
        public FadeTogetherTransitionSet()
        {
            setOrdering(ORDERING_TOGETHER);
            addTransition(new Fade(Fade.OUT));
            addTransition(new Fade(Fade.IN));
        }
    }

    /**
     * Exposes a view's height to property animators such as ObjectAnimator: get reads the current
     * laid-out height in pixels and set writes it into the layout params.
     */
    @Instrumented
    public static class HeightProperty extends Property<View, Integer>
    {
        public HeightProperty()
        {
            super(Integer.class, "height");
        }

        @Override
        public @NonNull Integer get(View object)
        {
            return object.getHeight();
        }

        @Override
        public void set(@NonNull View object, @NonNull Integer value)
        {
            // The view must already have layout params; the height is written into that existing
            // object.
            ViewGroup.LayoutParams layoutParams = object.getLayoutParams();
            layoutParams.height = value;
            // Reassigning the layout params requests a new layout, so the changed height takes
            // effect.
            object.setLayoutParams(layoutParams);
        }
    }
}
