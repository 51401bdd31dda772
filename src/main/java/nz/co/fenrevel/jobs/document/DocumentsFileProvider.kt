/*
 * Empty FileProvider subclass; all behaviour comes from FileProvider.
 */
package nz.co.fenrevel.jobs.document

import androidx.core.content.FileProvider

class DocumentsFileProvider : FileProvider()
