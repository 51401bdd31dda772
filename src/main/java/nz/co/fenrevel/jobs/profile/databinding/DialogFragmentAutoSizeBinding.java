/*
 * Binds the dialog_fragment_auto_size layout, whose root is a FrameLayout, to typed fields for its
 * toolbar, scroll view, content group, separator and bottom button bar with positive and negative
 * buttons. inflate builds the view tree and then delegates to bind. bind looks up each required
 * child by id in a fixed order and either returns a binding holding all of them or throws an error
 * naming the first missing id. The fields are final, so a binding keeps the references it found at
 * bind time.
 */
package nz.co.fenrevel.jobs.profile.databinding;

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

import nz.co.fenrevel.jobs.profile.R;

public final class DialogFragmentAutoSizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonBarLayout bottomButtonLayout;

  @NonNull
  public final ConstraintLayout contentViewGroup;

  /**
   * Same object as rootView, because bind sets both from the one cast of the root.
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
    // attachToRoot is false, so the inflater returns the new root itself rather than the parent.
    // When attaching is requested, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_auto_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAutoSizeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // missing. Only reaching the return inside the block skips the error path below.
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

      // The root is cast rather than looked up, so a root that is not a FrameLayout fails here
      // with ClassCastException instead of the missing-id error.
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

      // All seven children were found, so every field is non-null, as the annotations promise.
      return new DialogFragmentAutoSizeBinding((FrameLayout) rootView, bottomButtonLayout,
          contentViewGroup, frameLayout, negativeButton, positiveButton, scrollview, separator,
          toolbar);
    }
    // Example: if the layout lacked the toolbar, the block would exit at the last check with id
    // equal to R.id.toolbar, and the message would carry that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
