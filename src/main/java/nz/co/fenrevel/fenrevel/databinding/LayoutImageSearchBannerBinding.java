/*
 * Holds the views of an image search banner card: the root MaterialCardView, plus a nested
 * ConstraintLayout, two text views and two buttons. Only bind is offered, so the caller supplies a
 * view tree it has already inflated. bind looks up the five children in order and either returns
 * the holder or throws, naming the first missing id. The fields are final and set once, so the
 * holder is a fixed snapshot of that tree.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class LayoutImageSearchBannerBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView bannerDescriptionTextView;

    @NonNull
    public final MaterialButton chooseExistingButton;

    @NonNull
    public final ConstraintLayout imageSearchBanner;

    @NonNull
    public final TextView onboardingTitleTextView;

    @NonNull
    public final MaterialButton takePhotoButton;

    /**
     * Private, so instances come only from bind, after each lookup has succeeded.
     */
    private LayoutImageSearchBannerBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView bannerDescriptionTextView,
            @NonNull MaterialButton chooseExistingButton,
            @NonNull ConstraintLayout imageSearchBanner, @NonNull TextView onboardingTitleTextView,
            @NonNull MaterialButton takePhotoButton) {
        this.rootView = rootView;
        this.bannerDescriptionTextView = bannerDescriptionTextView;
        this.chooseExistingButton = chooseExistingButton;
        this.imageSearchBanner = imageSearchBanner;
        this.onboardingTitleTextView = onboardingTitleTextView;
        this.takePhotoButton = takePhotoButton;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImageSearchBannerBinding bind(@NonNull View rootView) {
        // When a child view is missing, id holds the id that was not found.
        int id;
        // Lookups run in field order. If both buttons are absent, the break happens at
        // chooseExistingButton, so only that id is reported and takePhotoButton is never searched
        // for.
        missingId: {
            id = R.id.bannerDescriptionTextView;
            TextView bannerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (bannerDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.chooseExistingButton;
            MaterialButton chooseExistingButton = ViewBindings.findChildViewById(rootView, id);
            if (chooseExistingButton == null) {
                break missingId;
            }

            id = R.id.imageSearchBanner;
            // imageSearchBanner is a child container found by id, a different view from the card
            // root that getRoot returns.
            ConstraintLayout imageSearchBanner = ViewBindings.findChildViewById(rootView, id);
            if (imageSearchBanner == null) {
                break missingId;
            }

            id = R.id.onboardingTitleTextView;
            TextView onboardingTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (onboardingTitleTextView == null) {
                break missingId;
            }

            id = R.id.takePhotoButton;
            MaterialButton takePhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (takePhotoButton == null) {
                break missingId;
            }

            // The root must be a MaterialCardView, or this cast throws ClassCastException.
            return new LayoutImageSearchBannerBinding((MaterialCardView) rootView,
                bannerDescriptionTextView, chooseExistingButton, imageSearchBanner,
                onboardingTitleTextView, takePhotoButton);
        }
        // Reached only after a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
