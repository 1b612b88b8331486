package com.telvebex.mobile.repository.prefs

import com.telvebex.mobile.Language
import com.telvebex.mobile.model.Authentication
import com.telvebex.mobile.model.CoachingSettings
import com.telvebex.mobile.model.Company
import com.telvebex.mobile.model.DirectoryFilter
import com.telvebex.mobile.model.UserInfo
import com.telvebex.mobile.model.body.ImageInfo
import com.telvebex.mobile.model.menu.Menu

interface PreferencesRepository {

    @Language
    fun getLanguage(): Int

    fun setLanguage(@Language lang: Int)

    fun saveUserName(userName: String)

    fun saveAuthData(auth: Authentication)

    fun getUserName(): String

    fun saveUserPassword(password: String)

    fun getUserPassword(): String

    /**
     * Nullable getters return null when nothing has been stored yet.
     */
    fun getUserInfo(): UserInfo?

    fun getMenu(): Menu?

    fun saveMenu(menu: Menu)

    fun updateUserInfo(userInfo: UserInfo)

    fun getDefaultCompany(): String

    fun setDefaultCompany(defaultCompany: String)

    /**
     * Clears the signed-in user's cached data, tokens and stored credentials.
     */
    fun removeUserData()

    fun getRefreshToken(): String?

    fun getAccessToken(): String?

    fun saveCompanies(companies: List<Company>)

    fun getCompanies(): List<Company>?

    fun saveSelectedCompany(company: Company)

    fun getSelectedCompany(): Company?

    fun saveUserImageInfo(idUser: String, imageInfo: ImageInfo)

    fun getUserImageInfo(idUser: String): ImageInfo?

    fun setPushToken(token: String)

    fun getPushToken(): String?

    fun saveCredentialValue(value: Boolean)

    fun getSaveCredentialValue(): Boolean

    fun saveCompanyCoachingSettings(coachingSettings: CoachingSettings)

    fun getCompanyCoachingSettings(): CoachingSettings?

    fun saveDirectoryFilter(filter: DirectoryFilter)

    fun getDirectoryFilter(): DirectoryFilter?

    fun setVersionToSkip(version: String)

    fun getVersionToSkip(): String?

    fun setCredentialsSaved(saved: Boolean)
    /**
     * Kept apart from saveCredentialValue and getSaveCredentialValue. The two flags use different
     * keys and different defaults.
     */
    fun areCredentialsSaved(): Boolean

    fun getCoachingIconVersion(): String?
    fun saveCoachingIconVersion(version: String)

    fun isSetToShowNetPaycheck(): Boolean
    fun setShowingNetPaycheck(showNetPaycheck: Boolean)

    fun setNewFeatureModalShown(shown: Boolean)
    fun getNewFeatureModalShown(): Boolean
}
