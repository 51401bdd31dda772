/*
 * Binds the environment_indicator layout, a FrameLayout root holding one required text view.
 * inflate creates the tree without attaching it to the parent, adds it only on request and then
 * calls bind. bind throws a NullPointerException naming the missing id when the text view is
 * absent.
 */
package nz.co.fenrevel.wrapper.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.wrapper.network.R;

public final class EnvironmentIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout debugIndicatorLayout;

  @NonNull
  public final TextView textViewEnvironment;

  private EnvironmentIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout debugIndicatorLayout, @NonNull TextView textViewEnvironment) {
    this.rootView = rootView;
    this.debugIndicatorLayout = debugIndicatorLayout;
    this.textViewEnvironment = textViewEnvironment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvironmentIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.environment_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvironmentIndicatorBinding bind(@NonNull View rootView) {
    // The root view is the debug indicator layout itself, so rootView and debugIndicatorLayout
    // refer to the same object. A root that is not a FrameLayout fails this cast before any lookup
    // happens.
    FrameLayout debugIndicatorLayout = (FrameLayout) rootView;

    int id;
    // Only textViewEnvironment is looked up. When it is absent, control leaves the block with its
    // id kept for the error message.
    missingId: {
      id = R.id.textViewEnvironment;
      TextView textViewEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnvironment == null) {
        break missingId;
      }

      return new EnvironmentIndicatorBinding((FrameLayout) rootView, debugIndicatorLayout,
          textViewEnvironment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
