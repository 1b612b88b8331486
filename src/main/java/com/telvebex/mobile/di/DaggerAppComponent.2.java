package com.telvebex.mobile.di;

import android.content.Context;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.telvebex.mobile.App;
import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.api.ApiTaxService;
import com.telvebex.mobile.database.TimeCardLocalDataSource;
import com.telvebex.mobile.di.modules.AnalyticsModule;
import com.telvebex.mobile.di.modules.AppModule;
import com.telvebex.mobile.di.modules.AppModule_ProvideAppFactory;
import com.telvebex.mobile.di.modules.AppModule_ProvideContextFactory;
import com.telvebex.mobile.di.modules.DataModule;
import com.telvebex.mobile.di.modules.DataModule_ProvideEditInfoRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideEmailVerificationRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideForgotPasswordRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideImageUserRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideLoginRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideMainMenuRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideNotificationRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvidePreferencesRepositoryFactory;
import com.telvebex.mobile.di.modules.DatabaseModule;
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
import com.telvebex.mobile.di.modules.NetworkModule;
import com.telvebex.mobile.di.modules.NetworkModule_ProvideApiServiceFactory;
import com.telvebex.mobile.di.modules.NetworkModule_ProvideApiTaxServiceFactory;
import com.telvebex.mobile.di.modules.NetworkModule_ProvideHttpsClientFactory;
import com.telvebex.mobile.di.modules.NetworkModule_ProvideRetrofitFactory;
import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.model.DefferalTaxInfo;
import com.telvebex.mobile.model.DistributionType;
import com.telvebex.mobile.redesign.ui.pay.sections.StmtAndNotifyViewModel;
import com.telvebex.mobile.repository.TimeCardRepository;
import com.telvebex.mobile.repository.company_notifications.NotificationRepository;
import com.telvebex.mobile.repository.forgot_password.ForgotUserDataRepository;
import com.telvebex.mobile.repository.image_user.ImageUserRepository;
import com.telvebex.mobile.repository.login.LoginRepository;
import com.telvebex.mobile.repository.main_menu.MainMenuRepository;
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.verification.EmailVerificationRepository;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordViewModel;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordViewModel_Factory;
import com.telvebex.mobile.ui.auth.login.LoginViewModel;
import com.telvebex.mobile.ui.auth.login.LoginViewModel_Factory;
import com.telvebex.mobile.ui.auth.validation.ValidationViewModel;
import com.telvebex.mobile.ui.auth.verification.EmailVerificationViewModel;
import com.telvebex.mobile.ui.auth.verification.EmailVerificationViewModel_Factory;
import com.telvebex.mobile.ui.coaching.performance_log.view.ViewPerformanceRecordViewModel;
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.SearchEmployeeViewModel;
import com.telvebex.mobile.ui.license_training.item.details.skill.SkillDetailsViewModel;
import com.telvebex.mobile.ui.license_training.item.details.test.TestDetailsViewModel;
import com.telvebex.mobile.ui.license_training.item.details.training.TrainingDetailsViewModel;
import com.telvebex.mobile.ui.license_training.item.details.vac.VacDetailsViewModel;
import com.telvebex.mobile.ui.license_training.list.skill.SkillListViewModel;
import com.telvebex.mobile.ui.license_training.list.tests.TestListViewModel;
import com.telvebex.mobile.ui.license_training.list.training.TrainingListViewModel;
import com.telvebex.mobile.ui.license_training.vac_menu.VacMenuViewModel;
import com.telvebex.mobile.ui.main.MainMenuViewModel;
import com.telvebex.mobile.ui.main.MainMenuViewModel_Factory;
import com.telvebex.mobile.ui.my_pay.charts.YearToDateChartViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.TypePickerEmployee;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TimeOffSupervisorHostViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TypePickerSupervisor;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TypePickerSupervisorImpl;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.request_details.RequestDetailsViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.history.SupervisorHistoryViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.requests.RequestsViewModel;
import com.telvebex.mobile.ui.personal_info.daily_pay.enrollment.SpreedlyEnrollmentViewModel;
import com.telvebex.mobile.ui.personal_info.daily_pay.host.ReadyPayHostViewModel;
import com.telvebex.mobile.ui.personal_info.daily_pay.main.ReadyPayViewModel;
import com.telvebex.mobile.ui.personal_info.daily_pay.request.RequestMoneyViewModel;
import com.telvebex.mobile.ui.personal_info.taxes.TaxesViewModel;
import com.telvebex.mobile.ui.personal_info.taxes.forms.TaxFormsViewModel;
import com.telvebex.mobile.ui.tax_form_statements.TaxFormViewModel;
import com.telvebex.mobile.ui.tax_form_statements.send_by_email.SendFormByEmailViewModel;
import com.telvebex.mobile.ui.time_card.view_model.TimeCardFormViewModel;
import com.telvebex.mobile.ui.time_off.TimeOffViewModel;
import com.telvebex.mobile.ui.time_off.select_type.SelectTypeRequestViewModel;
import com.telvebex.mobile.ui.time_off.send_request.SendRequestViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import org.joda.time.DateTime;

