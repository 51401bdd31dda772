/*
 * Binds one blacklist member row. inflate creates blacklist_member_item and passes it to bind,
 * which looks up the name text and the remove button. bind returns a new binding holding both
 * views, or throws naming the first ID it could not find. Each bind call returns a fresh instance
 * tied to the views it was given.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class BlacklistMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView memberNameTextView;

  @NonNull
  public final MaterialButton removeButton;

  private BlacklistMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView memberNameTextView, @NonNull MaterialButton removeButton) {
    this.rootView = rootView;
    this.memberNameTextView = memberNameTextView;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlacklistMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.blacklist_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlacklistMemberItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The name text is checked first, so if both views are missing the error names
      // memberNameTextView rather than removeButton.
      id = R.id.memberNameTextView;
      TextView memberNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberNameTextView == null) {
        break missingId;
      }

      id = R.id.removeButton;
      MaterialButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout for this cast to succeed.
      return new BlacklistMemberItemBinding((LinearLayout) rootView, memberNameTextView,
          removeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
