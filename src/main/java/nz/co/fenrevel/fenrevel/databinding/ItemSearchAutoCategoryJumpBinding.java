/*
 * Binds a row rooted at a FrameLayout with two required children, a Button and a divider View.
 * inflate creates the tree and calls bind, which resolves both by ID and throws, naming the first
 * absent one.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class ItemSearchAutoCategoryJumpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button autoCategoryJumpTextView;

  /**
   * A plain View here, not a nested binding, so nothing under it is checked.
   */
  @NonNull
  public final View divider;

  private ItemSearchAutoCategoryJumpBinding(@NonNull FrameLayout rootView,
      @NonNull Button autoCategoryJumpTextView, @NonNull View divider) {
    this.rootView = rootView;
    this.autoCategoryJumpTextView = autoCategoryJumpTextView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAutoCategoryJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the inflater can still use parent for layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_auto_category_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAutoCategoryJumpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      Button autoCategoryJumpTextView = ViewBindings.findChildViewById(rootView, id = R.id.autoCategoryJumpTextView);
      if (autoCategoryJumpTextView == null) {
        break missingId;
      }

      // Checked second: if both views are absent, the message names autoCategoryJumpTextView
      // because the first break fires before id changes.
      View divider = ViewBindings.findChildViewById(rootView, id = R.id.divider);
      if (divider == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for any root that is not a FrameLayout.
      return new ItemSearchAutoCategoryJumpBinding((FrameLayout) rootView, autoCategoryJumpTextView,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
