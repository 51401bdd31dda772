/*
 * Shows the buyer-protection confirmation screen inside SimpleToolbarFragmentActivity and lets the
 * buyer open the dispute flow. start puts the listing title, sale reference and total price into
 * intent extras, names this class as the fragment to attach, and starts the activity for result.
 * onClickFileDispute reads the same keys back from the fragment arguments and passes them to
 * BuyerProtectionDisputeActivity. When a returning activity reports result code 1410, this screen
 * hands that code to its own caller and closes.
 */
package nz.co.fenrevel.fenrevel.fragment.buynow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity;
import nz.co.fenrevel.fenrevel.activity.buynow.BuyerProtectionDisputeActivity;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;

public class BuyerProtectionConfirmationFragment extends BaseFragment {

    public static void start(Activity activity,
                             String listingTitle,
                             String saleReferenceNumber,
                             double totalPrice) {
        Intent intent = new Intent(activity, SimpleToolbarFragmentActivity.class);
        intent.putExtra("extra_listing_title", listingTitle);
        intent.putExtra("extra_sale_reference_number", saleReferenceNumber);
        intent.putExtra("extra_sale_total_price", totalPrice);
        intent.putExtra("fragment_class_to_attach", BuyerProtectionConfirmationFragment.class);
        // The caller of start gets request code 312 back in its own onActivityResult; this class
        // does not check it.
        activity.startActivityForResult(intent, 312);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buyer_protection_confirm, container, false);
        ButterKnife.bind(this, view);

        getActivity().setTitle(R.string.buyer_protection_confirmation_title);

        return view;
    }

    @OnClick(R.id.file_a_dispute_button)
    public void onClickFileDispute() {
        // These keys must match the extras written in start. If the title or reference is absent,
        // it comes back null and no dispute is started.
        String listingTitle = (String) getArguments().get("extra_listing_title");
        String saleReferenceNumber = (String) getArguments().get("extra_sale_reference_number");
        double salePrice = (double)getArguments().get("extra_sale_total_price");

        if (listingTitle != null && saleReferenceNumber != null) {
            BuyerProtectionDisputeActivity.start(getActivity(), listingTitle, saleReferenceNumber, salePrice);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only 1410, the code that finishDispute in the dispute fragment sets, is acted on,
        // whatever the request code. Any other result leaves this screen open; passing 1410 on
        // gives the caller of start the same code.
        if (resultCode == 1410){
            getActivity().setResult(1410);
            getActivity().finish();
        }
    }
}
