/*
 * Shows a Lottie vehicle animation over a tinted underlay image and moves it through three states:
 * idle start, looping while vehicle details are retrieved, and a body-style animation once details
 * arrive. All nine compositions load in the background at construction and are stored by asset
 * name. When they arrive, loadCurrentComposition shows whatever state the public methods set in
 * the meantime, then plays the entrance animation. animationsHaveLoaded turns true only when that
 * entrance ends, and until then updateVehicleLook jumps to its end state instead of fading. The
 * state field is read by the repeat listener, the loading callback and
 * startRetrievingVehicleDetailsAnimation to pick what to show.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import com.airbnb.lottie.LottieComposition;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.NztaanimationviewBinding;

/**
 * The animation view that contains the NZTA animations for Motors sell 2.
 */
public class NztaAnimationView extends FrameLayout {
    /**
     * Asset file names of the compositions, all loaded at construction. Each name is also the key
     * used to look a composition up in compositions, so renaming one here means renaming the
     * matching get calls.
     */
    private static final String[] ANIMATIONS = {
            "nzta_start.json",
            "nzta_coupe.json",
            "nzta_convertible.json",
            "nzta_hatchback.json",
            "nzta_ute.json",
            "nzta_van.json",
            "nzta_sedan.json",
            "nzta_station_wagon.json",
            "nzta_suv.json"
    };

    /**
     * Filled on the main thread by setCompositions once every asset has loaded; before then each
     * lookup returns null.
     */
    @NonNull
    final Map<String, LottieComposition> compositions = new HashMap<>();
    /**
     * Pixel height read from the nzta_animation_height dimension; it sets how far the entrance
     * slide travels.
     */
    private final int animationHeight;

    /**
     * Current step of the flow. The public methods set it even before the compositions exist, so
     * the loading callback can show the matching step.
     */
    @NonNull AnimationState state = AnimationState.START;

    /**
     * Set true when the entrance animation ends, not when the assets finish loading. It gates
     * animated vehicle transitions here, and gates search in the view holder through hasLoaded.
     */
    boolean animationsHaveLoaded;

    private NztaanimationviewBinding binding;

    private VehicleLook vehicleLook;

