/*
 * Declares the contract for company notification work: writing and distributing notifications,
 * managing their attachments, looking up employees and the lists used to filter them, and reading
 * inbox and popup messages. Every method takes the company as its first argument. Each one returns
 * an RxJava Single or Completable, so no call blocks and results or errors reach callers only
 * through subscription.
 */
package com.telvebex.mobile.repository.company_notifications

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

interface NotificationRepository {

    fun getNotifications(company: String): Single<Notifications>
    fun getNotification(company: String, notificationGuid: String): Single<Notification>

    /**
     * Both save and update return a NotificationGuid rather than the full Notification. A caller
     * that needs the stored notification has to read it again with getNotification.
     */
    fun saveNotification(company: String, notification: Notification): Single<NotificationGuid>
    fun updateNotification(company: String, notification: Notification): Single<NotificationGuid>

    fun distributeNotification(company: String, notification: Notification): Completable

    fun getAttachments(company: String, notificationGuid: String): Single<Attachements>
    fun getAttachment(company: String, notificationGuid: String, attachmentId: String): Single<ResponseBody>
    fun deleteAttachment(company: String, notificationGuid: String, attachmentId: String): Completable
    /**
     * The description and the file name travel as separate RequestBody parts beside the file's
     * MultipartBody.Part, so the caller must build all three before calling.
     */
    fun postAttachment(company: String, notificationId: String, description: RequestBody, fileName: RequestBody, fileData: MultipartBody.Part): Single<AttachmentId>

    fun searchEmployees(company: String, filter: EmployeeFilter): Single<NotificationEmployees>

    fun getPositionCodes(company: String): Single<PositionCodes>
    fun getAnniversaryDates(company: String): Single<AnniversaryDates>

    /**
     * The result is a plain string-to-string map with no typed model. Its keys and values are
     * whatever the service sends.
     */
    fun getEmployeeFilters(company: String): Single<Map<String, String>>

    fun getEmployeeSorting(company: String): Single<Map<String, String>>

    fun getCostCentreLevels(company: String): Single<CostCentreLevels>

    // Inbox notifications
    fun getInboxNotifications(company: String): Single<List<NotificationMessage>>
    fun getInboxNotification(company: String, id: String): Single<NotificationMessage>
    fun deleteInboxNotification(company: String, notificationGuid: String): Completable

    // Popup notifications
    fun getPopupNotifications(company: String): Single<List<NotificationMessage>>
    fun getPopupNotification(company: String, id: String): Single<NotificationMessage>
    /**
     * These three take the NotificationGuid body type, while deleteInboxNotification takes the
     * GUID as a plain String.
     */
    fun dismissNotification(company: String, notificationGuid: NotificationGuid): Completable
    fun signNotification(company: String, notificationGuid: NotificationGuid): Completable
    fun viewNotification(company: String, notificationGuid: NotificationGuid): Completable
}
