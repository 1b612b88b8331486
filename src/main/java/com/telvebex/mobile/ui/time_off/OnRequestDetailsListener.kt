/*
 * Callback that receives a tapped time-off request to open its details.
 */
package com.telvebex.mobile.ui.time_off

import com.telvebex.mobile.model.TimeOffRequest

interface OnRequestDetailsListener {

    fun openRequestDetails(request: TimeOffRequest)
}
