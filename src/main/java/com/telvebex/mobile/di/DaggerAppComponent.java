/*
 * Assembles one object graph for the app and writes its objects into Android screens, services and
 * a worker. A caller takes a Builder, must give it an AppModule, may give the seven other modules,
 * and build returns an AppComponentImpl whose constructor runs seven initialize steps in a fixed
 * order; each step reads provider fields that earlier steps assigned. Data flows from Context and
 * Gson into the preferences repository, then into an HTTPS client, two Retrofit instances and
 * three API services, then into repositories, view model providers and finally a class-to-provider
 * map wrapped in one ViewModelFactory. Providers wrapped by DoubleCheck are per-component
 * singletons built lazily on first get, while the unwrapped ones build a new object on every get.
 * Each public inject method forwards to a private helper that sets the target's fields, mostly
 * with the shared preferences repository and the shared ViewModelFactory.
 */
package com.telvebex.mobile.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.telvebex.mobile.App;
import com.telvebex.mobile.App_MembersInjector;
import com.telvebex.mobile.analytic.AnalyticsHelper;
import com.telvebex.mobile.analytic.AnalyticsViewModel;
import com.telvebex.mobile.analytic.AnalyticsViewModel_Factory;
import com.telvebex.mobile.api.ApiBotService;
import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.api.ApiTaxService;
import com.telvebex.mobile.api.SyncDataWorker;
import com.telvebex.mobile.api.SyncDataWorker_MembersInjector;
import com.telvebex.mobile.database.TimeCardLocalDataSource;
import com.telvebex.mobile.di.modules.AnalyticsModule;
import com.telvebex.mobile.di.modules.AnalyticsModule_ProvideAnalyticsHelperFactory;
import com.telvebex.mobile.di.modules.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import com.telvebex.mobile.di.modules.AppModule;
import com.telvebex.mobile.di.modules.AppModule_ProvideAppFactory;
import com.telvebex.mobile.di.modules.AppModule_ProvideContextFactory;
import com.telvebex.mobile.di.modules.DataModule;
import com.telvebex.mobile.di.modules.DataModule_ProvideCoachingRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideCreateAccountRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideDirectoryRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideEditInfoRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideEmailVerificationRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideFavoritesRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideForgotPasswordRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideForm1095RepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideHRBotRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideImageUserRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideLicenseRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideLinksRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideLoginRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideMainMenuRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideNewTimeOffRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideNotificationRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideOnlineTaxFormsRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvidePaycheckRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvidePreferencesRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvidePrivacyAcknowledgementRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideSecretQuestionsRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideSettingsRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideSupervisorRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideTimeOffRepositoryFactory;
import com.telvebex.mobile.di.modules.DatabaseModule;
import com.telvebex.mobile.di.modules.DatabaseModule_ProvideDataStoreFactory;
import com.telvebex.mobile.di.modules.DatabaseModule_ProvideRealmFavoritesFactory;
import com.telvebex.mobile.di.modules.EventLogger;
import com.telvebex.mobile.di.modules.EventLoggerModule;
import com.telvebex.mobile.di.modules.EventLoggerModule_ProvideEventLoggerFactory;
import com.telvebex.mobile.di.modules.GsonModule;
import com.telvebex.mobile.di.modules.GsonModule_ProvideDefferedStatusDeserializerFactory;
import com.telvebex.mobile.di.modules.GsonModule_ProvideDeserializerFactory;
import com.telvebex.mobile.di.modules.GsonModule_ProvideDistributionTypeDeserializerFactory;
import com.telvebex.mobile.di.modules.GsonModule_ProvideDistributionTypeSerializerFactory;
import com.telvebex.mobile.di.modules.GsonModule_ProvideGsonFactory;
import com.telvebex.mobile.di.modules.GsonModule_ProvideSerializerFactory;
import com.telvebex.mobile.di.modules.MiscModule;
import com.telvebex.mobile.di.modules.MiscModule_ProvideDatePickerFactory;
import com.telvebex.mobile.di.modules.MiscModule_ProvideDateTypePickerFactory;
import com.telvebex.mobile.di.modules.MiscModule_ProvideDateTypePickerSupervisorFactory;
import com.telvebex.mobile.di.modules.MiscModule_ProvideTypePickerEmployeeFactory;
import com.telvebex.mobile.di.modules.MiscModule_ProvideTypePickerSupervisorFactory;
import com.telvebex.mobile.di.modules.NetworkModule;
import com.telvebex.mobile.di.modules.NetworkModule_ProvideApiServiceFactory;
import com.telvebex.mobile.di.modules.NetworkModule_ProvideApiTaxServiceFactory;
import com.telvebex.mobile.di.modules.NetworkModule_ProvideBotApiServiceFactory;
import com.telvebex.mobile.di.modules.NetworkModule_ProvideBotRetrofitFactory;
import com.telvebex.mobile.di.modules.NetworkModule_ProvideHttpsClientFactory;
import com.telvebex.mobile.di.modules.NetworkModule_ProvideRetrofitFactory;
import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.di.modules.ViewModelModule_ViewModelFactory_Factory;
import com.telvebex.mobile.model.DefferalTaxInfo;
import com.telvebex.mobile.model.DistributionType;
import com.telvebex.mobile.model.license.CertificationData;
import com.telvebex.mobile.model.license.EducationData;
import com.telvebex.mobile.model.license.LicenseData;
import com.telvebex.mobile.model.license.SkillData;
import com.telvebex.mobile.model.license.TrainingData;
import com.telvebex.mobile.model.license.VaccinationData;
import com.telvebex.mobile.push.FirebaseAppMessagingService;
import com.telvebex.mobile.push.FirebaseAppMessagingService_MembersInjector;
import com.telvebex.mobile.redesign.MainActivity;
import com.telvebex.mobile.redesign.MainActivity_MembersInjector;
import com.telvebex.mobile.redesign.ui.approvals.ApprovalsFragment;
import com.telvebex.mobile.redesign.ui.approvals.ApprovalsFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.home.HomeContentFragment;
import com.telvebex.mobile.redesign.ui.home.HomeContentFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.home.HomeFragment;
import com.telvebex.mobile.redesign.ui.home.HomeFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.home.HomeViewModel;
import com.telvebex.mobile.redesign.ui.home.HomeViewModel_Factory;
import com.telvebex.mobile.redesign.ui.home.WhatsNewDialogFragment;
import com.telvebex.mobile.redesign.ui.home.WhatsNewDialogFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.hr.sections.BenefitsFragment;
import com.telvebex.mobile.redesign.ui.hr.sections.BenefitsFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.hr.sections.DocsFragment;
import com.telvebex.mobile.redesign.ui.hr.sections.DocsFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.hr.sections.DocsListingFragment;
import com.telvebex.mobile.redesign.ui.hr.sections.MiscFragment;
import com.telvebex.mobile.redesign.ui.hr.sections.MiscFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.notifications.NotificationsFragment;
import com.telvebex.mobile.redesign.ui.notifications.NotificationsFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.pay.details.TaxesAndDeductionsActivity;
import com.telvebex.mobile.redesign.ui.pay.details.TaxesAndDeductionsActivity_MembersInjector;
import com.telvebex.mobile.redesign.ui.pay.sections.DepositFragment;
import com.telvebex.mobile.redesign.ui.pay.sections.DepositFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.pay.sections.PaycheckFragment;
import com.telvebex.mobile.redesign.ui.pay.sections.PaycheckFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.pay.sections.PaycheckViewModel;
import com.telvebex.mobile.redesign.ui.pay.sections.PaycheckViewModel_Factory;
import com.telvebex.mobile.redesign.ui.pay.sections.StmtAndNotifyFragment;
import com.telvebex.mobile.redesign.ui.pay.sections.StmtAndNotifyFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.pay.sections.StmtAndNotifyViewModel;
import com.telvebex.mobile.redesign.ui.pay.sections.StmtAndNotifyViewModel_Factory;
import com.telvebex.mobile.redesign.ui.people.CoachingPeopleFragment;
import com.telvebex.mobile.redesign.ui.people.CoachingPeopleFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.people.PeopleActivity;
import com.telvebex.mobile.redesign.ui.people.PeopleActivity_MembersInjector;
import com.telvebex.mobile.redesign.ui.people.details.AddPerformanceRecordActivity;
import com.telvebex.mobile.redesign.ui.people.details.AddPerformanceRecordActivity_MembersInjector;
import com.telvebex.mobile.redesign.ui.people.details.EmployeeDetailsActivity;
import com.telvebex.mobile.redesign.ui.people.details.EmployeeDetailsActivity_MembersInjector;
import com.telvebex.mobile.redesign.ui.people.details.ViewPerformanceRecordActivity;
import com.telvebex.mobile.redesign.ui.people.details.ViewPerformanceRecordActivity_MembersInjector;
import com.telvebex.mobile.redesign.ui.support.SupportCenterActivity;
import com.telvebex.mobile.redesign.ui.support.SupportCenterActivity_MembersInjector;
import com.telvebex.mobile.redesign.ui.tax.TaxWithholdingFragment;
import com.telvebex.mobile.redesign.ui.tax.TaxWithholdingFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.time.details.DetailsRequestActivity;
import com.telvebex.mobile.redesign.ui.time.details.DetailsRequestActivity_MembersInjector;
import com.telvebex.mobile.redesign.ui.time.details.SendRequestActivity;
import com.telvebex.mobile.redesign.ui.time.details.SendRequestActivity_MembersInjector;
import com.telvebex.mobile.redesign.ui.time.details.TimeOffNewRequestActivity;
import com.telvebex.mobile.redesign.ui.time.details.TimeOffNewRequestActivity_MembersInjector;
import com.telvebex.mobile.redesign.ui.time.details.TimeOffNewRequestSelectDateActivity;
import com.telvebex.mobile.redesign.ui.time.details.TimeOffNewRequestSelectDateActivity_MembersInjector;
import com.telvebex.mobile.redesign.ui.time.sections.PTOFragment;
import com.telvebex.mobile.redesign.ui.time.sections.PTOFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.time.sections.PunchFragment;
import com.telvebex.mobile.redesign.ui.time.sections.PunchFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.time.sections.PunchNovatimeFragment;
import com.telvebex.mobile.redesign.ui.time.sections.PunchNovatimeFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.time.sections.TimeCardResultActivity;
import com.telvebex.mobile.redesign.ui.time.sections.TimeCardResultActivity_MembersInjector;
import com.telvebex.mobile.redesign.ui.time.sections.employee.TimeOffEmployeeFragment;
import com.telvebex.mobile.redesign.ui.time.sections.employee.TimeOffEmployeeFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.time.sections.supervisor.TimeOffSupervisorFragment;
import com.telvebex.mobile.redesign.ui.time.sections.supervisor.TimeOffSupervisorFragment_MembersInjector;
import com.telvebex.mobile.repository.TimeCardRepository;
import com.telvebex.mobile.repository.TimeCardRepository_Factory;
import com.telvebex.mobile.repository.coaching.CoachingRepository;
import com.telvebex.mobile.repository.company_notifications.NotificationRepository;
import com.telvebex.mobile.repository.create_account.CreateAccountRepository;
import com.telvebex.mobile.repository.directory.DirectoryRepository;
import com.telvebex.mobile.repository.favs.FavoritesRepository;
import com.telvebex.mobile.repository.forgot_password.ForgotUserDataRepository;
import com.telvebex.mobile.repository.form_1095.Form1095Repository;
import com.telvebex.mobile.repository.help.HelpBotRepository;
import com.telvebex.mobile.repository.image_user.ImageUserRepository;
import com.telvebex.mobile.repository.license_training.LicenseRepository;
import com.telvebex.mobile.repository.links.LinksRepository;
import com.telvebex.mobile.repository.login.LoginRepository;
import com.telvebex.mobile.repository.main_menu.MainMenuRepository;
import com.telvebex.mobile.repository.paycheck.PaycheckRepository;
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.privacy_ack.PrivacyAcknowledgementRepository;
import com.telvebex.mobile.repository.secret_questions.SecretQuestionsRepository;
import com.telvebex.mobile.repository.settings.SettingsRepository;
import com.telvebex.mobile.repository.supervisor.SupervisorRepository;
import com.telvebex.mobile.repository.tax.OnlineTaxFormsRepository;
import com.telvebex.mobile.repository.time_off.TimeOffRepository;
import com.telvebex.mobile.repository.verification.EmailVerificationRepository;
import com.telvebex.mobile.ui.auth.about.AboutActivity;
import com.telvebex.mobile.ui.auth.about.AboutActivity_MembersInjector;
import com.telvebex.mobile.ui.auth.confirmation.ConfirmationActivity;
import com.telvebex.mobile.ui.auth.confirmation.ConfirmationActivity_MembersInjector;
import com.telvebex.mobile.ui.auth.confirmation.ConfirmationViewModel;
import com.telvebex.mobile.ui.auth.confirmation.ConfirmationViewModel_Factory;
import com.telvebex.mobile.ui.auth.create_account.CreateAccountViewModel;
import com.telvebex.mobile.ui.auth.create_account.CreateAccountViewModel_Factory;
import com.telvebex.mobile.ui.auth.create_account.CreateUserActivity;
import com.telvebex.mobile.ui.auth.create_account.CreateUserActivity_MembersInjector;
import com.telvebex.mobile.ui.auth.create_account.RegisterEmployeeFragment;
import com.telvebex.mobile.ui.auth.create_account.RegisterEmployeeFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.create_account.RegisterUserFragment;
import com.telvebex.mobile.ui.auth.create_account.RegisterUserFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordActivity;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordActivity_MembersInjector;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordFragment;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordInfoFragment;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordInfoFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordNewFragment;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordNewFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordSecurityFragment;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordSecurityFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordViewModel;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordViewModel_Factory;
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameActivity;
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameActivity_MembersInjector;
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameAddInfoFragment;
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameAddInfoFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameResultFragment;
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameResultFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameViewModel;
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameViewModel_Factory;
import com.telvebex.mobile.ui.auth.login.LoginActivity;
import com.telvebex.mobile.ui.auth.login.LoginActivity_MembersInjector;
import com.telvebex.mobile.ui.auth.login.LoginViewModel;
import com.telvebex.mobile.ui.auth.login.LoginViewModel_Factory;
import com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementActivity;
import com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementActivity_MembersInjector;
import com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementViewModel;
import com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementViewModel_Factory;
import com.telvebex.mobile.ui.auth.secret_questions.ComposeSecretQuestionsActivity;
import com.telvebex.mobile.ui.auth.secret_questions.ComposeSecretQuestionsActivity_MembersInjector;
import com.telvebex.mobile.ui.auth.secret_questions.ComposeSecretQuestionsViewModel;
import com.telvebex.mobile.ui.auth.secret_questions.ComposeSecretQuestionsViewModel_Factory;
import com.telvebex.mobile.ui.auth.validation.AddValidationWayActivity;
import com.telvebex.mobile.ui.auth.validation.AddValidationWayActivity_MembersInjector;
import com.telvebex.mobile.ui.auth.validation.AuthCodeFragment;
import com.telvebex.mobile.ui.auth.validation.AuthCodeFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.validation.CodeDeliveryWayFragment;
import com.telvebex.mobile.ui.auth.validation.CodeDeliveryWayFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.validation.PhoneCodeDeliveryWayFragment;
import com.telvebex.mobile.ui.auth.validation.PhoneCodeDeliveryWayFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.validation.PhoneCodeValidationFragment;
import com.telvebex.mobile.ui.auth.validation.PhoneCodeValidationFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.validation.RegisterAuthAppFragment;
import com.telvebex.mobile.ui.auth.validation.RegisterAuthAppFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.validation.SetPhoneNumberFragment;
import com.telvebex.mobile.ui.auth.validation.SetPhoneNumberFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.validation.ValidationViewModel;
import com.telvebex.mobile.ui.auth.validation.ValidationViewModel_Factory;
import com.telvebex.mobile.ui.auth.verification.EmailVerificationActivity;
import com.telvebex.mobile.ui.auth.verification.EmailVerificationActivity_MembersInjector;
import com.telvebex.mobile.ui.auth.verification.EmailVerificationViewModel;
import com.telvebex.mobile.ui.auth.verification.EmailVerificationViewModel_Factory;
import com.telvebex.mobile.ui.base.BaseActivity;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;
import com.telvebex.mobile.ui.base.SearchActivity_MembersInjector;
import com.telvebex.mobile.ui.base.DatePicker;
import com.telvebex.mobile.ui.coaching.CoachingMenuFragment;
import com.telvebex.mobile.ui.coaching.CoachingMenuFragment_MembersInjector;
import com.telvebex.mobile.ui.coaching.CoachingMenuViewModel;
import com.telvebex.mobile.ui.coaching.CoachingMenuViewModel_Factory;
import com.telvebex.mobile.ui.coaching.calendar.CoachingCalendarActivity;
import com.telvebex.mobile.ui.coaching.calendar.CoachingCalendarActivity_MembersInjector;
import com.telvebex.mobile.ui.coaching.calendar.CoachingCalendarFragment;
import com.telvebex.mobile.ui.coaching.calendar.CoachingCalendarFragment_MembersInjector;
import com.telvebex.mobile.ui.coaching.calendar.CoachingCalendarViewModel;
import com.telvebex.mobile.ui.coaching.calendar.CoachingCalendarViewModel_Factory;
import com.telvebex.mobile.ui.coaching.coach.CoachActivity;
import com.telvebex.mobile.ui.coaching.coach.CoachActivity_MembersInjector;
import com.telvebex.mobile.ui.coaching.coach.CoachViewModel;
import com.telvebex.mobile.ui.coaching.coach.CoachViewModel_Factory;
import com.telvebex.mobile.ui.coaching.coach.comment.CommentActivity;
import com.telvebex.mobile.ui.coaching.coach.comment.CommentActivity_MembersInjector;
import com.telvebex.mobile.ui.coaching.coach.comment.CommentViewModel;
import com.telvebex.mobile.ui.coaching.coach.comment.CommentViewModel_Factory;
import com.telvebex.mobile.ui.coaching.coach.custom_phrase.CustomPhraseActivity;
import com.telvebex.mobile.ui.coaching.coach.custom_phrase.CustomPhraseActivity_MembersInjector;
import com.telvebex.mobile.ui.coaching.coach.custom_phrase.CustomPhraseViewModel;
import com.telvebex.mobile.ui.coaching.coach.custom_phrase.CustomPhraseViewModel_Factory;
import com.telvebex.mobile.ui.coaching.coach.select_date.SelectDateCoachingActivity;
import com.telvebex.mobile.ui.coaching.coach.select_date.SelectDateCoachingActivity_MembersInjector;
import com.telvebex.mobile.ui.coaching.details.CoachingDetailsActivity;
import com.telvebex.mobile.ui.coaching.details.CoachingDetailsActivity_MembersInjector;
import com.telvebex.mobile.ui.coaching.details.CoachingDetailsViewModel;
import com.telvebex.mobile.ui.coaching.details.CoachingDetailsViewModel_Factory;
import com.telvebex.mobile.ui.coaching.my_scores.MyScoresFragment;
import com.telvebex.mobile.ui.coaching.my_scores.MyScoresFragment_MembersInjector;
import com.telvebex.mobile.ui.coaching.my_scores.MyScoresViewModel;
import com.telvebex.mobile.ui.coaching.my_scores.MyScoresViewModel_Factory;
import com.telvebex.mobile.ui.coaching.my_team.MyTeamCoachingViewModel;
import com.telvebex.mobile.ui.coaching.my_team.MyTeamCoachingViewModel_Factory;
import com.telvebex.mobile.ui.coaching.performance_log.add.AddPerformanceRecordViewModel;
import com.telvebex.mobile.ui.coaching.performance_log.add.AddPerformanceRecordViewModel_Factory;
import com.telvebex.mobile.ui.coaching.performance_log.add.ChangePerformanceRecordViewModel;
import com.telvebex.mobile.ui.coaching.performance_log.add.ChangePerformanceRecordViewModel_Factory;
import com.telvebex.mobile.ui.coaching.performance_log.add.select_date.SelectDateActivity;
import com.telvebex.mobile.ui.coaching.performance_log.add.select_date.SelectDateActivity_MembersInjector;
import com.telvebex.mobile.ui.coaching.performance_log.add.select_date.SelectDateViewModel;
import com.telvebex.mobile.ui.coaching.performance_log.add.select_date.SelectDateViewModel_Factory;
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.PerformanceLogFragment;
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.PerformanceLogFragment_MembersInjector;
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.PerformanceLogViewModel;
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.PerformanceLogViewModel_Factory;
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.select_dates.SelectDatesActivity;
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.select_dates.SelectDatesActivity_MembersInjector;
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.select_dates.SelectDatesViewModel;
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.select_dates.SelectDatesViewModel_Factory;
import com.telvebex.mobile.ui.coaching.performance_log.view.ViewPerformanceRecordViewModel;
import com.telvebex.mobile.ui.coaching.performance_log.view.ViewPerformanceRecordViewModel_Factory;
import com.telvebex.mobile.ui.company_notifications.CustomNotificationsHostActivity;
import com.telvebex.mobile.ui.company_notifications.CustomNotificationsHostActivity_MembersInjector;
import com.telvebex.mobile.ui.company_notifications.NotificationListFragment;
import com.telvebex.mobile.ui.company_notifications.NotificationListFragment_MembersInjector;
import com.telvebex.mobile.ui.company_notifications.NotificationListViewModel;
import com.telvebex.mobile.ui.company_notifications.NotificationListViewModel_Factory;
import com.telvebex.mobile.ui.company_notifications.notification_container.NotificationContainerFragment;
import com.telvebex.mobile.ui.company_notifications.notification_container.NotificationContainerFragment_MembersInjector;
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.SearchEmployeeActivity;
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.SearchEmployeeViewModel;
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.SearchEmployeeViewModel_Factory;
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.filter.NotificationEmployeeFilterActivity;
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.filter.NotificationEmployeeFilterActivity_MembersInjector;
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.filter.NotificationEmployeeFilterViewModel;
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.filter.NotificationEmployeeFilterViewModel_Factory;
import com.telvebex.mobile.ui.directory.DirectoryFragment;
import com.telvebex.mobile.ui.directory.DirectoryFragment_MembersInjector;
import com.telvebex.mobile.ui.directory.DirectoryViewModel;
import com.telvebex.mobile.ui.directory.DirectoryViewModel_Factory;
import com.telvebex.mobile.ui.directory.details.EmployeeDetailsViewModel;
import com.telvebex.mobile.ui.directory.details.EmployeeDetailsViewModel_Factory;
import com.telvebex.mobile.ui.directory.favorites.FavoritesFragment;
import com.telvebex.mobile.ui.directory.favorites.FavoritesFragment_MembersInjector;
import com.telvebex.mobile.ui.directory.favorites.FavoritesViewModel;
import com.telvebex.mobile.ui.directory.favorites.FavoritesViewModel_Factory;
import com.telvebex.mobile.ui.directory.filter.FilterDirectoryActivity;
import com.telvebex.mobile.ui.directory.filter.FilterDirectoryActivity_MembersInjector;
import com.telvebex.mobile.ui.directory.filter.FilterDirectoryViewModel;
import com.telvebex.mobile.ui.directory.filter.FilterDirectoryViewModel_Factory;
import com.telvebex.mobile.ui.docs_and_links.LinksActivity;
import com.telvebex.mobile.ui.docs_and_links.LinksActivity_MembersInjector;
import com.telvebex.mobile.ui.docs_and_links.LinksViewModel;
import com.telvebex.mobile.ui.docs_and_links.LinksViewModel_Factory;
import com.telvebex.mobile.ui.download_service.DownloadService;
import com.telvebex.mobile.ui.download_service.DownloadService_MembersInjector;
import com.telvebex.mobile.ui.form_1095_c.Enrollment1095Fragment;
import com.telvebex.mobile.ui.form_1095_c.Enrollment1095Fragment_MembersInjector;
import com.telvebex.mobile.ui.form_1095_c.Form1095ImageFragment;
import com.telvebex.mobile.ui.form_1095_c.Form1095ImageFragment_MembersInjector;
import com.telvebex.mobile.ui.form_1095_c.Form1095cActivity;
import com.telvebex.mobile.ui.form_1095_c.Form1095cActivity_MembersInjector;
import com.telvebex.mobile.ui.form_1095_c.Form1095cViewModel;
import com.telvebex.mobile.ui.form_1095_c.Form1095cViewModel_Factory;
import com.telvebex.mobile.ui.form_1095_c.Paychecks1095Fragment;
import com.telvebex.mobile.ui.form_1095_c.Paychecks1095Fragment_MembersInjector;
import com.telvebex.mobile.ui.help.HelpBotActivity;
import com.telvebex.mobile.ui.help.HelpBotFragment;
import com.telvebex.mobile.ui.help.HelpBotFragment_MembersInjector;
import com.telvebex.mobile.ui.help.HelpBotViewModel;
import com.telvebex.mobile.ui.help.HelpBotViewModel_Factory;
import com.telvebex.mobile.ui.license_training.item.BaseDocumentsFragment_MembersInjector;
import com.telvebex.mobile.ui.license_training.item.BaseFieldsFragment_MembersInjector;
import com.telvebex.mobile.ui.license_training.item.LicenseDetailsActivity_MembersInjector;
import com.telvebex.mobile.ui.license_training.item.details.Initializer;
import com.telvebex.mobile.ui.license_training.item.details.Initializer_Factory;
import com.telvebex.mobile.ui.license_training.item.details.certification.CertificationDetailsActivity;
import com.telvebex.mobile.ui.license_training.item.details.certification.CertificationDetailsDocFragment;
import com.telvebex.mobile.ui.license_training.item.details.certification.CertificationDetailsFragment;
import com.telvebex.mobile.ui.license_training.item.details.certification.CertificationDetailsViewModel;
import com.telvebex.mobile.ui.license_training.item.details.certification.CertificationDetailsViewModel_Factory;
import com.telvebex.mobile.ui.license_training.item.details.education.EducationDetailsActivity;
import com.telvebex.mobile.ui.license_training.item.details.education.EducationDetailsDocFragment;
import com.telvebex.mobile.ui.license_training.item.details.education.EducationDetailsFragment;
import com.telvebex.mobile.ui.license_training.item.details.education.EducationDetailsViewModel;
import com.telvebex.mobile.ui.license_training.item.details.education.EducationDetailsViewModel_Factory;
import com.telvebex.mobile.ui.license_training.item.details.license.LicenseDetailViewModel;
import com.telvebex.mobile.ui.license_training.item.details.license.LicenseDetailViewModel_Factory;
import com.telvebex.mobile.ui.license_training.item.details.license.LicenseDetailsActivity;
import com.telvebex.mobile.ui.license_training.item.details.license.LicenseDetailsDocFragment;
import com.telvebex.mobile.ui.license_training.item.details.license.LicenseDetailsFragment;
import com.telvebex.mobile.ui.license_training.item.details.skill.SkillDetailsActivity;
import com.telvebex.mobile.ui.license_training.item.details.skill.SkillDetailsDocFragment;
import com.telvebex.mobile.ui.license_training.item.details.skill.SkillDetailsFragment;
import com.telvebex.mobile.ui.license_training.item.details.skill.SkillDetailsViewModel;
import com.telvebex.mobile.ui.license_training.item.details.skill.SkillDetailsViewModel_Factory;
import com.telvebex.mobile.ui.license_training.item.details.test.TestDetailsActivity;
import com.telvebex.mobile.ui.license_training.item.details.test.TestDetailsDocFragment;
import com.telvebex.mobile.ui.license_training.item.details.test.TestDetailsFragment;
import com.telvebex.mobile.ui.license_training.item.details.test.TestDetailsViewModel;
import com.telvebex.mobile.ui.license_training.item.details.test.TestDetailsViewModel_Factory;
import com.telvebex.mobile.ui.license_training.item.details.training.CourseInfoDetailsFragment;
import com.telvebex.mobile.ui.license_training.item.details.training.TrainingDetailsActivity;
import com.telvebex.mobile.ui.license_training.item.details.training.TrainingDetailsDocFragment;
import com.telvebex.mobile.ui.license_training.item.details.training.TrainingDetailsFragment;
import com.telvebex.mobile.ui.license_training.item.details.training.TrainingDetailsViewModel;
import com.telvebex.mobile.ui.license_training.item.details.training.TrainingDetailsViewModel_Factory;
import com.telvebex.mobile.ui.license_training.item.details.vac.VacDetailsActivity;
import com.telvebex.mobile.ui.license_training.item.details.vac.VacDetailsDocFragment;
import com.telvebex.mobile.ui.license_training.item.details.vac.VacDetailsFragment;
import com.telvebex.mobile.ui.license_training.item.details.vac.VacDetailsViewModel;
import com.telvebex.mobile.ui.license_training.item.details.vac.VacDetailsViewModel_Factory;
import com.telvebex.mobile.ui.license_training.list.BaseItemListActivity_MembersInjector;
import com.telvebex.mobile.ui.license_training.list.certification.CertificationListActivity;
import com.telvebex.mobile.ui.license_training.list.certification.CertificationListViewModel;
import com.telvebex.mobile.ui.license_training.list.certification.CertificationListViewModel_Factory;
import com.telvebex.mobile.ui.license_training.list.education.EducationListActivity;
import com.telvebex.mobile.ui.license_training.list.education.EducationListViewModel;
import com.telvebex.mobile.ui.license_training.list.education.EducationListViewModel_Factory;
import com.telvebex.mobile.ui.license_training.list.license.LicenseListActivity;
import com.telvebex.mobile.ui.license_training.list.license.LicenseListViewModel;
import com.telvebex.mobile.ui.license_training.list.license.LicenseListViewModel_Factory;
import com.telvebex.mobile.ui.license_training.list.skill.SkillListActivity;
import com.telvebex.mobile.ui.license_training.list.skill.SkillListViewModel;
import com.telvebex.mobile.ui.license_training.list.skill.SkillListViewModel_Factory;
import com.telvebex.mobile.ui.license_training.list.tests.TestListActivity;
import com.telvebex.mobile.ui.license_training.list.tests.TestListViewModel;
import com.telvebex.mobile.ui.license_training.list.tests.TestListViewModel_Factory;
import com.telvebex.mobile.ui.license_training.list.training.TrainingListActivity;
import com.telvebex.mobile.ui.license_training.list.training.TrainingListViewModel;
import com.telvebex.mobile.ui.license_training.list.training.TrainingListViewModel_Factory;
import com.telvebex.mobile.ui.license_training.vac_menu.VacMenuActivity;
import com.telvebex.mobile.ui.license_training.vac_menu.VacMenuActivity_MembersInjector;
import com.telvebex.mobile.ui.license_training.vac_menu.VacMenuViewModel;
import com.telvebex.mobile.ui.license_training.vac_menu.VacMenuViewModel_Factory;
import com.telvebex.mobile.ui.main.MainMenuViewModel;
import com.telvebex.mobile.ui.main.MainMenuViewModel_Factory;
import com.telvebex.mobile.ui.main.NavigationViewModel;
import com.telvebex.mobile.ui.main.NavigationViewModel_Factory;
import com.telvebex.mobile.ui.main.messages.PopupNotificationDialog;
import com.telvebex.mobile.ui.main.messages.PopupNotificationDialog_MembersInjector;
import com.telvebex.mobile.ui.main.messages.PopupNotificationViewModel;
import com.telvebex.mobile.ui.main.messages.PopupNotificationViewModel_Factory;
import com.telvebex.mobile.ui.messages.DetailsMessageActivity;
import com.telvebex.mobile.ui.messages.MessagesFragment;
import com.telvebex.mobile.ui.messages.MessagesFragment_MembersInjector;
import com.telvebex.mobile.ui.messages.MessagesViewModel;
import com.telvebex.mobile.ui.messages.MessagesViewModel_Factory;
import com.telvebex.mobile.ui.messages.notification.InboxNotificationViewModel;
import com.telvebex.mobile.ui.messages.notification.InboxNotificationViewModel_Factory;
import com.telvebex.mobile.ui.messages.notification.NotificationActivity;
import com.telvebex.mobile.ui.messages.notification.NotificationActivity_MembersInjector;
import com.telvebex.mobile.ui.my_info.MyInfoActivity;
import com.telvebex.mobile.ui.my_info.MyInfoActivity_MembersInjector;
import com.telvebex.mobile.ui.my_info.MyInfoViewModel;
import com.telvebex.mobile.ui.my_info.MyInfoViewModel_Factory;
import com.telvebex.mobile.ui.my_info.pages.ContactFragment;
import com.telvebex.mobile.ui.my_info.pages.ContactFragment_MembersInjector;
import com.telvebex.mobile.ui.my_info.pages.PayFragment;
import com.telvebex.mobile.ui.my_info.pages.PayFragment_MembersInjector;
import com.telvebex.mobile.ui.my_info.pages.SettingsFragment;
import com.telvebex.mobile.ui.my_info.pages.SettingsFragment_MembersInjector;
import com.telvebex.mobile.ui.my_info.pages.change_auth.ChangeAuthActivity;
import com.telvebex.mobile.ui.my_info.pages.change_auth.ChangeAuthActivity_MembersInjector;
import com.telvebex.mobile.ui.my_info.pages.change_auth.ChangeAuthViewModel;
import com.telvebex.mobile.ui.my_info.pages.change_auth.ChangeAuthViewModel_Factory;
import com.telvebex.mobile.ui.my_info.pages.change_email.ChangeEmailActivity;
import com.telvebex.mobile.ui.my_info.pages.change_email.ChangeEmailActivity_MembersInjector;
import com.telvebex.mobile.ui.my_info.pages.change_email.ChangeEmailViewModel;
import com.telvebex.mobile.ui.my_info.pages.change_email.ChangeEmailViewModel_Factory;
import com.telvebex.mobile.ui.my_info.pages.change_password.ChangePasswordActivity;
import com.telvebex.mobile.ui.my_info.pages.change_password.ChangePasswordActivity_MembersInjector;
import com.telvebex.mobile.ui.my_info.pages.change_password.ChangePasswordViewModel;
import com.telvebex.mobile.ui.my_info.pages.change_password.ChangePasswordViewModel_Factory;
import com.telvebex.mobile.ui.my_info.pages.change_phone.ChangePhoneActivity;
import com.telvebex.mobile.ui.my_info.pages.change_phone.ChangePhoneActivity_MembersInjector;
import com.telvebex.mobile.ui.my_info.pages.change_phone.ChangePhoneViewModel;
import com.telvebex.mobile.ui.my_info.pages.change_phone.ChangePhoneViewModel_Factory;
import com.telvebex.mobile.ui.my_pay.MyPayFragment;
import com.telvebex.mobile.ui.my_pay.MyPayFragment_MembersInjector;
import com.telvebex.mobile.ui.my_pay.MyPayViewModel;
import com.telvebex.mobile.ui.my_pay.MyPayViewModel_Factory;
import com.telvebex.mobile.ui.my_pay.charts.YearToDateChartFragment;
import com.telvebex.mobile.ui.my_pay.charts.YearToDateChartFragment_MembersInjector;
import com.telvebex.mobile.ui.my_pay.charts.YearToDateChartViewModel;
import com.telvebex.mobile.ui.my_pay.charts.YearToDateChartViewModel_Factory;
import com.telvebex.mobile.ui.my_pay.check_detail.CheckDetailViewModel;
import com.telvebex.mobile.ui.my_pay.check_detail.CheckDetailViewModel_Factory;
import com.telvebex.mobile.ui.my_pay.check_detail.CheckDetailsActivity;
import com.telvebex.mobile.ui.my_pay.check_detail.CheckDetailsActivity_MembersInjector;
import com.telvebex.mobile.ui.my_pay.paycheck_by_email.PaycheckByEmailActivity;
import com.telvebex.mobile.ui.my_pay.paycheck_by_email.PaycheckByEmailActivity_MembersInjector;
import com.telvebex.mobile.ui.my_pay.paycheck_by_email.PaycheckByEmailViewModel;
import com.telvebex.mobile.ui.my_pay.paycheck_by_email.PaycheckByEmailViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.DateTypePicker;
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository;
import com.telvebex.mobile.ui.new_time_off.RequestActivityAbs_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.TypePickerEmployee;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.create.CreateTimeOffRequestActivity;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.create.CreateTimeOffRequestActivity_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.create.CreateTimeOffRequestViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.create.CreateTimeOffRequestViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.TimeOffEmployeeHostViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.TimeOffEmployeeHostViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.AccrualsEmployeeFragment;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.AccrualsEmployeeFragment_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.AccrualsViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.AccrualsViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.accruals_details.AccrualEmployeeViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.accruals_details.AccrualEmployeeViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.accruals_details.EmployeeAccrualsDetailsActivity;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.accruals_details.EmployeeAccrualsDetailsActivity_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.BalanceEmployeeFragment;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.BalanceEmployeeFragment_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.BalanceEmployeeViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.BalanceEmployeeViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.balance_details.EmployeeBalanceDetailsActivity;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.balance_details.EmployeeBalanceDetailsActivity_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.balance_details.EmployeeBalanceDetailsViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.balance_details.EmployeeBalanceDetailsViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.HistoryFragment;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.HistoryFragment_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.HistoryViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.HistoryViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.history_details.EmployeeHistoryDetailsActivity;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.history_details.EmployeeHistoryDetailsViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.history_details.EmployeeHistoryDetailsViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.projected_balance.ProjectedBalanceFragment;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.projected_balance.ProjectedBalanceFragment_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.projected_balance.ProjectedBalanceViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.projected_balance.ProjectedBalanceViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.DateTypePickerSupervisor;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TimeOffSupervisorHostViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TimeOffSupervisorHostViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TypePickerSupervisor;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TypePickerSupervisorImpl;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TypePickerSupervisorImpl_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.request_details.RequestDetailsActivity;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.request_details.RequestDetailsViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.request_details.RequestDetailsViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.AccrualsSupervisorFragment;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.AccrualsSupervisorFragment_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.AccrualsSupervisorViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.AccrualsSupervisorViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.accrual_details.SupervisorAccrualDetailsActivity;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.accrual_details.SupervisorAccrualDetailsActivity_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.accrual_details.SupervisorAccrualDetailsViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.accrual_details.SupervisorAccrualDetailsViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.balance.BalanceSupervisorFragment;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.balance.BalanceSupervisorFragment_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.balance.BalanceSupervisorViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.balance.BalanceSupervisorViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.history.SupervisorHistoryFragment;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.history.SupervisorHistoryFragment_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.history.SupervisorHistoryViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.history.SupervisorHistoryViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.requests.RequestsFragment;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.requests.RequestsFragment_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.requests.RequestsViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.requests.RequestsViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.approvals.CompletedViewModel;
import com.telvebex.mobile.ui.personal_info.approvals.CompletedViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.approvals.PendingViewModel;
import com.telvebex.mobile.ui.personal_info.approvals.PendingViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.approvals.details.ApprovalDetailsViewModel;
import com.telvebex.mobile.ui.personal_info.approvals.details.ApprovalDetailsViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.approvals.details.CompletedApprovalDetailsActivity;
import com.telvebex.mobile.ui.personal_info.approvals.details.CompletedApprovalDetailsActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.approvals.details.PendingApprovalDetailsActivity;
import com.telvebex.mobile.ui.personal_info.approvals.details.PendingApprovalDetailsActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.approvals.details.decline.ApprovalDeclineViewModel;
import com.telvebex.mobile.ui.personal_info.approvals.details.decline.ApprovalDeclineViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.approvals.details.decline.ApprovalNotesActivity;
import com.telvebex.mobile.ui.personal_info.approvals.details.decline.ApprovalNotesActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.approvals.filter.ApprovalFilterActivity;
import com.telvebex.mobile.ui.personal_info.approvals.filter.ApprovalFilterActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.approvals.filter.ApprovalFilterViewModel;
import com.telvebex.mobile.ui.personal_info.approvals.filter.ApprovalFilterViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.daily_pay.enrollment.SpreedlyEnrollmentFragment;
import com.telvebex.mobile.ui.personal_info.daily_pay.enrollment.SpreedlyEnrollmentFragment_MembersInjector;
import com.telvebex.mobile.ui.personal_info.daily_pay.enrollment.SpreedlyEnrollmentViewModel;
import com.telvebex.mobile.ui.personal_info.daily_pay.enrollment.SpreedlyEnrollmentViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.daily_pay.host.ReadyPayActivityHost;
import com.telvebex.mobile.ui.personal_info.daily_pay.host.ReadyPayActivityHost_MembersInjector;
import com.telvebex.mobile.ui.personal_info.daily_pay.host.ReadyPayHostViewModel;
import com.telvebex.mobile.ui.personal_info.daily_pay.host.ReadyPayHostViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.daily_pay.main.ReadyPayFragment;
import com.telvebex.mobile.ui.personal_info.daily_pay.main.ReadyPayFragment_MembersInjector;
import com.telvebex.mobile.ui.personal_info.daily_pay.main.ReadyPayViewModel;
import com.telvebex.mobile.ui.personal_info.daily_pay.main.ReadyPayViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.daily_pay.request.RequestMoneyFragment;
import com.telvebex.mobile.ui.personal_info.daily_pay.request.RequestMoneyFragment_MembersInjector;
import com.telvebex.mobile.ui.personal_info.daily_pay.request.RequestMoneyViewModel;
import com.telvebex.mobile.ui.personal_info.daily_pay.request.RequestMoneyViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.daily_pay.taxes_and_deductions.TaxesAndDeductionsViewModel;
import com.telvebex.mobile.ui.personal_info.daily_pay.taxes_and_deductions.TaxesAndDeductionsViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.demographics.DemographicsActivity;
import com.telvebex.mobile.ui.personal_info.demographics.DemographicsActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.demographics.DemographicsViewModel;
import com.telvebex.mobile.ui.personal_info.demographics.DemographicsViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.direct_deposit.DirectDepositsActivity;
import com.telvebex.mobile.ui.personal_info.direct_deposit.DirectDepositsActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.direct_deposit.DirectDepositsViewModel;
import com.telvebex.mobile.ui.personal_info.direct_deposit.DirectDepositsViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.direct_deposit.add.AddDirectDepositActivity;
import com.telvebex.mobile.ui.personal_info.direct_deposit.add.AddDirectDepositActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.direct_deposit.add.AddDirectDepositViewModel;
import com.telvebex.mobile.ui.personal_info.direct_deposit.add.AddDirectDepositViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.direct_deposit.details.DetailsDirectDepositActivity;
import com.telvebex.mobile.ui.personal_info.direct_deposit.details.DetailsDirectDepositActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.direct_deposit.details.DetailsDirectDepositViewModel;
import com.telvebex.mobile.ui.personal_info.direct_deposit.details.DetailsDirectDepositViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.PendingApprovalsActivity;
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.PendingApprovalsActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.PendingApprovalsViewModel;
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.PendingApprovalsViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.document.DocumentActivity;
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.document.DocumentActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.document.DocumentViewModel;
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.document.DocumentViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.EmergencyContactsActivity;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.EmergencyContactsActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.EmergencyContactsViewModel;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.EmergencyContactsViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.add.AddEmergencyContactActivity;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.add.AddEmergencyContactActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.add.AddEmergencyContactViewModel;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.add.AddEmergencyContactViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.details.DetailsEmergencyContactActivity;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.details.DetailsEmergencyContactActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.details.DetailsEmergencyContactViewModel;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.details.DetailsEmergencyContactViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.taxes.TaxesViewModel;
import com.telvebex.mobile.ui.personal_info.taxes.TaxesViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.taxes.forms.TaxFormActivity;
import com.telvebex.mobile.ui.personal_info.taxes.forms.TaxFormActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.taxes.forms.TaxFormsViewModel;
import com.telvebex.mobile.ui.personal_info.taxes.forms.TaxFormsViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.taxes.forms.confirm.ConfirmTaxActivity;
import com.telvebex.mobile.ui.personal_info.taxes.forms.confirm.ConfirmTaxActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.taxes.forms.confirm.ConfirmTaxViewModel;
import com.telvebex.mobile.ui.personal_info.taxes.forms.confirm.ConfirmTaxViewModel_Factory;
import com.telvebex.mobile.ui.tax_form_statements.EnrollmentFragment;
import com.telvebex.mobile.ui.tax_form_statements.EnrollmentFragment_MembersInjector;
import com.telvebex.mobile.ui.tax_form_statements.PaychecksFragment;
import com.telvebex.mobile.ui.tax_form_statements.PaychecksFragment_MembersInjector;
import com.telvebex.mobile.ui.tax_form_statements.TaxFormImageFragment;
import com.telvebex.mobile.ui.tax_form_statements.TaxFormImageFragment_MembersInjector;
import com.telvebex.mobile.ui.tax_form_statements.TaxFormStatementsActivity;
import com.telvebex.mobile.ui.tax_form_statements.TaxFormStatementsActivity_MembersInjector;
import com.telvebex.mobile.ui.tax_form_statements.TaxFormViewModel;
import com.telvebex.mobile.ui.tax_form_statements.TaxFormViewModel_Factory;
import com.telvebex.mobile.ui.tax_form_statements.forms.forms_1099m.Form1099MFragment;
import com.telvebex.mobile.ui.tax_form_statements.forms.forms_1099m.Form1099MFragment_MembersInjector;
import com.telvebex.mobile.ui.tax_form_statements.forms.forms_1099r.Form1099RFragment;
import com.telvebex.mobile.ui.tax_form_statements.forms.forms_1099r.Form1099RFragment_MembersInjector;
import com.telvebex.mobile.ui.tax_form_statements.forms.forms_w2.FormW2Fragment;
import com.telvebex.mobile.ui.tax_form_statements.forms.forms_w2.FormW2Fragment_MembersInjector;
import com.telvebex.mobile.ui.tax_form_statements.forms.prw2.PRW2Fragment;
import com.telvebex.mobile.ui.tax_form_statements.forms.prw2.PRW2Fragment_MembersInjector;
import com.telvebex.mobile.ui.tax_form_statements.send_by_email.SendFormByEmailFragment;
import com.telvebex.mobile.ui.tax_form_statements.send_by_email.SendFormByEmailFragment_MembersInjector;
import com.telvebex.mobile.ui.tax_form_statements.send_by_email.SendFormByEmailViewModel;
import com.telvebex.mobile.ui.tax_form_statements.send_by_email.SendFormByEmailViewModel_Factory;
import com.telvebex.mobile.ui.time_card.fragments.TimeCardFormFragment;
import com.telvebex.mobile.ui.time_card.fragments.TimeCardFormFragment_MembersInjector;
import com.telvebex.mobile.ui.time_card.view_model.TimeCardFormViewModel;
import com.telvebex.mobile.ui.time_card.view_model.TimeCardFormViewModel_Factory;
import com.telvebex.mobile.ui.time_off.TimeOffViewModel;
import com.telvebex.mobile.ui.time_off.TimeOffViewModel_Factory;
import com.telvebex.mobile.ui.time_off.details.DetailsRequestViewModel;
import com.telvebex.mobile.ui.time_off.details.DetailsRequestViewModel_Factory;
import com.telvebex.mobile.ui.time_off.select_type.SelectTypeRequestViewModel;
import com.telvebex.mobile.ui.time_off.select_type.SelectTypeRequestViewModel_Factory;
import com.telvebex.mobile.ui.time_off.send_request.SendRequestViewModel;
import com.telvebex.mobile.ui.time_off.send_request.SendRequestViewModel_Factory;
import com.telvebex.mobile.ui.web.WebViewActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.realm.Realm;

