/*
 * Binds a layout whose root is itself a single TextView, so the binding's root and
 * expandableTextView are the same object. inflate inflates the view without attaching it and adds
 * it to parent itself only when asked, so parent must be non-null in that case. bind rejects a
 * null view and casts it, throwing ClassCastException for anything that is not a TextView.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class DealerAboutUsExpandableTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView expandableTextView;

  private DealerAboutUsExpandableTextviewBinding(@NonNull TextView rootView,
      @NonNull TextView expandableTextView) {
    this.rootView = rootView;
    this.expandableTextView = expandableTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerAboutUsExpandableTextviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without
    // attaching the view.
    View root = inflater.inflate(R.layout.dealer_about_us_expandable_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerAboutUsExpandableTextviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView expandableTextView = (TextView) rootView;

    return new DealerAboutUsExpandableTextviewBinding((TextView) rootView, expandableTextView);
  }
}
