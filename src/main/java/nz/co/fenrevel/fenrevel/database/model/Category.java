package nz.co.fenrevel.fenrevel.database.model;

import io.reactivex.Maybe;

import java.io.Serializable;
import java.util.List;

import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.database.room.DatabaseUtilKt;
import nz.co.fenrevel.fenrevel.database.room.tables.CategoryEntity;
import nz.co.fenrevel.fenrevel.feature.search.RecentSearchUtil;
import nz.co.fenrevel.wrapper.model.AreaOfBusiness;
import nz.co.fenrevel.wrapper.model.SuggestedCategoryInterface;

/**
 * Used to represent a category. An object can be created from a {@link CategoryEntity} ROOM table row; its parent
 * and subcategories are then looked up in the database.
 */
@SuppressWarnings({ "checkstyle:VisibilityModifier", "checkstyle:RedundantModifier" })
public class Category implements SuggestedCategoryInterface, Serializable {

  // Unlike the other fields, this is not always the database row ID: the five-argument constructor
  // derives it from the MCAT number instead.
  private int id;
  private String name;
  private String number;
  private String path;
  private Integer parentId;
  // Boxed, and never set by the no-arg constructor, so isLeaf() throws a NullPointerException on
  // unboxing until it is assigned.
  private Boolean isLeaf;
  private AreaOfBusiness areaOfBusiness;
  private boolean restricted;
  private boolean hasClassifieds;
  private boolean canBeSecondCategory;
  private boolean canHaveSecondCategory;
  private String rawPath;
  private String extendedName;
  // Cached by blockingGetParent() and never cleared, so a later change to parentId leaves a stale
  // parent here.
  private Category parent;
  // Cached by blockingGetSubcategories(); stays null when the MCAT number is null, so every call
  // queries again in that case.
  private List<Category> subcategories;

  /**
   * Construct a {@link Category} object using a {@link CategoryEntity} object.
   *
   * @param category The category row.
   */
  public Category(CategoryEntity category) {
    this.id = category.getId();
    this.name = category.getName();
    this.number = category.getMcat();
    this.path = category.getPath();
    this.restricted = category.getRestricted();
    this.hasClassifieds = category.getHasClassifieds();
    this.canHaveSecondCategory = category.getCanHaveSecondCategory();
    this.canBeSecondCategory = category.getCanBeSecondCategory();
    this.parentId = category.getParentId();
    this.isLeaf = category.isLeaf();
    // The entity stores the area of business as an int, so it is converted to the enum here.
    this.areaOfBusiness = AreaOfBusiness.fromInt(category.getAreaOfBusiness());
    this.rawPath = category.getRawPath();
    this.extendedName = category.getExtendedName();
  }

  /**
   * No-arg constructor.
   */
  public Category() {
  }

  /**
   * Construct a category object. The id is derived from the MCAT number.
   *
   * @param name            The name of the category.
   * @param number          The MCAT number.
   * @param parentId        The ID of the parent category, or {@code null} for a root category.
   * @param isLeaf          Whether the category is a leaf.
   * @param areaOfBusiness  The area of business of the category.
   */
  public Category(String name, String number, Integer parentId, boolean isLeaf, AreaOfBusiness areaOfBusiness) {
    // The ID comes from the MCAT number rather than from a database row, so it must agree with how
    // rows are keyed for parent and child lookups to match.
    this.id = RecentSearchUtil.mCatToInt(number);
    this.name = name;
    this.number = number;
    this.parentId = parentId;
    this.isLeaf = isLeaf;
    this.areaOfBusiness = areaOfBusiness;
  }

  /**
   * Get the name of the category.
   *
   * @return The category name.
   */
  public String getName() {
    return this.name;
  }

  /**
   * Set the name for the category.
   *
   * @param name The new name.
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Returns the MCAT number of a category object.
   *
   * @return The MCAT number.
   */
  public String getNumber() {
    return this.number;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  /**
   * Returns the path of the parent category.
   *
   * @return The parent's path, or {@code null} if this category has no parent.
   *
   * @deprecated As this may block the current thread, use {@link #getParent()} instead.
   */
  @Deprecated
  public String getParentPath() {
    // A root category has no parent, so it returns null without touching the database.
    if (parentId != null) {
      Category parent = blockingGetParent();
      return parent != null ? parent.getPath() : null;
    }
    return null;
  }

  public String getPath() {
    return path;
  }

  public boolean getRestricted() {
    return restricted;
  }

  @Deprecated
  public Category blockingGetParent() {
    // Only the first call with a parentId reaches the database; later calls return the cached
    // parent.
    if (parent == null && parentId != null) {
      // toSingle() turns an empty Maybe into an error, so a parentId with no matching row fails
      // here instead of returning null.
      parent = new Category(DatabaseUtilKt.blockingGetMainThread(FenreVelApp.getInstance().getComponent()
          .getDatabase().categoryDao().getCategoryById(parentId).toSingle()));
    }
    return parent;
  }

  public Maybe<Category> getParent() {
    // An empty Maybe, not an error, marks a root category.
    if (parentId == null) {
      return Maybe.empty();
    }
    // Unlike blockingGetParent(), this neither reads nor fills the cached parent field, so each
    // subscription queries again.
    return FenreVelApp.getInstance().getComponent().getDatabase().categoryDao().getCategoryById(parentId)
        .map(Category::new);
  }

  /**
   * Get subcategories for the category object. This may block, if it does then it will block on the current thread.
   *
   * @return The subcategories, or {@code null} if this category has no MCAT number.
   *
   * @deprecated As this may block the current thread.
   */
  @Deprecated
  public List<Category> blockingGetSubcategories() {
    String mcat = getMcat();
    // Only queries when nothing is cached, so an empty list that was fetched once is kept and not
    // fetched again.
    if (subcategories == null && mcat != null) {
      subcategories = DatabaseUtilKt
          .blockingGetMainThread(FenreVelApp.getInstance().getComponent().getDatabase().categoryDao()
              .getSubCategories(mcat));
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
   * Get the last section of the MCAT string as a string ID (number). May include leading zeros.
   *
   * @return The last section of the MCAT string.
   */
  @Deprecated
  public String getStringId() {
    // Throws a NullPointerException when the MCAT number is null. With no "-" in it, the whole
    // string comes back; for example "0001-0268" gives "0268".
    String[] split = number.split("-");
    return split[split.length - 1];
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
    // Unboxes the Boolean field, so it throws when isLeaf was never set.
    return isLeaf;
  }

  public AreaOfBusiness getAreaOfBusiness() {
    return areaOfBusiness;
  }

  public Integer getParentId() {
    return parentId;
  }

  public boolean isRoot() {
    // Judged only by parentId; a parent row does not have to exist in the database.
    return this.parentId == null;
  }

  public String getExtendedName() {
    return extendedName;
  }
}
