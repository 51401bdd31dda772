/*
 * Layout resource ids for the job application activity, the change-contact-details fragment, the
 * application fragment, and the recycler items for attachments, contact details, footer, header
 * and profile.
 */
package nz.co.fenrevel.jobs.apply;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int activity_job_application = 0x7f0d0034;

  public static final int fragment_change_contact_details = 0x7f0d01f1;

  public static final int fragment_job_application_redesigned = 0x7f0d020c;

  public static final int recycler_view_item_job_application_attachments = 0x7f0d039c;

  public static final int recycler_view_item_job_application_contact_details = 0x7f0d039d;

  public static final int recycler_view_item_job_application_footer = 0x7f0d039e;

  public static final int recycler_view_item_job_application_header = 0x7f0d039f;

  public static final int recycler_view_job_application_profile = 0x7f0d03a8;
}
