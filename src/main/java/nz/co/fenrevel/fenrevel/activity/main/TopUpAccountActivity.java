package nz.co.fenrevel.fenrevel.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.fragment.TopUpAccountFragment;

/**
 * Hosts {@link TopUpAccountFragment}, which tops up the member's account and answers this
 * activity's caller with the amount under "extra_result_top_up_amount". Callers start it for result
 * with request code 100, as the screens that read the result check.
 */
@Instrumented
public class TopUpAccountActivity extends SimpleFragmentActivity {

    private static final String TAG = TopUpAccountActivity.class.getName();

    public static final int REQUEST_CODE_TOP_UP = 100;

    private static final String EXTRA_RECOMMENDED_TOPUP_AMOUNT = "EXTRA_RECOMMENDED_TOPUP_AMOUNT";
    private static final String EXTRA_SHOULD_RELOAD_SUMMARY = "extra_should_reload_summary";

    public static void startForResult(@Nullable Activity activity) {
        startForResult(activity, false);
    }

    public static void startForResult(@Nullable Activity activity, boolean shouldReloadSummary) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, TopUpAccountActivity.class);
        intent.putExtra(EXTRA_SHOULD_RELOAD_SUMMARY, shouldReloadSummary);
        activity.startActivityForResult(intent, REQUEST_CODE_TOP_UP);
    }

    public static void startForResult(@NonNull Fragment fragment, double recommendedTopUpAmount) {
        Intent intent = new Intent(fragment.requireContext(), TopUpAccountActivity.class);
        intent.putExtra(EXTRA_RECOMMENDED_TOPUP_AMOUNT, recommendedTopUpAmount);
        fragment.startActivityForResult(intent, REQUEST_CODE_TOP_UP);
    }

    @Override
    public String getClassTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The top-up fragment is this activity's only content, whoever starts it.
        getIntent().putExtra(EXTRA_FRAGMENT_CLASS_TO_ATTACH, TopUpAccountFragment.class);
        super.onCreate(savedInstanceState);
    }
}
