/*
 * Wraps the bid history layout, whose root is itself a RecyclerView. bind therefore does no child
 * lookups: it casts the root and stores that one object both as the private root and as the public
 * bidRecyclerview field.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentBidHistoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; both references come from the one cast root in bind.
   */
  @NonNull
  public final RecyclerView bidRecyclerview;

  private FragmentBidHistoryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView bidRecyclerview) {
    this.rootView = rootView;
    this.bidRecyclerview = bidRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself; it is added to parent only on request,
    // so parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_bid_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBidHistoryBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException for a null root; a root that is not a RecyclerView still
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView bidRecyclerview = (RecyclerView) rootView;

    return new FragmentBidHistoryBinding((RecyclerView) rootView, bidRecyclerview);
  }
}
