/*
 * Implements LicenseRepository by forwarding every call, with its arguments in the same order, to
 * the ApiService method of the same name. It returns that method's Single, Observable or
 * Completable as is. No mapping, caching, retry or scheduling happens here, so errors and
 * threading are whatever ApiService produces and whatever the subscriber applies. The one
 * dependency arrives through an @Inject constructor, so any injection graph that can provide
 * ApiService can build this class.
 */
package com.telvebex.mobile.repository.license_training

import com.telvebex.mobile.api.ApiService
import com.telvebex.mobile.model.EmployeeData
import com.telvebex.mobile.model.EmployeeDataItem
import com.telvebex.mobile.model.license.CertificationData
import com.telvebex.mobile.model.license.CertificationMetadata
import com.telvebex.mobile.model.license.DocumentData
import com.telvebex.mobile.model.license.EducationData
import com.telvebex.mobile.model.license.EntityChangedGuid
import com.telvebex.mobile.model.license.LicenseData
import com.telvebex.mobile.model.license.LicenseMetadata
import com.telvebex.mobile.model.license.SkillData
import com.telvebex.mobile.model.license.SkillMetadata
import com.telvebex.mobile.model.license.TrainingData
import com.telvebex.mobile.model.license.TrainingMetadata
import com.telvebex.mobile.model.license.VaccinationData
import com.telvebex.mobile.model.license.VaccinationMetadata

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Holds no state beyond apiService. The company string is passed in on each call and never stored,
 * so one instance can serve calls for any company.
 */
