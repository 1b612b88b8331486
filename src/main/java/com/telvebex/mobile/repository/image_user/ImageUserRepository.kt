/*
 * Routes user-image calls to ApiService: reading image info, uploading one multipart image part,
 * and cancelling a pending approval. Every method returns the service's Single without mapping or
 * error handling.
 */
package com.telvebex.mobile.repository.image_user

import com.telvebex.mobile.api.ApiService
import com.telvebex.mobile.model.body.ImageInfo

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

class ImageUserRepository(private val api: ApiService) {

    fun getImageInfo(company: String, id: String): Single<ImageInfo> {
        return api.getImageInfo(company = company)
    }

    fun loadImage(company: String,
                  id: String,
                  multipartBody: MultipartBody.Part): Single<ResponseBody> {
        return api.loadImage(company = company, id = id, multipartBody = multipartBody)
    }

    /**
     * Cancelling works by deleting an approval, so this call takes the pending approval id and no
     * image id. The caller gets the raw ResponseBody back.
     */
    fun cancelNewImageRequests(company: String,
                               pendingApprovalId: String): Single<ResponseBody> {
        return api.deleteApprovals(company = company, approvalId = pendingApprovalId)
    }
}
