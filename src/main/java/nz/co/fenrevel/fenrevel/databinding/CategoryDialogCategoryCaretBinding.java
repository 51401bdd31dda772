/*
 * Wraps an inflated category_dialog_category_caret layout so callers reach its three TextViews
 * through fields instead of repeated view lookups. Either inflate overload loads the layout and
 * hands the root to bind. bind looks up each child id in turn and builds the instance only when
 * all three are found; otherwise it throws, naming the first id it missed.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

/**
 * Binding for category_dialog_category_caret: the title, subtitle and count of a category row.
 */
public final class CategoryDialogCategoryCaretBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to LinearLayout, so a layout whose root is another
   * type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private CategoryDialogCategoryCaretBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countTextView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryDialogCategoryCaretBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryDialogCategoryCaretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the addView below does
    // the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.category_dialog_category_caret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryDialogCategoryCaretBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labelled block with id still set to the view that was not found;
    // a layout lacking subtitleTextView ends here with id at R.id.subtitleTextView, after
    // countTextView was found.
    missingId: {
      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CategoryDialogCategoryCaretBinding((LinearLayout) rootView, countTextView,
          subtitleTextView, titleTextView);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
