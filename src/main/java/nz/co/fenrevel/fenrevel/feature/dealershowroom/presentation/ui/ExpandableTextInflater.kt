/*
 * Exposes the About Us binding's inflate step as a plain function value, so code expecting a
 * (LayoutInflater, ViewGroup?, Boolean) function can take this object.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.databinding.DealerAboutUsExpandableTextviewBinding

/**
 * Inflates the Dealer About Us section expandable text view.
 */
@Instrumented
internal object ExpandableTextInflater : (LayoutInflater, ViewGroup?, Boolean) -> DealerAboutUsExpandableTextviewBinding {
    /**
     * All three arguments go unchanged to the generated binding's inflate, so when attachToParent
     * is true the inflated root is added to parent.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DealerAboutUsExpandableTextviewBinding =
        DealerAboutUsExpandableTextviewBinding.inflate(inflater, parent, attachToParent)
}
