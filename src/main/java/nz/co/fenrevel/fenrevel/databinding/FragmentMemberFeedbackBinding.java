/*
 * Binds the member feedback screen: a LinearLayout root holding a ListView, a ProgressBar and an
 * included standard toolbar. bind looks up the three children in a fixed order and throws with the
 * resource name of the first one absent. For the toolbar it wraps the found view in its own
 * ToolbarStandardBinding, so the toolbar's parts are reached through toolbarLayout rather than by
 * id here.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class FragmentMemberFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding for the included toolbar, built from the view that carries the toolbarLayout id
   * rather than from this root.
   */
  @NonNull
  public final ToolbarStandardBinding toolbarLayout;

  private FragmentMemberFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull ProgressBar progressBar,
      @NonNull ToolbarStandardBinding toolbarLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_member_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View because only the nested binding needs its concrete type;
      // ToolbarStandardBinding.bind receives it as is.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so this method reports a missing
      // toolbarLayout id itself. What the toolbar layout must contain is left to that nested call.
      ToolbarStandardBinding binding_toolbarLayout = ToolbarStandardBinding.bind(toolbarLayout);

      return new FragmentMemberFeedbackBinding((LinearLayout) rootView, listView, progressBar,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
