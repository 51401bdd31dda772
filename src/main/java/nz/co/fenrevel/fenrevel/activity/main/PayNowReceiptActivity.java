package nz.co.fenrevel.fenrevel.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.fragment.PayNowReceiptFragment;
import nz.co.fenrevel.wrapper.model.Listing;

/**
 * Hosts {@link PayNowReceiptFragment}, the receipt of a paid purchase, for the listing's summary.
 * The fragment reads the purchase id from this activity's intent ("purchaseId") and is handed the
 * listing once it is attached. The fragment brings its own toolbar, the screen's action bar.
 */
@Instrumented
public class PayNowReceiptActivity extends SimpleFragmentActivity {

    private static final String TAG = PayNowReceiptActivity.class.getName();

    private static final String EXTRA_LISTING = "listing";
    private static final String EXTRA_PURCHASE_ID = "purchaseId";

    public static void start(@NonNull Context context, @NonNull Listing listing, @Nullable String purchaseId) {
        Intent intent = new Intent(context, PayNowReceiptActivity.class);
        intent.putExtra(EXTRA_LISTING, listing);
        intent.putExtra(EXTRA_PURCHASE_ID, purchaseId);
        context.startActivity(intent);
    }

    @Override
    public String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra(EXTRA_FRAGMENT_CLASS_TO_ATTACH, PayNowReceiptFragment.class);
        super.onCreate(savedInstanceState);
        // The fragment is added by a queued transaction; running it now lets the listing be handed
        // over here. Before its view is ready the fragment keeps the listing and shows it then.
        getSupportFragmentManager().executePendingTransactions();
        Fragment fragment = getAttachedFragment();
        Listing listing = getIntent().getParcelableExtra(EXTRA_LISTING);
        if (fragment instanceof PayNowReceiptFragment && listing != null) {
            ((PayNowReceiptFragment) fragment).setListing(listing);
        }
    }
}
