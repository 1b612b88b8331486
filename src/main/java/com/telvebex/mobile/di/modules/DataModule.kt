/*
 * Binds each repository the app injects to an instance built from ApiService, ApiTaxService or
 * ApiBotService, or, for favorites, from the favorites Realm and preferences. Dagger matches these
 * providers by return type, so the method names can change freely, but two providers of the same
 * type would clash. Every provider except the favorites one is a singleton, so each of those
 * repositories is created once per component.
 */
package com.telvebex.mobile.di.modules

import android.content.Context
import com.google.gson.Gson
import com.telvebex.mobile.api.ApiBotService
import com.telvebex.mobile.api.ApiService
import com.telvebex.mobile.api.ApiTaxService
import com.telvebex.mobile.repository.coaching.CoachingRepository
import com.telvebex.mobile.repository.company_notifications.NotificationRepository
import com.telvebex.mobile.repository.company_notifications.NotificationRepositoryImpl
import com.telvebex.mobile.repository.create_account.CreateAccountRepository
import com.telvebex.mobile.repository.directory.DefaultDirectoryRepository
import com.telvebex.mobile.repository.directory.DirectoryRepository
import com.telvebex.mobile.repository.favs.DefaultFavoritesRepository
import com.telvebex.mobile.repository.favs.FavoritesRepository
import com.telvebex.mobile.repository.forgot_password.ForgotUserDataRepository
import com.telvebex.mobile.repository.form_1095.Form1095Repository
import com.telvebex.mobile.repository.help.HelpBotRepository
import com.telvebex.mobile.repository.image_user.ImageUserRepository
import com.telvebex.mobile.repository.license_training.LicenseRepository
import com.telvebex.mobile.repository.license_training.LicenseRepositoryImpl
import com.telvebex.mobile.repository.links.LinksRepository
import com.telvebex.mobile.repository.login.LoginRepository
import com.telvebex.mobile.repository.main_menu.MainMenuRepository
import com.telvebex.mobile.repository.paycheck.DefaultPaycheckRepository
import com.telvebex.mobile.repository.paycheck.PaycheckRepository
import com.telvebex.mobile.repository.personal_info.DefaultPersonalInfoRepository
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepositoryImpl
import com.telvebex.mobile.repository.privacy_ack.PrivacyAcknowledgementRepository
import com.telvebex.mobile.repository.secret_questions.SecretQuestionsRepository
import com.telvebex.mobile.repository.settings.SettingsRepository
import com.telvebex.mobile.repository.supervisor.SupervisorRepository
import com.telvebex.mobile.repository.supervisor.SupervisorRepositoryImpl
import com.telvebex.mobile.repository.tax.OnlineTaxFormsRepository
import com.telvebex.mobile.repository.tax.OnlineTaxFormsRepositoryImpl
import com.telvebex.mobile.repository.time_off.TimeOffRepository
import com.telvebex.mobile.repository.verification.EmailVerificationRepository
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepositoryImpl
import dagger.Module
import dagger.Provides
import io.realm.Realm
import javax.inject.Named
import javax.inject.Singleton

/**
 * The no-argument constructor lets Dagger create this module itself, unlike AppModule, which needs
 * its App passed in.
 */
@Module
class DataModule() {

  @Provides
  @Singleton
  fun providePreferencesRepository(context: Context, gson: Gson): PreferencesRepository {
    return PreferencesRepositoryImpl(context, gson)
  }

  @Provides
  @Singleton
  fun provideLoginRepository(apiService: ApiService): LoginRepository {
    return LoginRepository(apiService)
  }

  @Provides
  @Singleton
  fun provideForgotPasswordRepository(apiService: ApiService): ForgotUserDataRepository {
    return ForgotUserDataRepository(apiService)
  }

  @Provides
  @Singleton
  fun provideCreateAccountRepository(apiService: ApiService): CreateAccountRepository {
    return CreateAccountRepository(apiService)
  }

