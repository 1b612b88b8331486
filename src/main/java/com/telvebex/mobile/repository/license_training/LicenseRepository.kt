/*
 * Declares how an employee's qualification records are read and changed, covering certifications,
 * licenses, trainings, education, vaccinations and skills, each scoped by a company string. All
 * six kinds have the same calls: a list, one item by guid, a delete, an attachment list, one
 * attachment download by file guid, and save and update calls that take a request body plus a
 * files body. All kinds except education also have a metadata call. Reads come back as Single or
 * Observable, while all deletes but one and every save and update return Completable, which
 * reports only success or error.
 */
package com.telvebex.mobile.repository.license_training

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

import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * LicenseRepositoryImpl implements this with one forwarding call per method, so callers depend
 * only on these signatures and never on ApiService directly.
 */
interface LicenseRepository {
    fun getCertificationList(company: String): Single<EmployeeData<CertificationData>>

    fun getCertification(company: String, certGuid: String): Single<CertificationData>

    /**
     * Metadata comes as an Observable, which may emit more than once, unlike the Single list and
     * item calls. The vaccination metadata call returns a Single instead.
     */
    fun getCertificationMetadata(company: String): Observable<CertificationMetadata>

    /**
     * Unlike every other delete, which returns Completable, this one gives the caller an
     * EntityChangedGuid value on success.
     */
    fun deleteCertification(company: String, certGuid: String): Single<EntityChangedGuid>

    /**
     * Returns only the attachment list. The file content is fetched separately by
     * getCertAttachment, which needs both the certification guid and a file guid.
     */
    fun getCertAttachments(company: String, certGuid: String): Single<List<EmployeeDataItem<DocumentData>>>

    /**
     * The raw OkHttp ResponseBody reaches the caller unread, so the caller must consume and close
     * it.
     */
    fun getCertAttachment(company: String, certGuid: String, fileGuid: String): Single<ResponseBody>

    fun getLicenseList(company: String): Single<EmployeeData<LicenseData>>

    fun getLicense(company: String, licenseGuid: String): Single<LicenseData>

    fun getLicenseMetadata(company: String): Observable<LicenseMetadata>

    fun deleteLicense(company: String, licenseGuid: String): Completable

    fun getLicenseAttachments(company: String, licenseGuid: String): Single<List<EmployeeDataItem<DocumentData>>>

    fun getLicenseAttachment(company: String, licenseGuid: String, fileGuid: String): Single<ResponseBody>

    fun getTrainingList(company: String): Single<EmployeeData<TrainingData>>

    fun getTraining(company: String, trainingGuid: String): Single<TrainingData>

    fun getTrainingMetadata(company: String): Observable<TrainingMetadata>

    fun deleteTraining(company: String, trainingGuid: String): Completable

    fun getTrainingAttachments(company: String, trainingGuid: String): Single<List<EmployeeDataItem<DocumentData>>>

    fun getTrainingAttachment(company: String, trainingGuid: String, fileGuid: String): Single<ResponseBody>

    /**
     * Education has no metadata call, unlike the other five record kinds.
     */
    fun getEducationList(company: String): Single<EmployeeData<EducationData>>

    fun getEducationItem(company: String, guid: String): Single<EducationData>

    fun deleteEducation(company: String, guid: String): Completable

    fun getEducationAttachments(company: String, educGuid: String): Single<List<EmployeeDataItem<DocumentData>>>

    fun getEducationAttachment(company: String, educGuid: String, fileGuid: String): Single<ResponseBody>

    /**
     * Each save and update sends two separate bodies, one for the record and one for its files,
     * and reports only completion or error. The same form repeats for every record kind below.
     */
    fun saveCertificationWithFiles(company: String, request: RequestBody, files: RequestBody): Completable

    fun updateCertificationWithFiles(company: String, request: RequestBody, files: RequestBody): Completable

    fun saveLicenseWithFiles(company: String, request: RequestBody, files: RequestBody): Completable

    fun updateLicenseWithFiles(company: String, request: RequestBody, files: RequestBody): Completable

    fun saveTrainingWithFiles(company: String, request: RequestBody, files: RequestBody): Completable

    fun updateTrainingWithFiles(company: String, request: RequestBody, files: RequestBody): Completable

    fun saveEducationWithFiles(company: String, request: RequestBody, files: RequestBody): Completable

    fun updateEducationWithFiles(company: String, request: RequestBody, files: RequestBody): Completable

    /**
     * getTestList and getVaccination both return EmployeeData of VaccinationData, so both lists
     * are read through one item model.
     */
    fun getTestList(company: String): Single<EmployeeData<VaccinationData>>

    fun getVaccination(company: String): Single<EmployeeData<VaccinationData>>

    /**
     * Returns a Single, while the certification, license, training and skill metadata calls return
     * Observable.
     */
    fun getVaccinationMetadata(company: String): Single<VaccinationMetadata>

    fun getVaccinationItem(company: String, guid: String): Single<VaccinationData>

    fun deleteVaccination(company: String, guid: String): Completable

    fun saveVaccinationWithFiles(company: String, request: RequestBody, files: RequestBody): Completable

    fun updateVaccinationWithFiles(company: String, request: RequestBody, files: RequestBody): Completable

    fun getVaccinationAttachments(company: String, vacGuid: String): Single<List<EmployeeDataItem<DocumentData>>>

    fun getVaccinationAttachment(company: String, vacGuid: String, fileGuid: String): Single<ResponseBody>

    fun getSkillList(company: String): Single<EmployeeData<SkillData>>

    fun getSkillsAttachments(company: String, skillGuid: String): Single<List<EmployeeDataItem<DocumentData>>>

    fun getSkill(company: String, skillGuid: String): Single<SkillData>

    fun getSkillsAttachment(company: String, skillGuid: String, fileGuid: String): Single<ResponseBody>

    fun deleteSkill(company: String, guid: String): Completable

    fun saveSkillWithFiles(company: String, request: RequestBody, files: RequestBody): Completable

    fun updateSkillWithFiles(company: String, request: RequestBody, files: RequestBody): Completable

    fun getSkillsMetadata(company: String): Observable<SkillMetadata>
}
