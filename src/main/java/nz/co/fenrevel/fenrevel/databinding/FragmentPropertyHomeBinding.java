/*
 * Wraps an already inflated property home view tree and exposes its toolbar views, header image
 * and content list as typed fields. It offers only bind, so the caller supplies the root. bind
 * looks up the five children by id in a fixed order and throws an error that names the first one
 * absent. Otherwise it returns a binding that holds all five, none of them null.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class FragmentPropertyHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as a plain View, so this id may belong to a view of any type.
   */
  @NonNull
  public final View fakeToolbarView;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final RecyclerView homeContentRecyclerView;

  @NonNull
  public final ImageButton toolbarBackButton;

  @NonNull
  public final TextView toolbarTitleTextView;

  private FragmentPropertyHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View fakeToolbarView, @NonNull ImageView headerImageView,
      @NonNull RecyclerView homeContentRecyclerView, @NonNull ImageButton toolbarBackButton,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.fakeToolbarView = fakeToolbarView;
    this.headerImageView = headerImageView;
    this.homeContentRecyclerView = homeContentRecyclerView;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The caller owns inflation and attaching; this method only reads the tree and does not add it
   * to any parent.
   */
  @NonNull
  public static FragmentPropertyHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order of lookups decides which id is reported. With both the header image and the back
    // button absent, id is R.id.headerImageView at the break, so only that one is named.
    missingId: {
      id = R.id.fakeToolbarView;
      View fakeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (fakeToolbarView == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.homeContentRecyclerView;
      RecyclerView homeContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarBackButton;
      ImageButton toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Requires a CoordinatorLayout root; any other type throws ClassCastException.
      return new FragmentPropertyHomeBinding((CoordinatorLayout) rootView, fakeToolbarView,
          headerImageView, homeContentRecyclerView, toolbarBackButton, toolbarTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
