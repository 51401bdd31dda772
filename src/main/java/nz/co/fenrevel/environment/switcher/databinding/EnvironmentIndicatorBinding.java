/*
 * Binds the environment_indicator layout, whose root FrameLayout holds the environment label.
 * inflate builds the view tree, and bind looks up the label and wraps both views, so a binding
 * always holds a non-null label.
 */
package nz.co.fenrevel.environment.switcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.environment.switcher.R;

/**
 * Binding of the environment_indicator layout: a FrameLayout (debugIndicatorLayout) holding the
 * environment label (textViewEnvironment).
 */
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
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.environment_indicator, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvironmentIndicatorBinding bind(@NonNull View rootView) {
    int id = R.id.textViewEnvironment;
    // The label is searched for among the root's descendants by its ID.
    TextView textViewEnvironment = ViewBindings.findChildViewById(rootView, id);
    if (textViewEnvironment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // A layout without the label fails here, and the message names the missing ID's resource.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to FrameLayout, so a layout with any other root type throws
    // ClassCastException.
    FrameLayout debugIndicatorLayout = (FrameLayout) rootView;
    // The same FrameLayout serves as both the binding's root and debugIndicatorLayout.
    return new EnvironmentIndicatorBinding(debugIndicatorLayout, debugIndicatorLayout,
        textViewEnvironment);
  }
}
