/*
 * Holds typed references to the views of the motors home screen layout, whose root is a
 * CoordinatorLayout. The static bind method looks up each required child by resource id in a fixed
 * order and stops at the first one it cannot find. It then either builds the binding through the
 * private constructor or throws with that view's resource name. Every field is final, so the
 * references stay fixed for the life of the object, and callers reach the root through getRoot.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.widget.FloatingSearchDayNight;

public final class FragmentMotorsHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View fakeToolbarView;

  @NonNull
  public final FloatingSearchDayNight floatingSearchView;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final MaterialTextView keywordSearchView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView motorsHomeContentRecyclerView;

  @NonNull
  public final MotionLayout motorsHomeMotionLayout;

  @NonNull
  public final ImageButton toolbarBackButton;

  @NonNull
  public final ImageButton toolbarSearchButton;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a non-null view.
   */
  private FragmentMotorsHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View fakeToolbarView, @NonNull FloatingSearchDayNight floatingSearchView,
      @NonNull ImageView headerImageView, @NonNull MaterialTextView keywordSearchView,
      @NonNull ProgressBar loadingIndicator, @NonNull RecyclerView motorsHomeContentRecyclerView,
      @NonNull MotionLayout motorsHomeMotionLayout, @NonNull ImageButton toolbarBackButton,
      @NonNull ImageButton toolbarSearchButton, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.fakeToolbarView = fakeToolbarView;
    this.floatingSearchView = floatingSearchView;
    this.headerImageView = headerImageView;
    this.keywordSearchView = keywordSearchView;
    this.loadingIndicator = loadingIndicator;
    this.motorsHomeContentRecyclerView = motorsHomeContentRecyclerView;
    this.motorsHomeMotionLayout = motorsHomeMotionLayout;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarSearchButton = toolbarSearchButton;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a root view whose layout holds all ten ids below; the lookups run in field order, and
   * the returned binding wraps that same root object.
   */
  @NonNull
  public static FragmentMotorsHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, when a break leaves the block, it still holds
      // the view that failed; if only loadingIndicator is absent, the first four lookups pass and
      // id is R.id.loadingIndicator when the block exits.
      id = R.id.fakeToolbarView;
      View fakeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (fakeToolbarView == null) {
        break missingId;
      }

      id = R.id.floating_search_view;
      // The found view is cast to the local variable's type, so a view with this id of another
      // class fails here with ClassCastException rather than yielding null.
      FloatingSearchDayNight floatingSearchView = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchView == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.keywordSearchView;
      MaterialTextView keywordSearchView = ViewBindings.findChildViewById(rootView, id);
      if (keywordSearchView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.motorsHomeContentRecyclerView;
      RecyclerView motorsHomeContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (motorsHomeContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.motorsHomeMotionLayout;
      MotionLayout motorsHomeMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motorsHomeMotionLayout == null) {
        break missingId;
      }

      id = R.id.toolbarBackButton;
      ImageButton toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbarSearchButton;
      ImageButton toolbarSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast assumes the layout's root is a
      // CoordinatorLayout.
      return new FragmentMotorsHomeBinding((CoordinatorLayout) rootView, fakeToolbarView,
          floatingSearchView, headerImageView, keywordSearchView, loadingIndicator,
          motorsHomeContentRecyclerView, motorsHomeMotionLayout, toolbarBackButton,
          toolbarSearchButton, toolbarTitleTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so a caller never holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
