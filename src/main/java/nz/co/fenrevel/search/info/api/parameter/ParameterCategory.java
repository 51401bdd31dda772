package nz.co.fenrevel.search.info.api.parameter;

import androidx.annotation.NonNull;

import java.util.Observable;
import java.util.Observer;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.search.info.api.parameter.format.ParameterCategoryFormat;

/**
 * The category parameter always has the name "category" and is single select, and displays names
 * through the category manager.
 */
public abstract class ParameterCategory extends Parameter implements Observer {
    boolean loaded = false;
    String rootMcat;

    // The categoryManager is NEVER null
    @NonNull
    protected final CategoryManager categoryManager;

    ParameterCategory(String rootMcat, String displayName, @NonNull CategoryManager categoryManager) {
        super("category", displayName, ParameterType.LIST_SINGLE_SELECT, false);
        this.rootMcat = rootMcat;
        this.categoryManager = categoryManager;
        setFormatter(new ParameterCategoryFormat(categoryManager));
    }

    @Override
    @NonNull
    public ParameterItemList getItems() {
        // Categories load lazily on first access; loadCategories is expected to set loaded itself.
        ParameterItemList items = super.getItems();
        if (!loaded) {
            loadCategories(items);
        }
        // Runs on every call; Observable ignores an observer that is already registered, so no
        // duplicates build up.
        items.getItemNotFoundInformer().addObserver(this);
        return items;
    }

    /**
     * Set's the value of a parameterItem to contain a category's path.
     * this will be a itemNotFound Notification, Containing the mcat of the category to look up.
     * <p>
     * This method can probably be improved with better linking to handle multiple
     * items.
     *
     * @param observable an observable to observe this
     * @param arg        a <tt>parameterItem</tt> to have it's dispaly value added
     */
    @Override
    public void update(@NonNull Observable observable, Object arg) {
        // The argument must be a ParameterItemNotFound, or this cast throws.
        ParameterItemNotFound parameterItemNotFound = (ParameterItemNotFound) arg;
        // The lookup blocks, so the calling thread waits; if no category matches, the display name
        // is left unchanged.
        Category category = this.categoryManager.blockingGetCategoryByMcat(parameterItemNotFound.getName());
        if (category != null) {
            parameterItemNotFound.setDisplayName(category.getPath());
        }
    }

    protected abstract void loadCategories(ParameterItemList items);
}