    public NztaAnimationView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        // Inflation comes first because initialiseAnimations attaches a listener to the bound
        // Lottie view.
        initialiseViews();
        initialiseAnimations();
        // Assigned after loading starts but set before it is read: the load result is delivered to
        // the main thread after this constructor returns, and the entrance that reads this runs
        // 200 ms after that.
        animationHeight = getResources().getDimensionPixelSize(R.dimen.nzta_animation_height);
    }

    private void initialiseViews() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = NztaanimationviewBinding.inflate(layoutInflater, this);
    }

    private void initialiseAnimations() {
        addAnimationStateListener();

        loadAnimations();
    }

    private void loadAnimations() {
        // Each asset loads on its own io-scheduled observable and flatMap merges them, so they
        // load in parallel and toList collects them in completion order. That order does not
        // matter because setCompositions keys them by name, and the single result callback runs on
        // the main thread.
        Observable.fromArray(ANIMATIONS)
                .flatMap(animation -> createCompositionObservable(animation).subscribeOn(Schedulers.io()))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(compositions -> {
                    setCompositions(compositions);
                    loadCurrentComposition();
                });
    }

    @NonNull
    private Observable<Pair<String, LottieComposition>> createCompositionObservable(@NonNull String animation) {
        // Wraps Lottie's callback-based asset loader as an observable that emits one
        // name-composition pair and completes, so toList can tell when every asset is done.
        return Observable.create(emitter -> {
            LottieComposition.Factory.fromAssetFileName(getContext(), animation, composition -> {
                // Only loading a single animation so we don't have to worry about emitting more than once
                emitter.onNext(new Pair<>(animation, composition));
                emitter.onComplete();
            });
        });
    }

    /**
     * Runs once after loading. START only sets the start composition. RETRIEVING_VEHICLE_DETAILS
     * also plays it looping, because the search began before the assets existed.
     * VEHICLE_DETAILS_LOADED jumps to the finished vehicle frame. Every state then gets the
     * entrance animation.
     */
    void loadCurrentComposition() {
        if (state == AnimationState.START) {
            binding.lottieanimationview.setComposition(compositions.get("nzta_start.json"));
        } else if (state == AnimationState.RETRIEVING_VEHICLE_DETAILS) {
            binding.lottieanimationview.setComposition(compositions.get("nzta_start.json"));
            binding.lottieanimationview.playAnimation();
            binding.lottieanimationview.loop(true);
        } else if (state == AnimationState.VEHICLE_DETAILS_LOADED) {
            initialiseVehicleAnimation();
        }
        animateViewIn();
    }

    /**
     * A repeated name would overwrite the earlier entry; the names in ANIMATIONS are all distinct,
     * so each arrives once.
     */
    void setCompositions(@NonNull List<Pair<String, LottieComposition>> loadedCompositions) {
        for (Pair<String, LottieComposition> loadedComposition : loadedCompositions) {
            compositions.put(loadedComposition.first, loadedComposition.second);
        }
    }

    /**
     * Sets the body-style composition and colour, then progress 1 shows the last frame without
     * playing it.
     */
    void initialiseVehicleAnimation() {
        setVehicleColour();
        setOverlayBodyStyle();
        binding.lottieanimationview.setProgress(1f);
    }

    /**
     * Waits 200 ms, then slides the whole view up, scales it from 75% to full size with overshoot,
     * and fades the Lottie view and underlay from their current alpha to 1. The end of this set is
     * what marks the view as loaded.
     */
    void animateViewIn() {
        NztaAnimationView.this.postDelayed(() -> {
            // Slide up from half the animation height while scaling and fading in
            float[] translationValues = new float[]{animationHeight / 2, 0};
            Animator translate = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, translationValues);
            translate.setInterpolator(new OvershootInterpolator());

            Animator scaleX = ObjectAnimator.ofFloat(this, View.SCALE_X, new float[]{0.75f, 1.0f});
            scaleX.setInterpolator(new OvershootInterpolator());

            Animator scaleY = ObjectAnimator.ofFloat(this, View.SCALE_Y, new float[]{0.75f, 1.0f});
            scaleY.setInterpolator(new OvershootInterpolator());

            ObjectAnimator lottieAlpha = ObjectAnimator.ofFloat(binding.lottieanimationview, View.ALPHA, binding.lottieanimationview.getAlpha(), 1f);
            ObjectAnimator underlayAlpha = ObjectAnimator.ofFloat(binding.underlayImageview, View.ALPHA, binding.underlayImageview.getAlpha(), 1f);

            AnimatorSet animatorSet = new AnimatorSet();
            // All five animators start together and use the set's default duration.
            animatorSet.play(translate).with(scaleX).with(scaleY).with(lottieAlpha).with(underlayAlpha);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    super.onAnimationEnd(animation);
                    animationsHaveLoaded = true;
                }
            });
            animatorSet.start();
        }, 200);
    }

    /**
     * Cancels playback and shows the start composition without the entrance or a fade; the
     * underlay alpha is left as it was.
     */
    public void resetToStart() {
        binding.lottieanimationview.cancelAnimation();
        binding.lottieanimationview.setComposition(compositions.get("nzta_start.json"));
        state = AnimationState.START;
    }

    /**
     * Start looping animation.
     */
    public void startRetrievingVehicleDetailsAnimation() {
        // Read before state is overwritten, because the current composition is a vehicle one only
        // when coming from VEHICLE_DETAILS_LOADED.
        boolean vehicleWasLoaded = state == AnimationState.VEHICLE_DETAILS_LOADED;
        state = AnimationState.RETRIEVING_VEHICLE_DETAILS;
        // Looping makes the start animation repeat while details load; the repeat listener leaves
        // it running because state is no longer START.
        binding.lottieanimationview.loop(true);

        // If we're moving to the loading part of the animation from the resolved part we don't want to start halfway through
        if (vehicleWasLoaded) {
            fadeToLoadingAnimation();
        } else {
            // From START the start composition is already set, so it only needs to play.
            binding.lottieanimationview.playAnimation();
        }
    }

    /**
     * Fades the vehicle animation out, swaps in the start composition, then fades it back in and
     * loops it, while the underlay fades out in parallel.
     */
    private void fadeToLoadingAnimation() {
        // Cancel any running animation on the lottie view so we can drive the animation from here
        binding.lottieanimationview.animate().cancel();

        ViewPropertyAnimator propertyAnimator = binding.lottieanimationview.animate().alpha(0f);
        propertyAnimator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                binding.lottieanimationview.setComposition(compositions.get("nzta_start.json"));
                binding.lottieanimationview.animate().alpha(1f).start();
                binding.lottieanimationview.playAnimation();
                binding.lottieanimationview.loop(true);

                // view.animate() returns one animator per view, so the listener is cleared on end
                // or cancel to keep it from firing for later animate() calls such as the fade-in
                // above.
                propertyAnimator.setListener(null);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {
                propertyAnimator.setListener(null);
            }
        });
        propertyAnimator.start();

        // We need to fade out the underlay image now
        binding.underlayImageview.animate().cancel();
        binding.underlayImageview.animate().alpha(0f).start();
    }

    /**
     * Updated with the vehicle look when the data for a vehicle has been successfully loaded.
     */
    public void updateVehicleLook(@NonNull VehicleLook vehicleLook, boolean animate) {
        // Stored state and look are used later by loadCurrentComposition if the assets have not
        // arrived yet.
        state = AnimationState.VEHICLE_DETAILS_LOADED;
        this.vehicleLook = vehicleLook;
        // Looping is turned off so the vehicle animation plays once and its end event can trigger
        // the underlay reveal.
        binding.lottieanimationview.loop(false);

        // Example: a look set during the 200 ms entrance delay sees animationsHaveLoaded as false,
        // so it jumps to the end frame even when animate is true.
        if (animate && animationsHaveLoaded) {
            fadeToVehicleAnimation();
        } else {
            goToVehicleAnimationEnd();
        }
    }

    /**
     * Fades out the current animation, then swaps in the vehicle composition and tint, restores
     * alpha at once and plays from the start. The underlay is revealed when that playback ends.
     */
    private void fadeToVehicleAnimation() {
        // Hide the underlay image while the transition is still happening
        binding.underlayImageview.setAlpha(0f);

        ViewPropertyAnimator propertyAnimator = binding.lottieanimationview.animate().alpha(0f);
        propertyAnimator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                // Body style runs before colour because setVehicleColour tints whichever drawable
                // setOverlayBodyStyle has just placed in the underlay.
                setOverlayBodyStyle();
                setVehicleColour();
                // Added just before playing so the one-shot listener catches the end of this
                // playback.
                addVehicleAnimationListener();
                binding.lottieanimationview.setAlpha(1f);
                binding.lottieanimationview.playAnimation();

                propertyAnimator.setListener(null);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {
                propertyAnimator.setListener(null);
            }
        });
        propertyAnimator.start();
    }

    private void goToVehicleAnimationEnd() {
        // We only want to do this if our animations have loaded yet - if they haven't we can't progress or show things
        if (animationsHaveLoaded) {
            binding.lottieanimationview.setProgress(1f);
            binding.underlayImageview.setAlpha(1f);
        }
        // When the view has not finished loading, progress and underlay alpha are left alone. If
        // the compositions have not arrived yet, loadCurrentComposition applies the look and the
        // last frame once they do.
        setOverlayBodyStyle();
        setVehicleColour();
    }

    /**
     * Adds a listener to the vehicle animation that animates the underlay in once it finishes.
     */
    void addVehicleAnimationListener() {
        // The listener removes itself on end or cancel, so it serves a single playback and does
        // not stack up across repeated searches.
        binding.lottieanimationview.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                animateVehicleUnderlayIn();
                binding.lottieanimationview.removeAnimatorListener(this);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                // If this is cancelled we need to snap the animation to the end
                binding.lottieanimationview.setProgress(1f);
                animateVehicleUnderlayIn();
                binding.lottieanimationview.removeAnimatorListener(this);
            }
        });
    }

    /**
     * Animates the underlay into view when a vehicle has been found.
     */
    void animateVehicleUnderlayIn() {
        // A circular reveal needs an attached view; otherwise just fade the underlay in
        if (ViewCompat.isAttachedToWindow(binding.underlayImageview)) {
            // Alpha is raised first because fadeToVehicleAnimation set it to 0; from here the
            // reveal clip controls what is visible.
            binding.underlayImageview.setAlpha(1f);
            // We want to reveal the image from the center of the view
            Animator revealAnimator = ViewAnimationUtils.createCircularReveal(binding.underlayImageview,
                    binding.underlayImageview.getWidth() / 2,
                    binding.underlayImageview.getHeight() / 2,
                    0,
                    binding.underlayImageview.getWidth())
                    .setDuration(1000);
            // Example: a 400 x 200 px underlay reveals from (200, 100), with the radius growing
            // from 0 to 400 px over 1000 ms, past the 224 px distance to its corners.
            revealAnimator.setInterpolator(new DecelerateInterpolator(2f));
            revealAnimator.start();
        } else {
            binding.underlayImageview.animate().alpha(1f).start();
        }
    }

    private void addAnimationStateListener() {
        // The start composition is only shown, not looped, in START. If it is playing with looping
        // on when state returns to START, it is cancelled at the next repeat, so it ends after one
        // cycle.
        binding.lottieanimationview.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
                // Stop the animation from repeating while in the start state
                if (state == AnimationState.START) {
                    binding.lottieanimationview.cancelAnimation();
                }
            }
        });
    }

    /**
     * Style the animation to match the body style of the vehicle.
     */
    void setOverlayBodyStyle() {
        // The hatchback underlay is the default and is kept by the Hatchback case and by any
        // unmatched style.
        @DrawableRes int underlayDrawableRes = R.drawable.vd_hatchback_underlay;
        LottieComposition composition;

        // Matching is exact and case-sensitive, and two spellings are accepted for SUV and station
        // wagon. For example "suv" falls to the default hatchback composition and underlay.
        switch (vehicleLook.getBodyStyle()) {
            case "RV/SUV":
            case "RVSUV":
                composition = compositions.get("nzta_suv.json");
                underlayDrawableRes = R.drawable.vd_suv_underlay;
                break;
            case "Hatchback":
                composition = compositions.get("nzta_hatchback.json");
                break;
            case "Station Wagon":
            case "StationWagon":
                composition = compositions.get("nzta_station_wagon.json");
                underlayDrawableRes = R.drawable.vd_station_wagon_underlay;
                break;
            case "Ute":
                composition = compositions.get("nzta_ute.json");
                underlayDrawableRes = R.drawable.vd_ute_underlay;
                break;
            case "Van":
                composition = compositions.get("nzta_van.json");
                underlayDrawableRes = R.drawable.vd_van_underlay;
                break;
            case "Coupe":
                composition = compositions.get("nzta_coupe.json");
                underlayDrawableRes = R.drawable.vd_coupe_underlay;
                break;
            case "Sedan":
                composition = compositions.get("nzta_sedan.json");
                underlayDrawableRes = R.drawable.vd_sedan_underlay;
                break;
            case "Convertible":
                composition = compositions.get("nzta_convertible.json");
                underlayDrawableRes = R.drawable.vd_convertible_underlay;
                break;
            default:
                composition = compositions.get("nzta_hatchback.json");
                break;
        }

        // Replacing the composition here is what switches the Lottie view from the start animation
        // to a vehicle animation.
        binding.lottieanimationview.setComposition(composition);
        binding.underlayImageview.setImageResource(underlayDrawableRes);
    }

    /**
     * Style the animation to match the vehicle's body colour.
     */
    void setVehicleColour() {
        // Lowercased with Locale.ROOT and trimmed before matching, so " Silver " becomes "silver"
        // and uses silver_fern_30.
        String vehicleColour = vehicleLook.getExteriorColour().toLowerCase(Locale.ROOT).trim();
        int colour;

        switch (vehicleColour) {
            case "orange":
                colour = ContextCompat.getColor(getContext(), R.color.hokey_pokey_700);
                break;
            case "purple":
                colour = ContextCompat.getColor(getContext(), R.color.hebe_300);
                break;
            case "silver":
            case "grey":
            case "gray":
                colour = ContextCompat.getColor(getContext(), R.color.silver_fern_30);
                break;
            case "yellow":
            case "gold":
                colour = ContextCompat.getColor(getContext(), R.color.hokey_pokey_500);
                break;
            case "red":
                colour = ContextCompat.getColor(getContext(), R.color.pohutukawa_400);
                break;
            case "blue":
                colour = ContextCompat.getColor(getContext(), R.color.tasman_500);
                break;
            case "black":
                colour = ContextCompat.getColor(getContext(), R.color.silver_fern_500);
                break;
            case "brown":
                colour = ContextCompat.getColor(getContext(), R.color.mordor_200);
                break;
            case "green":
                colour = ContextCompat.getColor(getContext(), R.color.waitomo_300);
                break;
            case "pearl":
                colour = ContextCompat.getColor(getContext(), R.color.jaffa_50);
                break;
            case "white":
                colour = ContextCompat.getColor(getContext(), R.color.white);
                break;
            default:
                // Unknown colours get the same colour as red.
                colour = ContextCompat.getColor(getContext(), R.color.pohutukawa_400);
                break;
        }

        // Only the underlay image is tinted; the Lottie view is tinted separately through
        // setTintColor.
        DrawableCompat.setTint(binding.underlayImageview.getDrawable(), colour);
    }

    /**
     * Set the tint color for the Lottie animation.
     *
     * @param colour The color to apply the tint.
     */
    public void setTintColor(@ColorInt int colour) {
        // SRC_ATOP draws the colour only where the animation already draws, keeping its shape and
        // alpha.
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_ATOP);
        binding.lottieanimationview.setColorFilter(colorFilter);
    }

    public void setUnderlayVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden underlay takes no layout space.
        binding.underlayImageview.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * True only after the entrance animation has finished, not merely after the assets load.
     */
    public boolean hasLoaded() {
        return animationsHaveLoaded;
    }

    /**
     * Flow steps: START before any search, RETRIEVING_VEHICLE_DETAILS while a lookup runs, and
     * VEHICLE_DETAILS_LOADED once updateVehicleLook has a look.
     */
    enum AnimationState {
        START,
        RETRIEVING_VEHICLE_DETAILS,
        VEHICLE_DETAILS_LOADED
    }

    /**
     * model containing key vehicle information to use in the animation.
     */
    public static class VehicleLook {
        /**
         * The body style is matched exactly against fixed names, while the exterior colour is
         * lowercased and trimmed before matching.
         */
        @NonNull
        private final String bodyStyle;
        @NonNull
        private final String exteriorColour;

        public VehicleLook(@NonNull String bodyStyle, @NonNull String exteriorColour) {
            this.bodyStyle = bodyStyle;
            this.exteriorColour = exteriorColour;
        }

        @NonNull
        String getBodyStyle() {
            return bodyStyle;
        }

        @NonNull
        String getExteriorColour() {
            return exteriorColour;
        }
    }
}
