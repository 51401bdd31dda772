/*
 * Stores the views of one intro page on its fragment: a container, title and subtitle texts, an
 * icon and a bottom layout. No listeners are attached, so unbind only sets the five fields back to
 * null and throws if called twice.
 */
package nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class AddBankAccountIntroFragmentPage_ViewBinding implements Unbinder {
  private AddBankAccountIntroFragmentPage target;

  public AddBankAccountIntroFragmentPage_ViewBinding(AddBankAccountIntroFragmentPage target,
      View source) {
    this.target = target;

    // Container and bottom layout are stored as plain Views with no cast; the texts and icon are
    // cast and throw IllegalStateException on a type mismatch.
    target.containerLayout = Utils.findRequiredView(source, R.id.container_layout, "field 'containerLayout'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.intro_title_textView, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.intro_subtitle_textView, "field 'subtitleTextView'", TextView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.icon_imageView, "field 'iconImageView'", ImageView.class);
    target.bottomLayout = Utils.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
  }

  @Override
  public void unbind() {
    AddBankAccountIntroFragmentPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind is caught by the check above.
    this.target = null;

    target.containerLayout = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.iconImageView = null;
    target.bottomLayout = null;
  }
}
