/*
 * Binds sixteen views of the bottom sheet container layout into typed fields, from the back and
 * close buttons and title to a fragment container, the footer buttons and a snackbar container.
 * inflate creates the layout under an optional parent. bind resolves fifteen children by id, plus
 * the root itself, in the constructor's argument order. The first absent id stops the search and
 * is reported by resource name, so a binding exists only when every view was found.
 */
package nz.norbenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.norbenex.DividerView;
import nz.norbenex.R;

@Instrumented
public final class FragmentContainerBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View background;
    @NonNull
    public final ImageView buttonBack;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RelativeLayout footer;
    @NonNull
    public final Space footerSpace;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    /**
     * This is the same object as rootView, since bind casts the root rather than searching for it.
     */
    @NonNull
    public final ConstraintLayout fragmentContainerLayout;
    /**
     * Unlike fragmentContainerLayout, this is a separate ConstraintLayout found by id beneath the
     * root.
     */
    @NonNull
    public final ConstraintLayout fragmentContainerParent;
    /**
     * Typed as the project's own DividerView, so the view under this id must be that class or a
     * subclass of it.
     */
    @NonNull
    public final DividerView headerDivider;
    @NonNull
    public final RelativeLayout layoutDialogFilterTitleContainer;
    @NonNull
    public final View leftSpace;
    @NonNull
    public final MaterialButton primaryFooterButton;
    @NonNull
    public final View rightSpace;
    @NonNull
    public final MaterialButton secondaryFooterButton;
    @NonNull
    public final FrameLayout snackbarContainer;
    @NonNull
    public final TextView title;

    /**
     * The constructor is private, so every instance comes from bind after all sixteen views have
     * been resolved.
     */
    private FragmentContainerBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull View background, @NonNull ImageView buttonBack, @NonNull ImageView closeButton,
            @NonNull RelativeLayout footer, @NonNull Space footerSpace,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull ConstraintLayout fragmentContainerLayout,
            @NonNull ConstraintLayout fragmentContainerParent, @NonNull DividerView headerDivider,
            @NonNull RelativeLayout layoutDialogFilterTitleContainer, @NonNull View leftSpace,
            @NonNull MaterialButton primaryFooterButton, @NonNull View rightSpace,
            @NonNull MaterialButton secondaryFooterButton, @NonNull FrameLayout snackbarContainer,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.background = background;
        this.buttonBack = buttonBack;
        this.closeButton = closeButton;
        this.footer = footer;
        this.footerSpace = footerSpace;
        this.fragmentContainer = fragmentContainer;
        this.fragmentContainerLayout = fragmentContainerLayout;
        this.fragmentContainerParent = fragmentContainerParent;
        this.headerDivider = headerDivider;
        this.layoutDialogFilterTitleContainer = layoutDialogFilterTitleContainer;
        this.leftSpace = leftSpace;
        this.primaryFooterButton = primaryFooterButton;
        this.rightSpace = rightSpace;
        this.secondaryFooterButton = secondaryFooterButton;
        this.snackbarContainer = snackbarContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContainerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while attach stays false. The view is added below only
        // when asked, so bind always gets the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_container_bottom_sheet, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, as addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContainerBottomSheetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // findChildViewById is generic, so each assignment casts to the field's type. A view with
        // the right id but the wrong class throws ClassCastException there, not the missing-id
        // exception. Every step records its id first, so a break leaves id naming the absent view.
        missingId: {
            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.buttonBack;
            ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.footer;
            RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            // Example: if the layout lacks footerSpace, the five lookups before it succeed, this
            // one returns null, and the block breaks out with id still set to R.id.footerSpace, so
            // the message ends with that id's resource name.
            id = R.id.footerSpace;
            Space footerSpace = ViewBindings.findChildViewById(rootView, id);
            if (footerSpace == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The root cast sits between lookups. A missing view from background through
            // fragmentContainer is reported before a root that is not a ConstraintLayout would
            // throw ClassCastException here.
            ConstraintLayout fragmentContainerLayout = (ConstraintLayout) rootView;

            id = R.id.fragmentContainerParent;
            ConstraintLayout fragmentContainerParent = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerParent == null) {
                break missingId;
            }

            id = R.id.headerDivider;
            DividerView headerDivider = ViewBindings.findChildViewById(rootView, id);
            if (headerDivider == null) {
                break missingId;
            }

            id = R.id.layoutDialogFilterTitleContainer;
            RelativeLayout layoutDialogFilterTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutDialogFilterTitleContainer == null) {
                break missingId;
            }

            id = R.id.leftSpace;
            View leftSpace = ViewBindings.findChildViewById(rootView, id);
            if (leftSpace == null) {
                break missingId;
            }

            id = R.id.primaryFooterButton;
            MaterialButton primaryFooterButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryFooterButton == null) {
                break missingId;
            }

            id = R.id.rightSpace;
            View rightSpace = ViewBindings.findChildViewById(rootView, id);
            if (rightSpace == null) {
                break missingId;
            }

            id = R.id.secondaryFooterButton;
            MaterialButton secondaryFooterButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryFooterButton == null) {
                break missingId;
            }

            id = R.id.snackbarContainer;
            FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (snackbarContainer == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Arguments follow the field order. Reordering them would still compile wherever
            // neighbouring types match, such as leftSpace and rightSpace or the two footer
            // buttons, and would silently swap those views.
            return new FragmentContainerBottomSheetBinding((ConstraintLayout) rootView, background,
                    buttonBack, closeButton, footer, footerSpace, fragmentContainer,
                    fragmentContainerLayout, fragmentContainerParent, headerDivider,
                    layoutDialogFilterTitleContainer, leftSpace, primaryFooterButton, rightSpace,
                    secondaryFooterButton, snackbarContainer, title);
        }
        // getResourceName returns the id's full package, type and entry name, which the exception
        // message carries. If the id has no resource name, it throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
