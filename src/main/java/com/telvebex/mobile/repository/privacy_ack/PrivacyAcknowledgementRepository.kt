/*
 * Exposes a company's privacy-policy operations as thin delegations to ApiService. Each method
 * returns the service's Rx type unchanged, so callers subscribe and pick threads themselves, and
 * no state is kept besides the injected api.
 */
package com.telvebex.mobile.repository.privacy_ack

import com.telvebex.mobile.api.ApiService
import com.telvebex.mobile.model.ConfirmationResponse
import com.telvebex.mobile.model.PolicySettings
import com.telvebex.mobile.model.PrivacyPolicy
import com.telvebex.mobile.model.body.ConfirmationBody
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class PrivacyAcknowledgementRepository(private val api: ApiService) {

    fun getPrivacyPolicy(company: String): Single<PrivacyPolicy> = api.getPrivacyPolicy(company)

    fun getPolicySettings(company: String): Single<PolicySettings> = api.getPolicySettings(company)

    fun acknowledgePolicy(company: String): Completable = api.acknowledgePolicy(company)

    /**
     * Unlike its neighbours this returns an Observable, whose type allows zero or several
     * emissions, so callers should not assume exactly one result.
     */
    fun verifyUserIdentity(body: ConfirmationBody): Observable<ConfirmationResponse> =
        api.verifyUserIdentity(body)
}
