/*
 * Binds the member section's text views, badges, seller and charity views and its sticky enquiry
 * view, and wires eight tappable views to the section's click handlers. Six of the tappable views
 * are also stored on the section, while the seller summary and email seller buttons exist only
 * here. Each tappable view is kept in its own field so unbind can remove every listener it set,
 * after first clearing the section's view fields. A second unbind throws.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public final class MemberSection_ViewBinding implements Unbinder {
  private MemberSection target;

  /**
   * Held only so unbind can remove the other-listings click listener; the same view is also stored
   * as target.viewOtherListings.
   */
  private View otherListingsClickView;

  private View feedbackClickView;

  private View emailClickView;

  private View phoneClickView;

  private View mobileClickView;

  private View websiteClickView;

  /**
   * The seller summary and email seller buttons have no field on the section, so these two
   * references are the only way the binder reaches them during unbind.
   */
  private View sellerSummaryClickView;

  private View emailSellerClickView;

  public MemberSection_ViewBinding(final MemberSection target, View source) {
    this.target = target;

    // view is reused for each clickable lookup below. Each listener captures target, which is why
    // the constructor parameter is final.
    View view;
    target.textViewSectionTitle = Utils.findRequiredViewAsType(source, R.id.text_view_section_title, "field 'textViewSectionTitle'", TextView.class);
    target.textViewMemberNickname = Utils.findRequiredViewAsType(source, R.id.text_view_member_nickname, "field 'textViewMemberNickname'", TextView.class);
    target.textViewFeedback = Utils.findRequiredViewAsType(source, R.id.text_view_feedback, "field 'textViewFeedback'", TextView.class);
    target.textViewMemberLocation = Utils.findRequiredViewAsType(source, R.id.text_view_member_location, "field 'textViewMemberLocation'", TextView.class);
    target.textViewMemberSince = Utils.findRequiredViewAsType(source, R.id.text_view_member_since, "field 'textViewMemberSince'", TextView.class);
    // Each of the three badge text views is required; a layout missing any one of them fails at
    // bind time with the field name in the message.
    target.textViewMemberBadgeAV = Utils.findRequiredViewAsType(source, R.id.text_view_member_badge_authenticated_vehicle, "field 'textViewMemberBadgeAV'", TextView.class);
    target.textViewMemberBadgeInTrade = Utils.findRequiredViewAsType(source, R.id.text_view_member_badge_in_trade, "field 'textViewMemberBadgeInTrade'", TextView.class);
    target.textViewMemberBadgeTopSeller = Utils.findRequiredViewAsType(source, R.id.text_view_member_badge_top_seller, "field 'textViewMemberBadgeTopSeller'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_other_listings, "field 'viewOtherListings' and method 'onOtherListingsClicked'");
    target.viewOtherListings = view;
    otherListingsClickView = view;
    // The listeners are debounced: a tap arriving before the previous tap's posted re-enable runs
    // is dropped. This applies across all these buttons together, so two quick taps on different
    // buttons trigger only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherListingsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_member_feedback, "field 'viewMemberFeedback' and method 'onFeedbackClicked'");
    target.viewMemberFeedback = view;
    feedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_member_email, "field 'viewMemberEmail' and method 'onEmailClicked'");
    target.viewMemberEmail = view;
    emailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
    // The phone and mobile handlers receive the tapped view, unlike the other handlers here, which
    // take no argument.
    view = Utils.findRequiredView(source, R.id.view_member_phone, "field 'viewMemberPhone' and method 'onMemberPhoneClicked'");
    target.viewMemberPhone = view;
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMemberPhoneClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_member_mobile, "field 'viewMemberMobile' and method 'onMemberMobilePhoneClicked'");
    target.viewMemberMobile = view;
    mobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMemberMobilePhoneClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_member_website, "field 'viewMemberWebsite' and method 'onMemberWebsiteClicked'");
    target.viewMemberWebsite = view;
    websiteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMemberWebsiteClicked();
      }
    });
    target.sellerImageView = Utils.findRequiredViewAsType(source, R.id.seller_image, "field 'sellerImageView'", ImageView.class);
    target.charityDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.charity_description, "field 'charityDescriptionTextView'", TextView.class);
    target.charityImageView = Utils.findRequiredViewAsType(source, R.id.charity_logo, "field 'charityImageView'", ImageView.class);
    target.charityLayout = Utils.findRequiredView(source, R.id.charity, "field 'charityLayout'");
    // The enquiry view is looked up inside this section's own view, so the section layout must
    // contain a sticky_enquiry_view of its own.
    target.enquirySection = Utils.findRequiredView(source, R.id.sticky_enquiry_view, "field 'enquirySection'");
    // The description names only the method, since no section field is bound to this button; it
    // appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.seller_summary_open_button, "method 'onSellerSummaryClicked'");
    sellerSummaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerSummaryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.seller_email_button, "method 'onEmailSellerClicked'");
    emailSellerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailSellerClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MemberSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the check above fail on any later call, so unbind runs its body
    // at most once.
    this.target = null;

    target.textViewSectionTitle = null;
    target.textViewMemberNickname = null;
    target.textViewFeedback = null;
    target.textViewMemberLocation = null;
    target.textViewMemberSince = null;
    target.textViewMemberBadgeAV = null;
    target.textViewMemberBadgeInTrade = null;
    target.textViewMemberBadgeTopSeller = null;
    target.viewOtherListings = null;
    target.viewMemberFeedback = null;
    target.viewMemberEmail = null;
    target.viewMemberPhone = null;
    target.viewMemberMobile = null;
    target.viewMemberWebsite = null;
    target.sellerImageView = null;
    target.charityDescriptionTextView = null;
    target.charityImageView = null;
    target.charityLayout = null;
    target.enquirySection = null;

    // Listeners are removed after the section's fields are cleared. This works because the binder
    // keeps its own references to the eight click views, and dropping each listener stops taps
    // from reaching a section that no longer has its views.
    otherListingsClickView.setOnClickListener(null);
    otherListingsClickView = null;
    feedbackClickView.setOnClickListener(null);
    feedbackClickView = null;
    emailClickView.setOnClickListener(null);
    emailClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    mobileClickView.setOnClickListener(null);
    mobileClickView = null;
    websiteClickView.setOnClickListener(null);
    websiteClickView = null;
    sellerSummaryClickView.setOnClickListener(null);
    sellerSummaryClickView = null;
    emailSellerClickView.setOnClickListener(null);
    emailSellerClickView = null;
  }
}