import retrofit2.Retrofit;

/**
 * Entry point that builds the app-wide object graph from its modules and hands out the objects
 * AppComponent declares.
 */
public final class DaggerAppComponent {
  /**
   * Holds one Provider per binding. Providers wrapped in DoubleCheck keep a single instance for
   * the life of this component. The others build a new object on every get().
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<EmailVerificationViewModel> emailVerificationViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainMenuViewModel> mainMenuViewModelProvider;

    private Provider<ApiService> provideApiServiceProvider;

    private Provider<ApiTaxService> provideApiTaxServiceProvider;

    private Provider<App> provideAppProvider;

    private Provider<Context> provideContextProvider;

    private Provider<TimeCardLocalDataSource> provideDataStoreProvider;

    private Provider<JsonDeserializer<DefferalTaxInfo.Status>> provideDefferedStatusDeserializerProvider;

    private Provider<JsonDeserializer<DateTime>> provideDeserializerProvider;

    private Provider<JsonDeserializer<DistributionType>> provideDistributionTypeDeserializerProvider;

    private Provider<JsonSerializer<DistributionType>> provideDistributionTypeSerializerProvider;

    private Provider<PersonalInfoRepository> provideEditInfoRepositoryProvider;

    private Provider<EmailVerificationRepository> provideEmailVerificationRepositoryProvider;

    private Provider<EventLogger> provideEventLoggerProvider;

    private Provider<ForgotUserDataRepository> provideForgotPasswordRepositoryProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<OkHttpClient> provideHttpsClientProvider;

    private Provider<ImageUserRepository> provideImageUserRepositoryProvider;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    private Provider<MainMenuRepository> provideMainMenuRepositoryProvider;

    private Provider<NotificationRepository> provideNotificationRepositoryProvider;

    private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<JsonSerializer<DateTime>> provideSerializerProvider;

    private Provider<TypePickerEmployee> provideTypePickerEmployeeProvider;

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

    private Provider<TimeCardRepository> timeCardRepositoryProvider;

    private Provider<TimeOffSupervisorHostViewModel> timeOffSupervisorHostViewModelProvider;

    private Provider<TimeOffViewModel> timeOffViewModelProvider;

    private Provider<TrainingDetailsViewModel> trainingDetailsViewModelProvider;

    private Provider<TrainingListViewModel> trainingListViewModelProvider;

    private Provider<TypePickerSupervisorImpl> typePickerSupervisorImplProvider;

    private Provider<VacDetailsViewModel> vacDetailsViewModelProvider;

    private Provider<VacMenuViewModel> vacMenuViewModelProvider;

    private Provider<ValidationViewModel> validationViewModelProvider;

    private Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewPerformanceRecordViewModel> viewPerformanceRecordViewModelProvider;

    private Provider<YearToDateChartViewModel> yearToDateChartViewModelProvider;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Every module is passed to each initialize step in the same order, so a module instance backs
     * all of its bindings. Each step only assigns fields. Nothing is built until some get() is
     * called.
     */
    private AppComponentImpl(AppModule appModuleParam, GsonModule gsonModuleParam,
        NetworkModule networkModuleParam, DataModule dataModuleParam,
        EventLoggerModule eventLoggerModuleParam, DatabaseModule databaseModuleParam,
        MiscModule miscModuleParam, AnalyticsModule analyticsModuleParam) {
      // The steps must run in this order. Factories capture the Provider objects they are handed,
      // so a field a factory reads must already be assigned. A provider still null at that point
      // would give a NullPointerException on the first get(), not here.
      initialize(appModuleParam, gsonModuleParam, networkModuleParam, dataModuleParam, eventLoggerModuleParam, databaseModuleParam, miscModuleParam, analyticsModuleParam);
      initialize2(appModuleParam, gsonModuleParam, networkModuleParam, dataModuleParam, eventLoggerModuleParam, databaseModuleParam, miscModuleParam, analyticsModuleParam);
      initialize3(appModuleParam, gsonModuleParam, networkModuleParam, dataModuleParam, eventLoggerModuleParam, databaseModuleParam, miscModuleParam, analyticsModuleParam);
      initialize4(appModuleParam, gsonModuleParam, networkModuleParam, dataModuleParam, eventLoggerModuleParam, databaseModuleParam, miscModuleParam, analyticsModuleParam);
      initialize5(appModuleParam, gsonModuleParam, networkModuleParam, dataModuleParam, eventLoggerModuleParam, databaseModuleParam, miscModuleParam, analyticsModuleParam);
      initialize6(appModuleParam, gsonModuleParam, networkModuleParam, dataModuleParam, eventLoggerModuleParam, databaseModuleParam, miscModuleParam, analyticsModuleParam);
      initialize7(appModuleParam, gsonModuleParam, networkModuleParam, dataModuleParam, eventLoggerModuleParam, databaseModuleParam, miscModuleParam, analyticsModuleParam);
    }

