/*
 * Represents one node of a category tree, filled either from a stored CategoryEntity or from a
 * name, a number and a parent id. Nodes are linked by parentId, and a null parentId marks a root.
 * The parent Category and the subcategory list are fetched on demand. Through CategoryManager they
 * load with blocking calls and are kept in fields. Through CategoryDao only the parent is
 * available, as a Maybe that is not cached. The number field is also the mcat value exposed
 * through SuggestedCategoryInterface.
 */
package nz.co.fenrevel.categorymanager.api.model;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.io.Serializable;
import java.util.List;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.database.CategoryEntity;
import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao;
import nz.co.fenrevel.categorymanager.api.util.CategoryUtil;
import nz.co.fenrevel.categorymanager.api.util.DatabaseUtilKt;
import nz.co.fenrevel.wrapper.model.AreaOfBusiness;
import nz.co.fenrevel.wrapper.model.SuggestedCategoryInterface;

@Instrumented
public class Category implements SuggestedCategoryInterface, Serializable {

    private String name;
    private String number;
    private String path;
    private boolean restricted;
    /**
     * Cache filled by blockingGetParent; it stays null until that method finds a parent.
     */
    private Category parent;
    /**
     * Cache filled by blockingGetSubcategories; once it is set, even to an empty list, it is not
     * queried again.
     */
    private List<Category> subcategories;
    private int id;
    private Integer parentId;
    private boolean canBeSecondCategory;
    private boolean canHaveSecondCategory;
    private boolean hasClassifieds;
    private Boolean isLeaf;
    private AreaOfBusiness areaOfBusiness;
    private String rawPath;
    private String extendedName;

    /**
     * The entity gives no parent or subcategories, so both start null and load lazily. The
     * entity's mcat becomes number, and its int area of business is mapped with
     * AreaOfBusiness.fromInt.
     */
    public Category(CategoryEntity categoryEntity) {
        id = categoryEntity.getId();
        name = categoryEntity.getName();
        number = categoryEntity.getMcat();
        path = categoryEntity.getPath();
        restricted = categoryEntity.getRestricted();
        hasClassifieds = categoryEntity.getHasClassifieds();
        canHaveSecondCategory = categoryEntity.getCanHaveSecondCategory();
        canBeSecondCategory = categoryEntity.getCanBeSecondCategory();
        parentId = categoryEntity.getParentId();
        isLeaf = categoryEntity.isLeaf();
        areaOfBusiness = AreaOfBusiness.fromInt(categoryEntity.getAreaOfBusiness());
        rawPath = categoryEntity.getRawPath();
        extendedName = categoryEntity.getExtendedName();
    }

    public Category() {
    }

    public Category(String name, String number, Integer parentId, boolean isLeaf, AreaOfBusiness aob) {
        // id is derived from number with CategoryUtil.mCatToInt, so the two stay tied. restricted,
        // path and the second-category flags keep their default values.
        id = CategoryUtil.mCatToInt(number);
        this.name = name;
        this.number = number;
        this.parentId = parentId;
        this.isLeaf = isLeaf;
        this.areaOfBusiness = aob;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Returns the Parent Path of this category, if there is one
     *
     * @param categoryManager CategoryManager instance used to retrieve the Parent Category
     */
    @Deprecated
    public String getParentPath(CategoryManager categoryManager) {
        // A root returns null without using the manager. Otherwise the parent is loaded and cached
        // through blockingGetParent, so this call can block.
        if (parentId != null) {
            final Category parent = blockingGetParent(categoryManager);
            return parent != null ? parent.getPath() : null;
        } else {
            return null;
        }
    }

    public String getPath() {
        return path;
    }

    public boolean getRestricted() {
        return restricted;
    }


    @Deprecated
    public Category blockingGetParent(CategoryManager categoryManager) {
        // The query runs only when no parent is cached and the category is not a root. A cached
        // parent is returned without checking whether it is still current.
        if (parent == null && parentId != null) {
            // On an RxJava Maybe, toSingle errors with NoSuchElementException when the Maybe is
            // empty, so a missing category surfaces as an error, not as null.
            Single<Category> parentSingle = categoryManager.getCategoryById(parentId).toSingle();
            parent = DatabaseUtilKt.blockingGetMainThread(parentSingle);
        }

        return parent;
    }

    public Maybe<Category> getParent(CategoryDao dao) {
        // Unlike blockingGetParent, this neither blocks nor fills the parent field, so every call
        // goes back to the dao.
        if (parentId == null) {
            return Maybe.empty();
        }

        return dao.getCategoryById(parentId).map(Category::new);
    }

    @Deprecated
    public List<Category> blockingGetSubcategories(CategoryManager categoryManager) {
        String number = getMcat();
        // When number is null the query is skipped and the cached value is returned, which is null
        // for a fresh instance.
        if (subcategories == null && number != null) {
            Single<List<Category>> subCategoriesSingle = categoryManager.getSubCategories(number);
            subcategories = DatabaseUtilKt.blockingGetMainThread(subCategoriesSingle);
        }

        return subcategories;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    /**
     * @deprecated use {@link #getNumber()} to get the String Mcat and {@link #getId()} to get as int
     */
    @Deprecated
    @NonNull
    public String getStringId() {
        // Keeps the text after the last hyphen: "1-2-3" gives "3", and a number without a hyphen
        // comes back whole. A null number throws NullPointerException.
        String[] numberParts = number.split("-");
        return numberParts[numberParts.length - 1];
    }

    @Override
    public String getMcat() {
        return number;
    }

    public boolean canBeSecondCategory() {
        return canBeSecondCategory;
    }

    public boolean canHaveSecondCategory() {
        return canHaveSecondCategory;
    }

    public boolean isLeaf() {
        // Unboxes the Boolean field, so this throws NullPointerException when isLeaf was never
        // set, as after the no-argument constructor.
        return isLeaf;
    }

    public AreaOfBusiness getAreaOfBusiness() {
        return areaOfBusiness;
    }

    public Integer getParentId() {
        return parentId;
    }

    public boolean isRoot() {
        // Whether a category is a root depends only on parentId, not on whether a parent was
        // loaded.
        return (parentId == null);
    }

    public String getExtendedName() {
        return extendedName;
    }

    public String getRawPath() {
        return rawPath;
    }
}
