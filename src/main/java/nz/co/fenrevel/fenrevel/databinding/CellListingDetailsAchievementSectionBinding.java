/*
 * Holds typed references to the parts of a listing details achievement card inside a LinearLayout
 * root: body and title text, a logo image and a right guideline. inflate builds the layout and
 * calls bind. bind finds each required child by id and throws a NullPointerException naming the
 * first missing one.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsAchievementSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardBodyTextView;

  @NonNull
  public final ImageView cardLogoImageView;

  @NonNull
  public final TextView cardTitleTextView;

  /**
   * Refers to the same object as the root, not to a separate child.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Guideline rightGuideline;

  private CellListingDetailsAchievementSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardBodyTextView, @NonNull ImageView cardLogoImageView,
      @NonNull TextView cardTitleTextView, @NonNull LinearLayout content,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.cardBodyTextView = cardBodyTextView;
    this.cardLogoImageView = cardLogoImageView;
    this.cardTitleTextView = cardTitleTextView;
    this.content = content;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsAchievementSectionBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters while this method
    // decides below whether to add the view.
    View root = inflater.inflate(R.layout.cell_listing_details_achievement_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsAchievementSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cardBodyTextView;
      TextView cardBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardBodyTextView == null) {
        break missingId;
      }

      id = R.id.cardLogoImageView;
      ImageView cardLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardLogoImageView == null) {
        break missingId;
      }

      id = R.id.cardTitleTextView;
      TextView cardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTextView == null) {
        break missingId;
      }

      // No lookup: the root is cast and used as content, so this step can never break out; a root
      // of another type throws ClassCastException here, before the guideline lookup.
      LinearLayout content = (LinearLayout) rootView;

      // The guideline is searched like any view, so a layout without it fails even though the cast
      // above succeeded.
      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // rootView is in effect passed twice, as the root and as content.
      return new CellListingDetailsAchievementSectionBinding((LinearLayout) rootView,
          cardBodyTextView, cardLogoImageView, cardTitleTextView, content, rightGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
