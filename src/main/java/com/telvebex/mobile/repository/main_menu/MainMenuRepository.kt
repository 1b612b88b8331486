/*
 * Loads the main menu and the pending-approval count for a company identifier co, each forwarded
 * directly to ApiService.
 */
package com.telvebex.mobile.repository.main_menu

import com.telvebex.mobile.api.ApiService
import com.telvebex.mobile.model.menu.Menu
import io.reactivex.Single

class MainMenuRepository(private val api: ApiService) {

    fun getMenu(co: String): Single<Menu> {
        return api.getMenu(co)
    }

    fun getPendingApprovalCount(co: String): Single<Int> {
        return api.getPendingApprovalCount(co)
    }

}
