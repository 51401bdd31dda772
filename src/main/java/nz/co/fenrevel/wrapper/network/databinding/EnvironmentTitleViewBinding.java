/*
 * Binds the environment_title_view layout, whose root is a single TextView with no children to
 * look up, so bind only checks for null and casts.
 */
package nz.co.fenrevel.wrapper.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.fenrevel.wrapper.network.R;

public final class EnvironmentTitleViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private EnvironmentTitleViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvironmentTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.environment_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvironmentTitleViewBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, with the parameter name as the message, since there is no
    // child lookup that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new EnvironmentTitleViewBinding((TextView) rootView);
  }
}
