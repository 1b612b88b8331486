/*
 * Bundles a list of pending changes under a single group identifier.
 */
package com.telvebex.mobile.model

data class PendingChangesGroup(
    val groupId: String,
    val pendingChanges: List<PendingChanges>
)
