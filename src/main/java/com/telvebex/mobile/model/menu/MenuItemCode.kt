/*
 * Marker annotation with no members, applied to menu code strings.
 */
package com.telvebex.mobile.model.menu

annotation class MenuItemCode
