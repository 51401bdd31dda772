/*
 * Holds typed references to the views of the fragment_paged_cart layout so callers avoid repeated
 * lookups. inflate builds the view tree and passes it to bind, which casts the root and looks for
 * the pager beneath it. A missing pager stops construction with an exception naming its resource
 * id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.util.NonSwipeableViewPager;

@Instrumented
public final class FragmentPagedCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NonSwipeableViewPager pager;

  private FragmentPagedCartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull NonSwipeableViewPager pager) {
    this.rootView = rootView;
    // linearLayout is the same object as rootView, because bind casts the root itself rather than
    // searching for a child.
    this.linearLayout = linearLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagedCartBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout params without
    // attaching; attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_paged_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagedCartBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a layout whose top-level view is not a LinearLayout
    // fails with ClassCastException rather than the missing-view error.
    LinearLayout linearLayout = (LinearLayout) rootView;
    NonSwipeableViewPager pager = ViewBindings.findChildViewById(rootView, R.id.pager);
    if (pager == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.pager);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentPagedCartBinding((LinearLayout) rootView, linearLayout, pager);
  }
}
