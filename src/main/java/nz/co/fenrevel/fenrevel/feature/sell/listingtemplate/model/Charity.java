/*
 * Plain mutable holder for one charity option: each getter returns exactly what its setter last
 * stored, with no checks or derived values. Unset strings stay null and charityType stays 0.
 */
package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model;

/**
 * A charity the seller can donate the listing's proceeds to, as the category lists it.
 */
public class Charity {
    private int charityType;
    private String description;
    private String tagline;
    private String imageSource;
    /**
     * Held beside imageSource; nothing here picks between the two images, so the caller chooses
     * which one to show.
     */
    private String darkModeImageSource;

    public int getCharityType() {
        return charityType;
    }

    public void setCharityType(int charityType) {
        this.charityType = charityType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public String getImageSource() {
        return imageSource;
    }

    public void setImageSource(String imageSource) {
        this.imageSource = imageSource;
    }

    public String getDarkModeImageSource() {
        return darkModeImageSource;
    }

    public void setDarkModeImageSource(String darkModeImageSource) {
        this.darkModeImageSource = darkModeImageSource;
    }
}
