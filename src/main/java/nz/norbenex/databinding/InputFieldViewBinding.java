/*
 * Wraps an inflated input field layout, holding typed references to its root FrameLayout and nine
 * named views so callers need no repeated findViewById calls. inflate builds the view tree from
 * R.layout.input_field_view and hands its root to bind. bind looks up each required child and
 * either returns a fully populated binding or throws. All fields are final and set once in the
 * private constructor, so a binding always reflects the tree it was bound to.
 */
package nz.norbenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.norbenex.R;

@Instrumented
public final class InputFieldViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object both here and to content.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView suggestionTextView;

  @NonNull
  public final TextInputEditText textInputEditTextCompact;

  @NonNull
  public final TextInputEditText textInputEditTextDefault;

  @NonNull
  public final TextInputLayout textInputLayoutCompact;

  @NonNull
  public final LinearLayout textInputLayoutContainer;

  @NonNull
  public final TextInputLayout textInputLayoutDefault;

  private InputFieldViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull TextView errorTextView, @NonNull TextView labelTextView,
      @NonNull TextView suggestionTextView, @NonNull TextInputEditText textInputEditTextCompact,
      @NonNull TextInputEditText textInputEditTextDefault,
      @NonNull TextInputLayout textInputLayoutCompact,
      @NonNull LinearLayout textInputLayoutContainer,
      @NonNull TextInputLayout textInputLayoutDefault) {
    this.rootView = rootView;
    this.content = content;
    this.errorTextView = errorTextView;
    this.labelTextView = labelTextView;
    this.suggestionTextView = suggestionTextView;
    this.textInputEditTextCompact = textInputEditTextCompact;
    this.textInputEditTextDefault = textInputEditTextDefault;
    this.textInputLayoutCompact = textInputLayoutCompact;
    this.textInputLayoutContainer = textInputLayoutContainer;
    this.textInputLayoutDefault = textInputLayoutDefault;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params for the root,
    // while the attach step below is left to the flag; parent may be null only when attachToParent
    // is false, since addView would otherwise be called on null.
    View root = inflater.inflate(R.layout.input_field_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFieldViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even if every id is present; content is the root itself rather than a
      // child.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.errorTextView;
      // findChildViewById returns null rather than throwing when no child carries the id, which is
      // what lets each step test for null.
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.suggestionTextView;
      TextView suggestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTextView == null) {
        break missingId;
      }

      id = R.id.textInputEditTextCompact;
      TextInputEditText textInputEditTextCompact = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextCompact == null) {
        break missingId;
      }

      id = R.id.textInputEditTextDefault;
      TextInputEditText textInputEditTextDefault = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextDefault == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCompact;
      TextInputLayout textInputLayoutCompact = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCompact == null) {
        break missingId;
      }

      id = R.id.textInputLayoutContainer;
      LinearLayout textInputLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutContainer == null) {
        break missingId;
      }

      id = R.id.textInputLayoutDefault;
      TextInputLayout textInputLayoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDefault == null) {
        break missingId;
      }

      return new InputFieldViewBinding((FrameLayout) rootView, content, errorTextView, labelTextView,
          suggestionTextView, textInputEditTextCompact, textInputEditTextDefault,
          textInputLayoutCompact, textInputLayoutContainer, textInputLayoutDefault);
    }
    // Reached only through a break, with id holding the first id in lookup order whose view was
    // absent; if labelTextView and suggestionTextView are both missing, only labelTextView is
    // named. getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
