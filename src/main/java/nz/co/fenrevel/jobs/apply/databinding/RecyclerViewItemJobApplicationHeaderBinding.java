/*
 * Wraps an inflated header row whose root view is a single TextView, exposing that one view both
 * as the binding root and as companyTextView. bind casts the given view, so passing a view that is
 * not a TextView fails with a ClassCastException.
 */
package nz.co.fenrevel.jobs.apply.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class RecyclerViewItemJobApplicationHeaderBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView companyTextView;

  @NonNull 
  public static RecyclerViewItemJobApplicationHeaderBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException naming the parameter, before any cast
    // is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the company text view.
    TextView view = (TextView) rootView;

    return new RecyclerViewItemJobApplicationHeaderBinding((TextView) rootView, view);
  }

  private RecyclerViewItemJobApplicationHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView companyTextView) {
    this.rootView = rootView;
    this.companyTextView = companyTextView;
  }

  @Override
  @NonNull 
  public TextView getRoot() {
    return rootView;
  }
}
