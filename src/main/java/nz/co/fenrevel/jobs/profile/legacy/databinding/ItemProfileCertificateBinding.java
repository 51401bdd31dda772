/*
 * Binds a card whose root is a MaterialCardView, exposing a name text, an add button, a
 * LinearLayout, a show-more toggle, two guidelines, an inner contents container and a nested item
 * empty-state block. inflate builds the card from its layout and delegates to bind. bind looks the
 * eight children up by id in a fixed order and creates the binding only if all are present. The
 * empty-state child is bound through IncludeProfileItemEmptyStateBinding.bind during that walk, so
 * its own four required children are checked at the same time.
 */
package nz.co.fenrevel.jobs.profile.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.R;

@Instrumented
public final class ItemProfileCertificateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton addImageButton;

  /**
   * The binding only holds this reference and adds no children to it.
   */
  @NonNull
  public final LinearLayout certificatesLinearLayout;

  /**
   * Here contentsContainer is a child found by id, unlike IncludeProfileCvBinding, where it is the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout contentsContainer;

  @NonNull
  public final IncludeProfileItemEmptyStateBinding emptyStateContainer;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ToggleButton showMoreToggleButton;

  private ItemProfileCertificateBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton addImageButton, @NonNull LinearLayout certificatesLinearLayout,
      @NonNull ConstraintLayout contentsContainer,
      @NonNull IncludeProfileItemEmptyStateBinding emptyStateContainer,
      @NonNull Guideline guidelineBegin, @NonNull Guideline guidelineEnd,
      @NonNull TextView nameTextView, @NonNull ToggleButton showMoreToggleButton) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
    this.certificatesLinearLayout = certificatesLinearLayout;
    this.contentsContainer = contentsContainer;
    this.emptyStateContainer = emptyStateContainer;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.nameTextView = nameTextView;
    this.showMoreToggleButton = showMoreToggleButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCertificateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, so parent's layout parameters
    // apply. addView is then called only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCertificateBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.addImageButton;
      ImageButton addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R.id.certificatesLinearLayout;
      LinearLayout certificatesLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificatesLinearLayout == null) {
        break missingId;
      }

      id = R.id.contentsContainer;
      ConstraintLayout contentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentsContainer == null) {
        break missingId;
      }

      id = R.id.emptyStateContainer;
      View emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }
      // A failure inside the nested bind throws at once with the inner id's name. For a card
      // missing both the nested titleTextView and guidelineBegin, the error names titleTextView.
      IncludeProfileItemEmptyStateBinding binding_emptyStateContainer = IncludeProfileItemEmptyStateBinding.bind(emptyStateContainer);

      id = R.id.guidelineBegin;
      Guideline guidelineBegin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBegin == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.showMoreToggleButton;
      ToggleButton showMoreToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreToggleButton == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a MaterialCardView throws ClassCastException
      // only after every child was found.
      return new ItemProfileCertificateBinding((MaterialCardView) rootView, addImageButton,
          certificatesLinearLayout, contentsContainer, binding_emptyStateContainer, guidelineBegin,
          guidelineEnd, nameTextView, showMoreToggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
