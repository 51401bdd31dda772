/*
 * Binds a favourited-search onboarding dialog layout whose FrameLayout root hosts a single
 * ComposeView, so Compose can draw the dialog content inside a classic view hierarchy. The
 * one-argument inflate forwards to the three-argument form with no parent, and both end in bind.
 * bind fails fast with the id's resource name if compose_view is absent.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class DialogOnboardingFavouritedSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private DialogOnboardingFavouritedSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnboardingFavouritedSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the addView branch is never reached and the
    // inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnboardingFavouritedSearchBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_onboarding_favourited_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnboardingFavouritedSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Only compose_view is checked; the root must still be a FrameLayout, or this cast throws
      // ClassCastException.
      return new DialogOnboardingFavouritedSearchBinding((FrameLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
