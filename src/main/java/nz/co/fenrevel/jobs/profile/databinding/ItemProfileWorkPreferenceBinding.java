/*
 * Binds the children of a card-shaped list item to typed fields so callers can fill them in and
 * react to them without repeated lookups. A caller either inflates the layout through inflate,
 * which hands the new root on to bind, or passes an already inflated root straight to bind. bind
 * looks up each required child in a fixed order. It either returns an instance whose public fields
 * are all non-null or throws an exception that names the first id it could not find. Instances
 * hold only final references and keep no other state.
 */
package nz.co.fenrevel.jobs.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.common.widget.DrawableCompatTextView;
import nz.co.fenrevel.jobs.profile.R;

public final class ItemProfileWorkPreferenceBinding implements ViewBinding {
  /**
   * Kept private and typed as the card itself, so getRoot can return it without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final DrawableCompatTextView categoriesTextView;

  @NonNull
  public final ConstraintLayout contentsContainer;

  @NonNull
  public final ImageButton editImageButton;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final DrawableCompatTextView locationTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final DrawableCompatTextView noticeTextView;

  @NonNull
  public final DrawableCompatTextView rightToWorkTextView;

  @NonNull
  public final DrawableCompatTextView salaryTextView;

  @NonNull
  public final DrawableCompatTextView typeTextView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is a view
   * already found under rootView.
   */
  private ItemProfileWorkPreferenceBinding(@NonNull MaterialCardView rootView,
      @NonNull DrawableCompatTextView categoriesTextView,
      @NonNull ConstraintLayout contentsContainer, @NonNull ImageButton editImageButton,
      @NonNull Guideline guidelineBegin, @NonNull Guideline guidelineEnd,
      @NonNull DrawableCompatTextView locationTextView, @NonNull TextView nameTextView,
      @NonNull DrawableCompatTextView noticeTextView,
      @NonNull DrawableCompatTextView rightToWorkTextView,
      @NonNull DrawableCompatTextView salaryTextView, @NonNull DrawableCompatTextView typeTextView) {
    this.rootView = rootView;
    this.categoriesTextView = categoriesTextView;
    this.contentsContainer = contentsContainer;
    this.editImageButton = editImageButton;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.locationTextView = locationTextView;
    this.nameTextView = nameTextView;
    this.noticeTextView = noticeTextView;
    this.rightToWorkTextView = rightToWorkTextView;
    this.salaryTextView = salaryTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent forced to false, so parent, when given, is used only to build
   * matching layout params; the root is then added by hand only when asked. When attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemProfileWorkPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_work_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView, because the final step casts it; any other root type ends
   * in a ClassCastException once all lookups succeed.
   */
  @NonNull
  public static ItemProfileWorkPreferenceBinding bind(@NonNull View rootView) {
    // id is written before each lookup so that it still holds the failing id when a null result
    // breaks out of the labeled block.
    int id;
    missingId: {
      id = R.id.categoriesTextView;
      // The generic result is checked at this assignment, so a view of another class with this id
      // fails with ClassCastException rather than giving null.
      DrawableCompatTextView categoriesTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTextView == null) {
        break missingId;
      }

      id = R.id.contentsContainer;
      ConstraintLayout contentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentsContainer == null) {
        break missingId;
      }

      id = R.id.editImageButton;
      ImageButton editImageButton = ViewBindings.findChildViewById(rootView, id);
      if (editImageButton == null) {
        break missingId;
      }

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

      id = R.id.locationTextView;
      DrawableCompatTextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.noticeTextView;
      DrawableCompatTextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      id = R.id.rightToWorkTextView;
      DrawableCompatTextView rightToWorkTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightToWorkTextView == null) {
        break missingId;
      }

      id = R.id.salaryTextView;
      DrawableCompatTextView salaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (salaryTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      DrawableCompatTextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      return new ItemProfileWorkPreferenceBinding((MaterialCardView) rootView, categoriesTextView,
          contentsContainer, editImageButton, guidelineBegin, guidelineEnd, locationTextView,
          nameTextView, noticeTextView, rightToWorkTextView, salaryTextView, typeTextView);
    }
    // Reached only through a break. Example: if categoriesTextView is found but contentsContainer
    // is not, id is R.id.contentsContainer here. getResourceName expands it to its full
    // package:type/entry name, and views later in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