import okhttp3.OkHttpClient;

import org.joda.time.DateTime;

import retrofit2.Retrofit;

/**
 * Serves only as the entry point. The private constructor leaves builder() as the single way in,
 * and every object graph lives in an AppComponentImpl that Builder.build returns.
 */
public final class DaggerAppComponent {

  private DaggerAppComponent() {}

  /**
   * Returns a new, empty Builder on each call, so two callers never share module choices, and the
   * components they build share no cached singletons either.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the module choices until build. Setters may run in any order and more than once, with
   * the last value winning. Only AppModule is mandatory; build fills every other null field with a
   * new default module before it creates the component, and it never reads a setter call made
   * after it returns.
   */
  public static final class Builder {
    /**
     * The only module without a default. It is the source of both the App and the Context
     * bindings, so nothing that depends on either of them can exist without it.
     */
    private AppModule appModule;

    /**
     * When left null, build substitutes new GsonModule(). The module supplies the shared Gson and
     * the five JSON adapters it is built from.
     */
    private GsonModule gsonModule;

    /**
     * Supplies the HTTPS client, the main and bot Retrofit instances and the three API services
     * built on them; build creates a default when none was set.
     */
    private NetworkModule networkModule;

    /**
     * Supplies every repository in the graph except TimeCardRepository, which comes from its own
     * constructor factory and from timeCardRepository(); build creates a default when none was
     * set.
     */
    private DataModule dataModule;

