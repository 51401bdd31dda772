/*
 * Binds the search view layout, which is inflated directly into a caller-supplied parent, to its
 * eight required child views. inflate attaches the layout to parent and then binds parent itself,
 * so getRoot returns the caller's container. bind checks the ids one at a time and throws on the
 * first missing one instead of returning a partly filled binding. Every field is final and set
 * only by the private constructor.
 */
package nz.norbenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.norbenex.ClearableEditText;
import nz.norbenex.R;

@Instrumented
public final class SearchviewBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view built from R.layout.searchview.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout backgroundLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ClearableEditText editText;

  @NonNull
  public final ImageView imageViewLeft;

  @NonNull
  public final ImageView imageViewRight;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final MaterialCardView searchCardView;

  @NonNull
  public final RecyclerView suggestionsRecyclerView;

  private SearchviewBinding(@NonNull View rootView, @NonNull FrameLayout backgroundLayout,
      @NonNull View divider, @NonNull ClearableEditText editText, @NonNull ImageView imageViewLeft,
      @NonNull ImageView imageViewRight, @NonNull LinearLayout searchBar,
      @NonNull MaterialCardView searchCardView,
      @NonNull RecyclerView suggestionsRecyclerView) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.divider = divider;
    this.editText = editText;
    this.imageViewLeft = imageViewLeft;
    this.imageViewRight = imageViewRight;
    this.searchBar = searchBar;
    this.searchCardView = searchCardView;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly with a message naming it, because the views are added
    // straight into parent and then looked up there.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the two-argument inflate attaches the layout's views to parent, so
    // calling this twice on the same parent adds a second copy.
    inflater.inflate(R.layout.searchview, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backgroundLayout;
      FrameLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editText;
      // The result type is inferred from the assignment, so a view with this id that is not a
      // ClearableEditText throws ClassCastException here rather than breaking out as missing.
      ClearableEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageViewLeft;
      ImageView imageViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeft == null) {
        break missingId;
      }

      id = R.id.imageViewRight;
      ImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      id = R.id.searchBar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchCardView;
      MaterialCardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.suggestionsRecyclerView;
      RecyclerView suggestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsRecyclerView == null) {
        break missingId;
      }

      return new SearchviewBinding(rootView, backgroundLayout, divider, editText, imageViewLeft,
          imageViewRight, searchBar, searchCardView, suggestionsRecyclerView);
    }
    // id still holds the last id tried, which is the first missing one; getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
