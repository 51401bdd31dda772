/*
 * Builds the sell flow's pricing and shipping page: a scroll view whose content container is
 * filled with a pricing/duration section and then a shipping/payment section, both fed from the
 * current listing template. refreshContent rebuilds that content from scratch each time. If it
 * runs before the base fragment reports ready, it only sets a flag, and onReady replays it once.
 * The page is rebuilt on every resume and on one activity result code. The scroll offset is saved
 * in the instance state and reapplied in a posted runnable after the view is recreated.
 */
package nz.co.fenrevel.fenrevel.fragment.sell;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.sell.section.PricingDurationSection;
import nz.co.fenrevel.fenrevel.activity.sell.section.ShippingPaymentSection;
import nz.co.fenrevel.fenrevel.component.NonFocusingScrollView;
import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.fenrevel.config.subconfig.SellSubConfig;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.fenrevel.util.PreconditionsKt;
import nz.co.fenrevel.wrapper.model.Member;

public class PricingAndShippingFragment extends BaseSellFragment
{
    private static final String TAG = PricingAndShippingFragment.class.getName();

    @Override
    public String getClassTag()
    {
        return TAG;
    }

    /**
     * Set when refreshContent is called before isReady() is true; onReady consumes it so the
     * deferred rebuild happens exactly once and the flag is cleared.
     */
    private boolean needsRefreshing = false;

    private NonFocusingScrollView nonFocusingScrollView;

    @Inject ListingTemplateManager listingTemplateManager;
    @Inject AppConfig appConfig;
    @Inject Analytics analytics;
    @Inject SessionManager sessionManager;

    /**
     * Attaches the owning paged sell fragment through a setter before the fragment is handed back
     * to the caller.
     */
    public static PricingAndShippingFragment newInstance(PagedSellFragment pagedSellFragment)
    {
        PricingAndShippingFragment fragment = new PricingAndShippingFragment();
        fragment.setPagedSellFragment(pagedSellFragment);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate so all four @Inject fields are filled before onCreateView,
        // onResume and refreshContent read them.
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_custom_listview, container, false);

        nonFocusingScrollView = view.findViewById(R.id.nonFocusingScrollView);
        // contentView is inherited; refreshContent empties and refills it, so it must be assigned
        // here before the first refresh.
        contentView = view.findViewById(R.id.contentView);

        if (savedInstanceState != null)
        {
            // Posted so the scroll runs on a later pass of the UI queue, after the content has had
            // a chance to be added and laid out; the key matches the one written in
            // onSaveInstanceState.
            nonFocusingScrollView.post(() -> {
                int[] position = savedInstanceState.getIntArray("nonFocusingScrollView");
                // A missing key gives a null array, which skips the scroll; the view check guards
                // the deferred run.
                if (nonFocusingScrollView != null && position != null)
                {
                    nonFocusingScrollView.scrollTo(position[0], position[1]);
                }
            });
        }

        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Rebuilding on every resume lets the sections pick up template changes made while the
        // page was in the background.
        refreshContent();
    }

    @Override
    protected void onReady()
    {
        super.onReady();
        if (needsRefreshing)
        {
            refreshContent();
            needsRefreshing = false;
        }
    }

    @Override
    public void refreshContent()
    {
        if (isReady())
        {
            // Views and registered form fields are cleared first; without this, each refresh would
            // stack duplicate sections and stale fields.
            contentView.removeAllViews();
            clearFormElements();
            ListingTemplate listingTemplate = listingTemplateManager.getListingTemplate();

            SellSubConfig sellSubConfig = appConfig.getSell();

            Member member = sessionManager.getMember();
            // A logged-in member is a precondition, because the trade flag below is read from it.
            PreconditionsKt.checkNotNull(member);

            PricingDurationSection pricingDurationSection = new PricingDurationSection(this,
                    listingTemplate,
                    sellSubConfig,
                    analytics,
                    member.isInTrade());
            // Sections are appended in order, so pricing always sits above shipping and payment.
            pricingDurationSection.addViews(contentView);

            ShippingPaymentSection shippingPaymentSection = new ShippingPaymentSection(this, listingTemplateManager);
            shippingPaymentSection.addViews(contentView);

            nonFocusingScrollView.setBackgroundColor(ColourAttributeUtil.getColorFromAttribute(requireContext(), android.R.attr.colorBackground));
            // Error tags are refreshed last so they apply to the views just created, not the ones
            // removed above.
            refreshErrorTags();
        }
        else
        {
            needsRefreshing = true;
        }
    }

    /**
     * Replaces the whole registered set with the given fields, in argument order, and then links
     * them; passing no fields leaves nothing registered before linking.
     */
    public void relinkFormElements(EditText... editText)
    {
        clearFormElements();
        for (EditText field : editText)
        {
            registerFormElement(field);
        }
        linkFormElements();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            // Only this request code triggers a rebuild; every other code is ignored after the
            // base class handles it.
            case 252:
                refreshContent();
                break;
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        if (nonFocusingScrollView != null)
        {
            // Stores x then y as a two-element array, the layout onCreateView reads back as
            // position[0] and position[1].
            outState.putIntArray("nonFocusingScrollView", new int[] {nonFocusingScrollView.getScrollX(), nonFocusingScrollView.getScrollY()});
        }
    }
}
