/*
 * Binds a help-page list item layout: bind() looks up the divider and title views under a
 * ConstraintLayout root and exposes them as fields, or fails naming the first ID it could not
 * find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class StoreHelpPageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final TextView storePageTitleTextView;

  private StoreHelpPageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDividerView, @NonNull TextView storePageTitleTextView) {
    this.rootView = rootView;
    this.bottomDividerView = bottomDividerView;
    this.storePageTitleTextView = storePageTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreHelpPageListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path; id always holds the last
    // ID tried, so the message names the view that was missing.
    missingId: {
      id = R.id.bottomDividerView;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.storePageTitleTextView;
      TextView storePageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storePageTitleTextView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new StoreHelpPageListItemBinding((ConstraintLayout) rootView, bottomDividerView,
          storePageTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the divider is found but the title is not, id is R.id.storePageTitleTextView and
    // the message ends with its full resource name, in the form package:id/storePageTitleTextView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
