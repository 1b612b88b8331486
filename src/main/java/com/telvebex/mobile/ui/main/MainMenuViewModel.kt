/*
 * ViewModel behind the main menu: it loads pop-up notifications and the pending-approval count,
 * and turns a tapped menu item into either an external app launch or a web view, publishing every
 * result through LiveData. For a menu item, onSendAdditionalParamsItemClicked fetches a
 * MenuRequest. If that request carries an "accruals" link, it emits resolveApp so the view can
 * check whether the app is installed and then call onAppResolved. Every Rx subscription is added
 * to the base class's disposable. Most calls force-unwrap the selected company from preferences,
 * so a company must be selected before they run.
 */
package com.telvebex.mobile.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.NotificationMessage
import com.telvebex.mobile.model.menu.Menu
import com.telvebex.mobile.model.menu.MenuItem
import com.telvebex.mobile.model.menu.nav.MenuRequest
import com.telvebex.mobile.repository.company_notifications.NotificationRepository
import com.telvebex.mobile.repository.image_user.ImageUserRepository
import com.telvebex.mobile.repository.main_menu.MainMenuRepository
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.ProfileImageViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class MainMenuViewModel @Inject constructor(
    private val personalInfoRepository: PersonalInfoRepository,
    private val mainMenuRepository: MainMenuRepository,
    private val notificationRepository: NotificationRepository,
    imageUserRepository: ImageUserRepository,
    private val preferences: PreferencesRepository
) : ProfileImageViewModel(imageUserRepository, preferences) {

    /**
     * Moves through Loading, then Success with the count or Failure with the error, on each call
     * to getPendingApprovalsCount.
     */
    val pendingApprovalCountState: MutableLiveData<PendingApprovalCountState> = MutableLiveData()
    val additionalParamsState: MutableLiveData<AdditionalParamsState> = MutableLiveData()

    private val _dismissPopupNotificationDialogEvent = SingleLiveEvent<Unit>()
    val dismissPopupNotificationDialogEvent = _dismissPopupNotificationDialogEvent as LiveData<Unit>

    private val _allDoneEvent = MutableLiveData<Boolean>()
    val allDoneEvent = _allDoneEvent as LiveData<Boolean>

    // <Package, MenuRequest, Title>
    val resolveApp = SingleLiveEvent<Triple<String, MenuRequest, String>>()

    /**
     * These getters read preferences on every access, so they always reflect the latest stored
     * values rather than a snapshot.
     */
    val userInfo get() = preferences.getUserInfo()

    val selectedCompany get() = preferences.getSelectedCompany()

    val menu get() = preferences.getMenu()

    private val _currentMessage = MutableLiveData<NotificationMessage>()
    val currentMessage = _currentMessage as LiveData<NotificationMessage>

    private val _showNewFeatureModal = MutableLiveData<Boolean>()
    val showNewFeatureModal = _showNewFeatureModal as LiveData<Boolean>

    /**
     * Toggles isLoading around the request. Only the first pop-up notification is published; the
     * rest of the list is ignored.
     */
    fun getPopUpNotifications() {
        disposable.add(
            notificationRepository
                .getPopupNotifications(preferences.getSelectedCompany()?.company!!)
                .applySchedulers()
                .doOnSubscribe { isLoading().value = true }
                .doAfterTerminate { isLoading().value = false }
                .subscribe(
                    {
                        // An empty list leaves currentMessage at its previous value, so no dialog
                        // is triggered.
                        if (it.isNotEmpty()) {
                            _currentMessage.value = it.first()
                        }
                    },
                    { getThrowable().value = it }
                )
        )
    }

    /**
     * The default company is read from preferences at call time, so a missing selected company or
     * company code throws before any request is made.
     */
    fun getPendingApprovalsCount(co: String= preferences.getSelectedCompany()!!.company!!) {
        mainMenuRepository.getPendingApprovalCount(co)
            .applySchedulers()
            .subscribe(
                object : SingleObserver<Int> {
                    override fun onSuccess(t: Int) {
                        pendingApprovalCountState.value = PendingApprovalCountState.Success(t)
                    }

                    // Registering the Disposable here ties the request to the ViewModel's
                    // lifetime, and Loading is emitted before any result can arrive.
                    override fun onSubscribe(d: Disposable) {
                        d.addTo(disposable)
                        pendingApprovalCountState.value = PendingApprovalCountState.Loading
                    }

                    override fun onError(e: Throwable) {
                        pendingApprovalCountState.value = PendingApprovalCountState.Failure(e)
                    }
                }
            )
    }

    fun onSendAdditionalParamsItemClicked(item: MenuItem) {
        personalInfoRepository.getMenuRequest(preferences.getSelectedCompany()?.company!!, item.code)
            .applySchedulers()
            .subscribe(
                object : SingleObserver<MenuRequest> {
                    override fun onSuccess(menuRequest: MenuRequest) {
                        val appLinks = menuRequest.appLinks
                        // For example, links [accruals, package="com.x"] emit resolveApp with
                        // ("com.x", menuRequest, item.text). Any other set of links, or a null
                        // list, opens the web state directly. The code expects a "package" link
                        // whenever "accruals" is present.
                        if (appLinks?.any { it.name == "accruals" } == true) {
                            val link = appLinks.firstOrNull { it.name == "package" }!!
                            resolveApp.value =
                                Triple(link.value, menuRequest, item.text)
                        } else {
                            additionalParamsState.value =
                                AdditionalParamsState.OpenWebState(menuRequest, item.text)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                    }

                    override fun onError(e: Throwable) {
                        // Errors go both to the shared throwable LiveData for the UI and to the
                        // log.
                        getThrowable().value = e
                        Log.e(e)
                    }
                }
            )
    }

    /**
     * Called by the view with the Triple's parts once it knows whether the package is installed.
     * OpenAppState carries the package id and the "accruals" link value.
     */
    fun onAppResolved(isInstalled: Boolean, menuRequest: MenuRequest, title: String) {
        if (isInstalled) {
            val id = menuRequest.appLinks!!.firstOrNull { it.name == "package" }!!.value
            val link = menuRequest.appLinks.firstOrNull { it.name == "accruals" }!!.value
            additionalParamsState.value = AdditionalParamsState.OpenAppState(id, link)
        } else {
            additionalParamsState.value = AdditionalParamsState.OpenWebState(menuRequest, title)
        }
    }

    /**
     * The new-feature modal is requested only while the stored flag is true; allDoneEvent is set
     * to true on every call.
     */
    fun notifyAllDoneToChildViews() {
        if (preferences.getNewFeatureModalShown()) {
            _showNewFeatureModal.value = true
        }
        _allDoneEvent.value = true
    }

    fun setNewFeatureModalShown() {
        // Storing false means later calls to notifyAllDoneToChildViews no longer request the
        // modal.
        preferences.setNewFeatureModalShown(false)
    }

    sealed class PendingApprovalCountState {
        object Loading : PendingApprovalCountState()
        data class Success(val count: Int) : PendingApprovalCountState()
        data class Failure(val e: Throwable) : PendingApprovalCountState()
    }

    sealed class AdditionalParamsState {
        data class OpenWebState(val menuRequest: MenuRequest, val title: String) : AdditionalParamsState()
        data class OpenAppState(val id: String, val link: String) : AdditionalParamsState()
    }

    sealed class MenuState {
        object Loading : MenuState()
        data class Success(val menu: Menu) : MenuState()
        data class Failure(val e: Throwable) : MenuState()
    }
}
