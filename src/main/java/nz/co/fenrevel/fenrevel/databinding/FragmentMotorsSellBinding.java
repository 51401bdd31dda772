/*
 * Wraps the motors sell screen's view tree and exposes its photo header and list as typed fields.
 * inflate builds the tree from fragment_motors_sell and passes the root to bind, which looks both
 * views up by id. Only the list is required, so the header field may be null and callers must
 * check it before use.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.sell2.PhotoHeaderView;

public final class FragmentMotorsSellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final PhotoHeaderView photoheaderview;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentMotorsSellBinding(@NonNull View rootView,
      @Nullable PhotoHeaderView photoheaderview, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.photoheaderview = photoheaderview;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotorsSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout params for that
    // parent. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_motors_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotorsSellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The photo header is optional in this layout.
      id = R.id.photoheaderview;
      PhotoHeaderView photoheaderview = ViewBindings.findChildViewById(rootView, id);

      id = R.id.recyclerview;
      // Because id is reassigned here and the header lookup never breaks out, a failure can only
      // name recyclerview.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // No cast is made, so any root view type is accepted.
      return new FragmentMotorsSellBinding(rootView, photoheaderview, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
