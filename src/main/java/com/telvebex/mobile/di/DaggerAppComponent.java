package com.telvebex.mobile.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.telvebex.mobile.App;
import com.telvebex.mobile.analytic.AnalyticsHelper;
import com.telvebex.mobile.analytic.AnalyticsViewModel;
import com.telvebex.mobile.api.ApiBotService;
import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.api.ApiTaxService;
import com.telvebex.mobile.database.TimeCardLocalDataSource;
import com.telvebex.mobile.di.modules.AnalyticsModule;
import com.telvebex.mobile.di.modules.AppModule;
import com.telvebex.mobile.di.modules.DataModule;
import com.telvebex.mobile.di.modules.DatabaseModule;
import com.telvebex.mobile.di.modules.EventLogger;
import com.telvebex.mobile.di.modules.EventLoggerModule;
import com.telvebex.mobile.di.modules.GsonModule;
import com.telvebex.mobile.di.modules.MiscModule;
import com.telvebex.mobile.di.modules.NetworkModule;
import com.telvebex.mobile.model.DefferalTaxInfo;
import com.telvebex.mobile.model.DistributionType;
import com.telvebex.mobile.model.license.CertificationData;
import com.telvebex.mobile.model.license.EducationData;
import com.telvebex.mobile.model.license.LicenseData;
import com.telvebex.mobile.model.license.SkillData;
import com.telvebex.mobile.model.license.TrainingData;
import com.telvebex.mobile.model.license.VaccinationData;
import com.telvebex.mobile.redesign.ui.home.HomeViewModel;
import com.telvebex.mobile.redesign.ui.pay.sections.PaycheckViewModel;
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
import com.telvebex.mobile.ui.auth.confirmation.ConfirmationViewModel;
import com.telvebex.mobile.ui.auth.create_account.CreateAccountViewModel;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordViewModel;
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameViewModel;
import com.telvebex.mobile.ui.auth.login.LoginViewModel;
import com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementViewModel;
import com.telvebex.mobile.ui.auth.secret_questions.ComposeSecretQuestionsViewModel;
import com.telvebex.mobile.ui.auth.verification.EmailVerificationViewModel;
import com.telvebex.mobile.ui.base.DatePicker;
import com.telvebex.mobile.ui.coaching.CoachingMenuViewModel;
import com.telvebex.mobile.ui.coaching.calendar.CoachingCalendarViewModel;
import com.telvebex.mobile.ui.coaching.coach.CoachViewModel;
import com.telvebex.mobile.ui.coaching.coach.custom_phrase.CustomPhraseViewModel;
import com.telvebex.mobile.ui.coaching.details.CoachingDetailsViewModel;
import com.telvebex.mobile.ui.coaching.my_scores.MyScoresViewModel;
import com.telvebex.mobile.ui.coaching.my_team.MyTeamCoachingViewModel;
import com.telvebex.mobile.ui.coaching.performance_log.add.AddPerformanceRecordViewModel;
import com.telvebex.mobile.ui.coaching.performance_log.add.ChangePerformanceRecordViewModel;
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.PerformanceLogViewModel;
import com.telvebex.mobile.ui.company_notifications.NotificationListViewModel;
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.filter.NotificationEmployeeFilterViewModel;
import com.telvebex.mobile.ui.directory.DirectoryViewModel;
import com.telvebex.mobile.ui.directory.details.EmployeeDetailsViewModel;
import com.telvebex.mobile.ui.directory.favorites.FavoritesViewModel;
import com.telvebex.mobile.ui.directory.filter.FilterDirectoryViewModel;
import com.telvebex.mobile.ui.docs_and_links.LinksViewModel;
import com.telvebex.mobile.ui.form_1095_c.Form1095cViewModel;
import com.telvebex.mobile.ui.help.HelpBotViewModel;
import com.telvebex.mobile.ui.license_training.item.details.Initializer;
import com.telvebex.mobile.ui.license_training.item.details.certification.CertificationDetailsViewModel;
import com.telvebex.mobile.ui.license_training.item.details.education.EducationDetailsViewModel;
import com.telvebex.mobile.ui.license_training.item.details.license.LicenseDetailViewModel;
import com.telvebex.mobile.ui.license_training.list.certification.CertificationListViewModel;
import com.telvebex.mobile.ui.license_training.list.education.EducationListViewModel;
import com.telvebex.mobile.ui.license_training.list.license.LicenseListViewModel;
import com.telvebex.mobile.ui.main.MainMenuViewModel;
import com.telvebex.mobile.ui.main.NavigationViewModel;
import com.telvebex.mobile.ui.main.messages.PopupNotificationViewModel;
import com.telvebex.mobile.ui.messages.MessagesViewModel;
import com.telvebex.mobile.ui.messages.notification.InboxNotificationViewModel;
import com.telvebex.mobile.ui.my_info.MyInfoViewModel;
import com.telvebex.mobile.ui.my_info.pages.change_auth.ChangeAuthViewModel;
import com.telvebex.mobile.ui.my_info.pages.change_email.ChangeEmailViewModel;
import com.telvebex.mobile.ui.my_info.pages.change_password.ChangePasswordViewModel;
import com.telvebex.mobile.ui.my_info.pages.change_phone.ChangePhoneViewModel;
import com.telvebex.mobile.ui.my_pay.MyPayViewModel;
import com.telvebex.mobile.ui.my_pay.check_detail.CheckDetailViewModel;
import com.telvebex.mobile.ui.my_pay.paycheck_by_email.PaycheckByEmailViewModel;
import com.telvebex.mobile.ui.new_time_off.DateTypePicker;
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.create.CreateTimeOffRequestViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.AccrualsViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.BalanceEmployeeViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.HistoryViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.history_details.EmployeeHistoryDetailsViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.projected_balance.ProjectedBalanceViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.DateTypePickerSupervisor;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.AccrualsSupervisorViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.balance.BalanceSupervisorViewModel;
import com.telvebex.mobile.ui.personal_info.approvals.CompletedViewModel;
import com.telvebex.mobile.ui.personal_info.approvals.PendingViewModel;
import com.telvebex.mobile.ui.personal_info.approvals.details.ApprovalDetailsViewModel;
import com.telvebex.mobile.ui.personal_info.approvals.details.decline.ApprovalDeclineViewModel;
import com.telvebex.mobile.ui.personal_info.approvals.filter.ApprovalFilterViewModel;
import com.telvebex.mobile.ui.personal_info.demographics.DemographicsViewModel;
import com.telvebex.mobile.ui.personal_info.direct_deposit.DirectDepositsViewModel;
import com.telvebex.mobile.ui.personal_info.direct_deposit.add.AddDirectDepositViewModel;
import com.telvebex.mobile.ui.personal_info.direct_deposit.details.DetailsDirectDepositViewModel;
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.PendingApprovalsViewModel;
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.document.DocumentViewModel;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.EmergencyContactsViewModel;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.add.AddEmergencyContactViewModel;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.details.DetailsEmergencyContactViewModel;
import com.telvebex.mobile.ui.personal_info.taxes.forms.confirm.ConfirmTaxViewModel;
import com.telvebex.mobile.ui.time_off.details.DetailsRequestViewModel;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.realm.Realm;

