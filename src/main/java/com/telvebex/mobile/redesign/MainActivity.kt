package com.telvebex.mobile.redesign

/**
 * Count threshold of 5; private, so usable only within this file.
 */
private const val BODIES_COMPLETED_THRESHOLD = 5
