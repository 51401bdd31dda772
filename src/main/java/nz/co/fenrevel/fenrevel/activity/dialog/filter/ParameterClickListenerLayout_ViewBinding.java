/*
 * Binds the image and text views of a ParameterClickListenerLayout target from a source view,
 * looking each up by resource id and failing if one is missing or of the wrong type, then clears
 * both fields again on unbind.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import nz.co.fenrevel.fenrevel.R;

public class ParameterClickListenerLayout_ViewBinding implements Unbinder {
  private ParameterClickListenerLayout target;

  public ParameterClickListenerLayout_ViewBinding(ParameterClickListenerLayout target, View source) {
    this.target = target;

    target.layoutTypeImageView = Utils.findRequiredViewAsType(source, R.id.layoutTypeImageView, "field 'layoutTypeImageView'", ImageView.class);
    target.layoutTypeTextView = Utils.findRequiredViewAsType(source, R.id.layoutTypeTextView, "field 'layoutTypeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ParameterClickListenerLayout target = this.target;
    // A second unbind call throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTypeImageView = null;
    target.layoutTypeTextView = null;
  }
}
