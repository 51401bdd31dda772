package nz.co.fenrevel.wrapper.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.wrapper.auth.R;

/**
 * A view binding for the Activity layout file auth_activity.xml
 * Provides references to the Views within the layout and has static methods for inflating this
 * layout or binding this layout to an existing view tree.
 */

public final class AuthActivityBinding implements ViewBinding {

    /**
     * The root view for this View Binding
     */
    @NonNull
    private final CoordinatorLayout rootView;



    /**
     * Each view field is non-null because bind only builds an instance after every lookup
     * succeeds.
     */
    @NonNull
    public final ImageView appIconImageView;


    @NonNull
    public final ProgressBar loadingProgressBar;


    @NonNull
    public final MaterialButton loginButton;


    @NonNull
    public final TextView loginHintTextView;


    @NonNull
    public final ConstraintLayout sharedLoginLayout;


    @NonNull
    public final MaterialButton skipButton;


    @NonNull
    public final Toolbar toolbar;


    /**
     * Tied to whatever WebView the layout holds when bind runs; a new inflation needs a new
     * binding.
     */
    @NonNull
    public final WebView webView;


    /**
     * Constructor, prefer {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)} to obtain this ViewBinding.
     *
     * @param rootView The root view for this View Binding
     */
    private AuthActivityBinding(@NonNull CoordinatorLayout rootView, ImageView appIconImageView, ProgressBar loadingProgressBar, MaterialButton loginButton, TextView loginHintTextView, ConstraintLayout sharedLoginLayout, MaterialButton skipButton, Toolbar toolbar, WebView webView) {
        // Every field is final and set once, so a binding never changes which views it points to.
        this.rootView = rootView;
        this.appIconImageView = appIconImageView;
        this.loadingProgressBar = loadingProgressBar;
        this.loginButton = loginButton;
        this.loginHintTextView = loginHintTextView;
        this.sharedLoginLayout = sharedLoginLayout;
        this.skipButton = skipButton;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * @inheritDoc Generated from the root view in layout/auth_activity.xml
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the view that was passed to bind, not a copy.
        return rootView;
    }



    /**
     * Inflates a new AuthActivityBinding and binds to the view hierarchy.
     *
     * @param layoutInflater The LayoutInflater to be used for inflating the layout file
     * @return The AuthActivityBinding instance for the inflated layout file, ready for use
     */
    @NonNull
    public static AuthActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout params are not generated from a parent.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates a new AuthActivityBinding and binds to the view hierarchy. Optionally sets this
     * layout as the content view of the provided parent ViewGroup.
     *
     * @param layoutInflater The LayoutInflater to be used for inflating the layout file
     * @param parent         The optional parent ViewGroup to set as the content view of the stored layout file
     * @param attachToParent Whether to attach this view as the content view of the provided parent ViewGroup
     * @return The AuthActivityBinding instance for the inflated and bound layout file, ready for use
     */
    @NonNull
    public static AuthActivityBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and attaches by hand below, so that root is
        // the inflated layout and not the parent.
        View root = layoutInflater.inflate(R.layout.auth_activity, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Binds to the existing view provided by using {@link ViewBinding#getRoot()} of the provided view.
     *
     * @param view The root view for this View Binding
     * @return The AuthActivityBinding instance bound to the existing view tree, ready for use
     * @throws NullPointerException If the view provided is null.
     */
    @NonNull
    public static AuthActivityBinding bind(@NonNull View view) {

        int id;
        // Each lookup sets id before it runs, so a break out of this block leaves id naming the
        // first view that was not found.
        missingId:
        {
            // The lookups run in declaration order; a layout missing several views reports only
            // the first of them.
            id = R.id.appIconImageView;
            ImageView appIconImageView = ViewBindings.findChildViewById(view, id);
            if (appIconImageView == null) {
                break missingId;
            }

            id = R.id.loadingProgressBar;
            ProgressBar loadingProgressBar = ViewBindings.findChildViewById(view, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.loginButton;
            MaterialButton loginButton = ViewBindings.findChildViewById(view, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.loginHintTextView;
            TextView loginHintTextView = ViewBindings.findChildViewById(view, id);
            if (loginHintTextView == null) {
                break missingId;
            }

            id = R.id.sharedLoginLayout;
            ConstraintLayout sharedLoginLayout = ViewBindings.findChildViewById(view, id);
            if (sharedLoginLayout == null) {
                break missingId;
            }

            id = R.id.skipButton;
            MaterialButton skipButton = ViewBindings.findChildViewById(view, id);
            if (skipButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(view, id);
            if (webView == null) {
                break missingId;
            }

            // The cast assumes the root of auth_activity is a CoordinatorLayout; binding any other
            // root throws ClassCastException.
            return new AuthActivityBinding((CoordinatorLayout) view, appIconImageView, loadingProgressBar, loginButton, loginHintTextView, sharedLoginLayout, skipButton, toolbar, webView);
        }
        // Reached only through a break, so the message names a resource that exists but is absent
        // from this view tree.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
