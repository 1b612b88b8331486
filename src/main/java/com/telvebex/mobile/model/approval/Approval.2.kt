package com.telvebex.mobile.model.approval

const val ENTITY_DATA_ACTION_ADD = "ADD"
const val ENTITY_DATA_ACTION_DELETE = "DELETE"
const val ENTITY_DATA_ACTION_INSERT = "INSERT"
const val ENTITY_DATA_ACTION_UPDATE = "UPDATE"

/**
 * These are numeric status codes, and zero is not among them.
 */
const val OVERRIDE_STATUS_PENDING = 1
const val OVERRIDE_STATUS_APPROVED = 2
const val OVERRIDE_STATUS_REJECTED = 3
