/*
 * Binds the dialog_fragment_auto_size layout: a FrameLayout root holding a toolbar, a scroll view,
 * a content ConstraintLayout, a separator and a button bar with positive and negative buttons.
 * inflate builds the view tree and hands it to bind. bind looks up each required child by id and
 * fails fast on the first one that is absent; otherwise it wraps the root and the children in one
 * object whose public fields give direct access to them.
 */
package nz.co.fenrevel.jobs.profile.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.R;

@Instrumented
public final class DialogFragmentAutoSizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonBarLayout bottomButtonLayout;

  @NonNull
  public final ConstraintLayout contentViewGroup;

  /**
   * This is the same object as the root, exposed under a field of its own rather than looked up by
   * id.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final View separator;

  @NonNull
  public final Toolbar toolbar;

  private DialogFragmentAutoSizeBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonBarLayout bottomButtonLayout, @NonNull ConstraintLayout contentViewGroup,
      @NonNull FrameLayout frameLayout, @NonNull Button negativeButton,
      @NonNull MaterialButton positiveButton, @NonNull NestedScrollView scrollview,
      @NonNull View separator, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.contentViewGroup = contentViewGroup;
    this.frameLayout = frameLayout;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.scrollview = scrollview;
    this.separator = separator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAutoSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. It is attached by hand only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_auto_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAutoSizeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found when the block is left early.
    int id;
    // Checks run in field order, so the first missing view decides the error: if both
    // contentViewGroup and toolbar are absent, the message names contentViewGroup.
    missingId: {
      id = R.id.bottomButtonLayout;
      ButtonBarLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.contentViewGroup;
      ConstraintLayout contentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentViewGroup == null) {
        break missingId;
      }

      // The root itself fills this field, so bind needs a FrameLayout root; any other root type
      // fails here with a ClassCastException before the remaining ids are checked.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new DialogFragmentAutoSizeBinding((FrameLayout) rootView, bottomButtonLayout,
          contentViewGroup, frameLayout, negativeButton, positiveButton, scrollview, separator,
          toolbar);
    }
    // getResourceName gives the full package:id/name form of the id that failed, and the exception
    // message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
