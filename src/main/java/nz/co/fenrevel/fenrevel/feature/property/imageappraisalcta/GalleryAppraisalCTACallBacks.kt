package nz.co.fenrevel.fenrevel.feature.property.imageappraisalcta

interface GalleryAppraisalCTACallBacks{

    /**
     * Bottom appraisal CTA tapped
     */
    fun onBottomAppraisalCTATapped()

    /**
     * Trigger phone list
     */
    fun callAgentTapped()

    /**
     * Make an enquiry tapped
     */
    fun makeAnEnquiryTapped()
}
