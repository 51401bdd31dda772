/*
 * Represents one step returned by a GraphQL fragment: four text fields, a list of Component
 * entries and a fee summary slot. Step equality compares the components list element by element
 * through Component.equals. The equals, hashCode and toString of both classes read lateinit fields
 * without checks, so those fields must be assigned first.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment

class KoruSDUISellProcessStepComponentFragment : Fragment.Data {
    /**
     * This field and the three text fields below have no setter; equals, hashCode and toString
     * read them directly.
     */
    private lateinit var id: String

    private lateinit var title: String

    private lateinit var header: String

    private lateinit var blurb: String

    lateinit var components: List<Component>
        private set

    /**
     * It is a val with initializer null and no setter, so it always holds null here and adds 0 to
     * hashCode.
     */
    val feeSummaryComponent: FeeSummaryComponent? = null

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is KoruSDUISellProcessStepComponentFragment) {
            return false
        }
        val that = other
        // List equality is order-sensitive and compares each pair of elements with
        // Component.equals.
        return (id == that.id && title == that.title && header == that.header && blurb == that.blurb && components == that.components && feeSummaryComponent == that.feeSummaryComponent)
    }

    override fun hashCode(): Int {
        var h = id.hashCode()
        h = h * 31 + title.hashCode()
        h = h * 31 + header.hashCode()
        h = h * 31 + blurb.hashCode()
        h = h * 31 + components.hashCode()
        h = h * 31 + (feeSummaryComponent?.hashCode() ?: 0)
        return h
    }

    override fun toString(): String {
        return "KoruSDUISellProcessStepComponentFragment(" +
                "id=" + id + ", " +
                "title=" + title + ", " +
                "header=" + header + ", " +
                "blurb=" + blurb + ", " +
                "components=" + components + ", " +
                "feeSummaryComponent=" + feeSummaryComponent +
                ")"
    }

    /**
     * Only koruSDUISectionGroupComponentFragment is nullable. The other two fragments are lateinit
     * and are read without null checks, so both must be set before equals, hashCode or toString.
     */
    class Component {
        private lateinit var __typename: String

        val koruSDUISectionGroupComponentFragment: KoruSDUISectionGroupComponentFragment? = null

        lateinit var koruSDUISellComponentsFragment: KoruSDUISellComponentsFragment
            private set

        lateinit var koruSDUIAttributeComponentsFragment: KoruSDUIAttributeComponentsFragment
            private set

        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other !is Component) {
                return false
            }
            val that = other
            return (__typename == that.__typename && koruSDUISectionGroupComponentFragment == that.koruSDUISectionGroupComponentFragment && koruSDUISellComponentsFragment == that.koruSDUISellComponentsFragment && koruSDUIAttributeComponentsFragment == that.koruSDUIAttributeComponentsFragment)
        }

        override fun hashCode(): Int {
            var h = __typename.hashCode()
            h = h * 31 + (koruSDUISectionGroupComponentFragment?.hashCode() ?: 0)
            // Unlike the nullable field above, there is no ?: 0 fallback here, because the
            // lateinit property is non-null once set.
            h = h * 31 + koruSDUISellComponentsFragment.hashCode()
            h = h * 31 + koruSDUIAttributeComponentsFragment.hashCode()
            return h
        }

        override fun toString(): String {
            return "Component(" +
                    "__typename=" + __typename + ", " +
                    "koruSDUISectionGroupComponentFragment=" + koruSDUISectionGroupComponentFragment + ", " +
                    "koruSDUISellComponentsFragment=" + koruSDUISellComponentsFragment + ", " +
                    "koruSDUIAttributeComponentsFragment=" + koruSDUIAttributeComponentsFragment +
                    ")"
        }

    }

    /**
     * It declares no members or overrides, so two instances are equal only when they are the same
     * object.
     */
    class FeeSummaryComponent
}
