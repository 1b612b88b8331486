/*
 * Holds one image entry with its pending change kind, notes, optional raw bytes, edit permissions
 * and optional server guid.
 */
package com.telvebex.mobile.ui.license_training.item.model

import java.util.UUID

data class ImageUiModel(
    val id: String = UUID.randomUUID().toString(), // internal UUID
    val action: Action,
    val notes: String,
    val bytes: ByteArray?,
    val canDelete: Boolean = true,
    val canUpdate: Boolean = true,
    val guid: String? = null,
)
