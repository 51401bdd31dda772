/*
 * Holds the courier sub-header layout, whose root is a bare TextView, as a typed binding. Both
 * inflate overloads end in bind, which checks and casts the root and wraps it; getRoot returns
 * that same view.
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

/**
 * The layout is a single TextView without an id, so the root is the only view bound.
 */
@Instrumented
public final class MarketplaceCourierSectionSubHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MarketplaceCourierSectionSubHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCourierSectionSubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceCourierSectionSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, while
    // a non-null parent still supplies its layout params; the view is added by hand only when
    // attachToParent is true, which then needs a parent.
    View root = inflater.inflate(R.layout.marketplace_courier_section_sub_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceCourierSectionSubHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new MarketplaceCourierSectionSubHeaderBinding((TextView) rootView);
  }
}
