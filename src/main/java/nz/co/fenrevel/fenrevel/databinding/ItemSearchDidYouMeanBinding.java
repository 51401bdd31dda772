/*
 * Binds a suggestion card rooted at a MaterialCardView with one required Button child. inflate
 * builds the tree and calls bind, which throws if the button's ID is not among the root's
 * descendants.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;

public final class ItemSearchDidYouMeanBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Looked up as a Button; a view of an unrelated class under this ID fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final Button didYouMeanTextView;

  private ItemSearchDidYouMeanBinding(@NonNull MaterialCardView rootView,
      @NonNull Button didYouMeanTextView) {
    this.rootView = rootView;
    this.didYouMeanTextView = didYouMeanTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDidYouMeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_search_did_you_mean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDidYouMeanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      Button didYouMeanTextView = ViewBindings.findChildViewById(rootView, id = R.id.didYouMeanTextView);
      if (didYouMeanTextView == null) {
        break missingId;
      }

      // The root is cast, not searched; a root that is not a MaterialCardView throws
      // ClassCastException.
      return new ItemSearchDidYouMeanBinding((MaterialCardView) rootView, didYouMeanTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