  @Provides
  @Singleton
  fun provideEmailVerificationRepository(apiService: ApiService): EmailVerificationRepository {
    return EmailVerificationRepository(apiService)
  }

  @Provides
  @Singleton
  fun provideMainMenuRepository(apiService: ApiService): MainMenuRepository {
    return MainMenuRepository(apiService)
  }

  /**
   * This is the only repository given both the main service and the tax service.
   */
  @Provides
  @Singleton
  fun provideEditInfoRepository(
    apiService: ApiService,
    apiTaxService: ApiTaxService
  ): PersonalInfoRepository {
    return DefaultPersonalInfoRepository(apiService, apiTaxService)
  }

  /**
   * Callers depend only on PaycheckRepository, so the implementation bound here can be swapped
   * without touching them, as with the directory and supervisor bindings.
   */
  @Provides
  @Singleton
  fun providePaycheckRepository(apiService: ApiService): PaycheckRepository {
    return DefaultPaycheckRepository(apiService)
  }

  @Provides
  @Singleton
  fun provideLinksRepository(apiService: ApiService): LinksRepository {
    return LinksRepository(apiService)
  }

  /**
   * Only the help bot repository uses ApiBotService.
   */
  @Provides
  @Singleton
  fun provideHRBotRepository(apiBotService: ApiBotService): HelpBotRepository {
    return HelpBotRepository(apiBotService)
  }

  @Provides
  @Singleton
  fun provideSettingsRepository(apiService: ApiService): SettingsRepository {
    return SettingsRepository(apiService)
  }

  @Provides
  @Singleton
  fun provideImageUserRepository(apiService: ApiService): ImageUserRepository {
    return ImageUserRepository(apiService)
  }

  @Provides
  @Singleton
  fun provideTimeOffRepository(apiService: ApiService): TimeOffRepository {
    return TimeOffRepository(apiService)
  }

  @Provides
  @Singleton
  fun provideCoachingRepository(apiService: ApiService): CoachingRepository {
    return CoachingRepository(apiService)
  }

  @Provides
  @Singleton
  fun provideDirectoryRepository(apiService: ApiService): DirectoryRepository {
    return DefaultDirectoryRepository(apiService)
  }

  @Provides
  @Singleton
  fun provideSupervisorRepository(apiService: ApiService): SupervisorRepository {
    return SupervisorRepositoryImpl(apiService)
  }

  @Provides
  fun provideFavoritesRepository(
    @Named("RealmFavorites") realm: Realm,
    preferences: PreferencesRepository,
  ): FavoritesRepository {
    return DefaultFavoritesRepository(realm, preferences)
  }

  @Provides
  @Singleton
  fun provideOnlineTaxFormsRepository(apiService: ApiTaxService): OnlineTaxFormsRepository {
    return OnlineTaxFormsRepositoryImpl(apiService)
  }

  @Provides
  @Singleton
  fun provideNotificationRepository(apiService: ApiService): NotificationRepository {
    return NotificationRepositoryImpl(apiService)
  }

  @Provides
  @Singleton
  fun provideNewTimeOffRepository(apiService: ApiService): ReadyTimeRepository {
    return ReadyTimeRepositoryImpl(apiService)
  }

  @Provides
  @Singleton
  fun provideSecretQuestionsRepository(apiService: ApiService): SecretQuestionsRepository {
    return SecretQuestionsRepository(apiService)
  }

  @Provides
  @Singleton
  fun providePrivacyAcknowledgementRepository(apiService: ApiService): PrivacyAcknowledgementRepository {
    return PrivacyAcknowledgementRepository(apiService)
  }

  @Provides
  @Singleton
  fun provideLicenseRepository(apiService: ApiService): LicenseRepository {
    return LicenseRepositoryImpl(apiService)
  }

  @Provides
  @Singleton
  fun provideForm1095Repository(apiTaxService: ApiTaxService): Form1095Repository {
    return Form1095Repository(apiTaxService)
  }
}
