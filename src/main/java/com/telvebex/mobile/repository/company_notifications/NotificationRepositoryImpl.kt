/*
 * Implements NotificationRepository by passing every call to the ApiService method of the same
 * name, with the same arguments in the same order. It returns that method's Single or Completable
 * unchanged. No scheduling, retry, caching or error mapping is added here, so threading and
 * failures are whatever the returned stream carries, and callers handle subscription and disposal.
 * The only state is the injected service, which all methods share.
 */
package com.telvebex.mobile.repository.company_notifications

import com.telvebex.mobile.api.ApiService
import com.telvebex.mobile.model.AnniversaryDates
import com.telvebex.mobile.model.Attachements
import com.telvebex.mobile.model.AttachmentId
import com.telvebex.mobile.model.CostCentreLevels
import com.telvebex.mobile.model.Notification
import com.telvebex.mobile.model.NotificationEmployees
import com.telvebex.mobile.model.NotificationMessage
import com.telvebex.mobile.model.Notifications
import com.telvebex.mobile.model.PositionCodes
import com.telvebex.mobile.model.body.EmployeeFilter
import com.telvebex.mobile.model.body.NotificationGuid

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Every method reaches the network only through this service, so replacing the service replaces
 * all calls at once.
 */
class NotificationRepositoryImpl(
    private val apiService: ApiService
) : NotificationRepository {

    override fun getNotifications(company: String): Single<Notifications> {
        return apiService.getNotifications(company)
    }

    /**
     * Inbox and popup lists come back as a bare List<NotificationMessage>, unlike
     * getNotifications, which returns the Notifications wrapper type.
     */
    override fun getInboxNotifications(company: String): Single<List<NotificationMessage>> {
        return apiService.getInboxNotifications(company)
    }

    override fun getInboxNotification(company: String, id: String): Single<NotificationMessage> {
        return apiService.getInboxNotification(company, id)
    }

    override fun getPopupNotifications(company: String): Single<List<NotificationMessage>> {
        return apiService.getPopupNotifications(company)
    }

    override fun getPopupNotification(company: String, id: String): Single<NotificationMessage> {
        return apiService.getPopupNotification(company, id)
    }

    /**
     * This deletes by the GUID as a String, whereas dismiss, sign and view below pass a
     * NotificationGuid object to the service.
     */
    override fun deleteInboxNotification(company: String, notificationGuid: String): Completable {
        return apiService.deleteInboxNotification(company, notificationGuid)
    }

    override fun dismissNotification(company: String, notificationGuid: NotificationGuid): Completable {
        return apiService.dismissNotification(company, notificationGuid)
    }

    override fun signNotification(company: String, notificationGuid: NotificationGuid): Completable {
        return apiService.signNotification(company, notificationGuid)
    }

    override fun viewNotification(company: String, notificationGuid: NotificationGuid): Completable {
        return apiService.viewNotification(company, notificationGuid)
    }

    /**
     * This returns the raw OkHttp ResponseBody. Nothing here consumes it, so the subscriber must
     * read its bytes and close it.
     */
    override fun getAttachment(company: String, notificationGuid: String, attachmentId: String): Single<ResponseBody> {
        return apiService.getAttachment(company, notificationGuid, attachmentId)
    }

    override fun getCostCentreLevels(company: String): Single<CostCentreLevels> {
        return apiService.getCostCentreLevels(company)
    }

    override fun getEmployeeSorting(company: String): Single<Map<String, String>> {
        return apiService.getEmployeeSorting(company)
    }

    override fun getEmployeeFilters(company: String): Single<Map<String, String>> {
        return apiService.getEmployeeFilters(company)
    }

    override fun getAnniversaryDates(company: String): Single<AnniversaryDates> {
        return apiService.getAnniversaryDates(company)
    }

    override fun getPositionCodes(company: String): Single<PositionCodes> {
        return apiService.getPositionCodes(company)
    }

    override fun searchEmployees(company: String, filter: EmployeeFilter): Single<NotificationEmployees> {
        return apiService.searchEmployees(company, filter)
    }

    /**
     * All three parts are passed through untouched, so the caller must already have set content
     * types and part names when building them.
     */
    override fun postAttachment(
        company: String,
        notificationId: String,
        description: RequestBody,
        fileName: RequestBody,
        fileData: MultipartBody.Part
    ): Single<AttachmentId> {
        return apiService.postAttachment(company, notificationId, description, fileName, fileData)
    }

    /**
     * Save and update share a signature and both yield a NotificationGuid. The choice between them
     * decides which service endpoint receives the notification, and nothing here checks whether
     * the notification is new or already exists.
     */
    override fun saveNotification(company: String, notification: Notification): Single<NotificationGuid> {
        return apiService.saveNotification(company, notification)
    }

    override fun updateNotification(company: String, notification: Notification): Single<NotificationGuid> {
        return apiService.updateNotification(company, notification)
    }

    override fun getAttachments(company: String, notificationGuid: String): Single<Attachements> {
        return apiService.getAttachments(company, notificationGuid)
    }

    override fun deleteAttachment(company: String, notificationGuid: String, attachmentId: String): Completable {
        return apiService.deleteAttachment(company, notificationGuid, attachmentId)
    }

    /**
     * This completes with no value, so success is signalled only by onComplete and failure only by
     * onError.
     */
    override fun distributeNotification(company: String, notification: Notification): Completable {
        return apiService.distributeNotification(company, notification)
    }

    override fun getNotification(company: String, notificationGuid: String): Single<Notification> {
        return apiService.getNotification(company, notificationGuid)
    }
}
