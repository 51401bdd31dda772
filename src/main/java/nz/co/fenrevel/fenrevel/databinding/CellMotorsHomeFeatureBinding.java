/*
 * Binds a feature card whose root is a MaterialCardView holding a description, a feature name and
 * an image. inflate builds the view tree from the cell_motors_home_feature layout and then calls
 * bind, which checks each child in order and exposes the card itself both as the root and as the
 * layout field.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;

public final class CellMotorsHomeFeatureBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView featureNameTextView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView: bind casts the root into this field rather than looking it up.
   */
  @NonNull
  public final MaterialCardView layout;

  private CellMotorsHomeFeatureBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView featureNameTextView,
      @NonNull ImageView imageView, @NonNull MaterialCardView layout) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.featureNameTextView = featureNameTextView;
    this.imageView = imageView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it directly.
   */
  @NonNull
  public static CellMotorsHomeFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attaching is left
    // to the next step, so the returned root is the cell view itself.
    View root = inflater.inflate(R.layout.cell_motors_home_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMotorsHomeFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.featureNameTextView;
      TextView featureNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (featureNameTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Cast only after all three lookups pass, so a non-card root with every child present fails
      // here with ClassCastException.
      MaterialCardView layout = (MaterialCardView) rootView;

      return new CellMotorsHomeFeatureBinding((MaterialCardView) rootView, descriptionTextView,
          featureNameTextView, imageView, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
