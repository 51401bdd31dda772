/*
 * Holds a HomepagePlatinumListingLayout, typed as view so the adapter can call it.
 */
package nz.co.fenrevel.fenrevel.feature.platinumrecommendation.presentation.ui

import androidx.recyclerview.widget.RecyclerView

 class HomepagePlatinumListingViewHolder(val view: HomepagePlatinumListingLayout) :
    RecyclerView.ViewHolder(view)
