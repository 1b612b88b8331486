/*
 * Uploads a locally saved, encrypted time card submission in two steps as background work. enqueue
 * schedules the worker under one unique name and runs it only while the network is connected.
 * doWork submits the stored first step, then sends the stored second step only when the response
 * has empty form fields. A failed submission asks WorkManager to retry, and missing stored data
 * ends the work as a success.
 */
package com.telvebex.mobile.api

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.telvebex.mobile.App
import com.telvebex.mobile.repository.TimeCardRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SyncDataWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    @Inject
    lateinit var timeCardRepository: TimeCardRepository

    init {
        // The repository must be injected here, before doWork reads the lateinit field.
        App.appComponent.inject(this)
    }

    override suspend fun doWork(): Result {
        return syncData()
    }

    private suspend fun syncData(): Result {
        // A null value means nothing is pending, so the work ends without a network call.
        val encryptedData = timeCardRepository.getEncryptedFirstStep() ?: return Result.success()

        val firstStep = timeCardRepository.submitTimeCardFirstStep(encryptedData)

        if (firstStep.isFailure) {
            return Result.retry()
        }

        val actions = firstStep.getOrNull()

        // The second step is only sent when the first step returned an empty form
        if (actions?.formFields?.isEmpty() == true) {
            return saveEncryptedSecondStep()
        }

        return Result.success()
    }

    private suspend fun saveEncryptedSecondStep(): Result {
        val encryptedSecondStep =
            timeCardRepository.getEncryptedSecondStep() ?: return Result.success()

        val secondStep = timeCardRepository.submitTimeCardSecondStep(encryptedSecondStep)

        if (secondStep.isFailure) {
            return Result.retry()
        }

        // Clearing only after the second step succeeds means a retry still finds the data to
        // resend.
        timeCardRepository.clearEncryptedStep()

        return Result.success()
    }

    companion object {
        fun enqueue(context: Context) {
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequest = OneTimeWorkRequest.Builder(SyncDataWorker::class.java)
                .setConstraints(constraints).setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.MILLISECONDS).build()

            WorkManager.getInstance(context)
                .enqueueUniqueWork("sync_local_data", ExistingWorkPolicy.KEEP, workRequest)
        }
    }
}
