/*
 * Wraps member details with optional contact and charity fields, which default to null or false,
 * and derives one list of the non-empty numbers.
 */
package nz.co.fenrevel.member.data

data class MemberSectionUiData(
  val memberDetails: MemberDetailsUiData,
  val listingIsClassified: Boolean = false,
  val phoneNumber: String? = null,
  val bestContactTime: String? = null,
  val mobileNumber: String? = null,
  val website: String? = null,
  val charity: CharityUiData? = null
) {

  /**
   * Computed once per construction, mobile first, then phone, dropping nulls and empty strings.
   * For example, mobile "021" and phone "" give ["021"].
   */
  val allNumbers = listOfNotNull(mobileNumber, phoneNumber).filter { !it.isEmpty() }

  companion object {
    /**
     * Sample setting only a mobile number, so allNumbers holds that single entry.
     */
    val Test = MemberSectionUiData(
      memberDetails = MemberDetailsUiData.Test,
      phoneNumber = null,
      bestContactTime = null,
      mobileNumber = "021 000 00000",
      website = "https://www.marketplace.example/",
      charity = null
    )
  }
}
