/*
 * Binds a job advertiser section's contact email, phone and mobile cells, company name, branding
 * and other-listings images, and the other-listings row, then loads three strings from resources.
 * The strings are read once, when the binder is built, using the source view's context. They stay
 * on the section after unbind, which nulls only the view fields.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public final class JobAdvertiserSection_ViewBinding implements Unbinder {
  private JobAdvertiserSection target;

  public JobAdvertiserSection_ViewBinding(JobAdvertiserSection target, View source) {
    this.target = target;

    target.advertiserContactTextView = Utils.findRequiredViewAsType(source, R.id.advertiser_contact_email, "field 'advertiserContactTextView'", TextView.class);
    // The two phone cells are untyped Views; only the presence of each id is checked.
    target.advertiserMobileCellView = Utils.findRequiredView(source, R.id.advertiser_mobile_cell, "field 'advertiserMobileCellView'");
    target.advertiserPhoneCellView = Utils.findRequiredView(source, R.id.advertiser_phone_cell, "field 'advertiserPhoneCellView'");
    target.companyTextView = Utils.findRequiredViewAsType(source, 2131362417, "field 'companyTextView'", TextView.class);
    target.brandingImageView = Utils.findRequiredViewAsType(source, R.id.branding_image_view, "field 'brandingImageView'", ImageView.class);
    target.otherListingsImageView = Utils.findRequiredViewAsType(source, R.id.other_listings_image_view, "field 'otherListingsImageView'", ImageView.class);
    target.advertiserOtherListings = Utils.findRequiredViewAsType(source, R.id.advertiser_other_listings, "field 'advertiserOtherListings'", RelativeLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The call and sms labels and the sms template text are resolved in the current locale at bind
    // time. A locale change takes effect only through a fresh binding.
    target.call = res.getString(R.string.call);
    target.sms = res.getString(R.string.sms);
    target.smsTemplate = res.getString(R.string.sms_template_jobs);
  }

  @Override
  public void unbind() {
    JobAdvertiserSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advertiserContactTextView = null;
    target.advertiserMobileCellView = null;
    target.advertiserPhoneCellView = null;
    target.companyTextView = null;
    target.brandingImageView = null;
    target.otherListingsImageView = null;
    target.advertiserOtherListings = null;
  }
}
