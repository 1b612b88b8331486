/*
 * Enumerates the document categories a pending-change screen can show, including none.
 */
package com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes

enum class DocumentType {
  CERTIFICATION,
  LICENSE,
  EDUCATION,
  TRAINING,
  VACCINATION,
  SKILL,
  NONE
}