import okhttp3.OkHttpClient;

import org.joda.time.DateTime;

import retrofit2.Retrofit;

/**
 * Entry point for building the app-wide object graph. No instance of this class is ever created;
 * callers go through builder() and get an AppComponent back. Each build() returns a new
 * AppComponentImpl with its own Provider fields, so two components built this way do not share the
 * instances those providers hold.
 */
public final class DaggerAppComponent {

  /**
   * Private so that builder() is the only way in.
   */
  private DaggerAppComponent() {}

  /**
   * Every call returns a separate Builder whose module fields all start as null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules for one component. Only AppModule must be supplied. Any other module left
   * unset is replaced in build() by a new instance made with its no-argument constructor.
   */
  public static final class Builder {
    private AppModule appModule;

    private GsonModule gsonModule;

    private NetworkModule networkModule;

    private DataModule dataModule;

    private EventLoggerModule eventLoggerModule;

    private DatabaseModule databaseModule;

    private MiscModule miscModule;

    private AnalyticsModule analyticsModule;

    private Builder() {}

    /**
     * AppModule is the one module build() will not create on its own, so this setter has to be
     * called before build().
     */
    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException here, so a null module fails at the call that
      // passed it, not later in build(). Calling a setter a second time replaces the module set
      // earlier; the last value wins.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder eventLoggerModule(EventLoggerModule eventLoggerModule) {
      this.eventLoggerModule = Preconditions.checkNotNull(eventLoggerModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder miscModule(MiscModule miscModule) {
      this.miscModule = Preconditions.checkNotNull(miscModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * Builds the component from the modules collected so far. It fails if appModule was never set.
     */
    public AppComponent build() {
      // This check comes before any defaults are filled in. A missing AppModule therefore throws
      // IllegalStateException naming AppModule.class, and no other module has been created yet.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // A module passed in through its setter always takes precedence over this default. The
      // defaults are written back into the Builder's own fields, so a second build() on the same
      // Builder reuses these module instances instead of making new ones.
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
      // Modules are passed by position. Every parameter has a different type, so putting two of
      // them in the wrong order fails to compile rather than wiring the wrong module.
      return new AppComponentImpl(appModule, gsonModule, networkModule, dataModule, eventLoggerModule, databaseModule, miscModule, analyticsModule);
    }
  }

  /**
   * Holds one Provider per binding that the component hands out or needs in order to build other
   * objects. The fields are per instance, so what they hold lives and dies with this component.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Context and App have separate providers. Code that asks for Context gets whatever the
     * Context binding returns, not the App binding.
     */
    private Provider<Context> provideContextProvider;

    private Provider<App> provideAppProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * This Realm provider is bound for favorites. Any other Realm binding would need a field of
     * its own.
     */
    private Provider<Realm> provideRealmFavoritesProvider;

    private Provider<ApiService> provideApiServiceProvider;

    /**
     * Two Retrofit providers share one type; this one and provideBotRetrofitProvider are told
     * apart only by field name. Swapping them would send calls through the other Retrofit instance
     * without any compile error.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * The OkHttpClient provider sits apart from both Retrofit providers, so each can be replaced
     * on its own.
     */
    private Provider<OkHttpClient> provideHttpsClientProvider;

    private Provider<Retrofit> provideBotRetrofitProvider;

    /**
     * ApiBotService has its own provider next to the bot Retrofit provider, separate from
     * ApiService.
     */
    private Provider<ApiBotService> provideBotApiServiceProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<EventLogger> provideEventLoggerProvider;

    /**
     * ApiTaxService has a provider of its own, separate from ApiService and ApiBotService.
     */
    private Provider<ApiTaxService> provideApiTaxServiceProvider;

    private Provider<ImageUserRepository> provideImageUserRepositoryProvider;

    private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

    private Provider<TimeCardLocalDataSource> provideDataStoreProvider;

    private Provider<SecretQuestionsRepository> provideSecretQuestionsRepositoryProvider;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    private Provider<DatePicker> provideDatePickerProvider;

    private Provider<MainMenuRepository> provideMainMenuRepositoryProvider;

    private Provider<MyPayViewModel> myPayViewModelProvider;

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

    private Provider<ForgotUserDataRepository> provideForgotPasswordRepositoryProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<ForgotUsernameViewModel> forgotUsernameViewModelProvider;

    private Provider<ComposeSecretQuestionsViewModel> composeSecretQuestionsViewModelProvider;

    private Provider<NotificationEmployeeFilterViewModel> notificationEmployeeFilterViewModelProvider;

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
     * The numeric suffixes on initializerProvider only keep the six Initializer types apart by
     * their type argument. They imply no order. When renaming, keep each field matched to its data
     * type: CertificationData, LicenseData, TrainingData, EducationData, VaccinationData,
     * SkillData.
     */
    private Provider<Initializer<CertificationData>> initializerProvider;

    private Provider<Initializer<LicenseData>> initializerProvider2;

    private Provider<Initializer<TrainingData>> initializerProvider3;

    private Provider<Initializer<EducationData>> initializerProvider4;

    private Provider<Initializer<VaccinationData>> initializerProvider5;

    private Provider<Initializer<SkillData>> initializerProvider6;

    private Provider<ProjectedBalanceViewModel> projectedBalanceViewModelProvider;

    /**
     * The ReadyTimeRepository provider is kept separate from provideTimeOffRepositoryProvider
     * because they are different types. Code that wants one cannot receive the other.
     */
    private Provider<ReadyTimeRepository> provideNewTimeOffRepositoryProvider;

    private Provider<AccrualsViewModel> accrualsViewModelProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<EmployeeHistoryDetailsViewModel> employeeHistoryDetailsViewModelProvider;

    /**
     * The employee and supervisor date-type pickers are separate types with separate providers, so
     * each side can be configured without affecting the other.
     */
    private Provider<DateTypePicker> provideDateTypePickerProvider;

    private Provider<TimeOffRepository> provideTimeOffRepositoryProvider;

    private Provider<BalanceEmployeeViewModel> balanceEmployeeViewModelProvider;

    private Provider<DetailsRequestViewModel> detailsRequestViewModelProvider;

    private Provider<DocumentViewModel> documentViewModelProvider;

    private Provider<CreateTimeOffRequestViewModel> createTimeOffRequestViewModelProvider;

    private Provider<AccrualsSupervisorViewModel> accrualsSupervisorViewModelProvider;

    private Provider<DateTypePickerSupervisor> provideDateTypePickerSupervisorProvider;

    private Provider<BalanceSupervisorViewModel> balanceSupervisorViewModelProvider;

    private Provider<LicenseRepository> provideLicenseRepositoryProvider;

    private Provider<DirectoryRepository> provideDirectoryRepositoryProvider;

    private Provider<DirectoryViewModel> directoryViewModelProvider;

    private Provider<CoachingRepository> provideCoachingRepositoryProvider;

    private Provider<SupervisorRepository> provideSupervisorRepositoryProvider;

    private Provider<NotificationListViewModel> notificationListViewModelProvider;

    private Provider<NotificationRepository> provideNotificationRepositoryProvider;

    private Provider<CompletedViewModel> completedViewModelProvider;

    private Provider<PendingViewModel> pendingViewModelProvider;

    private Provider<ApprovalDeclineViewModel> approvalDeclineViewModelProvider;

    private Provider<ApprovalDetailsViewModel> approvalDetailsViewModelProvider;

    private Provider<EmailVerificationRepository> provideEmailVerificationRepositoryProvider;

    private Provider<EmailVerificationViewModel> emailVerificationViewModelProvider;

    private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

    private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

    private Provider<AnalyticsViewModel> analyticsViewModelProvider;

    private Provider<LinksRepository> provideLinksRepositoryProvider;

    private Provider<HelpBotViewModel> helpBotViewModelProvider;

    private Provider<HelpBotRepository> provideHRBotRepositoryProvider;

    private Provider<Form1095Repository> provideForm1095RepositoryProvider;

    private Provider<Form1095cViewModel> form1095cViewModelProvider;

    private Provider<OnlineTaxFormsRepository> provideOnlineTaxFormsRepositoryProvider;

    private Provider<ConfirmTaxViewModel> confirmTaxViewModelProvider;

    /**
     * Gson type adapters for DateTime, DefferalTaxInfo.Status and DistributionType. DateTime and
     * DistributionType each have both a serializer and a deserializer. DefferalTaxInfo.Status has
     * only a deserializer, so no custom serializer for it is held here.
     */
    private Provider<JsonDeserializer<DateTime>> provideDeserializerProvider;

    private Provider<JsonSerializer<DateTime>> provideSerializerProvider;

    private Provider<JsonDeserializer<DefferalTaxInfo.Status>> provideDefferedStatusDeserializerProvider;

    private Provider<JsonDeserializer<DistributionType>> provideDistributionTypeDeserializerProvider;

    private Provider<JsonSerializer<DistributionType>> provideDistributionTypeSerializerProvider;

    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<PrivacyAcknowledgementViewModel> privacyAcknowledgementViewModelProvider;

    private Provider<PrivacyAcknowledgementRepository> providePrivacyAcknowledgementRepositoryProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<CreateAccountRepository> provideCreateAccountRepositoryProvider;

    private Provider<ApprovalFilterViewModel> approvalFilterViewModelProvider;

    private Provider<PendingApprovalsViewModel> pendingApprovalsViewModelProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;
  }
}