    /**
     * Supplies the EventLogger, which is built from the Context binding; build falls back to a new
     * instance when this stays null.
     */
    private EventLoggerModule eventLoggerModule;

    /**
     * Supplies the favorites Realm and the TimeCardLocalDataSource; build falls back to a new
     * instance when this stays null.
     */
    private DatabaseModule databaseModule;

    /**
     * Supplies the date picker and the employee and supervisor type and date-type pickers; build
     * falls back to a new instance when this stays null.
     */
    private MiscModule miscModule;

    /**
     * Supplies FirebaseAnalytics and the AnalyticsHelper built on top of it; build falls back to a
     * new instance when this stays null.
     */
    private AnalyticsModule analyticsModule;

    private Builder() {}

    /**
     * checkNotNull throws NullPointerException right here on a null argument. As a result the
     * requirement check in build can only fail when this setter was never called at all. Returning
     * this lets the setters chain.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Replaces the default GsonModule that build would otherwise create. The same immediate null
     * check applies, so passing null cannot be used to go back to the default once a module was
     * set.
     */
    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    /**
     * A module given here decides how the HTTPS client, both Retrofit instances and the three
     * services are made. A null argument throws at once rather than falling back to the default.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Overrides the source of all DataModule-backed repositories. A null argument throws instead
     * of clearing an earlier choice.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Sets the module behind the single EventLogger; it has the same immediate null check.
     */
    public Builder eventLoggerModule(EventLoggerModule eventLoggerModule) {
      this.eventLoggerModule = Preconditions.checkNotNull(eventLoggerModule);
      return this;
    }

    /**
     * Sets the module that provides the favorites Realm and the time-card data store; it has the
     * same immediate null check.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Sets the module asked for date and type pickers. Those bindings are unscoped, so this
     * module's provider methods are called again on every request for a picker, not once per
     * component.
     */
    public Builder miscModule(MiscModule miscModule) {
      this.miscModule = Preconditions.checkNotNull(miscModule);
      return this;
    }

