/*
 * Wraps the sell summary screen's view tree, whose only named child is an optional photo header.
 * inflate builds the tree from fragment_sell2_summary, and bind stores whatever the lookup finds.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.sell2.PhotoHeaderView;

public final class FragmentSell2SummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when the tree holds no view with id photoheaderview.
   */
  @Nullable
  public final PhotoHeaderView photoheaderview;

  private FragmentSell2SummaryBinding(@NonNull View rootView,
      @Nullable PhotoHeaderView photoheaderview) {
    this.rootView = rootView;
    this.photoheaderview = photoheaderview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSell2SummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params that suit it. Attaching with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sell2_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never throws for a missing view and makes no cast, so any root view is accepted and the header
   * may be null.
   */
  @NonNull
  public static FragmentSell2SummaryBinding bind(@NonNull View rootView) {
    // The photo header is optional in this layout.
    PhotoHeaderView photoheaderview = ViewBindings.findChildViewById(rootView, R.id.photoheaderview);
    return new FragmentSell2SummaryBinding(rootView, photoheaderview);
  }
}
