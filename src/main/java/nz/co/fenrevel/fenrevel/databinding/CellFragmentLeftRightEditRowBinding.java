/*
 * Binds a row whose LinearLayout root holds a label TextView plus both an EditText and a TextView
 * for the value. bind locates all three by id. It returns a binding only when each is present and
 * otherwise throws with the first absent id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellFragmentLeftRightEditRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextViewAttributeValue;

  @NonNull
  public final TextView textViewAttributeLabel;

  @NonNull
  public final TextView textViewAttributeValue;

  private CellFragmentLeftRightEditRowBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextViewAttributeValue, @NonNull TextView textViewAttributeLabel,
      @NonNull TextView textViewAttributeValue) {
    this.rootView = rootView;
    this.editTextViewAttributeValue = editTextViewAttributeValue;
    this.textViewAttributeLabel = textViewAttributeLabel;
    this.textViewAttributeValue = textViewAttributeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFragmentLeftRightEditRowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // The EditText and the TextView value views use separate ids, editTextViewAttributeValue and
      // textViewAttributeValue, and both must exist in the layout for bind to succeed.
      id = R.id.editTextViewAttributeValue;
      EditText editTextViewAttributeValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextViewAttributeValue == null) {
        break missingId;
      }

      // textViewAttributeLabel and textViewAttributeValue are the same R.id names the
      // shipping-details row binding looks up, so the two layouts declare matching ids.
      id = R.id.textViewAttributeLabel;
      TextView textViewAttributeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewAttributeLabel == null) {
        break missingId;
      }

      id = R.id.textViewAttributeValue;
      TextView textViewAttributeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewAttributeValue == null) {
        break missingId;
      }

      // The cast runs last, so a root of the wrong type surfaces as a ClassCastException only
      // after all child lookups succeed.
      return new CellFragmentLeftRightEditRowBinding((LinearLayout) rootView,
          editTextViewAttributeValue, textViewAttributeLabel, textViewAttributeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
