/*
 * Shows a web page, whose URL comes from the hosting activity's intent, inside a retained fragment
 * with a progress bar, pull-to-refresh and an empty-state panel. Static helpers build the intent
 * for SimpleToolbarFragmentActivity, and the fragment later reads its extras back for the title,
 * URL and link policy. A WebView is created only when none is held yet, and it is reused across
 * view recreations. A WebViewClient moves the State field on page-finished and error callbacks,
 * and setViewVisibility maps each state to the widgets shown. Links can be taken over by a
 * registered callback, or opened in an external browser when their authority differs from the
 * starting URL's.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks;

import java.net.MalformedURLException;
import java.net.URL;

import nz.co.fenrevel.common.util.IntentUtil;
import nz.co.fenrevel.common.util.SwipeRefreshLayoutUtil;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.navigation.BackButtonListener;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity;
import nz.co.fenrevel.fenrevel.databinding.FragmentWebviewBinding;

@Instrumented
public class WebViewFragment extends BaseFragment implements BackButtonListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Log tag passed to LogUtil when a URL fails to parse.
     */
    private static final String TAG = WebViewFragment.class.getName();

    /**
     * Null until onCreateView inflates it; setViewVisibility and setSwipeToRefreshEnabled need it
     * set.
     */
    private FragmentWebviewBinding binding = null;

    /**
     * Outlives each view because the instance is retained, so the page and its history survive a
     * configuration change.
     */
    @VisibleForTesting
    WebView webView;

    /**
     * Given first say over every navigation; null means only the external-browser rule applies.
     */
    @VisibleForTesting
    ShouldOverrideUrlLoadingCallback shouldOverrideUrlLoadingCallback;

    /**
     * Read in onCreate and applied to the activity in onActivityCreated.
     */
    private String title;
    /**
     * The current error snackbar, if any; onRefresh dismisses it and onDestroyView drops the
     * reference.
     */
    private Snackbar snackbar;
    /**
     * Starts as LOADING so the first view shows the progress bar until onPageFinished or an error
     * moves it on.
     */
    @VisibleForTesting
    State state = State.LOADING;

    /**
     * Same extras as newIntent plus callback_data, launched from the fragment so the result comes
     * back to that fragment under requestCode.
     */
    static void startForResult(@NonNull Fragment fragment,
                               @NonNull String title,
                               @NonNull String contentUrl,
                               Parcelable callbackData,
                               boolean openExternalLinkInBrowser,
                               int requestCode,
                               @NonNull Class fragmentClassToAttach,
                               Integer toolbarColor) {

        final Intent intent = new Intent(fragment.getActivity(), SimpleToolbarFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", fragmentClassToAttach);
        intent.putExtra("title", title);
        intent.putExtra("content_url", contentUrl);
        intent.putExtra("callback_data", callbackData);
        intent.putExtra("open_external_link_in_browser", openExternalLinkInBrowser);

        // Written only when non-null; onCreateView tints the progress bar only when the key is
        // present, so an absent colour leaves the default tint.
        if (toolbarColor != null) {
            intent.putExtra("toolbar_color", toolbarColor);
        }

        fragment.startActivityForResult(intent, requestCode);
    }

    public static void start(@NonNull Context context,
                             @NonNull String title,
                             @NonNull String contentUrl,
                             boolean openExternalLinkInBrowser,
                             @NonNull Class fragmentClassToAttach,
                             @Nullable Integer toolbarColor) {

        final Intent intent = newIntent(context,
                title,
                contentUrl,
                openExternalLinkInBrowser,
                fragmentClassToAttach,
                toolbarColor);

        context.startActivity(intent);
    }

    @NonNull
    public static Intent newIntent(@NonNull Context context,
                                   @NonNull String title,
                                   @NonNull String contentUrl,
                                   boolean openExternalLinkInBrowser,
                                   @NonNull Class fragmentClassToAttach,
                                   @Nullable Integer toolbarColor) {
        // These extra keys must match the ones read back in onCreate, initialUrl and
        // shouldOpenInExternalBrowser.
        final Intent intent = new Intent(context, SimpleToolbarFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", fragmentClassToAttach);
        intent.putExtra("title", title);
        intent.putExtra("content_url", contentUrl);
        intent.putExtra("open_external_link_in_browser", openExternalLinkInBrowser);

        if (toolbarColor != null) {
            intent.putExtra("toolbar_color", toolbarColor);
        }

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and so the webView field, alive across activity recreation;
        // onDestroyView relies on this to detach rather than lose the WebView.
        setRetainInstance(true);
        title = getActivity().getIntent().getStringExtra("title");
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentWebviewBinding.inflate(inflater, container, false);

        Bundle args = getArguments();
        if (args.containsKey("toolbar_color")) {
            binding.progressBar.getIndeterminateDrawable().setColorFilter(
                    args.getInt("toolbar_color", Color.BLACK),
                    PorterDuff.Mode.SRC_IN
            );
        }

        // On a recreated view the retained WebView is re-added without reloading, so the page and
        // scroll position carry over.
        if (webView == null) {
            // Built on the application context, so the retained WebView does not hold the activity
            // that is being replaced.
            webView = new WebView(getActivity().getApplicationContext());
            setupWebView();
        }

        binding.swipeRefreshLayout.addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        return binding.getRoot();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // A callback returning true consumes the URL; otherwise a cross-authority link
                // goes to the browser, and returning false lets the WebView load the URL in place.
                if (shouldOverrideUrlLoadingCallback != null &&
                        shouldOverrideUrlLoadingCallback.onShouldOverrideUrlLoadingCallback(url)) {
                    return true;
                } else if (shouldOpenInExternalBrowser(url)) {

                    startActivity(IntentUtil.getBrowseUrlIntent(url));
                    return true;
                }

                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Only the loading states advance to SUCCEEDED, so a late finish cannot hide a
                // FAILED page; with no view attached the state stays put and onViewCreated shows
                // it later.
                if ((state == State.LOADING || state == State.REFRESHING) && getView() != null) {
                    state = State.SUCCEEDED;
                    setViewVisibility();
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                handleError(request);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                handleError(failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                handleError(request);
            }

            // Null requests or URLs are ignored; otherwise the URL string goes through the common
            // string path.
            private void handleError(final WebResourceRequest request) {
                if (request != null
                        && request.getUrl() != null) {
                    handleError(request.getUrl().toString());
                }
            }

            private void handleError(String failingUrl) {

                // Errors count only while loading or refreshing and only when
                // shouldStopLoadingOnError agrees; it returns false here, so in this class an
                // error never switches to FAILED.
                if ((state == State.LOADING || state == State.REFRESHING)
                        && shouldStopLoadingOnError(failingUrl)
                        && getView() != null) {
                    webView.stopLoading();
                    state = State.FAILED;
                    setViewVisibility();
                }
            }
        });

        // Loads once, when the WebView is first created; later view recreations skip setupWebView.
        loadUrl(initialUrl());
    }

    @VisibleForTesting
    void loadUrl(String url) {
        // The instrumentation hook is told of the load before the WebView starts it.
        WebViewInstrumentationCallbacks.loadUrlCalled(webView);
        webView.loadUrl(url);
    }

    @VisibleForTesting
    boolean shouldOpenInExternalBrowser(@NonNull String url) {
        final Intent intent = requireActivity().getIntent();
        // A missing extra defaults to true, so external opening is on unless the launcher passes
        // false.
        boolean isOpenInExternalBrowserEnabled = intent.getBooleanExtra(
                "open_external_link_in_browser",
                true
        );
        try {
            URL initialURL = new URL(initialUrl());
            URL destinationURL = new URL(url);
            return isOpenInExternalBrowserEnabled && !initialURL.getAuthority()
                    .equals(destinationURL.getAuthority());
        } catch (MalformedURLException e) {
            // Either URL failing to parse is logged and treated as an in-app link.
            LogUtil.INSTANCE.logException(Log.DEBUG, TAG, e);
        }
        return false;
    }

    @VisibleForTesting
    boolean shouldStopLoadingOnError(String failingUrl) {
        // Hook for error filtering, given the failing URL; a true result makes handleError stop
        // loading and show FAILED.
        return false;
    }


    @VisibleForTesting
    @NonNull
    String initialUrl() {
        // Read from the activity's intent, not from the fragment's arguments.
        final Intent intent = requireActivity().getIntent();
        return intent.getStringExtra("content_url");
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.swipeRefreshLayout.setOnRefreshListener(this);
        SwipeRefreshLayoutUtil.applyMaterialThemeColors(binding.swipeRefreshLayout, requireContext(), null);

        binding.emptyState.emptyStateImage.setImageResource(R.drawable.empty_state_search);
        binding.emptyState.emptyStateTitle.setText(R.string.empty_state_webview_title);
        binding.emptyState.emptyStateBody.setText(R.string.empty_state_webview_body);

        final int emptyStateTextColor = ContextCompat.getColor(
                getContext(),
                R.color.text_disabled_dark);
        binding.emptyState.emptyStateTitle.setTextColor(emptyStateTextColor);
        binding.emptyState.emptyStateBody.setTextColor(emptyStateTextColor);

        // Restores the widgets for whatever state the retained instance already holds, such as
        // SUCCEEDED after a rotation.
        setViewVisibility();

        if (state == State.REFRESHING) {

            // The refresh spinner is turned back on only after a layout pass, and the listener
            // removes itself so this runs once.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    // state may have changed by the time the layout pass happens
                    if (state == State.REFRESHING) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                    }
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {

        // Detaches the retained WebView from the dying layout so onCreateView can add it to the
        // new one; a view that still has a parent cannot be added again.
        if (getRetainInstance() && webView.getParent() instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) webView.getParent();
            viewGroup.removeView(webView);
        }

        // The WebView is destroyed here when the activity is really going away; on a configuration
        // change it is kept for the next onCreateView.
        if (getActivity().isFinishing()) {
            // When this runs, onDestroy's not-finishing check is false, so the WebView is
            // destroyed only once.
            webView.destroy();
        }

        snackbar = null;

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // A retained fragment removed while its activity keeps running releases the WebView here.
        if (webView != null && getActivity() != null && !getActivity().isFinishing()) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(title);
    }

    @Override
    public boolean onBackButtonClicked() {
        boolean handledBackPress = false;
        // Returns false when there is no page history, leaving the caller to handle the back
        // press.
        if (webView.canGoBack()) {
            webView.goBack();
            handledBackPress = true;
        }
        return handledBackPress;
    }

    @Override
    public void onRefresh() {
        // Hides the content and the progress bar but keeps the swipe layout visible, then reloads;
        // onPageFinished or an error ends the REFRESHING state.
        state = State.REFRESHING;
        setViewVisibility();
        webView.reload();

        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    /**
     * Exactly one of progress bar, page or empty state is shown per state; in REFRESHING and
     * FAILED the WebView stays in the layout but is made transparent.
     */
    void setViewVisibility() {
        switch (state) {
            case LOADING:
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.swipeRefreshLayout.setVisibility(View.INVISIBLE);
                binding.emptyState.emptyStateLayout.setVisibility(View.GONE);
                break;
            case REFRESHING:
                binding.progressBar.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                webView.setAlpha(0f);
                binding.emptyState.emptyStateLayout.setVisibility(View.GONE);
                break;
            case FAILED:
                binding.progressBar.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                binding.swipeRefreshLayout.setRefreshing(false);
                webView.setAlpha(0f);
                binding.emptyState.emptyStateLayout.setVisibility(View.VISIBLE);

                View view = getView();
                if (view != null) {
                    // Indefinite, so it stays until its action is used or onRefresh dismisses it.
                    snackbar = Snackbar.make(view, R.string.page_load_error, Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(R.string.button_refresh, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same as onRefresh, but sets the spinner on by hand because the user
                            // tapped rather than swiped.
                            state = State.REFRESHING;
                            setViewVisibility();
                            binding.swipeRefreshLayout.setRefreshing(true);
                            webView.reload();
                            snackbar = null;
                        }
                    });
                    snackbar.show();
                }

                break;
            case SUCCEEDED:
                binding.progressBar.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                binding.swipeRefreshLayout.setRefreshing(false);
                webView.setAlpha(1f);
                binding.emptyState.emptyStateLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Uses binding, so call it only after onCreateView.
     */
    public void setSwipeToRefreshEnabled(boolean set) {
        binding.swipeRefreshLayout.setEnabled(set);
    }

    public void setShouldOverrideUrlLoadingCallback(@NonNull ShouldOverrideUrlLoadingCallback shouldOverrideUrlLoadingCallback) {
        this.shouldOverrideUrlLoadingCallback = shouldOverrideUrlLoadingCallback;
    }

    @Instrumented
    private enum State {
        LOADING, REFRESHING, SUCCEEDED, FAILED
    }

    @Instrumented
    interface ShouldOverrideUrlLoadingCallback {
        boolean onShouldOverrideUrlLoadingCallback(@NonNull String url);
    }
}
