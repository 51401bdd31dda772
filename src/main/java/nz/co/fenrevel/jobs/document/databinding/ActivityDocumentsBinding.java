/*
 * Holds typed references to the views of the activity_documents layout: a LinearLayout root with a
 * FrameLayout for fragments and a Toolbar. inflate creates the tree and passes its root to bind,
 * which returns a binding only when both children are found and otherwise throws naming the
 * missing ID.
 */
package nz.co.fenrevel.jobs.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.document.R;

@Instrumented
public final class ActivityDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentFrameLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentFrameLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentFrameLayout = fragmentFrameLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return this layout's own root rather than parent,
    // which bind needs. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; for example, an
    // absent toolbar makes the message below report the toolbar's resource name.
    missingId: {
      id = R.id.fragmentFrameLayout;
      FrameLayout fragmentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFrameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even when both
      // children exist.
      return new ActivityDocumentsBinding((LinearLayout) rootView, fragmentFrameLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