    /**
     * Sets the module for FirebaseAnalytics and AnalyticsHelper; it has the same immediate null
     * check.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * Produces a new component on each call. A second build on the same Builder reuses the module
     * objects stored in its fields, including defaults created by the first build. The new
     * component still has its own DoubleCheck caches, so singletons such as Gson or the HTTPS
     * client are built a second time.
     */
    public AppComponent build() {
      // Throws IllegalStateException naming AppModule when appModule was never set. Because this
      // check runs first, a failing build creates no default modules.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The default is stored back into the field rather than only passed along, which is why a
      // repeated build sees this same GsonModule object.
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (eventLoggerModule == null) {
        this.eventLoggerModule = new EventLoggerModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (miscModule == null) {
        this.miscModule = new MiscModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // Arguments follow the constructor's parameter order, and at this point all eight are
      // non-null.
      return new AppComponentImpl(appModule, gsonModule, networkModule, dataModule, eventLoggerModule, databaseModule, miscModule, analyticsModule);
    }
  }

  /**
   * Owns every provider of one graph. Fields are assigned once, by the initialize steps in the
   * constructor, and are only read afterwards: by providers that call get on each other and by the
   * inject helpers. A field wrapped with DoubleCheck yields one lazily built instance for this
   * component, while an unwrapped factory builds a new object on each get.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Cached Context from AppModule. The preferences repository, the event logger, the time-card
     * data store, FirebaseAnalytics and HistoryViewModel all read it.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Cached App from AppModule. The HTTPS client factory is its only reader.
     */
    private Provider<App> provideAppProvider;

    /**
     * One Gson per component, built from the five adapter providers. The preferences repository,
     * the HTTPS client, both Retrofit instances and SpreedlyEnrollmentViewModel all receive this
     * same instance.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * Cached Realm behind the favorites repository, assigned in initialize3. The repository
     * provider itself is unscoped, so every FavoritesRepository it builds shares this one Realm.
     */
    private Provider<Realm> provideRealmFavoritesProvider;

    /**
     * Cached service created from the main Retrofit. Most repositories, as well as both
     * TimeCardRepository paths, reach the backend through it.
     */
    private Provider<ApiService> provideApiServiceProvider;

    /**
     * Main Retrofit, cached. ApiService and ApiTaxService are both created from this one instance,
     * so they share its client and converter.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * One client for the whole component: both Retrofit instances use it, and injectApp hands it
     * to App. Its factory needs App, preferences and Gson, so the first get on this field also
     * builds those three.
     */
    private Provider<OkHttpClient> provideHttpsClientProvider;

    /**
     * Second cached Retrofit, assigned in initialize3 on the same client and Gson as the main one.
     * Only the bot service is made from it.
     */
    private Provider<Retrofit> provideBotRetrofitProvider;

    /**
     * Cached bot service. The HelpBot repository provider is its sole reader.
     */
    private Provider<ApiBotService> provideBotApiServiceProvider;

    /**
     * Cached and built from Context in initialize7. Only the AnalyticsHelper provider reads it.
     */
    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    /**
     * Cached logger built from Context. LoginViewModel and FirebaseAppMessagingService receive the
     * same instance.
     */
    private Provider<EventLogger> provideEventLoggerProvider;

    /**
     * Cached tax service from the main Retrofit. The PersonalInfo, Form1095 and online tax forms
     * repositories read it.
     */
    private Provider<ApiTaxService> provideApiTaxServiceProvider;

    /**
     * Cached. MainMenuViewModel and MyInfoViewModel both read it.
     */
    private Provider<ImageUserRepository> provideImageUserRepositoryProvider;

    /**
     * The most widely shared object in the graph: almost every view model factory and inject
     * helper takes it. It is built from Context and Gson, and it is assigned before the HTTPS
     * client because that client depends on it.
     */
    private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

    /**
     * Cached data store from DatabaseModule, assigned only in initialize7. Both TimeCardRepository
     * paths read it at the moment a repository is built, which can only happen after the
     * constructor has finished.
     */
    private Provider<TimeCardLocalDataSource> provideDataStoreProvider;

    /**
     * Cached. It is read only by ComposeSecretQuestionsViewModel.
     */
    private Provider<SecretQuestionsRepository> provideSecretQuestionsRepositoryProvider;

    /**
     * Cached. LoginViewModel, ValidationViewModel and the messaging service share it.
     */
    private Provider<LoginRepository> provideLoginRepositoryProvider;

    /**
     * Unscoped: each get calls MiscModule's date picker method again, and nothing here keeps the
     * result. The MyTeamCoaching and PerformanceLog view models read it, as do both date-type
     * picker providers.
     */
    private Provider<DatePicker> provideDatePickerProvider;

    /**
     * Cached. MainMenuViewModel is its only reader.
     */
    private Provider<MainMenuRepository> provideMainMenuRepositoryProvider;

    /**
     * Each view model provider field like this one holds an unscoped factory. Every get builds a
     * new view model and pulls its arguments from the provider fields that were passed in when the
     * initialize steps created the factory.
     */
    private Provider<MyPayViewModel> myPayViewModelProvider;

    /**
     * Cached. The MyPay, CheckDetail, PaycheckByEmail, Paycheck and YearToDateChart view models
     * share it.
     */
    private Provider<PaycheckRepository> providePaycheckRepositoryProvider;

    private Provider<PaycheckViewModel> paycheckViewModelProvider;

    private Provider<CheckDetailViewModel> checkDetailViewModelProvider;

    private Provider<PaycheckByEmailViewModel> paycheckByEmailViewModelProvider;

    private Provider<MainMenuViewModel> mainMenuViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<CoachingMenuViewModel> coachingMenuViewModelProvider;

    private Provider<MyInfoViewModel> myInfoViewModelProvider;

    private Provider<MyScoresViewModel> myScoresViewModelProvider;

    private Provider<PerformanceLogViewModel> performanceLogViewModelProvider;

    private Provider<CoachingCalendarViewModel> coachingCalendarViewModelProvider;

    private Provider<MyTeamCoachingViewModel> myTeamCoachingViewModelProvider;

    private Provider<CoachViewModel> coachViewModelProvider;

    private Provider<CustomPhraseViewModel> customPhraseViewModelProvider;

    private Provider<CoachingDetailsViewModel> coachingDetailsViewModelProvider;

    private Provider<AddPerformanceRecordViewModel> addPerformanceRecordViewModelProvider;

    private Provider<EducationListViewModel> educationListViewModelProvider;

    private Provider<EducationDetailsViewModel> educationDetailsViewModelProvider;

    private Provider<LicenseListViewModel> licenseListViewModelProvider;

    private Provider<LicenseDetailViewModel> licenseDetailViewModelProvider;

    private Provider<CertificationListViewModel> certificationListViewModelProvider;

    private Provider<CertificationDetailsViewModel> certificationDetailsViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChangePerformanceRecordViewModel> changePerformanceRecordViewModelProvider;

    private Provider<MessagesViewModel> messagesViewModelProvider;

    private Provider<InboxNotificationViewModel> inboxNotificationViewModelProvider;

    private Provider<ConfirmationViewModel> confirmationViewModelProvider;

    /**
     * Cached ForgotUserDataRepository. Both ForgotPasswordViewModel and ForgotUsernameViewModel
     * read it.
     */
    private Provider<ForgotUserDataRepository> provideForgotPasswordRepositoryProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<ForgotUsernameViewModel> forgotUsernameViewModelProvider;

    private Provider<ComposeSecretQuestionsViewModel> composeSecretQuestionsViewModelProvider;

    private Provider<NotificationEmployeeFilterViewModel> notificationEmployeeFilterViewModelProvider;

    /**
     * Cached PersonalInfoRepository, built with both API services. It is the repository shared
     * most widely, read by the main menu, login, demographics, deposit, emergency contact, tax,
     * approval and daily-pay view models.
     */
    private Provider<PersonalInfoRepository> provideEditInfoRepositoryProvider;

    private Provider<DemographicsViewModel> demographicsViewModelProvider;

    private Provider<AddEmergencyContactViewModel> addEmergencyContactViewModelProvider;

    private Provider<EmergencyContactsViewModel> emergencyContactsViewModelProvider;

    private Provider<DetailsEmergencyContactViewModel> detailsEmergencyContactViewModelProvider;

    private Provider<AddDirectDepositViewModel> addDirectDepositViewModelProvider;

    private Provider<DirectDepositsViewModel> directDepositsViewModelProvider;

    private Provider<DetailsDirectDepositViewModel> detailsDirectDepositViewModelProvider;

    private Provider<ChangeAuthViewModel> changeAuthViewModelProvider;

    private Provider<ChangeEmailViewModel> changeEmailViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<ChangePhoneViewModel> changePhoneViewModelProvider;

    private Provider<EmployeeDetailsViewModel> employeeDetailsViewModelProvider;

    private Provider<FilterDirectoryViewModel> filterDirectoryViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<PopupNotificationViewModel> popupNotificationViewModelProvider;

    private Provider<LinksViewModel> linksViewModelProvider;

    private Provider<NavigationViewModel> navigationViewModelProvider;

    /**
     * Six Initializer providers follow, one per data type. Each is a separate unscoped factory
     * that takes only preferences, so a details view model receives a new Initializer on each get.
     */
    private Provider<Initializer<CertificationData>> initializerProvider;

    private Provider<Initializer<LicenseData>> initializerProvider2;

    private Provider<Initializer<TrainingData>> initializerProvider3;

    private Provider<Initializer<EducationData>> initializerProvider4;

    private Provider<Initializer<VaccinationData>> initializerProvider5;

    private Provider<Initializer<SkillData>> initializerProvider6;

    private Provider<ProjectedBalanceViewModel> projectedBalanceViewModelProvider;

    /**
     * Cached ReadyTimeRepository. It backs the employee and supervisor time-off view models and
     * all three type picker providers.
     */
    private Provider<ReadyTimeRepository> provideNewTimeOffRepositoryProvider;

    private Provider<AccrualsViewModel> accrualsViewModelProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<EmployeeHistoryDetailsViewModel> employeeHistoryDetailsViewModelProvider;

    /**
     * Unscoped. Each get combines a new DatePicker with a new TypePickerEmployee through
     * MiscModule.
     */
    private Provider<DateTypePicker> provideDateTypePickerProvider;

    /**
     * Cached TimeOffRepository. The DetailsRequest, TimeOff and SendRequest view models read it.
     */
    private Provider<TimeOffRepository> provideTimeOffRepositoryProvider;

    private Provider<BalanceEmployeeViewModel> balanceEmployeeViewModelProvider;

    private Provider<DetailsRequestViewModel> detailsRequestViewModelProvider;

    private Provider<DocumentViewModel> documentViewModelProvider;

    private Provider<CreateTimeOffRequestViewModel> createTimeOffRequestViewModelProvider;

    private Provider<AccrualsSupervisorViewModel> accrualsSupervisorViewModelProvider;

    /**
     * Unscoped supervisor date-type picker, composed from the date picker and
     * typePickerSupervisorImplProvider.
     */
    private Provider<DateTypePickerSupervisor> provideDateTypePickerSupervisorProvider;

    private Provider<BalanceSupervisorViewModel> balanceSupervisorViewModelProvider;

    /**
     * Cached. Every license, certification, training, education, skill, test and vaccination view
     * model receives this instance.
     */
    private Provider<LicenseRepository> provideLicenseRepositoryProvider;

    /**
     * Cached. The Directory, FilterDirectory and EmployeeDetails view models read it.
     */
    private Provider<DirectoryRepository> provideDirectoryRepositoryProvider;

    private Provider<DirectoryViewModel> directoryViewModelProvider;

    /**
     * Cached. The coach, calendar, scores, team, menu, custom phrase and performance-record view
     * models all receive this instance.
     */
    private Provider<CoachingRepository> provideCoachingRepositoryProvider;

    /**
     * Cached and assigned in initialize4. The supervisor time-off view models and the
     * performance-log view models read it.
     */
    private Provider<SupervisorRepository> provideSupervisorRepositoryProvider;

    private Provider<NotificationListViewModel> notificationListViewModelProvider;

    /**
     * Cached. Seven notification view models, MainMenuViewModel and the
     * NotificationContainerFragment and DownloadService helpers all read it.
     */
    private Provider<NotificationRepository> provideNotificationRepositoryProvider;

    private Provider<CompletedViewModel> completedViewModelProvider;

    private Provider<PendingViewModel> pendingViewModelProvider;

    private Provider<ApprovalDeclineViewModel> approvalDeclineViewModelProvider;

    private Provider<ApprovalDetailsViewModel> approvalDetailsViewModelProvider;

    private Provider<EmailVerificationRepository> provideEmailVerificationRepositoryProvider;

    private Provider<EmailVerificationViewModel> emailVerificationViewModelProvider;

    /**
     * Unscoped. Each get builds a new FavoritesRepository around the cached Realm and preferences.
     */
    private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

    /**
     * Cached, built from the cached FirebaseAnalytics. AnalyticsViewModel is its only reader.
     */
    private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

    private Provider<AnalyticsViewModel> analyticsViewModelProvider;

    private Provider<LinksRepository> provideLinksRepositoryProvider;

    private Provider<HelpBotViewModel> helpBotViewModelProvider;

    private Provider<HelpBotRepository> provideHRBotRepositoryProvider;

    private Provider<Form1095Repository> provideForm1095RepositoryProvider;

    private Provider<Form1095cViewModel> form1095cViewModelProvider;

    /**
     * Cached and built on ApiTaxService alone. The TaxForm, SendFormByEmail and StmtAndNotify view
     * models read it.
     */
    private Provider<OnlineTaxFormsRepository> provideOnlineTaxFormsRepositoryProvider;

    private Provider<ConfirmTaxViewModel> confirmTaxViewModelProvider;

    /**
     * The five adapter providers are unscoped. Their only reader is the Gson provider, which is
     * cached, so each adapter is requested when that single Gson is built.
     */
    private Provider<JsonDeserializer<DateTime>> provideDeserializerProvider;

    private Provider<JsonSerializer<DateTime>> provideSerializerProvider;

    private Provider<JsonDeserializer<DefferalTaxInfo.Status>> provideDefferedStatusDeserializerProvider;

    private Provider<JsonDeserializer<DistributionType>> provideDistributionTypeDeserializerProvider;

    private Provider<JsonSerializer<DistributionType>> provideDistributionTypeSerializerProvider;

    /**
     * Cached. The ChangePassword, MyInfo, ChangeEmail, ChangePhone and ChangeAuth view models read
     * it.
     */
    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<PrivacyAcknowledgementViewModel> privacyAcknowledgementViewModelProvider;

    private Provider<PrivacyAcknowledgementRepository> providePrivacyAcknowledgementRepositoryProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<CreateAccountRepository> provideCreateAccountRepositoryProvider;

    private Provider<ApprovalFilterViewModel> approvalFilterViewModelProvider;

    private Provider<PendingApprovalsViewModel> pendingApprovalsViewModelProvider;

    /**
     * Raw Provider holding the view model map. Its only reader is the ViewModelFactory provider,
     * which therefore has to be created after this field is set.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Unscoped MiscModule type picker built from the ReadyTime repository and preferences. The
     * employee date-type picker and the ProjectedBalance, CreateTimeOffRequest and
     * EmployeeHistoryDetails view models read it.
     */
    private Provider<TypePickerEmployee> provideTypePickerEmployeeProvider;

    /**
     * Unscoped MiscModule supervisor type picker, assigned in initialize5. RequestDetailsViewModel
     * is its only reader; the supervisor date-type picker takes typePickerSupervisorImplProvider
     * instead.
     */
    private Provider<TypePickerSupervisor> provideTypePickerSupervisorProvider;

    private Provider<ReadyPayHostViewModel> readyPayHostViewModelProvider;

    private Provider<ReadyPayViewModel> readyPayViewModelProvider;

    private Provider<RequestDetailsViewModel> requestDetailsViewModelProvider;

    private Provider<RequestMoneyViewModel> requestMoneyViewModelProvider;

    private Provider<RequestsViewModel> requestsViewModelProvider;

    private Provider<SearchEmployeeViewModel> searchEmployeeViewModelProvider;

    private Provider<SelectTypeRequestViewModel> selectTypeRequestViewModelProvider;

    private Provider<SendFormByEmailViewModel> sendFormByEmailViewModelProvider;

    private Provider<SendRequestViewModel> sendRequestViewModelProvider;

    private Provider<SkillDetailsViewModel> skillDetailsViewModelProvider;

    private Provider<SkillListViewModel> skillListViewModelProvider;

    private Provider<SpreedlyEnrollmentViewModel> spreedlyEnrollmentViewModelProvider;

    private Provider<StmtAndNotifyViewModel> stmtAndNotifyViewModelProvider;

    private Provider<SupervisorHistoryViewModel> supervisorHistoryViewModelProvider;

    private Provider<TaxFormViewModel> taxFormViewModelProvider;

    private Provider<TaxFormsViewModel> taxFormsViewModelProvider;

    private Provider<TaxesViewModel> taxesViewModelProvider;

    private Provider<TestDetailsViewModel> testDetailsViewModelProvider;

    private Provider<TestListViewModel> testListViewModelProvider;

    private Provider<TimeCardFormViewModel> timeCardFormViewModelProvider;

    /**
     * Unscoped, so each TimeCardFormViewModel gets a new repository. SyncDataWorker does not use
     * this field and goes through timeCardRepository() instead.
     */
    private Provider<TimeCardRepository> timeCardRepositoryProvider;

    private Provider<TimeOffSupervisorHostViewModel> timeOffSupervisorHostViewModelProvider;

    private Provider<TimeOffViewModel> timeOffViewModelProvider;

    private Provider<TrainingDetailsViewModel> trainingDetailsViewModelProvider;

    private Provider<TrainingListViewModel> trainingListViewModelProvider;

    /**
     * Constructor-based factory for TypePickerSupervisorImpl. Each get builds a new instance for
     * the supervisor date-type picker.
     */
    private Provider<TypePickerSupervisorImpl> typePickerSupervisorImplProvider;

    private Provider<VacDetailsViewModel> vacDetailsViewModelProvider;

    private Provider<VacMenuViewModel> vacMenuViewModelProvider;

    private Provider<ValidationViewModel> validationViewModelProvider;

    /**
     * Cached, so there is one ViewModelFactory per component. Every inject helper that sets a
     * factory field passes this same object.
     */
    private Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewPerformanceRecordViewModel> viewPerformanceRecordViewModelProvider;

    private Provider<YearToDateChartViewModel> yearToDateChartViewModelProvider;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Runs the seven initialize steps in a fixed order. Later steps read fields set by earlier
     * ones: initialize5 reads the supervisor repository and the supervisor date-type picker from
     * initialize4, and initialize7 needs view model fields from all six earlier steps for its map.
     * Swapping two calls would hand a null field to a factory. No object is built here, because
     * each create only stores providers and DoubleCheck defers construction to the first get.
     */
    private AppComponentImpl(AppModule appModuleParam, GsonModule gsonModuleParam,
        NetworkModule networkModuleParam, DataModule dataModuleParam,
        EventLoggerModule eventLoggerModuleParam, DatabaseModule databaseModuleParam,
        MiscModule miscModuleParam, AnalyticsModule analyticsModuleParam) {
      // Builds the core chain and the login-flow view models. Every later step reads fields it
      // sets, such as preferences and ApiService.
      initialize(appModuleParam, gsonModuleParam, networkModuleParam, dataModuleParam, eventLoggerModuleParam, databaseModuleParam, miscModuleParam, analyticsModuleParam);
      initialize2(appModuleParam, gsonModuleParam, networkModuleParam, dataModuleParam, eventLoggerModuleParam, databaseModuleParam, miscModuleParam, analyticsModuleParam);
      initialize3(appModuleParam, gsonModuleParam, networkModuleParam, dataModuleParam, eventLoggerModuleParam, databaseModuleParam, miscModuleParam, analyticsModuleParam);
      // Assigns the supervisor repository, the online tax forms repository and the employee and
      // supervisor pickers, which initialize5 through initialize7 then read.
      initialize4(appModuleParam, gsonModuleParam, networkModuleParam, dataModuleParam, eventLoggerModuleParam, databaseModuleParam, miscModuleParam, analyticsModuleParam);
      initialize5(appModuleParam, gsonModuleParam, networkModuleParam, dataModuleParam, eventLoggerModuleParam, databaseModuleParam, miscModuleParam, analyticsModuleParam);
      initialize6(appModuleParam, gsonModuleParam, networkModuleParam, dataModuleParam, eventLoggerModuleParam, databaseModuleParam, miscModuleParam, analyticsModuleParam);
      // Must stay last. It reads view model fields from every earlier step to fill the map and
      // then creates the factory from that map.
      initialize7(appModuleParam, gsonModuleParam, networkModuleParam, dataModuleParam, eventLoggerModuleParam, databaseModuleParam, miscModuleParam, analyticsModuleParam);
    }

    /**
     * Builds a new TimeCardRepository on every call from three cached providers, and only
     * injectSyncDataWorker calls it. Each worker injection therefore gets its own repository but
     * shares the API service, data store and preferences. The arguments match those given to
     * TimeCardRepository_Factory in initialize7, in the constructor's order.
     */
    private TimeCardRepository timeCardRepository() {
      return new TimeCardRepository(provideApiServiceProvider.get(), provideDataStoreProvider.get(), providePreferencesRepositoryProvider.get());
    }

    /**
     * Wires the core chain in dependency order: App and Context, the five JSON adapters, Gson,
     * preferences, the HTTPS client, the main Retrofit, the two services on it, then the first
     * repositories and the login-flow view models. Each line reads only fields assigned above it.
     */
    private void initialize(final AppModule appModuleParam, final GsonModule gsonModuleParam,
        final NetworkModule networkModuleParam, final DataModule dataModuleParam,
        final EventLoggerModule eventLoggerModuleParam, final DatabaseModule databaseModuleParam,
        final MiscModule miscModuleParam, final AnalyticsModule analyticsModuleParam) {
      // App and Context are both wrapped, so AppModule is asked once for each, on the first get
      // rather than here.
      this.provideAppProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(appModuleParam));
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
      // The adapters stay unwrapped; only the cached Gson below reads them, so wrapping them would
      // gain nothing.
      this.provideDeserializerProvider = GsonModule_ProvideDeserializerFactory.create(gsonModuleParam);
      this.provideSerializerProvider = GsonModule_ProvideSerializerFactory.create(gsonModuleParam);
      this.provideDistributionTypeDeserializerProvider = GsonModule_ProvideDistributionTypeDeserializerFactory.create(gsonModuleParam);
      this.provideDistributionTypeSerializerProvider = GsonModule_ProvideDistributionTypeSerializerFactory.create(gsonModuleParam);
      this.provideDefferedStatusDeserializerProvider = GsonModule_ProvideDefferedStatusDeserializerFactory.create(gsonModuleParam);
      // Arguments follow the factory's parameter order: DateTime deserializer and serializer,
      // DistributionType deserializer and serializer, then the deferral status deserializer. Each
      // has a distinct generic type, so a misordered argument fails to compile instead of wiring
      // the wrong adapter.
      this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam, provideDeserializerProvider, provideSerializerProvider, provideDistributionTypeDeserializerProvider, provideDistributionTypeSerializerProvider, provideDefferedStatusDeserializerProvider));
      // Needs Context and Gson, so it follows both. It must also come before the HTTPS client,
      // which takes it as an argument.
      this.providePreferencesRepositoryProvider = DoubleCheck.provider(DataModule_ProvidePreferencesRepositoryFactory.create(dataModuleParam, provideContextProvider, provideGsonProvider));
      // Depends on App, preferences and Gson, so the first get on the client forces all three into
      // existence.
      this.provideHttpsClientProvider = DoubleCheck.provider(NetworkModule_ProvideHttpsClientFactory.create(networkModuleParam, provideAppProvider, providePreferencesRepositoryProvider, provideGsonProvider));
      // The main Retrofit is built on the shared client and Gson. The bot Retrofit in initialize3
      // uses the same pair.
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideHttpsClientProvider, provideGsonProvider));
      // ApiService and ApiTaxService both come from the one cached Retrofit, so they share its
      // client and JSON handling.
      this.provideApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideApiServiceFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideApiTaxServiceProvider = DoubleCheck.provider(NetworkModule_ProvideApiTaxServiceFactory.create(networkModuleParam, provideRetrofitProvider));
      // The only repository given both API services. Because many view models read it, it is
      // assigned early in this step.
      this.provideEditInfoRepositoryProvider = DoubleCheck.provider(DataModule_ProvideEditInfoRepositoryFactory.create(dataModuleParam, provideApiServiceProvider, provideApiTaxServiceProvider));
      // The main menu, notification and image repositories each need only ApiService, and each is
      // cached for the component.
      this.provideMainMenuRepositoryProvider = DoubleCheck.provider(DataModule_ProvideMainMenuRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      this.provideNotificationRepositoryProvider = DoubleCheck.provider(DataModule_ProvideNotificationRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      this.provideImageUserRepositoryProvider = DoubleCheck.provider(DataModule_ProvideImageUserRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      // All five dependencies are cached, so each get builds only a new MainMenuViewModel around
      // the same repositories and preferences.
      this.mainMenuViewModelProvider = MainMenuViewModel_Factory.create(provideEditInfoRepositoryProvider, provideMainMenuRepositoryProvider, provideNotificationRepositoryProvider, provideImageUserRepositoryProvider, providePreferencesRepositoryProvider);
      // Assigned before LoginViewModel, which reads it; ValidationViewModel and the messaging
      // service reuse it later.
      this.provideLoginRepositoryProvider = DoubleCheck.provider(DataModule_ProvideLoginRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      // Must precede LoginViewModel below, which takes the logger as its fourth argument.
      this.provideEventLoggerProvider = DoubleCheck.provider(EventLoggerModule_ProvideEventLoggerFactory.create(eventLoggerModuleParam, provideContextProvider));
      // Example trace: a screen asks the factory for LoginViewModel.class, the map returns this
      // provider, and its get calls get on the login repository, the edit-info repository,
      // preferences and the event logger. All four are cached, so only the view model itself is
      // new.
      this.loginViewModelProvider = LoginViewModel_Factory.create(provideLoginRepositoryProvider, provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider, provideEventLoggerProvider);
      // Typed ForgotUserDataRepository. ForgotUsernameViewModel in initialize6 reuses this field.
      this.provideForgotPasswordRepositoryProvider = DoubleCheck.provider(DataModule_ProvideForgotPasswordRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      this.forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(provideForgotPasswordRepositoryProvider, providePreferencesRepositoryProvider);
      // EmailVerificationViewModel below takes only this repository and no preferences.
      this.provideEmailVerificationRepositoryProvider = DoubleCheck.provider(DataModule_ProvideEmailVerificationRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      this.emailVerificationViewModelProvider = EmailVerificationViewModel_Factory.create(provideEmailVerificationRepositoryProvider);
    }

    /**
     * Adds repositories that need only ApiService, each placed just before its first view model,
     * plus the view models for account creation, coaching, pay, links, time off and the directory.
     * It reads ApiService and preferences from initialize, so it must run after that step.
     */
    private void initialize2(final AppModule appModuleParam, final GsonModule gsonModuleParam, final NetworkModule networkModuleParam, final DataModule dataModuleParam, final EventLoggerModule eventLoggerModuleParam, final DatabaseModule databaseModuleParam, final MiscModule miscModuleParam, final AnalyticsModule analyticsModuleParam) {
      // Cached, and read only by CreateAccountViewModel.
      this.provideCreateAccountRepositoryProvider = DoubleCheck.provider(DataModule_ProvideCreateAccountRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      this.createAccountViewModelProvider = CreateAccountViewModel_Factory.create(provideCreateAccountRepositoryProvider, providePreferencesRepositoryProvider);
      // Cached and assigned here; initialize3 and initialize6 read it again for MyInfo,
      // ChangeEmail, ChangePhone and ChangeAuth.
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(DataModule_ProvideSettingsRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(provideSettingsRepositoryProvider, providePreferencesRepositoryProvider);
      // The first coaching reader follows immediately. initialize5 hands the same field to the
      // performance-record and menu view models.
      this.provideCoachingRepositoryProvider = DoubleCheck.provider(DataModule_ProvideCoachingRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      this.coachViewModelProvider = CoachViewModel_Factory.create(provideCoachingRepositoryProvider, providePreferencesRepositoryProvider);
      // Unwrapped, so each reader's get asks MiscModule again. It must precede MyTeamCoaching here
      // and the date-type pickers in initialize4.
      this.provideDatePickerProvider = MiscModule_ProvideDatePickerFactory.create(miscModuleParam);
      // Each get produces a new view model and one fresh MiscModule call for its DatePicker. The
      // coaching repository and preferences are shared.
      this.myTeamCoachingViewModelProvider = MyTeamCoachingViewModel_Factory.create(provideCoachingRepositoryProvider, providePreferencesRepositoryProvider, provideDatePickerProvider);
      // Cached paycheck repository. MyPay, CheckDetail, PaycheckByEmail, Paycheck and
      // YearToDateChart receive it across several steps.
      this.providePaycheckRepositoryProvider = DoubleCheck.provider(DataModule_ProvidePaycheckRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      this.myPayViewModelProvider = MyPayViewModel_Factory.create(providePaycheckRepositoryProvider, providePreferencesRepositoryProvider);
      this.myScoresViewModelProvider = MyScoresViewModel_Factory.create(provideCoachingRepositoryProvider, providePreferencesRepositoryProvider);
      // Cached; LinksViewModel on the next line is its only reader.
      this.provideLinksRepositoryProvider = DoubleCheck.provider(DataModule_ProvideLinksRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      this.linksViewModelProvider = LinksViewModel_Factory.create(provideLinksRepositoryProvider, providePreferencesRepositoryProvider);
      this.checkDetailViewModelProvider = CheckDetailViewModel_Factory.create(providePaycheckRepositoryProvider, providePreferencesRepositoryProvider);
      // The older time-off repository, read by DetailsRequest, TimeOff and SendRequest view
      // models.
      this.provideTimeOffRepositoryProvider = DoubleCheck.provider(DataModule_ProvideTimeOffRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      this.detailsRequestViewModelProvider = DetailsRequestViewModel_Factory.create(provideTimeOffRepositoryProvider, providePreferencesRepositoryProvider);
      this.coachingDetailsViewModelProvider = CoachingDetailsViewModel_Factory.create(provideCoachingRepositoryProvider, providePreferencesRepositoryProvider);
      this.coachingCalendarViewModelProvider = CoachingCalendarViewModel_Factory.create(provideCoachingRepositoryProvider, providePreferencesRepositoryProvider);
      this.timeOffViewModelProvider = TimeOffViewModel_Factory.create(provideTimeOffRepositoryProvider, providePreferencesRepositoryProvider);
      // The field named for new time-off holds a ReadyTimeRepository. It is cached, and most
      // time-off view models and all three type picker providers in later steps read it.
      this.provideNewTimeOffRepositoryProvider = DoubleCheck.provider(DataModule_ProvideNewTimeOffRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      // The only view model given both time-off repositories, so it must follow both of their
      // assignments.
      this.sendRequestViewModelProvider = SendRequestViewModel_Factory.create(provideTimeOffRepositoryProvider, providePreferencesRepositoryProvider, provideNewTimeOffRepositoryProvider);
      // Cached directory repository. EmployeeDetailsViewModel in initialize3 also reads it.
      this.provideDirectoryRepositoryProvider = DoubleCheck.provider(DataModule_ProvideDirectoryRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      this.filterDirectoryViewModelProvider = FilterDirectoryViewModel_Factory.create(provideDirectoryRepositoryProvider, providePreferencesRepositoryProvider);
      this.directoryViewModelProvider = DirectoryViewModel_Factory.create(provideDirectoryRepositoryProvider, providePreferencesRepositoryProvider);
      // Demographics reads the PersonalInfo repository assigned in initialize.
      this.demographicsViewModelProvider = DemographicsViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
    }

    /**
     * Wires the screens backed by the PersonalInfo repository, plus favorites, the help bot and
     * approvals. It relies on the edit-info, paycheck, settings and preferences fields set in the
     * first two steps.
     */
    private void initialize3(final AppModule appModuleParam, final GsonModule gsonModuleParam, final NetworkModule networkModuleParam, final DataModule dataModuleParam, final EventLoggerModule eventLoggerModuleParam, final DatabaseModule databaseModuleParam, final MiscModule miscModuleParam, final AnalyticsModule analyticsModuleParam) {
      // This and the following edit-info lines share one shape: the cached PersonalInfo repository
      // plus preferences, so only the view model differs per get.
      this.directDepositsViewModelProvider = DirectDepositsViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.pendingApprovalsViewModelProvider = PendingApprovalsViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.documentViewModelProvider = DocumentViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.detailsDirectDepositViewModelProvider = DetailsDirectDepositViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.addDirectDepositViewModelProvider = AddDirectDepositViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.emergencyContactsViewModelProvider = EmergencyContactsViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.addEmergencyContactViewModelProvider = AddEmergencyContactViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.detailsEmergencyContactViewModelProvider = DetailsEmergencyContactViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.taxesViewModelProvider = TaxesViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      // Reads the paycheck repository from initialize2.
      this.paycheckByEmailViewModelProvider = PaycheckByEmailViewModel_Factory.create(providePaycheckRepositoryProvider, providePreferencesRepositoryProvider);
      // Cached, so one Realm serves every favorites repository. Like every DoubleCheck here,
      // nothing is opened until the first get.
      this.provideRealmFavoritesProvider = DoubleCheck.provider(DatabaseModule_ProvideRealmFavoritesFactory.create(databaseModuleParam));
      // Left unwrapped, so EmployeeDetailsViewModel and FavoritesViewModel each build their own
      // FavoritesRepository on every get, all over the single Realm.
      this.provideFavoritesRepositoryProvider = DataModule_ProvideFavoritesRepositoryFactory.create(dataModuleParam, provideRealmFavoritesProvider, providePreferencesRepositoryProvider);
      // Example trace: one get yields a new view model and a new FavoritesRepository, while the
      // directory repository, preferences and the Realm are the cached instances.
      this.employeeDetailsViewModelProvider = EmployeeDetailsViewModel_Factory.create(provideDirectoryRepositoryProvider, providePreferencesRepositoryProvider, provideFavoritesRepositoryProvider);
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(provideFavoritesRepositoryProvider, providePreferencesRepositoryProvider);
      this.taxFormsViewModelProvider = TaxFormsViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.confirmTaxViewModelProvider = ConfirmTaxViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      // The bot Retrofit reuses the client and Gson from initialize, so it follows them.
      this.provideBotRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideBotRetrofitFactory.create(networkModuleParam, provideHttpsClientProvider, provideGsonProvider));
      this.provideBotApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideBotApiServiceFactory.create(networkModuleParam, provideBotRetrofitProvider));
      // The HelpBot repository is the only consumer of the bot service, and HelpBotViewModel the
      // only consumer of this repository.
      this.provideHRBotRepositoryProvider = DoubleCheck.provider(DataModule_ProvideHRBotRepositoryFactory.create(dataModuleParam, provideBotApiServiceProvider));
      this.helpBotViewModelProvider = HelpBotViewModel_Factory.create(provideHRBotRepositoryProvider, providePreferencesRepositoryProvider);
      // Pending, completed, approval details and filter all take the PersonalInfo repository with
      // preferences.
      this.pendingViewModelProvider = PendingViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.completedViewModelProvider = CompletedViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.approvalDetailsViewModelProvider = ApprovalDetailsViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.approvalFilterViewModelProvider = ApprovalFilterViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      // Takes four cached providers, including the settings repository from initialize2, so this
      // line depends on that step having run.
      this.myInfoViewModelProvider = MyInfoViewModel_Factory.create(provideImageUserRepositoryProvider, provideEditInfoRepositoryProvider, provideSettingsRepositoryProvider, providePreferencesRepositoryProvider);
    }

    /**
     * Wires the notification, employee time-off, supervisor request, tax form and daily-pay
     * providers. Within this step, the type picker has to precede the date-type picker, and the
     * supervisor repository and Impl picker have to precede RequestsViewModel.
     */
    private void initialize4(
        final AppModule appModuleParam,
        final GsonModule gsonModuleParam,
        final NetworkModule networkModuleParam,
        final DataModule dataModuleParam,
        final EventLoggerModule eventLoggerModuleParam,
        final DatabaseModule databaseModuleParam,
        final MiscModule miscModuleParam,
        final AnalyticsModule analyticsModuleParam) {
      // The seven notification view models below all take the cached notification repository and
      // preferences, so they differ only in class.
      this.notificationListViewModelProvider =
          NotificationListViewModel_Factory.create(
              provideNotificationRepositoryProvider, providePreferencesRepositoryProvider);
      this.popupNotificationViewModelProvider =
          PopupNotificationViewModel_Factory.create(
              provideNotificationRepositoryProvider, providePreferencesRepositoryProvider);
      this.messagesViewModelProvider =
          MessagesViewModel_Factory.create(
              provideNotificationRepositoryProvider, providePreferencesRepositoryProvider);
      this.inboxNotificationViewModelProvider =
          InboxNotificationViewModel_Factory.create(
              provideNotificationRepositoryProvider, providePreferencesRepositoryProvider);
      this.navigationViewModelProvider =
          NavigationViewModel_Factory.create(
              provideNotificationRepositoryProvider, providePreferencesRepositoryProvider);
      this.notificationEmployeeFilterViewModelProvider =
          NotificationEmployeeFilterViewModel_Factory.create(
              provideNotificationRepositoryProvider, providePreferencesRepositoryProvider);
      this.searchEmployeeViewModelProvider =
          SearchEmployeeViewModel_Factory.create(
              provideNotificationRepositoryProvider, providePreferencesRepositoryProvider);
      // The first reader of the ReadyTime repository, which was assigned in initialize2.
      this.balanceEmployeeViewModelProvider =
          BalanceEmployeeViewModel_Factory.create(
              provideNewTimeOffRepositoryProvider, providePreferencesRepositoryProvider);
      // Unwrapped, so each get calls MiscModule with the ReadyTime repository and preferences. It
      // must come before the date-type picker on the next lines.
      this.provideTypePickerEmployeeProvider =
          MiscModule_ProvideTypePickerEmployeeFactory.create(
              miscModuleParam,
              provideNewTimeOffRepositoryProvider,
              providePreferencesRepositoryProvider);
      // Combines the DatePicker and the employee type picker. Both are unscoped, so each get of
      // this provider asks MiscModule for three objects.
      this.provideDateTypePickerProvider =
          MiscModule_ProvideDateTypePickerFactory.create(
              miscModuleParam, provideDatePickerProvider, provideTypePickerEmployeeProvider);
      // Example trace: one get makes a new HistoryViewModel plus three MiscModule calls, one each
      // for a DateTypePicker, a DatePicker and a TypePickerEmployee. Context, the repository and
      // preferences come from cache.
      this.historyViewModelProvider =
          HistoryViewModel_Factory.create(
              provideContextProvider,
              provideNewTimeOffRepositoryProvider,
              providePreferencesRepositoryProvider,
              provideDateTypePickerProvider);
      this.accrualsViewModelProvider =
          AccrualsViewModel_Factory.create(
              provideNewTimeOffRepositoryProvider,
              providePreferencesRepositoryProvider,
              provideDateTypePickerProvider);
      // Takes the plain type picker, not the date-type picker used by History and Accruals.
      this.projectedBalanceViewModelProvider =
          ProjectedBalanceViewModel_Factory.create(
              provideNewTimeOffRepositoryProvider,
              providePreferencesRepositoryProvider,
              provideTypePickerEmployeeProvider);
      // Parameter order puts the type picker first; each argument is a differently typed provider,
      // so this order follows the factory's signature.
      this.createTimeOffRequestViewModelProvider =
          CreateTimeOffRequestViewModel_Factory.create(
              provideTypePickerEmployeeProvider,
              provideNewTimeOffRepositoryProvider,
              providePreferencesRepositoryProvider);
      // Placed here because RequestsViewModel below reads it; initialize5 reads it again for the
      // supervisor history, balance, accruals and performance view models.
      this.provideSupervisorRepositoryProvider =
          DoubleCheck.provider(
              DataModule_ProvideSupervisorRepositoryFactory.create(
                  dataModuleParam, provideApiServiceProvider));
      // Builds TypePickerSupervisorImpl through its own constructor. This is separate from the
      // MiscModule supervisor picker assigned in initialize5.
      this.typePickerSupervisorImplProvider =
          TypePickerSupervisorImpl_Factory.create(
              provideNewTimeOffRepositoryProvider, providePreferencesRepositoryProvider);
      // Reads the Impl provider assigned just above; swapping these two lines would pass null.
      this.provideDateTypePickerSupervisorProvider =
          MiscModule_ProvideDateTypePickerSupervisorFactory.create(
              miscModuleParam,
              provideDatePickerProvider,
              this.typePickerSupervisorImplProvider);
      // Takes four providers, including the supervisor repository and the supervisor date-type
      // picker set just above.
      this.requestsViewModelProvider =
          RequestsViewModel_Factory.create(
              provideNewTimeOffRepositoryProvider,
              providePreferencesRepositoryProvider,
              provideSupervisorRepositoryProvider,
              provideDateTypePickerSupervisorProvider);
      // Built on ApiTaxService alone. TaxFormViewModel here, SendFormByEmail in initialize6 and
      // StmtAndNotify in initialize7 all read it.
      this.provideOnlineTaxFormsRepositoryProvider =
          DoubleCheck.provider(
              DataModule_ProvideOnlineTaxFormsRepositoryFactory.create(
                  dataModuleParam, provideApiTaxServiceProvider));
      this.taxFormViewModelProvider =
          TaxFormViewModel_Factory.create(
              provideOnlineTaxFormsRepositoryProvider, providePreferencesRepositoryProvider);
      // The daily-pay host, main screen, money request and approval decline view models share the
      // PersonalInfo repository and preferences.
      this.readyPayHostViewModelProvider =
          ReadyPayHostViewModel_Factory.create(
              provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.readyPayViewModelProvider =
          ReadyPayViewModel_Factory.create(
              provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.requestMoneyViewModelProvider =
          RequestMoneyViewModel_Factory.create(
              provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.approvalDeclineViewModelProvider =
          ApprovalDeclineViewModel_Factory.create(
              provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      // The only view model that receives Gson directly, as its third argument.
      this.spreedlyEnrollmentViewModelProvider =
          SpreedlyEnrollmentViewModel_Factory.create(
              provideEditInfoRepositoryProvider,
              providePreferencesRepositoryProvider,
              provideGsonProvider);
    }

    /** Wires the time-off, auth, coaching and license providers. */
    private void initialize5(
        final AppModule appModuleParam,
        final GsonModule gsonModuleParam,
        final NetworkModule networkModuleParam,
        final DataModule dataModuleParam,
        final EventLoggerModule eventLoggerModuleParam,
        final DatabaseModule databaseModuleParam,
        final MiscModule miscModuleParam,
        final AnalyticsModule analyticsModuleParam) {
      // The MiscModule supervisor type picker, which is unscoped. RequestDetailsViewModel on the
      // next line is its only reader.
      this.provideTypePickerSupervisorProvider =
          MiscModule_ProvideTypePickerSupervisorFactory.create(
              miscModuleParam, provideNewTimeOffRepositoryProvider, providePreferencesRepositoryProvider);
      // Reads the picker assigned just above, together with the ReadyTime repository and
      // preferences.
      this.requestDetailsViewModelProvider =
          RequestDetailsViewModel_Factory.create(
              provideTypePickerSupervisorProvider,
              provideNewTimeOffRepositoryProvider,
              providePreferencesRepositoryProvider);
      // Preferences comes first here, unlike most lines. The order follows this factory's
      // parameters, and the distinct provider types keep a mix-up from compiling.
      this.balanceSupervisorViewModelProvider =
          BalanceSupervisorViewModel_Factory.create(
              providePreferencesRepositoryProvider,
              provideNewTimeOffRepositoryProvider,
              provideSupervisorRepositoryProvider);
      this.timeOffSupervisorHostViewModelProvider =
          TimeOffSupervisorHostViewModel_Factory.create(
              providePreferencesRepositoryProvider, provideNewTimeOffRepositoryProvider);
      // Reads the supervisor date-type picker and the supervisor repository, both assigned in
      // initialize4.
      this.accrualsSupervisorViewModelProvider =
          AccrualsSupervisorViewModel_Factory.create(
              provideDateTypePickerSupervisorProvider,
              provideSupervisorRepositoryProvider,
              providePreferencesRepositoryProvider,
              provideNewTimeOffRepositoryProvider);
      // Reads the employee type picker from initialize4 directly, not the date-type picker.
      this.employeeHistoryDetailsViewModelProvider =
          EmployeeHistoryDetailsViewModel_Factory.create(
              provideNewTimeOffRepositoryProvider,
              providePreferencesRepositoryProvider,
              provideTypePickerEmployeeProvider);
      // Uses the same four providers as RequestsViewModel, so both supervisor screens share the
      // repositories but get their own pickers.
      this.supervisorHistoryViewModelProvider =
          SupervisorHistoryViewModel_Factory.create(
              provideNewTimeOffRepositoryProvider,
              providePreferencesRepositoryProvider,
              provideSupervisorRepositoryProvider,
              provideDateTypePickerSupervisorProvider);
      // Takes preferences only.
      this.selectTypeRequestViewModelProvider =
          SelectTypeRequestViewModel_Factory.create(providePreferencesRepositoryProvider);
      // Cached, and read only by the view model on the following lines.
      this.provideSecretQuestionsRepositoryProvider =
          DoubleCheck.provider(
              DataModule_ProvideSecretQuestionsRepositoryFactory.create(
                  dataModuleParam, provideApiServiceProvider));
      this.composeSecretQuestionsViewModelProvider =
          ComposeSecretQuestionsViewModel_Factory.create(
              provideSecretQuestionsRepositoryProvider, providePreferencesRepositoryProvider);
      // Cached. ConfirmationViewModel in initialize6 reads it as well.
      this.providePrivacyAcknowledgementRepositoryProvider =
          DoubleCheck.provider(
              DataModule_ProvidePrivacyAcknowledgementRepositoryFactory.create(
                  dataModuleParam, provideApiServiceProvider));
      this.privacyAcknowledgementViewModelProvider =
          PrivacyAcknowledgementViewModel_Factory.create(
              providePrivacyAcknowledgementRepositoryProvider,
              providePreferencesRepositoryProvider);
      // Combines three cached providers with the unscoped DatePicker, so each get triggers one new
      // MiscModule date picker call.
      this.performanceLogViewModelProvider =
          PerformanceLogViewModel_Factory.create(
              providePreferencesRepositoryProvider,
              provideSupervisorRepositoryProvider,
              provideCoachingRepositoryProvider,
              provideDatePickerProvider);
      // The add, change and view performance-record view models all share the coaching repository.
      // Only the add screen also takes the supervisor repository.
      this.addPerformanceRecordViewModelProvider =
          AddPerformanceRecordViewModel_Factory.create(
              providePreferencesRepositoryProvider,
              provideSupervisorRepositoryProvider,
              provideCoachingRepositoryProvider);
      this.changePerformanceRecordViewModelProvider =
          ChangePerformanceRecordViewModel_Factory.create(
              providePreferencesRepositoryProvider, provideCoachingRepositoryProvider);
      this.viewPerformanceRecordViewModelProvider =
          ViewPerformanceRecordViewModel_Factory.create(
              providePreferencesRepositoryProvider, provideCoachingRepositoryProvider);
      this.coachingMenuViewModelProvider =
          CoachingMenuViewModel_Factory.create(
              providePreferencesRepositoryProvider, provideCoachingRepositoryProvider);
      this.customPhraseViewModelProvider =
          CustomPhraseViewModel_Factory.create(
              provideCoachingRepositoryProvider, providePreferencesRepositoryProvider);
      // Cached license repository, assigned here so the certification and license lines below and
      // the training, education, test, vaccination and skill lines in initialize6 can read it.
      this.provideLicenseRepositoryProvider =
          DoubleCheck.provider(
              DataModule_ProvideLicenseRepositoryFactory.create(
                  dataModuleParam, provideApiServiceProvider));
      this.certificationListViewModelProvider =
          CertificationListViewModel_Factory.create(
              providePreferencesRepositoryProvider, provideLicenseRepositoryProvider);
      // A separate Initializer factory is made for each data type, each taking only preferences,
      // so no Initializer instance is shared between view models.
      this.initializerProvider =
          Initializer_Factory.create(providePreferencesRepositoryProvider);
      // Receives the certification initializer created on the line above.
      this.certificationDetailsViewModelProvider =
          CertificationDetailsViewModel_Factory.create(
              providePreferencesRepositoryProvider,
              provideLicenseRepositoryProvider,
              initializerProvider);
      // The license initializer mirrors the certification one: unscoped and built from
      // preferences.
      this.initializerProvider2 =
          Initializer_Factory.create(providePreferencesRepositoryProvider);
      this.licenseDetailViewModelProvider =
          LicenseDetailViewModel_Factory.create(
              providePreferencesRepositoryProvider,
              provideLicenseRepositoryProvider,
              initializerProvider2);
      // List view models take only preferences and the license repository and need no initializer.
      this.licenseListViewModelProvider =
          LicenseListViewModel_Factory.create(
              providePreferencesRepositoryProvider, provideLicenseRepositoryProvider);
    }

    /**
     * Finishes the license-area view models and adds validation, the 1095 form, confirmation,
     * account-change, tax email, paycheck and home view models. It reads the license, settings,
     * privacy, forgot-password and online tax forms repositories assigned earlier.
     */
    private void initialize6(final AppModule appModuleParam,
        final GsonModule gsonModuleParam, final NetworkModule networkModuleParam,
        final DataModule dataModuleParam, final EventLoggerModule eventLoggerModuleParam,
        final DatabaseModule databaseModuleParam, final MiscModule miscModuleParam,
        final AnalyticsModule analyticsModuleParam) {
      this.trainingListViewModelProvider = TrainingListViewModel_Factory.create(providePreferencesRepositoryProvider, provideLicenseRepositoryProvider);
      // The training initializer, another unscoped factory over preferences.
      this.initializerProvider3 = Initializer_Factory.create(providePreferencesRepositoryProvider);
      this.trainingDetailsViewModelProvider = TrainingDetailsViewModel_Factory.create(providePreferencesRepositoryProvider, provideLicenseRepositoryProvider, initializerProvider3);
      this.educationListViewModelProvider = EducationListViewModel_Factory.create(providePreferencesRepositoryProvider, provideLicenseRepositoryProvider);
      // The education initializer, built the same way as the others.
      this.initializerProvider4 = Initializer_Factory.create(providePreferencesRepositoryProvider);
      this.educationDetailsViewModelProvider = EducationDetailsViewModel_Factory.create(providePreferencesRepositoryProvider, provideLicenseRepositoryProvider, initializerProvider4);
      // Takes only the login repository from initialize, and no preferences.
      this.validationViewModelProvider = ValidationViewModel_Factory.create(provideLoginRepositoryProvider);
      // The assignment inside the argument list runs before create, so the field holds the same
      // cached 1095 repository, built on ApiTaxService, that the view model factory receives.
      this.form1095cViewModelProvider = Form1095cViewModel_Factory.create(this.provideForm1095RepositoryProvider = DoubleCheck.provider(DataModule_ProvideForm1095RepositoryFactory.create(dataModuleParam, provideApiTaxServiceProvider)), providePreferencesRepositoryProvider);
      this.testListViewModelProvider = TestListViewModel_Factory.create(providePreferencesRepositoryProvider, provideLicenseRepositoryProvider);
      // The vaccination initializer; VacDetails and TestDetails below both draw from this field.
      this.initializerProvider5 = Initializer_Factory.create(providePreferencesRepositoryProvider);
      this.vacDetailsViewModelProvider = VacDetailsViewModel_Factory.create(providePreferencesRepositoryProvider, provideLicenseRepositoryProvider, initializerProvider5);
      // Reuses initializerProvider5 from two lines up. Since that provider is unscoped, the test
      // view model still gets its own Initializer on each get.
      this.testDetailsViewModelProvider = TestDetailsViewModel_Factory.create(providePreferencesRepositoryProvider, provideLicenseRepositoryProvider, initializerProvider5);
      this.vacMenuViewModelProvider = VacMenuViewModel_Factory.create(providePreferencesRepositoryProvider, provideLicenseRepositoryProvider);
      // Takes only the privacy acknowledgement repository from initialize5.
      this.confirmationViewModelProvider = ConfirmationViewModel_Factory.create(providePrivacyAcknowledgementRepositoryProvider);
      this.changeEmailViewModelProvider = ChangeEmailViewModel_Factory.create(providePreferencesRepositoryProvider, provideSettingsRepositoryProvider);
      this.skillListViewModelProvider = SkillListViewModel_Factory.create(providePreferencesRepositoryProvider, provideLicenseRepositoryProvider);
      // The skill initializer, the last of the six per-type factories.
      this.initializerProvider6 = Initializer_Factory.create(providePreferencesRepositoryProvider);
      this.skillDetailsViewModelProvider = SkillDetailsViewModel_Factory.create(providePreferencesRepositoryProvider, provideLicenseRepositoryProvider, initializerProvider6);
      // Reads the online tax forms repository assigned in initialize4.
      this.sendFormByEmailViewModelProvider = SendFormByEmailViewModel_Factory.create(provideOnlineTaxFormsRepositoryProvider, providePreferencesRepositoryProvider);
      // Shares the ForgotUserDataRepository with ForgotPasswordViewModel.
      this.forgotUsernameViewModelProvider = ForgotUsernameViewModel_Factory.create(provideForgotPasswordRepositoryProvider);
      this.changePhoneViewModelProvider = ChangePhoneViewModel_Factory.create(providePreferencesRepositoryProvider, provideSettingsRepositoryProvider);
      this.changeAuthViewModelProvider = ChangeAuthViewModel_Factory.create(providePreferencesRepositoryProvider, provideSettingsRepositoryProvider);
      this.paycheckViewModelProvider = PaycheckViewModel_Factory.create(providePaycheckRepositoryProvider, providePreferencesRepositoryProvider);
      // Takes preferences only.
      this.homeViewModelProvider = HomeViewModel_Factory.create(providePreferencesRepositoryProvider);
    }

    /**
     * Adds the time-card, analytics, chart and statement providers, then builds the view model map
     * and the factory that wraps it. Every field the map reads must already be set, which is why
     * this step is last.
     */
    private void initialize7(final AppModule appModuleParam, final GsonModule gsonModuleParam,
        final NetworkModule networkModuleParam, final DataModule dataModuleParam,
        final EventLoggerModule eventLoggerModuleParam, final DatabaseModule databaseModuleParam,
        final MiscModule miscModuleParam, final AnalyticsModule analyticsModuleParam) {
      // First assignment of the data store. timeCardRepository() reads this field only when it is
      // called, which happens after the constructor, so that method still sees it.
      provideDataStoreProvider = DoubleCheck.provider(DatabaseModule_ProvideDataStoreFactory.create(databaseModuleParam, provideContextProvider));
      // Unscoped: each get builds a new TimeCardRepository from the API service, data store and
      // preferences.
      timeCardRepositoryProvider = TimeCardRepository_Factory.create(provideApiServiceProvider, provideDataStoreProvider, providePreferencesRepositoryProvider);
      // Each get creates a view model holding its own TimeCardRepository.
      timeCardFormViewModelProvider = TimeCardFormViewModel_Factory.create(timeCardRepositoryProvider, providePreferencesRepositoryProvider);
      // Cached and built from Context. No analytics object exists until the helper below is first
      // requested.
      provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(analyticsModuleParam, provideContextProvider));
      // Cached, and the only reader of FirebaseAnalytics.
      provideAnalyticsHelperProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsHelperFactory.create(analyticsModuleParam, provideFirebaseAnalyticsProvider));
      analyticsViewModelProvider = AnalyticsViewModel_Factory.create(provideAnalyticsHelperProvider, providePreferencesRepositoryProvider);
      // Reads the paycheck repository from initialize2.
      yearToDateChartViewModelProvider = YearToDateChartViewModel_Factory.create(providePaycheckRepositoryProvider, providePreferencesRepositoryProvider);
      // Reads the online tax forms repository from initialize4.
      stmtAndNotifyViewModelProvider = StmtAndNotifyViewModel_Factory.create(provideOnlineTaxFormsRepositoryProvider, providePreferencesRepositoryProvider);
      // Each put copies the provider currently held in the named field, so every field used here
      // must already be assigned before this builder runs. Assigning a field again after this
      // point leaves the map holding the old provider. The size passed to builder, 110, matches
      // the 110 put calls below; keep the two in step when a view model is added or removed. Keys
      // are Class objects, so a view model class absent from this list has no provider in the
      // resulting map, and each class should appear only once.
      // The raw builder takes each typed provider, as the raw field it fills does.
      mapOfClassOfAndProviderOfViewModelProvider = ((MapProviderFactory.Builder) MapProviderFactory.builder(110))
          .put(MainMenuViewModel.class, mainMenuViewModelProvider)
          .put(LoginViewModel.class, loginViewModelProvider)
          .put(ForgotPasswordViewModel.class, forgotPasswordViewModelProvider)
          .put(EmailVerificationViewModel.class, emailVerificationViewModelProvider)
          .put(CreateAccountViewModel.class, createAccountViewModelProvider)
          .put(ChangePasswordViewModel.class, changePasswordViewModelProvider)
          .put(CoachViewModel.class, coachViewModelProvider)
          .put(MyTeamCoachingViewModel.class, myTeamCoachingViewModelProvider)
          .put(MyPayViewModel.class, myPayViewModelProvider)
          .put(MyScoresViewModel.class, myScoresViewModelProvider)
          .put(LinksViewModel.class, linksViewModelProvider)
          .put(CheckDetailViewModel.class, checkDetailViewModelProvider)
          .put(DetailsRequestViewModel.class, detailsRequestViewModelProvider)
          .put(CoachingDetailsViewModel.class, coachingDetailsViewModelProvider)
          .put(CoachingCalendarViewModel.class, coachingCalendarViewModelProvider)
          .put(TimeOffViewModel.class, timeOffViewModelProvider)
          .put(SendRequestViewModel.class, sendRequestViewModelProvider)
          .put(FilterDirectoryViewModel.class, filterDirectoryViewModelProvider)
          .put(DirectoryViewModel.class, directoryViewModelProvider)
          .put(DemographicsViewModel.class, demographicsViewModelProvider)
          .put(DirectDepositsViewModel.class, directDepositsViewModelProvider)
          .put(PendingApprovalsViewModel.class, pendingApprovalsViewModelProvider)
          .put(DocumentViewModel.class, documentViewModelProvider)
          .put(DetailsDirectDepositViewModel.class, detailsDirectDepositViewModelProvider)
          .put(AddDirectDepositViewModel.class, addDirectDepositViewModelProvider)
          .put(EmergencyContactsViewModel.class, emergencyContactsViewModelProvider)
          .put(AddEmergencyContactViewModel.class, addEmergencyContactViewModelProvider)
          .put(DetailsEmergencyContactViewModel.class, detailsEmergencyContactViewModelProvider)
          .put(TaxesViewModel.class, taxesViewModelProvider)
          .put(PaycheckByEmailViewModel.class, paycheckByEmailViewModelProvider)
          .put(EmployeeDetailsViewModel.class, employeeDetailsViewModelProvider)
          .put(FavoritesViewModel.class, favoritesViewModelProvider)
          .put(TaxFormsViewModel.class, taxFormsViewModelProvider)
          .put(ConfirmTaxViewModel.class, confirmTaxViewModelProvider)
          .put(HelpBotViewModel.class, helpBotViewModelProvider)
          .put(PendingViewModel.class, pendingViewModelProvider)
          .put(CompletedViewModel.class, completedViewModelProvider)
          .put(ApprovalDetailsViewModel.class, approvalDetailsViewModelProvider)
          .put(ApprovalFilterViewModel.class, approvalFilterViewModelProvider)
          .put(MyInfoViewModel.class, myInfoViewModelProvider)
          .put(RequestMoneyViewModel.class, requestMoneyViewModelProvider)
          .put(ApprovalDeclineViewModel.class, approvalDeclineViewModelProvider)
          .put(TaxFormViewModel.class, taxFormViewModelProvider)
          .put(ReadyPayHostViewModel.class, readyPayHostViewModelProvider)
          .put(ReadyPayViewModel.class, readyPayViewModelProvider)
          .put(SpreedlyEnrollmentViewModel.class, spreedlyEnrollmentViewModelProvider)
          .put(CommentViewModel.class, CommentViewModel_Factory.create())
          .put(NotificationListViewModel.class, notificationListViewModelProvider)
          .put(PopupNotificationViewModel.class, popupNotificationViewModelProvider)
          .put(MessagesViewModel.class, messagesViewModelProvider)
          .put(InboxNotificationViewModel.class, inboxNotificationViewModelProvider)
          .put(NavigationViewModel.class, navigationViewModelProvider)
          .put(NotificationEmployeeFilterViewModel.class, notificationEmployeeFilterViewModelProvider)
          .put(SearchEmployeeViewModel.class, searchEmployeeViewModelProvider)
          .put(BalanceEmployeeViewModel.class, balanceEmployeeViewModelProvider)
          .put(HistoryViewModel.class, historyViewModelProvider)
          .put(AccrualsViewModel.class, accrualsViewModelProvider)
          .put(ProjectedBalanceViewModel.class, projectedBalanceViewModelProvider)
          .put(TimeOffEmployeeHostViewModel.class, TimeOffEmployeeHostViewModel_Factory.create())
          .put(CreateTimeOffRequestViewModel.class, createTimeOffRequestViewModelProvider)
          .put(RequestsViewModel.class, requestsViewModelProvider)
          .put(RequestDetailsViewModel.class, requestDetailsViewModelProvider)
          .put(BalanceSupervisorViewModel.class, balanceSupervisorViewModelProvider)
          .put(TimeOffSupervisorHostViewModel.class, timeOffSupervisorHostViewModelProvider)
          .put(AccrualsSupervisorViewModel.class, accrualsSupervisorViewModelProvider)
          .put(EmployeeBalanceDetailsViewModel.class, EmployeeBalanceDetailsViewModel_Factory.create())
          .put(EmployeeHistoryDetailsViewModel.class, employeeHistoryDetailsViewModelProvider)
          .put(AccrualEmployeeViewModel.class, AccrualEmployeeViewModel_Factory.create())
          .put(SupervisorAccrualDetailsViewModel.class, SupervisorAccrualDetailsViewModel_Factory.create())
          .put(SupervisorHistoryViewModel.class, supervisorHistoryViewModelProvider)
          .put(SelectTypeRequestViewModel.class, selectTypeRequestViewModelProvider)
          .put(ComposeSecretQuestionsViewModel.class, composeSecretQuestionsViewModelProvider)
          .put(PrivacyAcknowledgementViewModel.class, privacyAcknowledgementViewModelProvider)
          .put(PerformanceLogViewModel.class, performanceLogViewModelProvider)
          .put(AddPerformanceRecordViewModel.class, addPerformanceRecordViewModelProvider)
          .put(ChangePerformanceRecordViewModel.class, changePerformanceRecordViewModelProvider)
          .put(ViewPerformanceRecordViewModel.class, viewPerformanceRecordViewModelProvider)
          .put(CoachingMenuViewModel.class, coachingMenuViewModelProvider)
          .put(SelectDateViewModel.class, SelectDateViewModel_Factory.create())
          .put(SelectDatesViewModel.class, SelectDatesViewModel_Factory.create())
          .put(CustomPhraseViewModel.class, customPhraseViewModelProvider)
          .put(CertificationListViewModel.class, certificationListViewModelProvider)
          .put(CertificationDetailsViewModel.class, certificationDetailsViewModelProvider)
          .put(LicenseDetailViewModel.class, licenseDetailViewModelProvider)
          .put(LicenseListViewModel.class, licenseListViewModelProvider)
          .put(TrainingListViewModel.class, trainingListViewModelProvider)
          .put(TrainingDetailsViewModel.class, trainingDetailsViewModelProvider)
          .put(EducationListViewModel.class, educationListViewModelProvider)
          .put(EducationDetailsViewModel.class, educationDetailsViewModelProvider)
          .put(ValidationViewModel.class, validationViewModelProvider)
          .put(Form1095cViewModel.class, form1095cViewModelProvider)
          .put(TestListViewModel.class, testListViewModelProvider)
          .put(VacDetailsViewModel.class, vacDetailsViewModelProvider)
          .put(TestDetailsViewModel.class, testDetailsViewModelProvider)
          .put(VacMenuViewModel.class, vacMenuViewModelProvider)
          .put(ConfirmationViewModel.class, confirmationViewModelProvider)
          .put(ChangeEmailViewModel.class, changeEmailViewModelProvider)
          .put(SkillListViewModel.class, skillListViewModelProvider)
          .put(SkillDetailsViewModel.class, skillDetailsViewModelProvider)
          .put(SendFormByEmailViewModel.class, sendFormByEmailViewModelProvider)
          .put(ForgotUsernameViewModel.class, forgotUsernameViewModelProvider)
          .put(ChangePhoneViewModel.class, changePhoneViewModelProvider)
          .put(ChangeAuthViewModel.class, changeAuthViewModelProvider)
          .put(PaycheckViewModel.class, paycheckViewModelProvider)
          .put(TaxesAndDeductionsViewModel.class, TaxesAndDeductionsViewModel_Factory.create())
          .put(HomeViewModel.class, homeViewModelProvider)
          .put(TimeCardFormViewModel.class, timeCardFormViewModelProvider)
          .put(AnalyticsViewModel.class, analyticsViewModelProvider)
          .put(YearToDateChartViewModel.class, yearToDateChartViewModelProvider)
          .put(StmtAndNotifyViewModel.class, stmtAndNotifyViewModelProvider)
          .build();
      // Wrapped, so the factory is built once, on first get, from the map provider, and every
      // later get returns that instance. It must follow the map assignment above, since create
      // stores the field's current value. View models themselves are built only when the factory
      // asks a map entry for one.
      viewModelFactoryProvider = DoubleCheck.provider(ViewModelModule_ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * Each public inject method only forwards to a private helper. Java picks the overload from
     * the argument's static type at the call site, and that type decides which fields get set.
     */
    @Override
    public void inject(TestDetailsDocFragment test) {
      injectTestDetailsDocFragment(test);
    }

    @Override
    public void inject(VacDetailsFragment test) {
      injectVacDetailsFragment(test);
    }

    @Override
    public void inject(VacDetailsDocFragment test) {
      injectVacDetailsDocFragment(test);
    }

    @Override
    public void inject(ForgotPasswordNewFragment fragment) {
      injectForgotPasswordNewFragment(fragment);
    }

    @Override
    public void inject(RegisterUserFragment fragment) {
      injectRegisterUserFragment(fragment);
    }

    @Override
    public void inject(ConfirmationActivity activity) {
      injectConfirmationActivity(activity);
    }

    @Override
    public void inject(RegisterAuthAppFragment authAppFragment) {
      injectRegisterAuthAppFragment(authAppFragment);
    }

    @Override
    public void inject(CodeDeliveryWayFragment codeDeliveryWayFragment) {
      injectCodeDeliveryWayFragment(codeDeliveryWayFragment);
    }

    @Override
    public void inject(ChangePhoneActivity changePhoneActivity) {
      injectChangePhoneActivity(changePhoneActivity);
    }

    @Override
    public void inject(ChangeAuthActivity changePasswordActivity) {
      injectChangeAuthActivity(changePasswordActivity);
    }

    @Override
    public void inject(SkillDetailsFragment skillDetailsFragment) {
      injectSkillDetailsFragment(skillDetailsFragment);
    }

    @Override
    public void inject(SkillListActivity skillListActivity) {
      injectSkillListActivity(skillListActivity);
    }

    @Override
    public void inject(SkillDetailsActivity skillDetailsActivity) {
      injectSkillDetailsActivity(skillDetailsActivity);
    }

    @Override
    public void inject(SkillDetailsDocFragment fragment) {
      injectSkillDetailsDocFragment(fragment);
    }

    @Override
    public void inject(SendFormByEmailFragment fragment) {
      injectSendFormByEmailFragment(fragment);
    }

    @Override
    public void inject(ForgotUsernameActivity activity) {
      injectForgotUsernameActivity(activity);
    }

    @Override
    public void inject(ForgotUsernameAddInfoFragment fragment) {
      injectForgotUsernameAddInfoFragment(fragment);
    }

    @Override
    public void inject(ForgotUsernameResultFragment fragment) {
      injectForgotUsernameResultFragment(fragment);
    }

    @Override
    public void inject(PhoneCodeDeliveryWayFragment fragment) {
      injectPhoneCodeDeliveryWayFragment(fragment);
    }

    @Override
    public void inject(AuthCodeFragment fragment) {
      injectAuthCodeFragment(fragment);
    }

    @Override
    public void inject(ChangeEmailActivity activity) {
      injectChangeEmailActivity(activity);
    }

    @Override
    public void inject(PRW2Fragment fragment) {
      injectPRW2Fragment(fragment);
    }

    /**
     * Fully qualified, but it names the same redesign MainActivity that the import refers to.
     */
    @Override
    public void inject(com.telvebex.mobile.redesign.MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    @Override
    public void inject(HomeContentFragment fragment) {
      injectHomeContentFragment(fragment);
    }

    @Override
    public void inject(PunchFragment fragment) {
      injectPunchFragment(fragment);
    }

    @Override
    public void inject(PunchNovatimeFragment fragment) {
      injectPunchNovatimeFragment(fragment);
    }

    @Override
    public void inject(PTOFragment fragment) {
      injectPTOFragment(fragment);
    }

    @Override
    public void inject(DetailsRequestActivity activity) {
      injectDetailsRequestActivity(activity);
    }

    @Override
    public void inject(TimeOffNewRequestActivity activity) {
      injectTimeOffNewRequestActivity(activity);
    }

    @Override
    public void inject(TimeOffNewRequestSelectDateActivity activity) {
      injectTimeOffNewRequestSelectDateActivity(activity);
    }

    @Override
    public void inject(SendRequestActivity activity) {
      injectSendRequestActivity(activity);
    }

    @Override
    public void inject(ApprovalsFragment fragment) {
      injectApprovalsFragment(fragment);
    }

    @Override
    public void inject(TaxWithholdingFragment fragment) {
      injectTaxWithholdingFragment(fragment);
    }

    @Override
    public void inject(NotificationsFragment fragment) {
      injectNotificationsFragment(fragment);
    }

    @Override
    public void inject(DocsFragment fragment) {
      injectDocsFragment(fragment);
    }

    @Override
    public void inject(PaycheckFragment fragment) {
      injectPaycheckFragment(fragment);
    }

    @Override
    public void inject(YearToDateChartFragment fragment) {
      injectYearToDateChartFragment(fragment);
    }

    @Override
    public void inject(DepositFragment fragment) {
      injectDepositFragment(fragment);
    }

    /**
     * Qualified because the simple name ReadyPayFragment is bound by import to the daily-pay
     * class. This overload serves the redesign pay section class, whose helper has the suffix 2.
     */
    @Override
    public void inject(com.telvebex.mobile.redesign.ui.pay.sections.ReadyPayFragment fragment) {
      injectReadyPayFragment2(fragment);
    }

    @Override
    public void inject(PeopleActivity activity) {
      injectPeopleActivity(activity);
    }

    @Override
    public void inject(AddPerformanceRecordActivity activity) {
      injectAddPerformanceRecordActivity(activity);
    }

    @Override
    public void inject(ViewPerformanceRecordActivity activity) {
      injectViewPerformanceRecordActivity(activity);
    }

    @Override
    public void inject(EmployeeDetailsActivity activity) {
      injectEmployeeDetailsActivity(activity);
    }

    @Override
    public void inject(SupportCenterActivity activity) {
      injectSupportCenterActivity(activity);
    }

    @Override
    public void inject(CoachingCalendarActivity activity) {
      injectCoachingCalendarActivity(activity);
    }

    @Override
    public void inject(MiscFragment fragment) {
      injectMiscFragment(fragment);
    }

    @Override
    public void inject(BenefitsFragment fragment) {
      injectBenefitsFragment(fragment);
    }

    @Override
    public void inject(TimeOffEmployeeFragment fragment) {
      injectTimeOffEmployeeFragment(fragment);
    }

    @Override
    public void inject(TimeOffSupervisorFragment fragment) {
      injectTimeOffSupervisorFragment(fragment);
    }

    @Override
    public void inject(TimeCardResultActivity activity) {
      injectTimeCardResultActivity(activity);
    }

    @Override
    public void inject(TimeCardFormFragment fragment) {
      injectTimeCardFormFragment(fragment);
    }

    @Override
    public void inject(CreateTimeOffRequestActivity activity) {
      injectCreateTimeOffRequestActivity(activity);
    }

    @Override
    public void inject(TaxesAndDeductionsActivity activity) {
      injectTaxesAndDeductionsActivity(activity);
    }

    /**
     * Qualified because the simple name PayFragment is bound to the my_info pages class; this
     * overload serves the redesign pay package.
     */
    @Override
    public void inject(com.telvebex.mobile.redesign.ui.pay.PayFragment fragment) {
      injectPayFragment2(fragment);
    }

    @Override
    public void inject(WhatsNewDialogFragment fragment) {
      injectWhatsNewDialogFragment(fragment);
    }

    @Override
    public void inject(ForgotPasswordSecurityFragment forgotPasswordSecurityFragment) {
      injectForgotPasswordSecurityFragment(forgotPasswordSecurityFragment);
    }

    @Override
    public void inject(SelectDateCoachingActivity activity) {
      injectSelectDateCoachingActivity(activity);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      injectAboutActivity(aboutActivity);
    }

    @Override
    public void inject(ForgotPasswordFragment forgotPasswordFragment) {
      injectForgotPasswordFragment(forgotPasswordFragment);
    }

    @Override
    public void inject(ForgotPasswordInfoFragment forgotPasswordInfoFragment) {
      injectForgotPasswordInfoFragment(forgotPasswordInfoFragment);
    }

    /**
     * The worker receives a new TimeCardRepository from timeCardRepository() rather than a view
     * model factory.
     */
    @Override
    public void inject(SyncDataWorker syncDataWorker) {
      injectSyncDataWorker(syncDataWorker);
    }

    @Override
    public void inject(StmtAndNotifyFragment fragment) {
      injectStmtAndNotifyFragment(fragment);
    }

    /**
     * Setting App's HTTP client is the first get for many of the cached objects, so this call can
     * build Gson, preferences and the client.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    /**
     * The messaging service gets the event logger, preferences and login repository and no view
     * model factory.
     */
    @Override
    public void inject(FirebaseAppMessagingService appMessagingService) {
      injectFirebaseAppMessagingService(appMessagingService);
    }

    @Override
    public void inject(AccrualsEmployeeFragment fragment) {
      injectAccrualsEmployeeFragment(fragment);
    }

    @Override
    public void inject(EmployeeAccrualsDetailsActivity activity) {
      injectEmployeeAccrualsDetailsActivity(activity);
    }

    @Override
    public void inject(RequestDetailsActivity activity) {
      injectRequestDetailsActivity(activity);
    }

    @Override
    public void inject(ProjectedBalanceFragment fragment) {
      injectProjectedBalanceFragment(fragment);
    }

    @Override
    public void inject(BalanceEmployeeFragment fragment) {
      injectBalanceEmployeeFragment(fragment);
    }

    @Override
    public void inject(RequestsFragment fragment) {
      injectRequestsFragment(fragment);
    }

    @Override
    public void inject(EmployeeBalanceDetailsActivity activity) {
      injectEmployeeBalanceDetailsActivity(activity);
    }

    @Override
    public void inject(SupervisorAccrualDetailsActivity activity) {
      injectSupervisorAccrualDetailsActivity(activity);
    }

    @Override
    public void inject(HistoryFragment fragment) {
      injectHistoryFragment(fragment);
    }

    @Override
    public void inject(BalanceSupervisorFragment fragment) {
      injectBalanceSupervisorFragment(fragment);
    }

    @Override
    public void inject(AccrualsSupervisorFragment fragment) {
      injectAccrualsSupervisorFragment(fragment);
    }

    @Override
    public void inject(EmployeeHistoryDetailsActivity activity) {
      injectEmployeeHistoryDetailsActivity(activity);
    }

    @Override
    public void inject(SupervisorHistoryFragment fragment) {
      injectSupervisorHistoryFragment(fragment);
    }

    @Override
    public void inject(CoachingPeopleFragment fragment) {
      injectCoachingPeopleFragment(fragment);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(PrivacyAcknowledgementActivity activity) {
      injectPrivacyAcknowledgementActivity(activity);
    }

    @Override
    public void inject(AddValidationWayActivity activity) {
      injectAddValidationWayActivity(activity);
    }

    @Override
    public void inject(PhoneCodeValidationFragment fragment) {
      injectPhoneCodeValidationFragment(fragment);
    }

    @Override
    public void inject(SetPhoneNumberFragment fragment) {
      injectSetPhoneNumberFragment(fragment);
    }

    @Override
    public void inject(EmailVerificationActivity activity) {
      injectEmailVerificationActivity(activity);
    }

    @Override
    public void inject(RegisterEmployeeFragment activity) {
      injectRegisterEmployeeFragment(activity);
    }

    @Override
    public void inject(CreateUserActivity activity) {
      injectCreateUserActivity(activity);
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    @Override
    public void inject(ComposeSecretQuestionsActivity activity) {
      injectComposeSecretQuestionsActivity(activity);
    }

    /**
     * Calling inject with a value whose static type is BaseActivity lands here and sets only
     * preferences, even when the runtime object is a subclass with its own factory field.
     * Subclasses need a call typed as themselves to get that field set.
     */
    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(CoachingMenuFragment fragment) {
      injectCoachingMenuFragment(fragment);
    }

    @Override
    public void inject(MyScoresFragment fragment) {
      injectMyScoresFragment(fragment);
    }

    @Override
    public void inject(CoachingCalendarFragment fragment) {
      injectCoachingCalendarFragment(fragment);
    }

    @Override
    public void inject(CustomPhraseActivity activity) {
      injectCustomPhraseActivity(activity);
    }

    @Override
    public void inject(CoachActivity activity) {
      injectCoachActivity(activity);
    }

    @Override
    public void inject(CoachingDetailsActivity fragment) {
      injectCoachingDetailsActivity(fragment);
    }

    @Override
    public void inject(CommentActivity activity) {
      injectCommentActivity(activity);
    }

    @Override
    public void inject(SelectDatesActivity activity) {
      injectSelectDatesActivity(activity);
    }

    @Override
    public void inject(PerformanceLogFragment fragment) {
      injectPerformanceLogFragment(fragment);
    }

    @Override
    public void inject(SelectDateActivity activity) {
      injectSelectDateActivity(activity);
    }

    @Override
    public void inject(FavoritesFragment fragment) {
      injectFavoritesFragment(fragment);
    }

    @Override
    public void inject(DirectoryFragment fragment) {
      injectDirectoryFragment(fragment);
    }

    @Override
    public void inject(FilterDirectoryActivity activity) {
      injectFilterDirectoryActivity(activity);
    }

    @Override
    public void inject(LinksActivity activity) {
      injectLinksActivity(activity);
    }

    /**
     * The parameter is named activity, but the target is a service, and its helper sets two
     * repositories.
     */
    @Override
    public void inject(DownloadService activity) {
      injectDownloadService(activity);
    }

    @Override
    public void inject(Paychecks1095Fragment fragment) {
      injectPaychecks1095Fragment(fragment);
    }

    @Override
    public void inject(Enrollment1095Fragment fragment) {
      injectEnrollment1095Fragment(fragment);
    }

    @Override
    public void inject(Form1095ImageFragment fragment) {
      injectForm1095ImageFragment(fragment);
    }

    @Override
    public void inject(Form1095cActivity activity) {
      injectForm1095cActivity(activity);
    }

    @Override
    public void inject(HelpBotFragment fragment) {
      injectHelpBotFragment(fragment);
    }

    /**
     * Routed to the BaseActivity helper, so HelpBotActivity receives preferences only; its
     * HelpBotFragment gets the factory through its own inject call.
     */
    @Override
    public void inject(HelpBotActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(CustomNotificationsHostActivity activity) {
      injectCustomNotificationsHostActivity(activity);
    }

    @Override
    public void inject(NotificationListFragment fragment) {
      injectNotificationListFragment(fragment);
    }

    @Override
    public void inject(NotificationContainerFragment fragment) {
      injectNotificationContainerFragment(fragment);
    }

    /**
     * Goes through SearchActivity's injector for the factory, as the helper's comment explains.
     */
    @Override
    public void inject(SearchEmployeeActivity activity) {
      injectSearchEmployeeActivity(activity);
    }

    @Override
    public void inject(NotificationEmployeeFilterActivity activity) {
      injectNotificationEmployeeFilterActivity(activity);
    }

    @Override
    public void inject(CheckDetailsActivity fragment) {
      injectCheckDetailsActivity(fragment);
    }

    @Override
    public void inject(MyPayFragment fragment) {
      injectMyPayFragment(fragment);
    }

    @Override
    public void inject(PaycheckByEmailActivity fragment) {
      injectPaycheckByEmailActivity(fragment);
    }

    @Override
    public void inject(MyInfoActivity activity) {
      injectMyInfoActivity(activity);
    }

    @Override
    public void inject(ContactFragment fragment) {
      injectContactFragment(fragment);
    }

    /**
     * The simple name here binds to the my_info pages PayFragment; the redesign one has its own
     * overload.
     */
    @Override
    public void inject(PayFragment fragment) {
      injectPayFragment(fragment);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    @Override
    public void inject(MessagesFragment fragment) {
      injectMessagesFragment(fragment);
    }

    @Override
    public void inject(NotificationActivity activity) {
      injectNotificationActivity(activity);
    }

    @Override
    public void inject(DetailsMessageActivity activity) {
      injectDetailsMessageActivity(activity);
    }

    @Override
    public void inject(PopupNotificationDialog dialog) {
      injectPopupNotificationDialog(dialog);
    }

    @Override
    public void inject(TrainingDetailsDocFragment fragment) {
      injectTrainingDetailsDocFragment(fragment);
    }

    @Override
    public void inject(TestDetailsFragment fragment) {
      injectTestDetailsFragment(fragment);
    }

    @Override
    public void inject(CertificationDetailsDocFragment fragment) {
      injectCertificationDetailsDocFragment(fragment);
    }

    @Override
    public void inject(CertificationDetailsFragment fragment) {
      injectCertificationDetailsFragment(fragment);
    }

    @Override
    public void inject(CourseInfoDetailsFragment fragment) {
      injectCourseInfoDetailsFragment(fragment);
    }

    @Override
    public void inject(TrainingDetailsFragment fragment) {
      injectTrainingDetailsFragment(fragment);
    }

    @Override
    public void inject(CertificationDetailsActivity activity) {
      injectCertificationDetailsActivity(activity);
    }

    @Override
    public void inject(VacDetailsActivity activity) {
      injectVacDetailsActivity(activity);
    }

    @Override
    public void inject(LicenseDetailsFragment fragment) {
      injectLicenseDetailsFragment(fragment);
    }

    @Override
    public void inject(LicenseDetailsActivity activity) {
      injectLicenseDetailsActivity(activity);
    }

    @Override
    public void inject(TestDetailsActivity activity) {
      injectTestDetailsActivity(activity);
    }

    @Override
    public void inject(TrainingDetailsActivity activity) {
      injectTrainingDetailsActivity(activity);
    }

    @Override
    public void inject(VacMenuActivity activity) {
      injectVacMenuActivity(activity);
    }

    @Override
    public void inject(LicenseListActivity activity) {
      injectLicenseListActivity(activity);
    }

    @Override
    public void inject(TestListActivity activity) {
      injectTestListActivity(activity);
    }

    @Override
    public void inject(LicenseDetailsDocFragment fragment) {
      injectLicenseDetailsDocFragment(fragment);
    }

    @Override
    public void inject(TrainingListActivity activity) {
      injectTrainingListActivity(activity);
    }

    @Override
    public void inject(CertificationListActivity activity) {
      injectCertificationListActivity(activity);
    }

    @Override
    public void inject(EducationDetailsFragment fragment) {
      injectEducationDetailsFragment(fragment);
    }

    @Override
    public void inject(EducationDetailsDocFragment fragment) {
      injectEducationDetailsDocFragment(fragment);
    }

    @Override
    public void inject(EducationListActivity activity) {
      injectEducationListActivity(activity);
    }

    @Override
    public void inject(EducationDetailsActivity activity) {
      injectEducationDetailsActivity(activity);
    }

    @Override
    public void inject(CompletedApprovalDetailsActivity activity) {
      injectCompletedApprovalDetailsActivity(activity);
    }

    @Override
    public void inject(PendingApprovalDetailsActivity activity) {
      injectPendingApprovalDetailsActivity(activity);
    }

    @Override
    public void inject(ApprovalNotesActivity activity) {
      injectApprovalNotesActivity(activity);
    }

    @Override
    public void inject(ApprovalFilterActivity activity) {
      injectApprovalFilterActivity(activity);
    }

    @Override
    public void inject(RequestMoneyFragment fragment) {
      injectRequestMoneyFragment(fragment);
    }

    /**
     * The simple name binds to the daily-pay main ReadyPayFragment; the redesign class goes to the
     * qualified overload.
     */
    @Override
    public void inject(ReadyPayFragment fragment) {
      injectReadyPayFragment(fragment);
    }

    @Override
    public void inject(ReadyPayActivityHost activity) {
      injectReadyPayActivityHost(activity);
    }

    @Override
    public void inject(SpreedlyEnrollmentFragment fragment) {
      injectSpreedlyEnrollmentFragment(fragment);
    }

    @Override
    public void inject(DetailsEmergencyContactActivity activity) {
      injectDetailsEmergencyContactActivity(activity);
    }

    @Override
    public void inject(AddEmergencyContactActivity activity) {
      injectAddEmergencyContactActivity(activity);
    }

    @Override
    public void inject(EmergencyContactsActivity activity) {
      injectEmergencyContactsActivity(activity);
    }

    @Override
    public void inject(TaxFormActivity activity) {
      injectTaxFormActivity(activity);
    }

    @Override
    public void inject(DocumentActivity activity) {
      injectDocumentActivity(activity);
    }

    @Override
    public void inject(PendingApprovalsActivity activity) {
      injectPendingApprovalsActivity(activity);
    }

    @Override
    public void inject(DemographicsActivity activity) {
      injectDemographicsActivity(activity);
    }

    @Override
    public void inject(AddDirectDepositActivity activity) {
      injectAddDirectDepositActivity(activity);
    }

    @Override
    public void inject(DirectDepositsActivity activity) {
      injectDirectDepositsActivity(activity);
    }

    @Override
    public void inject(DetailsDirectDepositActivity activity) {
      injectDetailsDirectDepositActivity(activity);
    }

    @Override
    public void inject(ConfirmTaxActivity activity) {
      injectConfirmTaxActivity(activity);
    }

    @Override
    public void inject(Form1099MFragment fragment) {
      injectForm1099MFragment(fragment);
    }

    @Override
    public void inject(EnrollmentFragment fragment) {
      injectEnrollmentFragment(fragment);
    }

    @Override
    public void inject(Form1099RFragment fragment) {
      injectForm1099RFragment(fragment);
    }

    @Override
    public void inject(FormW2Fragment fragment) {
      injectFormW2Fragment(fragment);
    }

    @Override
    public void inject(TaxFormImageFragment fragment) {
      injectTaxFormImageFragment(fragment);
    }

    @Override
    public void inject(TaxFormStatementsActivity activity) {
      injectTaxFormStatementsActivity(activity);
    }

    @Override
    public void inject(PaychecksFragment fragment) {
      injectPaychecksFragment(fragment);
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    /**
     * Sets App's HTTP client field. If nothing has asked for the client yet, this get builds App,
     * Context, Gson, preferences and the client. Like every helper, it returns the instance it was
     * given, and the public inject methods ignore that return value.
     */
    private App injectApp(App instance) {
      App_MembersInjector.injectHttpClient(instance, provideHttpsClientProvider.get());
      return instance;
    }

    /**
     * Sets only the preferences field that BaseActivity declares. Activities that reach here
     * through inject(BaseActivity) or inject(HelpBotActivity) get no view model factory.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Activities set the inherited BaseActivity preferences first and then their own factory
     * field. Both values are component singletons, so every activity sees the same two objects.
     */
    private CoachActivity injectCoachActivity(CoachActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      CoachActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The factory handed over is the shared one; EmailVerificationViewModel is resolved through it
     * by class.
     */
    private EmailVerificationActivity injectEmailVerificationActivity(EmailVerificationActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      EmailVerificationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private PaycheckByEmailActivity injectPaycheckByEmailActivity(PaycheckByEmailActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      PaycheckByEmailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The login screen's first factory use can cascade: asking for LoginViewModel builds the login
     * and edit-info repositories, the event logger, and the ApiService chain beneath them if they
     * do not exist yet.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      LoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      ForgotPasswordActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CreateUserActivity injectCreateUserActivity(CreateUserActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      CreateUserActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private LinksActivity injectLinksActivity(LinksActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      LinksActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Fragments in this file have no BaseActivity field, so here only the factory is set.
     */
    private HelpBotFragment injectHelpBotFragment(HelpBotFragment instance) {
      HelpBotFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CustomNotificationsHostActivity injectCustomNotificationsHostActivity(
        CustomNotificationsHostActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      CustomNotificationsHostActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The factory it receives can produce NotificationListViewModel through the map, like every
     * other mapped class.
     */
    private NotificationListFragment injectNotificationListFragment(NotificationListFragment instance) {
      NotificationListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The compose form has no view model; it gets the notification repository and preferences.
     */
    private NotificationContainerFragment injectNotificationContainerFragment(
        NotificationContainerFragment instance) {
      NotificationContainerFragment_MembersInjector.injectNotificationRepository(
          instance, provideNotificationRepositoryProvider.get());
      NotificationContainerFragment_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * The subclass has no fields of its own; both come from SearchActivity and BaseActivity.
     */
    private SearchEmployeeActivity injectSearchEmployeeActivity(SearchEmployeeActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      SearchActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private NotificationEmployeeFilterActivity injectNotificationEmployeeFilterActivity(
        NotificationEmployeeFilterActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      NotificationEmployeeFilterActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The injector method keeps the odd member name injectViewModeFactory, yet the value is the
     * same shared factory.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      ChangePasswordActivity_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Despite the member name, the value is the shared ViewModelFactory, which serves
     * CheckDetailViewModel along with every other mapped class.
     */
    private CheckDetailsActivity injectCheckDetailsActivity(CheckDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      CheckDetailsActivity_MembersInjector.injectCheckDetailViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Gets the shared factory; MyPayViewModel comes from it with the cached paycheck repository.
     */
    private MyPayFragment injectMyPayFragment(MyPayFragment instance) {
      MyPayFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * A service, so it takes three singletons instead of a factory. The first get of the login
     * repository also builds ApiService and the Retrofit and client chain beneath it.
     */
    private FirebaseAppMessagingService injectFirebaseAppMessagingService(
        FirebaseAppMessagingService instance) {
      FirebaseAppMessagingService_MembersInjector.injectEventLogger(instance, provideEventLoggerProvider.get());
      FirebaseAppMessagingService_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      FirebaseAppMessagingService_MembersInjector.injectRepository(instance, provideLoginRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets the fragment's own preferences field and its factory member named factory; both are
     * singletons.
     */
    private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
      MessagesFragment_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      MessagesFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Coaching fragments take only the factory; their view models read the cached coaching
     * repository.
     */
    private CoachingPeopleFragment injectCoachingPeopleFragment(
        CoachingPeopleFragment instance) {
      CoachingPeopleFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CoachingDetailsActivity injectCoachingDetailsActivity(
        CoachingDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      CoachingDetailsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CoachingCalendarFragment injectCoachingCalendarFragment(
        CoachingCalendarFragment instance) {
      CoachingCalendarFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private MyScoresFragment injectMyScoresFragment(MyScoresFragment instance) {
      MyScoresFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Sets only the BaseActivity preferences; DetailsMessageActivity receives no factory here.
     */
    private DetailsMessageActivity injectDetailsMessageActivity(
        DetailsMessageActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Demographics, deposit, emergency contact and tax activities below share one shape:
     * preferences first, then the activity's own factory field.
     */
    private DemographicsActivity injectDemographicsActivity(DemographicsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      DemographicsActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private DirectDepositsActivity injectDirectDepositsActivity(DirectDepositsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      DirectDepositsActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private FilterDirectoryActivity injectFilterDirectoryActivity(
        FilterDirectoryActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      FilterDirectoryActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private DetailsDirectDepositActivity injectDetailsDirectDepositActivity(
        DetailsDirectDepositActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      DetailsDirectDepositActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private PendingApprovalsActivity injectPendingApprovalsActivity(
        PendingApprovalsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      PendingApprovalsActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private DocumentActivity injectDocumentActivity(DocumentActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      DocumentActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private AddDirectDepositActivity injectAddDirectDepositActivity(
        AddDirectDepositActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      AddDirectDepositActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private EmergencyContactsActivity injectEmergencyContactsActivity(
        EmergencyContactsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      EmergencyContactsActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private AddEmergencyContactActivity injectAddEmergencyContactActivity(
        AddEmergencyContactActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      AddEmergencyContactActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private DetailsEmergencyContactActivity injectDetailsEmergencyContactActivity(
        DetailsEmergencyContactActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      DetailsEmergencyContactActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private TaxFormActivity injectTaxFormActivity(TaxFormActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      TaxFormActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ConfirmTaxActivity injectConfirmTaxActivity(ConfirmTaxActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      ConfirmTaxActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Directory and favorites fragments get the factory only. A FavoritesViewModel made through it
     * holds a new FavoritesRepository.
     */
    private DirectoryFragment injectDirectoryFragment(DirectoryFragment instance) {
      DirectoryFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      FavoritesFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Like the BaseActivity path, this gives WebViewActivity preferences only.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      return instance;
    }

    private ApprovalFilterActivity injectApprovalFilterActivity(
        ApprovalFilterActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      ApprovalFilterActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private PendingApprovalDetailsActivity injectPendingApprovalDetailsActivity(
        PendingApprovalDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      PendingApprovalDetailsActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CompletedApprovalDetailsActivity injectCompletedApprovalDetailsActivity(
        CompletedApprovalDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      CompletedApprovalDetailsActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ApprovalNotesActivity injectApprovalNotesActivity(ApprovalNotesActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      ApprovalNotesActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * This fragment declares its own preferences member, set after the factory; it reuses the same
     * preferences object the activities get.
     */
    private RegisterEmployeeFragment injectRegisterEmployeeFragment(
        RegisterEmployeeFragment instance) {
      RegisterEmployeeFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      RegisterEmployeeFragment_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      return instance;
    }

    private ContactFragment injectContactFragment(ContactFragment instance) {
      ContactFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private PayFragment injectPayFragment(PayFragment instance) {
      PayFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * MyInfo's factory member serves MyInfoViewModel, whose four dependencies are all cached.
     */
    private MyInfoActivity injectMyInfoActivity(MyInfoActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      MyInfoActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The activity and its statement fragments, from Enrollment and Paychecks through the W-2,
     * 1099 and PR W-2 forms, each receive the same factory object. Any view model they request by
     * class is resolved from one map.
     */
    private TaxFormStatementsActivity injectTaxFormStatementsActivity(
        TaxFormStatementsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      TaxFormStatementsActivity_MembersInjector.injectFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private EnrollmentFragment injectEnrollmentFragment(EnrollmentFragment instance) {
      EnrollmentFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private PaychecksFragment injectPaychecksFragment(PaychecksFragment instance) {
      PaychecksFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private FormW2Fragment injectFormW2Fragment(FormW2Fragment instance) {
      FormW2Fragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private TaxFormImageFragment injectTaxFormImageFragment(TaxFormImageFragment instance) {
      TaxFormImageFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private Form1099MFragment injectForm1099MFragment(Form1099MFragment instance) {
      Form1099MFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private Form1099RFragment injectForm1099RFragment(Form1099RFragment instance) {
      Form1099RFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The daily-pay host and its fragments share the factory; their view models all read the
     * PersonalInfo repository.
     */
    private ReadyPayActivityHost injectReadyPayActivityHost(ReadyPayActivityHost instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      ReadyPayActivityHost_MembersInjector.injectFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SpreedlyEnrollmentFragment injectSpreedlyEnrollmentFragment(
        SpreedlyEnrollmentFragment instance) {
      SpreedlyEnrollmentFragment_MembersInjector.injectFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ReadyPayFragment injectReadyPayFragment(ReadyPayFragment instance) {
      ReadyPayFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private RequestMoneyFragment injectRequestMoneyFragment(RequestMoneyFragment instance) {
      RequestMoneyFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CommentActivity injectCommentActivity(CommentActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      CommentActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      NotificationActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * A dialog, so it has no BaseActivity field and receives only the factory.
     */
    private PopupNotificationDialog injectPopupNotificationDialog(
        PopupNotificationDialog instance) {
      PopupNotificationDialog_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Returns the service it received; this helper neither starts nor binds it.
     */
    private DownloadService injectDownloadService(DownloadService instance) {
      // DownloadService is a service, so it receives no view-model factory. Both repositories are
      // set here.
      DownloadService_MembersInjector.injectNotificationRepository(
          instance, provideNotificationRepositoryProvider.get());
      DownloadService_MembersInjector.injectPreferencesRepository(
          instance, providePreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Employee time-off tab fragments take only the factory. Their view models pull unscoped
     * pickers on each creation.
     */
    private BalanceEmployeeFragment injectBalanceEmployeeFragment(
        BalanceEmployeeFragment instance) {
      BalanceEmployeeFragment_MembersInjector.injectFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      HistoryFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private AccrualsEmployeeFragment injectAccrualsEmployeeFragment(
        AccrualsEmployeeFragment instance) {
      AccrualsEmployeeFragment_MembersInjector.injectFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ProjectedBalanceFragment injectProjectedBalanceFragment(
        ProjectedBalanceFragment instance) {
      ProjectedBalanceFragment_MembersInjector.injectFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The factory member is declared on RequestActivityAbs, so that class's injector sets it.
     * EmployeeHistoryDetailsActivity goes through the same injector.
     */
    private RequestDetailsActivity injectRequestDetailsActivity(RequestDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      RequestActivityAbs_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private RequestsFragment injectRequestsFragment(RequestsFragment instance) {
      RequestsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Supervisor tabs get the factory only; their view models share the cached supervisor
     * repository.
     */
    private BalanceSupervisorFragment injectBalanceSupervisorFragment(
        BalanceSupervisorFragment instance) {
      BalanceSupervisorFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private AccrualsSupervisorFragment injectAccrualsSupervisorFragment(
        AccrualsSupervisorFragment instance) {
      AccrualsSupervisorFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SupervisorHistoryFragment injectSupervisorHistoryFragment(
        SupervisorHistoryFragment instance) {
      SupervisorHistoryFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private EmployeeBalanceDetailsActivity injectEmployeeBalanceDetailsActivity(
        EmployeeBalanceDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      EmployeeBalanceDetailsActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private EmployeeHistoryDetailsActivity injectEmployeeHistoryDetailsActivity(
        EmployeeHistoryDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      RequestActivityAbs_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private EmployeeAccrualsDetailsActivity injectEmployeeAccrualsDetailsActivity(
        EmployeeAccrualsDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      EmployeeAccrualsDetailsActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SupervisorAccrualDetailsActivity injectSupervisorAccrualDetailsActivity(
        SupervisorAccrualDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      SupervisorAccrualDetailsActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ComposeSecretQuestionsActivity injectComposeSecretQuestionsActivity(
        ComposeSecretQuestionsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      ComposeSecretQuestionsActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Sets only the view model factory, through the activity's own injector.
     */
    private PrivacyAcknowledgementActivity injectPrivacyAcknowledgementActivity(
        PrivacyAcknowledgementActivity instance) {
      PrivacyAcknowledgementActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private PerformanceLogFragment injectPerformanceLogFragment(PerformanceLogFragment instance) {
      PerformanceLogFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CoachingMenuFragment injectCoachingMenuFragment(CoachingMenuFragment instance) {
      CoachingMenuFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Date selection activities set preferences and the factory. Their view models come from
     * argument-less factories in the map.
     */
    private SelectDatesActivity injectSelectDatesActivity(SelectDatesActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      SelectDatesActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SelectDateActivity injectSelectDateActivity(SelectDateActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      SelectDateActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CustomPhraseActivity injectCustomPhraseActivity(CustomPhraseActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      CustomPhraseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * List activities set the factory through BaseItemListActivity's injector, whose member they
     * inherit. The license, training, education, test and skill list activities do the same.
     */
    private CertificationListActivity injectCertificationListActivity(
        CertificationListActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      BaseItemListActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Detail activities use the injector of the LicenseDetailsActivity in the item package, not
     * the details.license class imported under that simple name. Every license-style detail
     * activity in this file sets its factory through it.
     */
    private CertificationDetailsActivity injectCertificationDetailsActivity(
        CertificationDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      LicenseDetailsActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Field fragments set the factory through BaseFieldsFragment's injector, shared by every
     * details fragment of the license area.
     */
    private CertificationDetailsFragment injectCertificationDetailsFragment(
        CertificationDetailsFragment instance) {
      BaseFieldsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private LicenseDetailsFragment injectLicenseDetailsFragment(LicenseDetailsFragment instance) {
      BaseFieldsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private TrainingDetailsFragment injectTrainingDetailsFragment(
        TrainingDetailsFragment instance) {
      BaseFieldsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CourseInfoDetailsFragment injectCourseInfoDetailsFragment(
        CourseInfoDetailsFragment instance) {
      BaseFieldsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private EducationDetailsFragment injectEducationDetailsFragment(
        EducationDetailsFragment instance) {
      BaseFieldsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private LicenseListActivity injectLicenseListActivity(LicenseListActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      BaseItemListActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private LicenseDetailsActivity injectLicenseDetailsActivity(LicenseDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      LicenseDetailsActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private TrainingListActivity injectTrainingListActivity(TrainingListActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      BaseItemListActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private TrainingDetailsActivity injectTrainingDetailsActivity(
        TrainingDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      LicenseDetailsActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private EducationListActivity injectEducationListActivity(EducationListActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      BaseItemListActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private EducationDetailsActivity injectEducationDetailsActivity(
        EducationDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      LicenseDetailsActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Document fragments set the factory through BaseDocumentsFragment's injector, shared across
     * all the doc fragment types.
     */
    private TrainingDetailsDocFragment injectTrainingDetailsDocFragment(
        TrainingDetailsDocFragment instance) {
      BaseDocumentsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private LicenseDetailsDocFragment injectLicenseDetailsDocFragment(
        LicenseDetailsDocFragment instance) {
      BaseDocumentsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private EducationDetailsDocFragment injectEducationDetailsDocFragment(
        EducationDetailsDocFragment instance) {
      BaseDocumentsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CertificationDetailsDocFragment injectCertificationDetailsDocFragment(
        CertificationDetailsDocFragment instance) {
      BaseDocumentsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The validation flow's activity and fragments all reach ValidationViewModel through this same
     * factory.
     */
    private AddValidationWayActivity injectAddValidationWayActivity(
        AddValidationWayActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      AddValidationWayActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SetPhoneNumberFragment injectSetPhoneNumberFragment(SetPhoneNumberFragment instance) {
      SetPhoneNumberFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private PhoneCodeValidationFragment injectPhoneCodeValidationFragment(
        PhoneCodeValidationFragment instance) {
      PhoneCodeValidationFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The 1095 fragments and activity share the factory; Form1095cViewModel holds the cached 1095
     * repository.
     */
    private Enrollment1095Fragment injectEnrollment1095Fragment(Enrollment1095Fragment instance) {
      Enrollment1095Fragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private Paychecks1095Fragment injectPaychecks1095Fragment(Paychecks1095Fragment instance) {
      Paychecks1095Fragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private Form1095ImageFragment injectForm1095ImageFragment(Form1095ImageFragment instance) {
      Form1095ImageFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private Form1095cActivity injectForm1095cActivity(Form1095cActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      Form1095cActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private TestListActivity injectTestListActivity(TestListActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      BaseItemListActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private TestDetailsActivity injectTestDetailsActivity(TestDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      LicenseDetailsActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private VacMenuActivity injectVacMenuActivity(VacMenuActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      VacMenuActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private VacDetailsActivity injectVacDetailsActivity(VacDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      LicenseDetailsActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private TestDetailsFragment injectTestDetailsFragment(TestDetailsFragment instance) {
      BaseFieldsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private TestDetailsDocFragment injectTestDetailsDocFragment(TestDetailsDocFragment instance) {
      BaseDocumentsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private VacDetailsFragment injectVacDetailsFragment(VacDetailsFragment instance) {
      BaseFieldsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private VacDetailsDocFragment injectVacDetailsDocFragment(VacDetailsDocFragment instance) {
      BaseDocumentsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Two distinct members receive the same factory object, so either one resolves identical view
     * model providers.
     */
    private ForgotPasswordNewFragment injectForgotPasswordNewFragment(
        ForgotPasswordNewFragment instance) {
      ForgotPasswordNewFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      ForgotPasswordNewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private RegisterUserFragment injectRegisterUserFragment(RegisterUserFragment instance) {
      RegisterUserFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * ConfirmationViewModel, reached through this factory, takes only the privacy acknowledgement
     * repository.
     */
    private ConfirmationActivity injectConfirmationActivity(ConfirmationActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      ConfirmationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private RegisterAuthAppFragment injectRegisterAuthAppFragment(RegisterAuthAppFragment instance) {
      RegisterAuthAppFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CodeDeliveryWayFragment injectCodeDeliveryWayFragment(CodeDeliveryWayFragment instance) {
      CodeDeliveryWayFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ChangePhoneActivity injectChangePhoneActivity(ChangePhoneActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      ChangePhoneActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ChangeAuthActivity injectChangeAuthActivity(ChangeAuthActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      ChangeAuthActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SkillDetailsFragment injectSkillDetailsFragment(SkillDetailsFragment instance) {
      BaseFieldsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SkillListActivity injectSkillListActivity(SkillListActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      BaseItemListActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SkillDetailsActivity injectSkillDetailsActivity(SkillDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      LicenseDetailsActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SkillDetailsDocFragment injectSkillDetailsDocFragment(SkillDetailsDocFragment instance) {
      BaseDocumentsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SendFormByEmailFragment injectSendFormByEmailFragment(SendFormByEmailFragment instance) {
      SendFormByEmailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ForgotUsernameActivity injectForgotUsernameActivity(ForgotUsernameActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      ForgotUsernameActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ForgotUsernameAddInfoFragment injectForgotUsernameAddInfoFragment(ForgotUsernameAddInfoFragment instance) {
      ForgotUsernameAddInfoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ForgotUsernameResultFragment injectForgotUsernameResultFragment(ForgotUsernameResultFragment instance) {
      ForgotUsernameResultFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private PhoneCodeDeliveryWayFragment injectPhoneCodeDeliveryWayFragment(PhoneCodeDeliveryWayFragment instance) {
      PhoneCodeDeliveryWayFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private AuthCodeFragment injectAuthCodeFragment(AuthCodeFragment instance) {
      AuthCodeFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ChangeEmailActivity injectChangeEmailActivity(ChangeEmailActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      ChangeEmailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private PRW2Fragment injectPRW2Fragment(PRW2Fragment instance) {
      PRW2Fragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The redesign MainActivity is the class the import names, so this helper serves only that
     * package's activity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private HomeContentFragment injectHomeContentFragment(HomeContentFragment instance) {
      HomeContentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The punch fragment declares its own preferences member, which is set after the factory with
     * the shared repository.
     */
    private PunchFragment injectPunchFragment(PunchFragment instance) {
      PunchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      PunchFragment_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Same two members as PunchFragment, filled with the same singletons.
     */
    private PunchNovatimeFragment injectPunchNovatimeFragment(PunchNovatimeFragment instance) {
      PunchNovatimeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      PunchNovatimeFragment_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      return instance;
    }

    private PTOFragment injectPTOFragment(PTOFragment instance) {
      PTOFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private DetailsRequestActivity injectDetailsRequestActivity(DetailsRequestActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      DetailsRequestActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private TimeOffNewRequestActivity injectTimeOffNewRequestActivity(TimeOffNewRequestActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      TimeOffNewRequestActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private TimeOffNewRequestSelectDateActivity injectTimeOffNewRequestSelectDateActivity(TimeOffNewRequestSelectDateActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      TimeOffNewRequestSelectDateActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Preferences is set twice on one object, on the inherited BaseActivity member and on the
     * activity's own preferences_ member. Both receive the same cached repository.
     */
    private SendRequestActivity injectSendRequestActivity(SendRequestActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      SendRequestActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SendRequestActivity_MembersInjector.injectPreferences_(instance, providePreferencesRepositoryProvider.get());
      return instance;
    }

    private ApprovalsFragment injectApprovalsFragment(ApprovalsFragment instance) {
      ApprovalsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private TaxWithholdingFragment injectTaxWithholdingFragment(TaxWithholdingFragment instance) {
      TaxWithholdingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * This fragment's own preferences member is set before its factory member.
     */
    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      NotificationsFragment_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      NotificationsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private DocsFragment injectDocsFragment(DocsFragment instance) {
      DocsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private PaycheckFragment injectPaycheckFragment(PaycheckFragment instance) {
      PaycheckFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private YearToDateChartFragment injectYearToDateChartFragment(YearToDateChartFragment instance) {
      YearToDateChartFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private DepositFragment injectDepositFragment(DepositFragment instance) {
      DepositFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Handles the redesign pay section ReadyPayFragment. The daily-pay class imported under the
     * same simple name goes through injectReadyPayFragment instead.
     */
    private com.telvebex.mobile.redesign.ui.pay.sections.ReadyPayFragment injectReadyPayFragment2(com.telvebex.mobile.redesign.ui.pay.sections.ReadyPayFragment instance) {
      com.telvebex.mobile.redesign.ui.pay.sections.ReadyPayFragment_MembersInjector.injectFactory(instance,
          viewModelFactoryProvider.get());
      return instance;
    }

    private PeopleActivity injectPeopleActivity(PeopleActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      PeopleActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private AddPerformanceRecordActivity injectAddPerformanceRecordActivity(AddPerformanceRecordActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      AddPerformanceRecordActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ViewPerformanceRecordActivity injectViewPerformanceRecordActivity(ViewPerformanceRecordActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      ViewPerformanceRecordActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private EmployeeDetailsActivity injectEmployeeDetailsActivity(EmployeeDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      EmployeeDetailsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SupportCenterActivity injectSupportCenterActivity(SupportCenterActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      SupportCenterActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CoachingCalendarActivity injectCoachingCalendarActivity(CoachingCalendarActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      CoachingCalendarActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private MiscFragment injectMiscFragment(MiscFragment instance) {
      MiscFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The benefits fragment takes the factory and its own preferences member.
     */
    private BenefitsFragment injectBenefitsFragment(BenefitsFragment instance) {
      BenefitsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BenefitsFragment_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * Both time-off host fragments set preferences before the factory. The view models they obtain
     * pull unscoped pickers on each creation.
     */
    private TimeOffEmployeeFragment injectTimeOffEmployeeFragment(TimeOffEmployeeFragment instance) {
      TimeOffEmployeeFragment_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      TimeOffEmployeeFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private TimeOffSupervisorFragment injectTimeOffSupervisorFragment(
        TimeOffSupervisorFragment instance) {


      TimeOffSupervisorFragment_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      TimeOffSupervisorFragment_MembersInjector.injectFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private TimeCardResultActivity injectTimeCardResultActivity(TimeCardResultActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());

      TimeCardResultActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The factory serves TimeCardFormViewModel, which builds a new TimeCardRepository each time it
     * is made.
     */
    private TimeCardFormFragment injectTimeCardFormFragment(TimeCardFormFragment instance) {
      TimeCardFormFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CreateTimeOffRequestActivity injectCreateTimeOffRequestActivity(
        CreateTimeOffRequestActivity instance) {


      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());

      CreateTimeOffRequestActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private TaxesAndDeductionsActivity injectTaxesAndDeductionsActivity(
        TaxesAndDeductionsActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());

      TaxesAndDeductionsActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Serves the redesign pay PayFragment. The my_info PayFragment with the same simple name uses
     * injectPayFragment.
     */
    private com.telvebex.mobile.redesign.ui.pay.PayFragment injectPayFragment2(
        com.telvebex.mobile.redesign.ui.pay.PayFragment instance) {

      com.telvebex.mobile.redesign.ui.pay.PayFragment_MembersInjector.injectFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private WhatsNewDialogFragment injectWhatsNewDialogFragment(WhatsNewDialogFragment instance) {
      WhatsNewDialogFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ForgotPasswordSecurityFragment injectForgotPasswordSecurityFragment(
        ForgotPasswordSecurityFragment instance) {

      ForgotPasswordSecurityFragment_MembersInjector.injectFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SelectDateCoachingActivity injectSelectDateCoachingActivity(
        SelectDateCoachingActivity instance) {


      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      SelectDateCoachingActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());

      AboutActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {

      ForgotPasswordFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ForgotPasswordInfoFragment injectForgotPasswordInfoFragment(
        ForgotPasswordInfoFragment instance) {

      ForgotPasswordInfoFragment_MembersInjector.injectFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Each injection calls timeCardRepository(), so every worker instance holds its own repository
     * over the shared API service, data store and preferences.
     */
    private SyncDataWorker injectSyncDataWorker(SyncDataWorker instance) {
      SyncDataWorker_MembersInjector.injectTimeCardRepository(instance, timeCardRepository());
      return instance;
    }

    private StmtAndNotifyFragment injectStmtAndNotifyFragment(StmtAndNotifyFragment instance) {
      StmtAndNotifyFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Leaves the fragment unchanged, because the body sets no member and asks for no provider.
     */
    @Override
    public void inject(DocsListingFragment fragment) {
    }
  }
}
