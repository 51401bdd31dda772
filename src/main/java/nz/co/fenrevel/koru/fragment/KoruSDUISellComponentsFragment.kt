/*
 * Holds the data of a GraphQL fragment as one __typename plus eight optional sub-fragments, with
 * value-based equals, hashCode and toString. The sub-fragment fields have public getters but
 * private setters, so only this class can assign them. All three overrides read the lateinit
 * __typename, so it must be assigned before any of them is called. Otherwise Kotlin throws
 * UninitializedPropertyAccessException.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment

class KoruSDUISellComponentsFragment : Fragment.Data {
    /**
     * No setter is declared here, yet equals, hashCode and toString all read it without an
     * initialization check.
     */
    private lateinit var __typename: String

    /**
     * Each sub-fragment starts as null and stays null until this class assigns it.
     */
    var koruSDUIMethodTaxonomySelectionComponentFragment: KoruSDUIMethodTaxonomySelectionComponentFragment? = null
        private set

    var koruSDUIPaymentMethodSelectInputComponentFragment: KoruSDUIPaymentMethodSelectInputComponentFragment? =
        null
        private set

    var koruSDUIDeliveryOptionsGroupComponentFragment: KoruSDUIDeliveryOptionsGroupComponentFragment? = null
        private set

    var koruSDUIOldCategorySelectorComponentFragment: KoruSDUIOldCategorySelectorComponentFragment? = null
        private set

    var koruSDUIPhotoSelectInputComponentFragment: KoruSDUIPhotoSelectInputComponentFragment? = null
        private set

    var koruSDUIListingEndTimeSelectInputComponentFragment: KoruSDUIListingEndTimeSelectInputComponentFragment? =
        null
        private set

    var koruSDUIPackageSelectionComponentFragment: KoruSDUIPackageSelectionComponentFragment? = null
        private set

    var koruSDUIFeeSummaryComponentFragment: KoruSDUIFeeSummaryComponentFragment? = null
        private set

    /**
     * Two instances are equal when __typename matches and every sub-fragment pair is equal by ==,
     * where two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is KoruSDUISellComponentsFragment) {
            return false
        }
        val that = other
        return (__typename == that.__typename && koruSDUIMethodTaxonomySelectionComponentFragment == that.koruSDUIMethodTaxonomySelectionComponentFragment && koruSDUIPaymentMethodSelectInputComponentFragment == that.koruSDUIPaymentMethodSelectInputComponentFragment && koruSDUIDeliveryOptionsGroupComponentFragment == that.koruSDUIDeliveryOptionsGroupComponentFragment && koruSDUIOldCategorySelectorComponentFragment == that.koruSDUIOldCategorySelectorComponentFragment && koruSDUIPhotoSelectInputComponentFragment == that.koruSDUIPhotoSelectInputComponentFragment && koruSDUIListingEndTimeSelectInputComponentFragment == that.koruSDUIListingEndTimeSelectInputComponentFragment && koruSDUIPackageSelectionComponentFragment == that.koruSDUIPackageSelectionComponentFragment && koruSDUIFeeSummaryComponentFragment == that.koruSDUIFeeSummaryComponentFragment)
    }

    /**
     * Folds the same nine fields that equals compares, in declaration order, multiplying by 31 and
     * using 0 for null. With all eight fragments null the result is __typename.hashCode() times 31
     * to the eighth power, wrapping on Int overflow. Keep this list in step with equals when
     * adding a field, or equal objects may hash differently.
     */
    override fun hashCode(): Int {
        var h = __typename.hashCode()
        h = h * 31 + (koruSDUIMethodTaxonomySelectionComponentFragment?.hashCode()
            ?: 0)
        h = h * 31 + (koruSDUIPaymentMethodSelectInputComponentFragment?.hashCode()
            ?: 0)
        h = h * 31 + (koruSDUIDeliveryOptionsGroupComponentFragment?.hashCode() ?: 0)
        h = h * 31 + (koruSDUIOldCategorySelectorComponentFragment?.hashCode() ?: 0)
        h = h * 31 + (koruSDUIPhotoSelectInputComponentFragment?.hashCode() ?: 0)
        h = h * 31 + (koruSDUIListingEndTimeSelectInputComponentFragment?.hashCode()
            ?: 0)
        h = h * 31 + (koruSDUIPackageSelectionComponentFragment?.hashCode() ?: 0)
        h = h * 31 + (koruSDUIFeeSummaryComponentFragment?.hashCode() ?: 0)
        return h
    }

    /**
     * String concatenation calls toString on each sub-fragment and prints "null" for those not
     * set.
     */
    override fun toString(): String {
        return "KoruSDUISellComponentsFragment(" +
                "__typename=" + __typename + ", " +
                "koruSDUIMethodTaxonomySelectionComponentFragment=" + koruSDUIMethodTaxonomySelectionComponentFragment + ", " +
                "koruSDUIPaymentMethodSelectInputComponentFragment=" + koruSDUIPaymentMethodSelectInputComponentFragment + ", " +
                "koruSDUIDeliveryOptionsGroupComponentFragment=" + koruSDUIDeliveryOptionsGroupComponentFragment + ", " +
                "koruSDUIOldCategorySelectorComponentFragment=" + koruSDUIOldCategorySelectorComponentFragment + ", " +
                "koruSDUIPhotoSelectInputComponentFragment=" + koruSDUIPhotoSelectInputComponentFragment + ", " +
                "koruSDUIListingEndTimeSelectInputComponentFragment=" + koruSDUIListingEndTimeSelectInputComponentFragment + ", " +
                "koruSDUIPackageSelectionComponentFragment=" + koruSDUIPackageSelectionComponentFragment + ", " +
                "koruSDUIFeeSummaryComponentFragment=" + koruSDUIFeeSummaryComponentFragment +
                ")"
    }

}
