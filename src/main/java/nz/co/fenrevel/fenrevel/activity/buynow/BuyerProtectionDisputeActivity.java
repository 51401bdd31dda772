/*
 * Hosts the buyer-protection dispute screen. The static start method packs a listing title, a sale
 * reference and the amount paid into intent extras and launches the activity for a result.
 * onCreate reads those extras back and, on first creation only, places a dispute fragment built
 * from them into the container. The bound toolbar acts as the action bar, and its up arrow
 * finishes the activity. Injection uses the application component.
 */
package nz.co.fenrevel.fenrevel.activity.buynow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.dagger.activity.DaggerActivity;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.dagger.components.ApplicationComponent;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.fragment.buynow.BuyerProtectionDisputeFragment;

public class BuyerProtectionDisputeActivity extends DaggerActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static void start(
            @NonNull Activity activity,
            @NonNull String listingTitle,
            @NonNull String saleRefNo,
            double amountPaid
    ) {

        Intent intent = new Intent(activity, BuyerProtectionDisputeActivity.class);
        intent.putExtra("extra_listing_title", listingTitle);
        intent.putExtra("extra_sale_reference_number", saleRefNo);
        intent.putExtra("extra_sale_total_price", amountPaid);
        // The result comes back to the calling activity's onActivityResult tagged with request
        // code 312, so the caller must check for that same number.
        activity.startActivityForResult(intent, 312);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_protection_dispute);
        // Binding must follow setContentView, because the toolbar is looked up in the inflated
        // layout; without it the toolbar field stays null when it is set as the action bar.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.buyer_protection_dispute_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The key strings must match those written in start. A missing double reads back as 0.0.
        Bundle args = getIntent().getExtras();
        String title = args.getString("extra_listing_title");
        String saleRef = args.getString("extra_sale_reference_number");
        double paid = args.getDouble("extra_sale_total_price");

        // After recreation the fragment manager restores the existing fragment, so it is added
        // only when there is no saved state. If the title or sale reference is missing, nothing is
        // added and the container stays empty.
        if (savedInstanceState == null && title != null && saleRef != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(
                    R.id.fragment_container_view,
                    BuyerProtectionDisputeFragment.newInstance(title, saleRef, paid)
            );
            transaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes the screen, but the call still falls through to super, and its return
            // value is passed back.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public ApplicationComponent createComponent() {
        return DaggerInjectionUtil.getApplicationComponent(this);
    }

    @Override
    public void inject(DaggerComponent component) {
        // A null component skips injection entirely.
        if (component != null) {
            ((ApplicationComponent) component).inject(this);
        }
    }
}
