/*
 * Holds a local search onboarding card: a MaterialCardView root with a cancel image, an enable
 * location button, an icon, and title and description text views. bind, the only factory here,
 * resolves the five children in a fixed order and builds the holder. If an id is not found, it
 * throws with the name of the first such id. The caller supplies an inflated view, and the holder
 * keeps references to its views without changing them.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class LocalSearchOnboardingModalBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Typed as ImageView, so the layout must declare an ImageView, or a subclass of it, with this
     * id. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView cancelButton;

    /**
     * This id name also appears in the empty state holder. Each lookup searches under its own
     * root, so each holder gets its own button.
     */
    @NonNull
    public final MaterialButton enableLocationButton;

    @NonNull
    public final ImageView localSearchIconImageView;

    @NonNull
    public final TextView localSearchOnboardingDescriptionTextView;

    @NonNull
    public final TextView localSearchOnboardingTitleTextView;

    /**
     * Private; instances come only from bind, after all five lookups have succeeded.
     */
    private LocalSearchOnboardingModalBinding(@NonNull MaterialCardView rootView,
            @NonNull ImageView cancelButton, @NonNull MaterialButton enableLocationButton,
            @NonNull ImageView localSearchIconImageView,
            @NonNull TextView localSearchOnboardingDescriptionTextView,
            @NonNull TextView localSearchOnboardingTitleTextView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.enableLocationButton = enableLocationButton;
        this.localSearchIconImageView = localSearchIconImageView;
        this.localSearchOnboardingDescriptionTextView = localSearchOnboardingDescriptionTextView;
        this.localSearchOnboardingTitleTextView = localSearchOnboardingTitleTextView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LocalSearchOnboardingModalBinding bind(@NonNull View rootView) {
        // When a child view is missing, id holds the id that was not found.
        int id;
        // Each step sets id before searching, so a break leaves it on the missing view. For
        // example, if the description text view is missing, three lookups succeed, the fourth
        // breaks, and the title lookup is skipped.
        missingId: {
            id = R.id.cancelButton;
            ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.enableLocationButton;
            MaterialButton enableLocationButton = ViewBindings.findChildViewById(rootView, id);
            if (enableLocationButton == null) {
                break missingId;
            }

            id = R.id.localSearchIconImageView;
            ImageView localSearchIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (localSearchIconImageView == null) {
                break missingId;
            }

            id = R.id.localSearchOnboardingDescriptionTextView;
            TextView localSearchOnboardingDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (localSearchOnboardingDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.localSearchOnboardingTitleTextView;
            TextView localSearchOnboardingTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (localSearchOnboardingTitleTextView == null) {
                break missingId;
            }

            // The root must be a MaterialCardView, or this cast throws ClassCastException.
            return new LocalSearchOnboardingModalBinding((MaterialCardView) rootView, cancelButton,
                enableLocationButton, localSearchIconImageView,
                localSearchOnboardingDescriptionTextView, localSearchOnboardingTitleTextView);
        }
        // Reached only after a break. getResourceName gives the readable name of the failed id for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
