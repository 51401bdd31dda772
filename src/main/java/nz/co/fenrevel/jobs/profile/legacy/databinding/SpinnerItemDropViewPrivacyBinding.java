/*
 * Binds the spinner_item_drop_view_privacy layout, a LinearLayout root holding two TextViews.
 * inflate creates the layout and hands it to bind, which looks up both text views by ID and throws
 * if either is absent, so every binding holds all three views.
 */
package nz.co.fenrevel.jobs.profile.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.R;

@Instrumented
public final class SpinnerItemDropViewPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headTextView;

  @NonNull
  public final TextView subHeadTextView;

  /**
   * Private so that instances come only from bind, after both child views have been found.
   */
  private SpinnerItemDropViewPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headTextView, @NonNull TextView subHeadTextView) {
    this.rootView = rootView;
    this.headTextView = headTextView;
    this.subHeadTextView = subHeadTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemDropViewPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_item_drop_view_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemDropViewPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found;
    // headTextView is checked first, so if both are missing the error names it.
    missingId: {
      id = R.id.headTextView;
      TextView headTextView = ViewBindings.findChildViewById(rootView, id);
      if (headTextView == null) {
        break missingId;
      }

      id = R.id.subHeadTextView;
      TextView subHeadTextView = ViewBindings.findChildViewById(rootView, id);
      if (subHeadTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new SpinnerItemDropViewPrivacyBinding((LinearLayout) rootView, headTextView,
          subHeadTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
