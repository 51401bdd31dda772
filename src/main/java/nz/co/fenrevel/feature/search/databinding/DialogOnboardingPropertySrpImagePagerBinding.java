/*
 * Binds the dialog_onboarding_property_srp_image_pager layout, whose root is a FrameLayout holding
 * one ComposeView. Both inflate overloads inflate the layout without attaching it and then pass
 * the root to bind, which looks up compose_view and builds the binding.
 */
package nz.co.fenrevel.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.feature.search.R;

public final class DialogOnboardingPropertySrpImagePagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private DialogOnboardingPropertySrpImagePagerBinding(@NonNull FrameLayout rootView,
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
  public static DialogOnboardingPropertySrpImagePagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnboardingPropertySrpImagePagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterward, so a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.dialog_onboarding_property_srp_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnboardingPropertySrpImagePagerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path, with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, so any other root type throws
      // ClassCastException.
      return new DialogOnboardingPropertySrpImagePagerBinding((FrameLayout) rootView, composeView);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
