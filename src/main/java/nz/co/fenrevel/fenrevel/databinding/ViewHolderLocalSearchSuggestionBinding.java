/*
 * Binds the local search suggestion row to typed references to its views. inflate builds the row
 * from its layout resource, optionally adds it to a parent, and passes it to bind. bind looks up
 * six required child views by ID and stores them with the root, so callers can fill in the text,
 * the image and the shimmer placeholder without repeated lookups. The private constructor limits
 * construction to these two static methods.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.component.shimmer.ShimmerLayout;
import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class ViewHolderLocalSearchSuggestionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final MaterialCardView mainLayout;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final LinearLayout photoSkeletonLayout;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  /**
   * Only called from bind after every lookup has succeeded, so no field is ever left null.
   */
  private ViewHolderLocalSearchSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull MaterialCardView mainLayout,
      @NonNull LinearLayout photoLayout, @NonNull LinearLayout photoSkeletonLayout,
      @NonNull ImageView searchImageView, @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.mainLayout = mainLayout;
    this.photoLayout = photoLayout;
    this.photoSkeletonLayout = photoSkeletonLayout;
    this.searchImageView = searchImageView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderLocalSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent only supplies layout params; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.view_holder_local_search_suggestion, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderLocalSearchSuggestionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it; only when all six
    // views exist does control reach the return inside.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      MaterialCardView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.photoSkeletonLayout;
      LinearLayout photoSkeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoSkeletonLayout == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
      // for example a root taken from another layout.
      return new ViewHolderLocalSearchSuggestionBinding((ConstraintLayout) rootView, bodyTextView,
          mainLayout, photoLayout, photoSkeletonLayout, searchImageView, shimmerLayout);
    }
    // getResourceName gives the full resource name for the ID, so the message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
