package nz.co.fenrevel.fenrevel.util.search;

import androidx.annotation.NonNull;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.model.Category;
import nz.co.fenrevel.categorymanager.api.util.DatabaseUtilKt;

/**
 * Category parameter whose item list follows the currently selected category instead of a fixed
 * root.
 */
class ParameterDynamicCategory extends ParameterCategory {
	private String currentMcat;
	
	ParameterDynamicCategory(String rootMcat, String displayName, @NonNull CategoryManager categoryManager) {
		super(rootMcat, displayName, categoryManager);
		this.currentMcat = rootMcat;
	}
	
	@Override
	protected void loadCategories(ParameterItemList parameterItems) {
		// Blocks the calling thread until the subcategories of currentMcat are fetched.
		Iterable<Category> categories = DatabaseUtilKt.blockingGetMainThread(categoryManager.getSubCategories(currentMcat));
		for (Category category : categories) {
			parameterItems.add(
					new ParameterItem(
							category.getMcat(),
							category.getName()
					)
			);
		}
		loaded = true;
	}
	
	void reloadCategories() {
		// The selected value becomes the new root, so the list then shows its subcategories.
		currentMcat = this.getValue();
		
		ParameterItemList items = super.getItems();
		// Existing items are dropped first so old and new levels are never mixed.
		items.clear();
		loadCategories(items);
	}
}
