/*
 * Wraps the remote time-card endpoints and local storage of the two submission-step bodies.
 * Network and save calls run inside runCatching, so their exceptions come back as failed Results
 * instead of being thrown, while the read methods return nullable bodies directly. The submit
 * steps read the selected company from preferences at call time.
 */
package com.telvebex.mobile.repository

import com.telvebex.mobile.api.ApiService
import com.telvebex.mobile.database.TimeCardLocalDataSource
import com.telvebex.mobile.model.time_card.SubmitTimeCardBody
import com.telvebex.mobile.model.time_card.TimeCardActions
import com.telvebex.mobile.model.time_card.TimeCardResult
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import javax.inject.Inject
import retrofit2.http.Body

class TimeCardRepository @Inject constructor(
    private val apiService: ApiService,
    private val timeCardLocalDataSource: TimeCardLocalDataSource,
    private val preferencesRepository: PreferencesRepository
) {

    /**
     * The company is passed in by the caller here, unlike the submit methods.
     */
    suspend fun getTimeCardActions(company: String): Result<TimeCardActions> = runCatching {
        apiService.getTimeCardActions(company)
    }

    /**
     * If the selected company or its company field is null, the !! throws, and runCatching turns
     * that into a failed Result.
     */
    suspend fun submitTimeCardFirstStep(@Body body: SubmitTimeCardBody): Result<TimeCardActions> = runCatching {
        apiService.submitTimeCardFirstStep(
            preferencesRepository.getSelectedCompany()!!.company!!,
            body
        )
    }

    /**
     * Same company lookup and failure handling as the first step, but yields a TimeCardResult.
     */
    suspend fun submitTimeCardSecondStep(@Body body: SubmitTimeCardBody): Result<TimeCardResult> = runCatching {
        apiService.submitTimeCardSecondStep(
            preferencesRepository.getSelectedCompany()!!.company!!,
            body
        )
    }

    suspend fun saveEncryptedFirstStep(submitTimeCardBody: SubmitTimeCardBody): Result<Unit> =
        runCatching {
            timeCardLocalDataSource.saveEncryptedFirstStepValue(submitTimeCardBody)
        }

    suspend fun saveEncryptedSecondStep(submitTimeCardBody: SubmitTimeCardBody): Result<Unit> =
        runCatching {
            timeCardLocalDataSource.saveEncryptedSecondStepValue(submitTimeCardBody)
        }

    /**
     * Not wrapped in runCatching, so exceptions from the local data source reach the caller.
     */
    suspend fun getEncryptedFirstStep(): SubmitTimeCardBody? {
        return timeCardLocalDataSource.getDecryptedFirstStepValue()
    }

    suspend fun getEncryptedSecondStep(): SubmitTimeCardBody? {
        return timeCardLocalDataSource.getDecryptedSecondStepValue()
    }

    suspend fun clearEncryptedStep() {
        timeCardLocalDataSource.getDecryptedtepValue()
    }
}