class LicenseRepositoryImpl @Inject constructor(
        private val apiService: ApiService
) : LicenseRepository {

    /**
     * Certification reads cover the list, one item by certGuid, and metadata. Each result type
     * comes straight from the matching ApiService method.
     */
    override fun getCertificationList(company: String): Single<EmployeeData<CertificationData>> =
            apiService.getCertificationList(company)

    override fun getCertification(company: String, certGuid: String): Single<CertificationData> =
            apiService.getCertification(company, certGuid)

    override fun getCertificationMetadata(company: String): Observable<CertificationMetadata> =
            apiService.getCertificationMetadata(company)

    /**
     * Passes the EntityChangedGuid Single through. Unlike the Completable deletes below, this one
     * gives the caller a value on success.
     */
    override fun deleteCertification(company: String, certGuid: String): Single<EntityChangedGuid> =
            apiService.deleteCertification(company, certGuid)

    /**
     * The attachment list and the single-file download take the same certGuid. The download also
     * needs fileGuid and returns the unparsed ResponseBody.
     */
    override fun getCertAttachments(company: String, certGuid: String): Single<List<EmployeeDataItem<DocumentData>>> =
            apiService.getCertAttachments(company, certGuid)

    override fun getCertAttachment(company: String, certGuid: String, fileGuid: String): Single<ResponseBody> =
            apiService.getCertAttachment(company, certGuid, fileGuid)

    /**
     * The license group has the same calls and result types as the certification group, except
     * that deleteLicense returns Completable.
     */
    override fun getLicenseList(company: String): Single<EmployeeData<LicenseData>> =
            apiService.getLicenseList(company)

    override fun getLicense(company: String, licenseGuid: String): Single<LicenseData> =
            apiService.getLicense(company, licenseGuid)

    override fun getLicenseMetadata(company: String): Observable<LicenseMetadata> =
            apiService.getLicenseMetadata(company)

    override fun deleteLicense(company: String, licenseGuid: String): Completable =
            apiService.deleteLicense(company, licenseGuid)

    override fun getLicenseAttachments(company: String, licenseGuid: String): Single<List<EmployeeDataItem<DocumentData>>> =
            apiService.getLicenseAttachments(company, licenseGuid)

    override fun getLicenseAttachment(company: String, licenseGuid: String, fileGuid: String): Single<ResponseBody> =
            apiService.getLicenseAttachment(company, licenseGuid, fileGuid)

    /**
     * The training group keeps the same list, item, metadata, delete and attachment sequence as
     * licenses.
     */
    override fun getTrainingList(company: String): Single<EmployeeData<TrainingData>> =
            apiService.getTrainingList(company)

    override fun getTraining(company: String, trainingGuid: String): Single<TrainingData> =
            apiService.getTraining(company, trainingGuid)

    override fun getTrainingMetadata(company: String): Observable<TrainingMetadata> =
            apiService.getTrainingMetadata(company)

    override fun deleteTraining(company: String, trainingGuid: String): Completable =
            apiService.deleteTraining(company, trainingGuid)

    override fun getTrainingAttachments(company: String, trainingGuid: String): Single<List<EmployeeDataItem<DocumentData>>> =
            apiService.getTrainingAttachments(company, trainingGuid)

    override fun getTrainingAttachment(company: String, trainingGuid: String, fileGuid: String): Single<ResponseBody> =
            apiService.getTrainingAttachment(company, trainingGuid, fileGuid)

    /**
     * Education uses a plain guid for the item and delete calls and educGuid for attachments. This
     * kind has no metadata method.
     */
    override fun getEducationList(company: String): Single<EmployeeData<EducationData>> =
            apiService.getEducationList(company)

    override fun getEducationItem(company: String, guid: String): Single<EducationData> =
            apiService.getEducationItem(company, guid)

    override fun deleteEducation(company: String, guid: String): Completable =
            apiService.deleteEducation(company, guid)

    override fun getEducationAttachments(company: String, educGuid: String): Single<List<EmployeeDataItem<DocumentData>>> =
            apiService.getEducationAttachments(company, educGuid)

    override fun getEducationAttachment(company: String, educGuid: String, fileGuid: String): Single<ResponseBody> =
            apiService.getEducationAttachment(company, educGuid, fileGuid)

    /**
     * These are the save and update methods for certification, license, training and education.
     * Both request bodies go to ApiService untouched, so their content type and encoding are
     * whatever the caller built.
     */
    override fun saveCertificationWithFiles(company: String, request: RequestBody, files: RequestBody): Completable =
            apiService.saveCertificationWithFiles(company, request, files)

    override fun updateCertificationWithFiles(company: String, request: RequestBody, files: RequestBody): Completable =
            apiService.updateCertificationWithFiles(company, request, files)

    override fun saveLicenseWithFiles(company: String, request: RequestBody, files: RequestBody): Completable =
            apiService.saveLicenseWithFiles(company, request, files)

    override fun updateLicenseWithFiles(company: String, request: RequestBody, files: RequestBody): Completable =
            apiService.updateLicenseWithFiles(company, request, files)

    override fun saveTrainingWithFiles(company: String, request: RequestBody, files: RequestBody): Completable =
            apiService.saveTrainingWithFiles(company, request, files)

    override fun updateTrainingWithFiles(company: String, request: RequestBody, files: RequestBody): Completable =
            apiService.updateTrainingWithFiles(company, request, files)

    override fun saveEducationWithFiles(company: String, request: RequestBody, files: RequestBody): Completable =
            apiService.saveEducationWithFiles(company, request, files)

    override fun updateEducationWithFiles(company: String, request: RequestBody, files: RequestBody): Completable =
            apiService.updateEducationWithFiles(company, request, files)

    /**
     * getTestList and getVaccination both yield EmployeeData of VaccinationData and differ only in
     * which ApiService method they call.
     */
    override fun getTestList(company: String): Single<EmployeeData<VaccinationData>> =
            apiService.getTestList(company)

    override fun getVaccination(company: String): Single<EmployeeData<VaccinationData>> =
            apiService.getVaccination(company)

    /**
     * This is the only metadata method here that returns Single rather than Observable, matching
     * ApiService's signature.
     */
    override fun getVaccinationMetadata(company: String): Single<VaccinationMetadata> =
            apiService.getVaccinationMetadata(company)

    override fun getVaccinationItem(company: String, guid: String): Single<VaccinationData> =
            apiService.getVaccinationItem(company, guid)

    override fun deleteVaccination(company: String, guid: String): Completable =
            apiService.deleteVaccination(company, guid)

    /**
     * Vaccination writes use the same request-plus-files pair as the other save and update
     * methods, and report only completion or error.
     */
    override fun saveVaccinationWithFiles(company: String, request: RequestBody, files: RequestBody): Completable =
            apiService.saveVaccinationWithFiles(company, request, files)

    override fun updateVaccinationWithFiles(company: String, request: RequestBody, files: RequestBody): Completable =
            apiService.updateVaccinationWithFiles(company, request, files)

    /**
     * vacGuid identifies the vaccination record. The single download also needs fileGuid and
     * returns the raw ResponseBody.
     */
    override fun getVaccinationAttachments(company: String, vacGuid: String): Single<List<EmployeeDataItem<DocumentData>>> =
            apiService.getVaccinationAttachments(company, vacGuid)

    override fun getVaccinationAttachment(company: String, vacGuid: String, fileGuid: String): Single<ResponseBody> =
            apiService.getVaccinationAttachment(company, vacGuid, fileGuid)

    /**
     * Skill list and attachment calls use the plural Skills prefix for attachments, and the
     * ApiService methods use the same prefix.
     */
    override fun getSkillList(company: String): Single<EmployeeData<SkillData>> =
            apiService.getSkillList(company)

    override fun getSkillsAttachments(company: String, skillGuid: String): Single<List<EmployeeDataItem<DocumentData>>> =
            apiService.getSkillsAttachments(company, skillGuid)

    override fun getSkill(company: String, skillGuid: String): Single<SkillData> =
            apiService.getSkill(company, skillGuid)

    override fun getSkillsAttachment(company: String, skillGuid: String, fileGuid: String): Single<ResponseBody> =
            apiService.getSkillsAttachment(company, skillGuid, fileGuid)

    /**
     * Like every delete except deleteCertification, deleteSkill reports only completion or error.
     */
    override fun deleteSkill(company: String, guid: String): Completable =
            apiService.deleteSkill(company, guid)

    override fun saveSkillWithFiles(company: String, request: RequestBody, files: RequestBody): Completable =
            apiService.saveSkillWithFiles(company, request, files)

    override fun updateSkillWithFiles(company: String, request: RequestBody, files: RequestBody): Completable =
            apiService.updateSkillWithFiles(company, request, files)

    /**
     * Skill metadata arrives as an Observable, like the certification, license and training
     * metadata.
     */
    override fun getSkillsMetadata(company: String): Observable<SkillMetadata> =
            apiService.getSkillsMetadata(company)

}
