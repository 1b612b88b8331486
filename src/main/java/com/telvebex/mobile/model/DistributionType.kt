/*
 * Names the three groups of employees that a distribution can target.
 */
package com.telvebex.mobile.model

enum class DistributionType {
    ALL_ACTIVE_EMPLOYEES,
    ALL_ACTIVE_IN_CC,
    SPECIFIC_EMPLOYEES,
}
