/*
 * Mutable holder for one promotion option; getters return what the setters stored, without checks.
 * Required values use primitives and optional ones use boxed types, so only minimumPhotoCount and
 * goodFor2RelistsFee can be absent, which they show as null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model;

import androidx.annotation.Nullable;

/**
 * A promotion (premium package) the seller can buy for the listing, as the category offers it.
 */
public class Promotion {
    private int id;
    private String name;
    private String description;
    private String longDescription;
    /**
     * Primitive, so an unset price reads as 0.0 and cannot be told apart from a promotion that
     * costs nothing.
     */
    private double price;
    /**
     * Also 0.0 when unset; nothing here compares it with price.
     */
    private double originalPrice;
    private boolean recommended;
    /**
     * Null means no minimum is set; callers must check before unboxing, as Kotlin or Java
     * auto-unboxing of null throws NullPointerException.
     */
    private Integer minimumPhotoCount;
    /**
     * Null when the promotion offers no such fee, which is distinct from a fee of 0.0.
     */
    private Double goodFor2RelistsFee;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public boolean getRecommended() {
        return recommended;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    @Nullable
    public Integer getMinimumPhotoCount() {
        return minimumPhotoCount;
    }

    public void setMinimumPhotoCount(@Nullable Integer minimumPhotoCount) {
        this.minimumPhotoCount = minimumPhotoCount;
    }

    @Nullable
    public Double getGoodFor2RelistsFee() {
        return goodFor2RelistsFee;
    }

    public void setGoodFor2RelistsFee(@Nullable Double goodFor2RelistsFee) {
        this.goodFor2RelistsFee = goodFor2RelistsFee;
    }
}
