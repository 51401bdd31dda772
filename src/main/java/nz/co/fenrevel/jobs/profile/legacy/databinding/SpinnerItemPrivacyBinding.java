/*
 * Binds the spinner_item_privacy layout, whose root is itself the only TextView. bind checks the
 * root for null, then exposes that same view both as the root and as titleTextView.
 */
package nz.co.fenrevel.jobs.profile.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.R;

@Instrumented
public final class SpinnerItemPrivacyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleTextView;

  private SpinnerItemPrivacyBinding(@NonNull TextView rootView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view joins parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_item_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemPrivacyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // There is no child lookup because the title is the root, so a root that is not a TextView
    // throws ClassCastException here.
    TextView titleTextView = (TextView) rootView;

    return new SpinnerItemPrivacyBinding((TextView) rootView, titleTextView);
  }
}
