/*
 * Wraps the inflated activity_profile_details layout in a binding that exposes only its root view,
 * because no child views are looked up. Callers use one of the two inflate overloads or bind an
 * existing view, then read the root with getRoot.
 */
package nz.co.fenrevel.jobs.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.fenrevel.jobs.profile.R;

public final class ActivityProfileDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityProfileDetailsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and no attach leaves the new view detached and without layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root itself. Any
    // attaching is done below by addView, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDetailsBinding bind(@NonNull View rootView) {
    // The single null check is the binding's only validation, since it looks up no child views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityProfileDetailsBinding(rootView);
  }
}
