/*
 * Bundles a member's identity, location, verification and seller flags with nested feedback data,
 * and offers one fixed sample instance.
 */
package nz.co.fenrevel.member.data


data class MemberDetailsUiData(
  val photoUrl: String?,
  val memberId: Int,
  val nickname: String,
  val isInTrade: Boolean,
  val memberSince: String,
  val suburb: String,
  val region: String,
  val isAddressVerified: Boolean,
  val isTopSeller: Boolean,
  val feedback: FeedbackUiData
) {
  companion object {
    /**
     * Fixed sample with no photo, an in-trade, address-verified member who is not a top seller,
     * reusing FeedbackUiData.Test.
     */
    val Test = MemberDetailsUiData(
      photoUrl = null,
      memberId = 10,
      nickname = "Test nickname",
      isInTrade = true,
      memberSince = "long ago",
      suburb = "Te Aro",
      region = "Wellington",
      isAddressVerified = true,
      isTopSeller = false,
      feedback = FeedbackUiData.Test
    )
  }
}
