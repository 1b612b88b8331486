/*
 * Defines the contract for locally kept session and settings data: login credentials, tokens, user
 * and menu snapshots, companies, filters and assorted flags. Values are written through save or
 * set methods and read back through get methods, which return null or a default when nothing is
 * stored. The read-only properties at the top are views over some of those getters.
 */
package com.telvebex.mobile.repository.prefs

import com.telvebex.mobile.Language
import com.telvebex.mobile.model.Authentication
import com.telvebex.mobile.model.CoachingSettings
import com.telvebex.mobile.model.Company
import com.telvebex.mobile.model.DirectoryFilter
import com.telvebex.mobile.model.UserInfo
import com.telvebex.mobile.model.body.ImageInfo
import com.telvebex.mobile.model.menu.Menu

/**
 * An abstract class rather than an interface so that Kotlin callers can read the stored values
 * both as properties (preferences.selectedCompany) and through the getters
 * (preferences.getSelectedCompany()): each property below has its own JVM name and delegates to
 * the getter, which PreferencesRepositoryImpl implements.
 */
abstract class PreferencesRepository {

    val language: Int @JvmName("language") get() = getLanguage()
    val userName: String @JvmName("userName") get() = getUserName()
    val userPassword: String @JvmName("userPassword") get() = getUserPassword()
    val userInfo: UserInfo? @JvmName("userInfo") get() = getUserInfo()
    val menu: Menu? @JvmName("menu") get() = getMenu()
    val refreshToken: String? @JvmName("refreshToken") get() = getRefreshToken()
    val accessToken: String? @JvmName("accessToken") get() = getAccessToken()
    val selectedCompany: Company? @JvmName("selectedCompany") get() = getSelectedCompany()
    val companyCoachingSettings: CoachingSettings?
        @JvmName("companyCoachingSettings") get() = getCompanyCoachingSettings()
    val directoryFilter: DirectoryFilter? @JvmName("directoryFilter") get() = getDirectoryFilter()

    @Language
    abstract fun getLanguage(): Int

    abstract fun setLanguage(@Language lang: Int)

    abstract fun saveUserName(userName: String)

    /**
     * The whole Authentication result is written at once, while getRefreshToken and getAccessToken
     * read single parts back. Both are nullable, so callers must handle the case where nothing has
     * been saved.
     */
    abstract fun saveAuthData(auth: Authentication)

    abstract fun getUserName(): String

    abstract fun saveUserPassword(password: String)

    abstract fun getUserPassword(): String

    abstract fun getUserInfo(): UserInfo?

    abstract fun getMenu(): Menu?

    abstract fun saveMenu(menu: Menu)

    abstract fun updateUserInfo(userInfo: UserInfo)

    /**
     * Unlike getSelectedCompany, which returns a full Company or null, the default company comes
     * back as a non-null String.
     */
    abstract fun getDefaultCompany(): String

    abstract fun setDefaultCompany(defaultCompany: String)

    abstract fun removeUserData()

    abstract fun getRefreshToken(): String?

    abstract fun getAccessToken(): String?

    abstract fun saveCompanies(companies: List<Company>)

    abstract fun getCompanies(): List<Company>?

    abstract fun saveSelectedCompany(company: Company)

    abstract fun getSelectedCompany(): Company?

    abstract fun saveUserImageInfo(idUser: String, imageInfo: ImageInfo)

    abstract fun getUserImageInfo(idUser: String): ImageInfo?

    abstract fun setPushToken(token: String)

    abstract fun getPushToken(): String?

    abstract fun saveCredentialValue(value: Boolean)

    abstract fun getSaveCredentialValue(): Boolean

    abstract fun saveCompanyCoachingSettings(coachingSettings: CoachingSettings)

    abstract fun getCompanyCoachingSettings(): CoachingSettings?

    abstract fun saveDirectoryFilter(filter: DirectoryFilter)

    abstract fun getDirectoryFilter(): DirectoryFilter?

    abstract fun setVersionToSkip(version: String)

    abstract fun getVersionToSkip(): String?

    abstract fun setCredentialsSaved(saved: Boolean)
    abstract fun areCredentialsSaved(): Boolean

    abstract fun getCoachingIconVersion(): String?
    abstract fun saveCoachingIconVersion(version: String)

    abstract fun isSetToShowNetPaycheck(): Boolean
    abstract fun setShowingNetPaycheck(showNetPaycheck: Boolean)

    abstract fun setNewFeatureModalShown(shown: Boolean)
    abstract fun getNewFeatureModalShown(): Boolean
}