    /**
     * Builds a new TimeCardRepository on each call; the repository itself is not cached. The
     * ApiService, local data source and PreferencesRepository it receives are the single instances
     * held by the DoubleCheck providers.
     */
    private TimeCardRepository timeCardRepository() {
      return new TimeCardRepository(provideApiServiceProvider.get(), provideDataStoreProvider.get(), providePreferencesRepositoryProvider.get());
    }

    /**
     * Assignments follow dependency order: App and Context, then the Gson adapters, Gson,
     * preferences, HTTP client, Retrofit, the API services, repositories and view models. Moving a
     * line above the providers it passes breaks that chain.
     */
    private void initialize(final AppModule appModuleParam, final GsonModule gsonModuleParam,
        final NetworkModule networkModuleParam, final DataModule dataModuleParam,
        final EventLoggerModule eventLoggerModuleParam, final DatabaseModule databaseModuleParam,
        final MiscModule miscModuleParam, final AnalyticsModule analyticsModuleParam) {
      // App and Context are each created once by AppModule. Every later consumer shares these two
      // objects.
      this.provideAppProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(appModuleParam));
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
      // The JSON adapter providers are not wrapped in DoubleCheck, so each get() may build a new
      // adapter. They are read only while the single Gson instance is being built.
      this.provideDeserializerProvider = GsonModule_ProvideDeserializerFactory.create(gsonModuleParam);
      this.provideSerializerProvider = GsonModule_ProvideSerializerFactory.create(gsonModuleParam);
      this.provideDistributionTypeDeserializerProvider = GsonModule_ProvideDistributionTypeDeserializerFactory.create(gsonModuleParam);
      this.provideDistributionTypeSerializerProvider = GsonModule_ProvideDistributionTypeSerializerFactory.create(gsonModuleParam);
      this.provideDefferedStatusDeserializerProvider = GsonModule_ProvideDefferedStatusDeserializerFactory.create(gsonModuleParam);
      // Gson is created once from the five adapters: DateTime in both directions, DistributionType
      // in both directions, and DefferalTaxInfo.Status for reading only. Adding an adapter means
      // adding a provider above this line and passing it here.
      this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam, provideDeserializerProvider, provideSerializerProvider, provideDistributionTypeDeserializerProvider, provideDistributionTypeSerializerProvider, provideDefferedStatusDeserializerProvider));
      // PreferencesRepository needs Gson, so it has to come after it. The HTTP client, the main
      // menu, login and forgot-password view models, and timeCardRepository() all share this one
      // instance.
      this.providePreferencesRepositoryProvider = DoubleCheck.provider(DataModule_ProvidePreferencesRepositoryFactory.create(dataModuleParam, provideContextProvider, provideGsonProvider));
      // The HTTP client reads App, PreferencesRepository and Gson. All three must be assigned
      // before this line.
      this.provideHttpsClientProvider = DoubleCheck.provider(NetworkModule_ProvideHttpsClientFactory.create(networkModuleParam, provideAppProvider, providePreferencesRepositoryProvider, provideGsonProvider));
      // One Retrofit for the whole component, built on the single HTTP client and Gson. Request
      // and response mapping therefore uses the same adapters everywhere.
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideHttpsClientProvider, provideGsonProvider));
      // ApiService and ApiTaxService come from the same Retrofit instance. They share its client
      // and converter, and each is created once.
      this.provideApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideApiServiceFactory.create(networkModuleParam, provideRetrofitProvider));
      this.provideApiTaxServiceProvider = DoubleCheck.provider(NetworkModule_ProvideApiTaxServiceFactory.create(networkModuleParam, provideRetrofitProvider));
      // PersonalInfoRepository is the only repository here that uses both API services. The main
      // menu and login view models receive this same instance.
      this.provideEditInfoRepositoryProvider = DoubleCheck.provider(DataModule_ProvideEditInfoRepositoryFactory.create(dataModuleParam, provideApiServiceProvider, provideApiTaxServiceProvider));
      this.provideMainMenuRepositoryProvider = DoubleCheck.provider(DataModule_ProvideMainMenuRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      this.provideNotificationRepositoryProvider = DoubleCheck.provider(DataModule_ProvideNotificationRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      this.provideImageUserRepositoryProvider = DoubleCheck.provider(DataModule_ProvideImageUserRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      // View model providers are not scoped: each get() returns a new view model. The repositories
      // passed into it are the shared single instances. MainMenuViewModel takes its five
      // dependencies in exactly this order.
      this.mainMenuViewModelProvider = MainMenuViewModel_Factory.create(provideEditInfoRepositoryProvider, provideMainMenuRepositoryProvider, provideNotificationRepositoryProvider, provideImageUserRepositoryProvider, providePreferencesRepositoryProvider);
      this.provideLoginRepositoryProvider = DoubleCheck.provider(DataModule_ProvideLoginRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      // EventLogger is created once from the shared Context. It must be assigned before
      // loginViewModelProvider, which captures it on the next line.
      this.provideEventLoggerProvider = DoubleCheck.provider(EventLoggerModule_ProvideEventLoggerFactory.create(eventLoggerModuleParam, provideContextProvider));
      // LoginViewModel takes the login repository, PersonalInfoRepository, PreferencesRepository
      // and EventLogger in this order. All four providers are assigned above this line.
      this.loginViewModelProvider = LoginViewModel_Factory.create(provideLoginRepositoryProvider, provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider, provideEventLoggerProvider);
      this.provideForgotPasswordRepositoryProvider = DoubleCheck.provider(DataModule_ProvideForgotPasswordRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      // ForgotPasswordViewModel shares the single PreferencesRepository with login and the main
      // menu. Changes saved there by one screen are visible to the others.
      this.forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(provideForgotPasswordRepositoryProvider, providePreferencesRepositoryProvider);
      this.provideEmailVerificationRepositoryProvider = DoubleCheck.provider(DataModule_ProvideEmailVerificationRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      // EmailVerificationViewModel depends only on its repository. That repository in turn depends
      // only on ApiService.
      this.emailVerificationViewModelProvider = EmailVerificationViewModel_Factory.create(provideEmailVerificationRepositoryProvider);
    }

  }
}
