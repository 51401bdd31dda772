/*
 * Models a category identified by title and mCat. Value equality compares exactly these two
 * fields, hashCode combines the same two so equal instances hash alike, and toString prints both.
 */
package nz.co.fenrevel.motorshome.ui

class Category {
    lateinit var title: String
        private set
    private lateinit var mCat: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Category) return false

        if (mCat != other.mCat) return false
        if (title != other.title) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier mix of the fields equals checks: result = 31 * mCat.hashCode()
     * + title.hashCode().
     */
    override fun hashCode(): Int {
        var result = mCat.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "Category(mCat=$mCat, title=$title)"
    }
}
