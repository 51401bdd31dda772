/*
 * A MyDetailsEvent subtype carrying a list of localities, which may itself be null, so receivers
 * must handle that case.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.model

import nz.co.fenrevel.wrapper.model.JSONTwoTierLocality

data class SellingRegionsLoaded(val regions: List<JSONTwoTierLocality>?) : MyDetailsEvent()
