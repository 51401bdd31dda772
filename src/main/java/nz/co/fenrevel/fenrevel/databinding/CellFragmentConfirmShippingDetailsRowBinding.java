/*
 * Holds typed references to a row whose LinearLayout root contains a nested LinearLayout and three
 * TextViews. bind is the only way to construct it. It finds each child by id in a fixed order and
 * either returns a fully populated binding or throws, naming the first id not found.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellFragmentConfirmShippingDetailsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSelectShipping;

  @NonNull
  public final TextView subtitleTextview;

  @NonNull
  public final TextView textViewAttributeLabel;

  @NonNull
  public final TextView textViewAttributeValue;

  private CellFragmentConfirmShippingDetailsRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSelectShipping, @NonNull TextView subtitleTextview,
      @NonNull TextView textViewAttributeLabel, @NonNull TextView textViewAttributeValue) {
    this.rootView = rootView;
    this.layoutSelectShipping = layoutSelectShipping;
    this.subtitleTextview = subtitleTextview;
    this.textViewAttributeLabel = textViewAttributeLabel;
    this.textViewAttributeValue = textViewAttributeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFragmentConfirmShippingDetailsRowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups run in alphabetical order of field name, so when several views are absent the
    // exception reports only the earliest. For example, layoutSelectShipping is reported before
    // subtitle_textview.
    missingId: {
      id = R.id.layoutSelectShipping;
      LinearLayout layoutSelectShipping = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectShipping == null) {
        break missingId;
      }

      // The field is subtitleTextview but the layout id is subtitle_textview, so renaming either
      // side must keep this pairing.
      id = R.id.subtitle_textview;
      TextView subtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextview == null) {
        break missingId;
      }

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

      return new CellFragmentConfirmShippingDetailsRowBinding((LinearLayout) rootView,
          layoutSelectShipping, subtitleTextview, textViewAttributeLabel, textViewAttributeValue);
    }
    // getResourceName gives the full package:id/entry form, so the message reads like Missing
    // required view with ID: <package>:id/textViewAttributeValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
