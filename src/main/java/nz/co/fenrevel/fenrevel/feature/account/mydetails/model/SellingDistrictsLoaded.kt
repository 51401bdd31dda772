/*
 * A MyDetailsEvent subtype carrying a district list that may be null; as a data class, equal lists
 * give equal events.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.model

import nz.co.fenrevel.wrapper.model.JSONTwoTierDistrict

data class SellingDistrictsLoaded(val districts: List<JSONTwoTierDistrict>?) : MyDetailsEvent()
