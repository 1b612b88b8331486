package com.telvebex.mobile.di;

import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.di.modules.AnalyticsModule;
import com.telvebex.mobile.di.modules.AppModule;
import com.telvebex.mobile.di.modules.DataModule;
import com.telvebex.mobile.di.modules.DataModule_ProvideLicenseRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvidePrivacyAcknowledgementRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideSecretQuestionsRepositoryFactory;
import com.telvebex.mobile.di.modules.DatabaseModule;
import com.telvebex.mobile.di.modules.EventLoggerModule;
import com.telvebex.mobile.di.modules.GsonModule;
import com.telvebex.mobile.di.modules.MiscModule;
import com.telvebex.mobile.di.modules.MiscModule_ProvideTypePickerSupervisorFactory;
import com.telvebex.mobile.di.modules.NetworkModule;
import com.telvebex.mobile.model.license.CertificationData;
import com.telvebex.mobile.model.license.LicenseData;
import com.telvebex.mobile.repository.coaching.CoachingRepository;
import com.telvebex.mobile.repository.license_training.LicenseRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.privacy_ack.PrivacyAcknowledgementRepository;
import com.telvebex.mobile.repository.secret_questions.SecretQuestionsRepository;
import com.telvebex.mobile.repository.supervisor.SupervisorRepository;
import com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementViewModel;
import com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementViewModel_Factory;
import com.telvebex.mobile.ui.auth.secret_questions.ComposeSecretQuestionsViewModel;
import com.telvebex.mobile.ui.auth.secret_questions.ComposeSecretQuestionsViewModel_Factory;
import com.telvebex.mobile.ui.base.DatePicker;
import com.telvebex.mobile.ui.coaching.CoachingMenuViewModel;
import com.telvebex.mobile.ui.coaching.CoachingMenuViewModel_Factory;
import com.telvebex.mobile.ui.coaching.coach.custom_phrase.CustomPhraseViewModel;
import com.telvebex.mobile.ui.coaching.coach.custom_phrase.CustomPhraseViewModel_Factory;
import com.telvebex.mobile.ui.coaching.performance_log.add.AddPerformanceRecordViewModel;
import com.telvebex.mobile.ui.coaching.performance_log.add.AddPerformanceRecordViewModel_Factory;
import com.telvebex.mobile.ui.coaching.performance_log.add.ChangePerformanceRecordViewModel;
import com.telvebex.mobile.ui.coaching.performance_log.add.ChangePerformanceRecordViewModel_Factory;
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.PerformanceLogViewModel;
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.PerformanceLogViewModel_Factory;
import com.telvebex.mobile.ui.coaching.performance_log.view.ViewPerformanceRecordViewModel;
import com.telvebex.mobile.ui.coaching.performance_log.view.ViewPerformanceRecordViewModel_Factory;
import com.telvebex.mobile.ui.license_training.item.details.Initializer;
import com.telvebex.mobile.ui.license_training.item.details.Initializer_Factory;
import com.telvebex.mobile.ui.license_training.item.details.certification.CertificationDetailsViewModel;
import com.telvebex.mobile.ui.license_training.item.details.certification.CertificationDetailsViewModel_Factory;
import com.telvebex.mobile.ui.license_training.item.details.license.LicenseDetailViewModel;
import com.telvebex.mobile.ui.license_training.item.details.license.LicenseDetailViewModel_Factory;
import com.telvebex.mobile.ui.license_training.list.certification.CertificationListViewModel;
import com.telvebex.mobile.ui.license_training.list.certification.CertificationListViewModel_Factory;
import com.telvebex.mobile.ui.license_training.list.license.LicenseListViewModel;
import com.telvebex.mobile.ui.license_training.list.license.LicenseListViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.TypePickerEmployee;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.history_details.EmployeeHistoryDetailsViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.history_details.EmployeeHistoryDetailsViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.DateTypePickerSupervisor;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TimeOffSupervisorHostViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TimeOffSupervisorHostViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TypePickerSupervisor;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.request_details.RequestDetailsViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.request_details.RequestDetailsViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.AccrualsSupervisorViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.AccrualsSupervisorViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.balance.BalanceSupervisorViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.balance.BalanceSupervisorViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.history.SupervisorHistoryViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.history.SupervisorHistoryViewModel_Factory;
import com.telvebex.mobile.ui.time_off.select_type.SelectTypeRequestViewModel;
import com.telvebex.mobile.ui.time_off.select_type.SelectTypeRequestViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * This is the outer holder for the component implementation. In what is shown, it adds nothing
 * beyond the nested AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * This holds one Provider field per binding. Each view model provider is composed from
   * repository and helper providers through its factory's create method, so the order of
   * assignment decides what each factory receives.
   */
  private static final class AppComponentImpl implements AppComponent {

    private Provider<AccrualsSupervisorViewModel> accrualsSupervisorViewModelProvider;

    private Provider<AddPerformanceRecordViewModel> addPerformanceRecordViewModelProvider;

    private Provider<BalanceSupervisorViewModel> balanceSupervisorViewModelProvider;

    private Provider<CertificationDetailsViewModel> certificationDetailsViewModelProvider;

    private Provider<CertificationListViewModel> certificationListViewModelProvider;

    private Provider<ChangePerformanceRecordViewModel> changePerformanceRecordViewModelProvider;

    private Provider<CoachingMenuViewModel> coachingMenuViewModelProvider;

    private Provider<ComposeSecretQuestionsViewModel> composeSecretQuestionsViewModelProvider;

    private Provider<CustomPhraseViewModel> customPhraseViewModelProvider;

    private Provider<EmployeeHistoryDetailsViewModel> employeeHistoryDetailsViewModelProvider;

    private Provider<Initializer<CertificationData>> initializerProvider;

    private Provider<Initializer<LicenseData>> initializerProvider2;

    private Provider<LicenseDetailViewModel> licenseDetailViewModelProvider;

    private Provider<LicenseListViewModel> licenseListViewModelProvider;

    private Provider<PerformanceLogViewModel> performanceLogViewModelProvider;

    private Provider<PrivacyAcknowledgementViewModel> privacyAcknowledgementViewModelProvider;

    /**
     * The API service provider is the only dependency, besides the data module, that the three
     * DataModule repository factories in initialize5 take.
     */
    private Provider<ApiService> provideApiServiceProvider;

    private Provider<CoachingRepository> provideCoachingRepositoryProvider;

    private Provider<DatePicker> provideDatePickerProvider;

    private Provider<DateTypePickerSupervisor> provideDateTypePickerSupervisorProvider;

    private Provider<LicenseRepository> provideLicenseRepositoryProvider;

    private Provider<ReadyTimeRepository> provideNewTimeOffRepositoryProvider;

    private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

    private Provider<PrivacyAcknowledgementRepository> providePrivacyAcknowledgementRepositoryProvider;

    private Provider<SecretQuestionsRepository> provideSecretQuestionsRepositoryProvider;

    private Provider<SupervisorRepository> provideSupervisorRepositoryProvider;

    private Provider<TypePickerEmployee> provideTypePickerEmployeeProvider;

    private Provider<TypePickerSupervisor> provideTypePickerSupervisorProvider;

    private Provider<RequestDetailsViewModel> requestDetailsViewModelProvider;

    private Provider<SelectTypeRequestViewModel> selectTypeRequestViewModelProvider;

    private Provider<SupervisorHistoryViewModel> supervisorHistoryViewModelProvider;

    private Provider<TimeOffSupervisorHostViewModel> timeOffSupervisorHostViewModelProvider;

    private Provider<ViewPerformanceRecordViewModel> viewPerformanceRecordViewModelProvider;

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
      // This method reads the preferences, time-off, supervisor, coaching, date-picker, employee
      // type-picker, date type-picker and API service provider fields but never assigns them. They
      // must already hold their providers when initialize5 runs. create receives each field's
      // value at call time, so assigning one of them afterwards would not reach the factories
      // built here.
      this.provideTypePickerSupervisorProvider =
          MiscModule_ProvideTypePickerSupervisorFactory.create(
              miscModuleParam, provideNewTimeOffRepositoryProvider, providePreferencesRepositoryProvider);
      // Keep this below the type-picker assignment above. The factory captures
      // provideTypePickerSupervisorProvider as it stands at this call, so swapping the two steps
      // would pass the field's earlier value.
      this.requestDetailsViewModelProvider =
          RequestDetailsViewModel_Factory.create(
              provideTypePickerSupervisorProvider,
              provideNewTimeOffRepositoryProvider,
              providePreferencesRepositoryProvider);
      this.balanceSupervisorViewModelProvider =
          BalanceSupervisorViewModel_Factory.create(
              providePreferencesRepositoryProvider,
              provideNewTimeOffRepositoryProvider,
              provideSupervisorRepositoryProvider);
      this.timeOffSupervisorHostViewModelProvider =
          TimeOffSupervisorHostViewModel_Factory.create(
              providePreferencesRepositoryProvider, provideNewTimeOffRepositoryProvider);
      // Accruals and supervisor history both take the date type-picker provider, which must be set
      // before this method as it is not assigned here.
      this.accrualsSupervisorViewModelProvider =
          AccrualsSupervisorViewModel_Factory.create(
              provideDateTypePickerSupervisorProvider,
              provideSupervisorRepositoryProvider,
              providePreferencesRepositoryProvider,
              provideNewTimeOffRepositoryProvider);
      this.employeeHistoryDetailsViewModelProvider =
          EmployeeHistoryDetailsViewModel_Factory.create(
              provideNewTimeOffRepositoryProvider,
              providePreferencesRepositoryProvider,
              provideTypePickerEmployeeProvider);
      this.supervisorHistoryViewModelProvider =
          SupervisorHistoryViewModel_Factory.create(
              provideNewTimeOffRepositoryProvider,
              providePreferencesRepositoryProvider,
              provideSupervisorRepositoryProvider,
              provideDateTypePickerSupervisorProvider);
      this.selectTypeRequestViewModelProvider =
          SelectTypeRequestViewModel_Factory.create(providePreferencesRepositoryProvider);
      // DoubleCheck.provider caches the result: the first get() builds the repository, and every
      // later get() returns that same instance. All secret-questions view models therefore share
      // one repository. Keep this above the view model factory that takes it.
      this.provideSecretQuestionsRepositoryProvider =
          DoubleCheck.provider(
              DataModule_ProvideSecretQuestionsRepositoryFactory.create(
                  dataModuleParam, provideApiServiceProvider));
      // View model providers are not wrapped in DoubleCheck here, so no instance is cached at this
      // level; only the wrapped repositories are shared.
      this.composeSecretQuestionsViewModelProvider =
          ComposeSecretQuestionsViewModel_Factory.create(
              provideSecretQuestionsRepositoryProvider, providePreferencesRepositoryProvider);
      // This is cached with DoubleCheck in the same way, giving one privacy acknowledgement
      // repository per component. It must be assigned before the privacy view model factory below
      // reads the field.
      this.providePrivacyAcknowledgementRepositoryProvider =
          DoubleCheck.provider(
              DataModule_ProvidePrivacyAcknowledgementRepositoryFactory.create(
                  dataModuleParam, provideApiServiceProvider));
      this.privacyAcknowledgementViewModelProvider =
          PrivacyAcknowledgementViewModel_Factory.create(
              providePrivacyAcknowledgementRepositoryProvider,
              providePreferencesRepositoryProvider);
      this.performanceLogViewModelProvider =
          PerformanceLogViewModel_Factory.create(
              providePreferencesRepositoryProvider,
              provideSupervisorRepositoryProvider,
              provideCoachingRepositoryProvider,
              provideDatePickerProvider);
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
      // There is one cached license repository behind both list view models and both detail view
      // models. It is assigned ahead of the first of them, the certification list factory, which
      // captures the field immediately.
      this.provideLicenseRepositoryProvider =
          DoubleCheck.provider(
              DataModule_ProvideLicenseRepositoryFactory.create(
                  dataModuleParam, provideApiServiceProvider));
      this.certificationListViewModelProvider =
          CertificationListViewModel_Factory.create(
              providePreferencesRepositoryProvider, provideLicenseRepositoryProvider);
      // Initializer gets one provider per data type. This one is typed for CertificationData and
      // feeds only the certification details factory. Both initializer providers are built from
      // the same preferences provider, but they are distinct objects.
      this.initializerProvider =
          Initializer_Factory.create(providePreferencesRepositoryProvider);
      // The details view model reads from three providers, and all of them must be assigned by
      // this point: preferences comes from outside this method, while the license repository and
      // certification initializer are set just above.
      this.certificationDetailsViewModelProvider =
          CertificationDetailsViewModel_Factory.create(
              providePreferencesRepositoryProvider,
              provideLicenseRepositoryProvider,
              initializerProvider);
      // This is the LicenseData counterpart of initializerProvider. It must be set before the
      // license detail factory below, which captures it.
      this.initializerProvider2 =
          Initializer_Factory.create(providePreferencesRepositoryProvider);
      this.licenseDetailViewModelProvider =
          LicenseDetailViewModel_Factory.create(
              providePreferencesRepositoryProvider,
              provideLicenseRepositoryProvider,
              initializerProvider2);
      this.licenseListViewModelProvider =
          LicenseListViewModel_Factory.create(
              providePreferencesRepositoryProvider, provideLicenseRepositoryProvider);
    }
  }
}
