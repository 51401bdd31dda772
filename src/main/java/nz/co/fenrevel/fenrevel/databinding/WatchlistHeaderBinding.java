/*
 * Binds the watchlist header, whose root is a CollapsingMotionLayout holding a title, a contextual
 * menu spinner, a select button and a selection toolbar with close, delete and count views. Only
 * bind is offered, so the caller must supply a header view that was already inflated elsewhere.
 * bind checks each child ID in turn and fails on the first one missing. The root is stored twice,
 * as rootView and as motionLayout.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.component.ContextualMenuSpinner;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.ui.behavior.CollapsingMotionLayout;

@Instrumented
public final class WatchlistHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; refers to the same object as motionLayout.
   */
  @NonNull
  private final CollapsingMotionLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView deleteButton;

  /**
   * Not looked up by ID: it is the root view itself, exposed under a field name alongside getRoot.
   */
  @NonNull
  public final CollapsingMotionLayout motionLayout;

  @NonNull
  public final MaterialButton selectButton;

  @NonNull
  public final TextView selectCount;

  @NonNull
  public final ConstraintLayout selectToolbar;

  @NonNull
  public final ContextualMenuSpinner spinner;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout toolbarBackground;

  private WatchlistHeaderBinding(@NonNull CollapsingMotionLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView deleteButton,
      @NonNull CollapsingMotionLayout motionLayout, @NonNull MaterialButton selectButton,
      @NonNull TextView selectCount, @NonNull ConstraintLayout selectToolbar,
      @NonNull ContextualMenuSpinner spinner, @NonNull TextView title,
      @NonNull FrameLayout toolbarBackground) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
    this.motionLayout = motionLayout;
    this.selectButton = selectButton;
    this.selectCount = selectCount;
    this.selectToolbar = selectToolbar;
    this.spinner = spinner;
    this.title = title;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public CollapsingMotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistHeaderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The motion layout is the root, and findChildViewById searches only below the root, so it
      // is cast here instead of found; a root of any other type fails here with ClassCastException
      // after the two button checks, not with the missing-view error.
      CollapsingMotionLayout motionLayout = (CollapsingMotionLayout) rootView;

      id = R.id.selectButton;
      MaterialButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.selectCount;
      TextView selectCount = ViewBindings.findChildViewById(rootView, id);
      if (selectCount == null) {
        break missingId;
      }

      id = R.id.selectToolbar;
      ConstraintLayout selectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectToolbar == null) {
        break missingId;
      }

      id = R.id.spinner;
      ContextualMenuSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      FrameLayout toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // rootView and motionLayout are passed as the same instance; this second cast cannot fail
      // because the one above already succeeded.
      return new WatchlistHeaderBinding((CollapsingMotionLayout) rootView, closeButton, deleteButton,
          motionLayout, selectButton, selectCount, selectToolbar, spinner, title, toolbarBackground
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
