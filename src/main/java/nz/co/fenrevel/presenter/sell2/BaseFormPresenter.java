package nz.co.fenrevel.presenter.sell2;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.common.mvp.util.ResourceResolver;
import nz.co.fenrevel.fenrevel.component.sell2.ValidationState;
import nz.co.fenrevel.fenrevel.component.sell2.validators.Validator;

/**
 * Base presenter for forms whose fields are identified by integer view types. It keeps a value for
 * each view type and validates them with a Validator keyed by the same integers. Subclasses must
 * set validator before any validation or setResourceResolver call.
 */
public abstract class BaseFormPresenter<V extends BaseFormPresenter.BaseFormView> extends MVPPresenter <V> {

    @NonNull
    private final HashMap<Integer, String> values = new HashMap<>();
    protected Validator<Integer> validator;
    private ResourceResolver resourceResolver;

    @NonNull
    public abstract List<Integer> getViewTypes();
    protected abstract void resolveResources();
    public abstract void onItemClicked(final int viewItem);

    @Override
    public void onDestroy() {}

    /**
     * A common interface for views using the {@link BaseFormPresenter}
     */
    public interface BaseFormView extends MVPView {
        /**
         * Show or hide the error for the given view item.
         *
         * @param viewItem The position of the view.
         * @param visible {@code true} if the error needs to be visible
         * @param errorMessage The error message set to the view.
         */
        void showErrorForView(final int viewItem, final boolean visible, final String errorMessage);

        /**
         * Updates the value of the item depending on the position set.
         *
         * @param viewItem The position of the view.
         */
        void updateField(final int viewItem);

        /**
         * Log the given exception.
         */
        void logError(@NonNull final Exception exception);

        /**
         * Tells the view to scroll the view with the error into view.
         * @param viewItem The item to be scroll to view.
         */
        void scrollToViewPosition(final int viewItem);

        void setViewTypes(@NonNull final List<Integer> viewTypes, final boolean resetValues);
    }

    /**
     * Handles the item field updates.
     *
     * @param viewItem The position item value
     * @param value The new value.
     */
    public void onValueChanged(final int viewItem, @NonNull final String value) {
        // Editing clears the error shown on that field; it is checked again only when focus is
        // lost or validate is called.
        values.put(viewItem, value);
        // Clear error on field
        runOnView((it) -> it.showErrorForView(viewItem, false, null));
    }

    /**
     * Validate the field in the event that focus is lost
     *
     * @param viewItem The item for validation
     * @param hasFocus True if gained focus, false if not.
     */
    public void onViewFocusChanged(final int viewItem, final boolean hasFocus) {
        if (!hasFocus) {
            updateViewItemValidation(viewItem);
        }
    }

    /**
     * Validate the currently held view item values.
     */
    public boolean validate() {
        // Values are listed in the order of getViewTypes, and the returned index refers to that
        // same order.
        final Pair<Boolean, Integer> validationPair = validator.validateFields(getViewTypes(), getValues());
        // Every field's error state is refreshed, not only the first failing field.
        updateAllViewItemsValidation();
        if (!validationPair.first) {
            runOnView((it) -> it.scrollToViewPosition(validationPair.second));
        }
        return validationPair.first;
    }

    public void updateViewItemValidation(final int viewItem) {
        validator.validateField(viewItem, values.get(viewItem));
        final ValidationState validationState = validator.getValidationState(viewItem);
        runOnView((it) -> it.showErrorForView(viewItem, !validationState.isValid(), validationState.getErrorMessage()));
    }

    /**
     * Update the validation states for all item views to what the validator contains.
     */
    private void updateAllViewItemsValidation() {
        for (final Integer viewType : getViewTypes()) {
            final ValidationState validationState = getValidationState(viewType);
            runOnView((it) -> it.showErrorForView(viewType, !validationState.isValid(), validationState.getErrorMessage()));
        }
    }

    public String getValue(final int viewItem) {
        return values.get(viewItem);
    }

    /**
     * @param viewItem The item reference.
     * @param value The string value for the view item.
     */
    public void putValue(final int viewItem, final String value) {
        values.put(viewItem, value);
    }

    @NonNull
    private List<String> getValues() {
        final List<String> items = new ArrayList<>();
        final List<Integer> viewTypes = getViewTypes();
        for (final Integer viewType : viewTypes) {
            // A view type with no value adds null, so the value list stays the same length as the
            // type list.
            items.add(values.get(viewType));
        }

        return items;
    }

    public ValidationState getValidationState(final int viewItem) {
        return validator.getValidationState(viewItem);
    }

    @Override
    public void unbindView(@NonNull final V view) {
        super.unbindView(view);
        // Cleared so that no resources from the detached view are kept; setResourceResolver must
        // be called again after the next bind.
        resourceResolver = null;
    }

    /**
     * The main resolveResource method which the view can call.
     * For compulsory resources use this function and override {@link #resolveResources}.
     *
     * @param resourceResolver Resolver for the current resources.
     */
    public void setResourceResolver(@NonNull final ResourceResolver resourceResolver) {
        this.resourceResolver = resourceResolver;
        // Subclass resources are resolved before the validator's.
        resolveResources();
        validator.resolveResources(resourceResolver);
    }

    protected ResourceResolver getResourceResolver() {
        return resourceResolver;
    }

    /**
     * Runs the given action on the bound view, if any, passing any exception to the view's log.
     */
    protected void runOnView(@NonNull final Consumer<V> callback) {
        final V view = getView();
        if (view != null) {
            try {
                callback.accept(view);
            } catch (final Exception e) {
                // The exception goes to the view's log and is not rethrown.
                view.logError(e);
            }
        }
    }
}
