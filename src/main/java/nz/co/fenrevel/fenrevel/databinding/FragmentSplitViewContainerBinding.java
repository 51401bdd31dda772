/*
 * Binds a split-view container whose root is a FrameLayout, exposing the root itself as
 * frameLayout plus two child containers found by ID. Only navigationFragmentContainer is required:
 * bind throws when it is absent, while sideBarFragmentContainer may be null when the layout has no
 * view with that ID.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;

public final class FragmentSplitViewContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout navigationFragmentContainer;

  /**
   * Not checked in bind, so this is null when no descendant has R.id.sideBarFragmentContainer;
   * callers must test it before use.
   */
  public final MaterialCardView sideBarFragmentContainer;

  private FragmentSplitViewContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout navigationFragmentContainer,
      MaterialCardView sideBarFragmentContainer) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.navigationFragmentContainer = navigationFragmentContainer;
    this.sideBarFragmentContainer = sideBarFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitViewContainerBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up because findChildViewById searches only the root's
    // descendants; a root that is not a FrameLayout throws ClassCastException here.
    FrameLayout frameLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      FrameLayout navigationFragmentContainer = ViewBindings.findChildViewById(rootView, id = R.id.navigationFragmentContainer);
      if (navigationFragmentContainer == null) {
        break missingId;
      }

      MaterialCardView sideBarFragmentContainer = ViewBindings.findChildViewById(rootView, R.id.sideBarFragmentContainer);

      return new FragmentSplitViewContainerBinding((FrameLayout) rootView, frameLayout,
          navigationFragmentContainer, sideBarFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
