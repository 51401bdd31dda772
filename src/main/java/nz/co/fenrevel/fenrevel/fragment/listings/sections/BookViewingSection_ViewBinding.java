/*
 * Binds the price line, its subtitle and the right-hand button of a book-a-viewing section from
 * the section's view, and nulls them on unbind.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public final class BookViewingSection_ViewBinding implements Unbinder {
  private BookViewingSection target;

  public BookViewingSection_ViewBinding(BookViewingSection target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view is not a TextView or Button, so a layout change fails at bind time.
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.textview_price, "field 'priceTextView'", TextView.class);
    target.priceSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_price_subtitle, "field 'priceSubtitleTextView'", TextView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.button_right, "field 'rightButton'", Button.class);
  }

  @Override
  public void unbind() {
    BookViewingSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceTextView = null;
    target.priceSubtitleTextView = null;
    target.rightButton = null;
  }
}
