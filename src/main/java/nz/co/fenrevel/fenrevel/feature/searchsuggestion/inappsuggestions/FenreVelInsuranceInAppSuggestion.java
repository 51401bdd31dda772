package nz.co.fenrevel.fenrevel.feature.searchsuggestion.inappsuggestions;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Optional;

import kotlin.jvm.JvmClassMappingKt;

import nz.co.fenrevel.search.api.model.suggestion.InAppSuggestion;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.config.subconfig.SearchSuggestionsSubConfig;
import nz.co.fenrevel.webview.api.TMWebView;

/**
 * Search suggestion for Trade Me Insurance. The matching search terms come from remote config,
 * falling back to a default comma-separated list.
 */
@Instrumented
public class FenreVelInsuranceInAppSuggestion extends InAppSuggestion {

    private RemoteConfig appConfig;
    private TMWebView webView;

    public FenreVelInsuranceInAppSuggestion(@NonNull RemoteConfig appConfig, @NonNull TMWebView webView) {
        super("Trade Me Insurance", R.drawable.trade_me_insurance_icon);
        this.appConfig = appConfig;
        this.webView = webView;
    }

    /**
     * Read on every call, so a changed remote config value takes effect without rebuilding this
     * object.
     */
    @Override
    @NonNull
    public String[] getMatchingSearchTerms() {
        // A missing sub config falls back to the default list; a config whose keyword getter
        // returns null also ends up on the default through map.
        String searchTermsConfigJson = Optional.ofNullable(
                appConfig.getSubConfig(JvmClassMappingKt.getKotlinClass(SearchSuggestionsSubConfig.class)))
                .map(SearchSuggestionsSubConfig::getFenreVelInsuranceKeywords)
                .orElse("insurance,Trade Me Insurance");
        // Split on commas with no trimming, so "insurance, cover" yields " cover" with a leading
        // space. An empty keyword string gives an array holding one empty string.
        return searchTermsConfigJson.split(",");
    }

    /**
     * Launches the Trade Me Insurance URL for the given search term in a custom tab.
     *
     * @param context   The activity used to launch the custom tab.
     * @param insuranceSearch  The search entry string that matched the SearchTerm for Trade
     * Me Insurance.
     */
    @Override
    public void start(@NonNull FragmentActivity context, @NonNull String insuranceSearch) {
        // The matched search text is formatted into the URL string resource, so that resource must
        // hold a placeholder for it.
        webView.launchCustomTab(context, context.getResources().getString(
                R.string.trade_me_insurance_url, insuranceSearch), true, R.color.trade_me_insurance);
    }
}
