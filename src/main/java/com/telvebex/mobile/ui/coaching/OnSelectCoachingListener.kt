/*
 * Callback for a screen that opens the details of a selected coaching entry.
 */
package com.telvebex.mobile.ui.coaching

import com.telvebex.mobile.model.Coaching

interface OnSelectCoachingListener {
    fun openCoachingDetails(coaching: Coaching)
}
