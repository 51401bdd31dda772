/*
 * Binds a MaterialCardView-rooted layout that holds a heading, a description, an icon and a
 * MaterialButton. Only bind is offered, so the view must already exist. bind finds each child by
 * id, then returns a binding or throws a NullPointerException for the first missing one. layout is
 * the card root itself.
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

import nz.co.fenrevel.fenrevel.R;

public final class CellMotorsHomeDraftBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final MaterialButton draftCtaButton;

  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Same card as rootView and getRoot(), because bind sets both from the cast root view, so there
   * is no separate inner card.
   */
  @NonNull
  public final MaterialCardView layout;

  private CellMotorsHomeDraftBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView descriptionTextView, @NonNull MaterialButton draftCtaButton,
      @NonNull TextView headingTextView, @NonNull ImageView iconImageView,
      @NonNull MaterialCardView layout) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.draftCtaButton = draftCtaButton;
    this.headingTextView = headingTextView;
    this.iconImageView = iconImageView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMotorsHomeDraftBinding bind(@NonNull View rootView) {
    // Checks run in this order: description, button, heading, icon. If only iconImageView is
    // absent, the first three succeed, id ends at R.id.iconImageView and the exception names it.
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.draftCtaButton;
      MaterialButton draftCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (draftCtaButton == null) {
        break missingId;
      }

      id = R.id.headingTextView;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // The cast comes only after all lookups pass. A missing child is therefore reported first,
      // and a root of the wrong type throws ClassCastException only when every child was found.
      MaterialCardView layout = (MaterialCardView) rootView;

      return new CellMotorsHomeDraftBinding((MaterialCardView) rootView, descriptionTextView,
          draftCtaButton, headingTextView, iconImageView, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
