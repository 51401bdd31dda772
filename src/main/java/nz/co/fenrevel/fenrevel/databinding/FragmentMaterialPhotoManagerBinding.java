/*
 * Wraps the photo manager screen's view tree so callers get its three child views as typed fields
 * instead of looking each one up. inflate builds the tree from fragment_material_photo_manager and
 * hands the root to bind. bind finds each child by id, wraps the empty-state child in its own
 * EmptyStateLayoutBinding, and throws if any of the three is absent. Callers use getRoot to place
 * the tree and the public fields to reach the children.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nz.co.fenrevel.fenrevel.databinding.EmptyStateLayoutBinding;
import nz.co.fenrevel.fenrevel.R;

public final class FragmentMaterialPhotoManagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, so the empty-state layout's own children are
   * reached through it.
   */
  @NonNull
  public final EmptyStateLayoutBinding emptyStateLayout;

  @NonNull
  public final FloatingActionButton photoManagerAddPhotosFab;

  @NonNull
  public final RecyclerView photoManagerRecyclerview;

  private FragmentMaterialPhotoManagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateLayoutBinding emptyStateLayout,
      @NonNull FloatingActionButton photoManagerAddPhotosFab,
      @NonNull RecyclerView photoManagerRecyclerview) {
    this.rootView = rootView;
    this.emptyStateLayout = emptyStateLayout;
    this.photoManagerAddPhotosFab = photoManagerAddPhotosFab;
    this.photoManagerRecyclerview = photoManagerRecyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialPhotoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so the root gets layout params that suit that parent; attaching
    // is left to the check below, so bind always receives the inflated root itself. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_material_photo_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialPhotoManagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each break leaves the block with id still set to the view that was not found, skips the
    // return and reaches the throw, so the first absent view in this order is the one reported.
    missingId: {
      id = R.id.empty_state_layout;
      View emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }
      EmptyStateLayoutBinding binding_emptyStateLayout = EmptyStateLayoutBinding.bind(emptyStateLayout);

      id = R.id.photo_manager_add_photos_fab;
      FloatingActionButton photoManagerAddPhotosFab = ViewBindings.findChildViewById(rootView, id);
      if (photoManagerAddPhotosFab == null) {
        break missingId;
      }

      id = R.id.photo_manager_recyclerview;
      RecyclerView photoManagerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (photoManagerRecyclerview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMaterialPhotoManagerBinding((CoordinatorLayout) rootView,
          binding_emptyStateLayout, photoManagerAddPhotosFab, photoManagerRecyclerview);
    }
    // For example, if the add-photos button is absent, id is R.id.photo_manager_add_photos_fab,
    // and the message ends with a name of the form package:id/photo_manager_add_photos_fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
