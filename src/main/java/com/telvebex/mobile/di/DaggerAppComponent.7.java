package com.telvebex.mobile.di;
import com.telvebex.mobile.analytic.AnalyticsViewModel;
import com.telvebex.mobile.analytic.AnalyticsViewModel_Factory;
import com.telvebex.mobile.di.modules.AnalyticsModule;
import com.telvebex.mobile.di.modules.AnalyticsModule_ProvideAnalyticsHelperFactory;
import com.telvebex.mobile.di.modules.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import com.telvebex.mobile.di.modules.AppModule;
import com.telvebex.mobile.di.modules.DataModule;
import com.telvebex.mobile.di.modules.DatabaseModule;
import com.telvebex.mobile.di.modules.DatabaseModule_ProvideDataStoreFactory;
import com.telvebex.mobile.di.modules.EventLoggerModule;
import com.telvebex.mobile.di.modules.GsonModule;
import com.telvebex.mobile.di.modules.MiscModule;
import com.telvebex.mobile.di.modules.NetworkModule;
import com.telvebex.mobile.di.modules.ViewModelModule_ViewModelFactory_Factory;
import com.telvebex.mobile.redesign.ui.home.HomeViewModel;
import com.telvebex.mobile.redesign.ui.pay.sections.PaycheckViewModel;
import com.telvebex.mobile.redesign.ui.pay.sections.StmtAndNotifyViewModel;
import com.telvebex.mobile.redesign.ui.pay.sections.StmtAndNotifyViewModel_Factory;
import com.telvebex.mobile.repository.TimeCardRepository_Factory;
import com.telvebex.mobile.ui.auth.confirmation.ConfirmationViewModel;
import com.telvebex.mobile.ui.auth.create_account.CreateAccountViewModel;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordViewModel;
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameViewModel;
import com.telvebex.mobile.ui.auth.login.LoginViewModel;
import com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementViewModel;
import com.telvebex.mobile.ui.auth.secret_questions.ComposeSecretQuestionsViewModel;
import com.telvebex.mobile.ui.auth.validation.ValidationViewModel;
import com.telvebex.mobile.ui.auth.verification.EmailVerificationViewModel;
import com.telvebex.mobile.ui.coaching.CoachingMenuViewModel;
import com.telvebex.mobile.ui.coaching.calendar.CoachingCalendarViewModel;
import com.telvebex.mobile.ui.coaching.coach.CoachViewModel;
import com.telvebex.mobile.ui.coaching.coach.comment.CommentViewModel;
import com.telvebex.mobile.ui.coaching.coach.comment.CommentViewModel_Factory;
import com.telvebex.mobile.ui.coaching.coach.custom_phrase.CustomPhraseViewModel;
import com.telvebex.mobile.ui.coaching.details.CoachingDetailsViewModel;
import com.telvebex.mobile.ui.coaching.my_scores.MyScoresViewModel;
import com.telvebex.mobile.ui.coaching.my_team.MyTeamCoachingViewModel;
import com.telvebex.mobile.ui.coaching.performance_log.add.AddPerformanceRecordViewModel;
import com.telvebex.mobile.ui.coaching.performance_log.add.ChangePerformanceRecordViewModel;
import com.telvebex.mobile.ui.coaching.performance_log.add.select_date.SelectDateViewModel;
import com.telvebex.mobile.ui.coaching.performance_log.add.select_date.SelectDateViewModel_Factory;
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.PerformanceLogViewModel;
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.select_dates.SelectDatesViewModel;
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.select_dates.SelectDatesViewModel_Factory;
import com.telvebex.mobile.ui.coaching.performance_log.view.ViewPerformanceRecordViewModel;
import com.telvebex.mobile.ui.company_notifications.NotificationListViewModel;
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.SearchEmployeeViewModel;
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.filter.NotificationEmployeeFilterViewModel;
import com.telvebex.mobile.ui.directory.DirectoryViewModel;
import com.telvebex.mobile.ui.directory.details.EmployeeDetailsViewModel;
import com.telvebex.mobile.ui.directory.favorites.FavoritesViewModel;
import com.telvebex.mobile.ui.directory.filter.FilterDirectoryViewModel;
import com.telvebex.mobile.ui.docs_and_links.LinksViewModel;
import com.telvebex.mobile.ui.form_1095_c.Form1095cViewModel;
import com.telvebex.mobile.ui.help.HelpBotViewModel;
import com.telvebex.mobile.ui.license_training.item.details.certification.CertificationDetailsViewModel;
import com.telvebex.mobile.ui.license_training.item.details.education.EducationDetailsViewModel;
import com.telvebex.mobile.ui.license_training.item.details.license.LicenseDetailViewModel;
import com.telvebex.mobile.ui.license_training.item.details.skill.SkillDetailsViewModel;
import com.telvebex.mobile.ui.license_training.item.details.test.TestDetailsViewModel;
import com.telvebex.mobile.ui.license_training.item.details.training.TrainingDetailsViewModel;
import com.telvebex.mobile.ui.license_training.item.details.vac.VacDetailsViewModel;
import com.telvebex.mobile.ui.license_training.list.certification.CertificationListViewModel;
import com.telvebex.mobile.ui.license_training.list.education.EducationListViewModel;
import com.telvebex.mobile.ui.license_training.list.license.LicenseListViewModel;
import com.telvebex.mobile.ui.license_training.list.skill.SkillListViewModel;
import com.telvebex.mobile.ui.license_training.list.tests.TestListViewModel;
import com.telvebex.mobile.ui.license_training.list.training.TrainingListViewModel;
import com.telvebex.mobile.ui.license_training.vac_menu.VacMenuViewModel;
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
import com.telvebex.mobile.ui.my_pay.charts.YearToDateChartViewModel;
import com.telvebex.mobile.ui.my_pay.charts.YearToDateChartViewModel_Factory;
import com.telvebex.mobile.ui.my_pay.check_detail.CheckDetailViewModel;
import com.telvebex.mobile.ui.my_pay.paycheck_by_email.PaycheckByEmailViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.create.CreateTimeOffRequestViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.TimeOffEmployeeHostViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.TimeOffEmployeeHostViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.AccrualsViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.accruals_details.AccrualEmployeeViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.accruals_details.AccrualEmployeeViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.BalanceEmployeeViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.balance_details.EmployeeBalanceDetailsViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.balance_details.EmployeeBalanceDetailsViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.HistoryViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.history_details.EmployeeHistoryDetailsViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.projected_balance.ProjectedBalanceViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TimeOffSupervisorHostViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.request_details.RequestDetailsViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.AccrualsSupervisorViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.accrual_details.SupervisorAccrualDetailsViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.accrual_details.SupervisorAccrualDetailsViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.balance.BalanceSupervisorViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.history.SupervisorHistoryViewModel;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.requests.RequestsViewModel;
import com.telvebex.mobile.ui.personal_info.approvals.CompletedViewModel;
import com.telvebex.mobile.ui.personal_info.approvals.PendingViewModel;
import com.telvebex.mobile.ui.personal_info.approvals.details.ApprovalDetailsViewModel;
import com.telvebex.mobile.ui.personal_info.approvals.details.decline.ApprovalDeclineViewModel;
import com.telvebex.mobile.ui.personal_info.approvals.filter.ApprovalFilterViewModel;
import com.telvebex.mobile.ui.personal_info.daily_pay.enrollment.SpreedlyEnrollmentViewModel;
import com.telvebex.mobile.ui.personal_info.daily_pay.host.ReadyPayHostViewModel;
import com.telvebex.mobile.ui.personal_info.daily_pay.main.ReadyPayViewModel;
import com.telvebex.mobile.ui.personal_info.daily_pay.request.RequestMoneyViewModel;
import com.telvebex.mobile.ui.personal_info.daily_pay.taxes_and_deductions.TaxesAndDeductionsViewModel;
import com.telvebex.mobile.ui.personal_info.daily_pay.taxes_and_deductions.TaxesAndDeductionsViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.demographics.DemographicsViewModel;
import com.telvebex.mobile.ui.personal_info.direct_deposit.DirectDepositsViewModel;
import com.telvebex.mobile.ui.personal_info.direct_deposit.add.AddDirectDepositViewModel;
import com.telvebex.mobile.ui.personal_info.direct_deposit.details.DetailsDirectDepositViewModel;
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.PendingApprovalsViewModel;
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.document.DocumentViewModel;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.EmergencyContactsViewModel;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.add.AddEmergencyContactViewModel;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.details.DetailsEmergencyContactViewModel;
import com.telvebex.mobile.ui.personal_info.taxes.TaxesViewModel;
import com.telvebex.mobile.ui.personal_info.taxes.forms.TaxFormsViewModel;
import com.telvebex.mobile.ui.personal_info.taxes.forms.confirm.ConfirmTaxViewModel;
import com.telvebex.mobile.ui.tax_form_statements.TaxFormViewModel;
import com.telvebex.mobile.ui.tax_form_statements.send_by_email.SendFormByEmailViewModel;
import com.telvebex.mobile.ui.time_card.view_model.TimeCardFormViewModel;
import com.telvebex.mobile.ui.time_card.view_model.TimeCardFormViewModel_Factory;
import com.telvebex.mobile.ui.time_off.TimeOffViewModel;
import com.telvebex.mobile.ui.time_off.details.DetailsRequestViewModel;
import com.telvebex.mobile.ui.time_off.select_type.SelectTypeRequestViewModel;
import com.telvebex.mobile.ui.time_off.send_request.SendRequestViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;

/**
 * The component entry point. It wires the application modules into providers and exposes a view
 * model factory that is backed by a map from view model class to provider.
 */
public final class DaggerAppComponent {

  /**
   * This class holds the component's wiring. Each field is a provider assigned once during
   * initialization and then read while later providers and the view model map are built, so the
   * order of assignment matters more than the order of the declarations.
   */
  private static final class AppComponentImpl implements AppComponent {

    /**
     * Like the other view model provider fields, this one is read into the map in initialize7. It
     * is assigned elsewhere in the initialization sequence, so its assignment must happen before
     * that map is built.
     */
    private Provider<AccrualsSupervisorViewModel> accrualsSupervisorViewModelProvider;

    private Provider<AccrualsViewModel> accrualsViewModelProvider;

    private Provider<AddDirectDepositViewModel> addDirectDepositViewModelProvider;

    private Provider<AddEmergencyContactViewModel> addEmergencyContactViewModelProvider;

    private Provider<AddPerformanceRecordViewModel> addPerformanceRecordViewModelProvider;

    private Provider<AnalyticsViewModel> analyticsViewModelProvider;

    private Provider<ApprovalDeclineViewModel> approvalDeclineViewModelProvider;

    private Provider<ApprovalDetailsViewModel> approvalDetailsViewModelProvider;

    private Provider<ApprovalFilterViewModel> approvalFilterViewModelProvider;

    private Provider<BalanceEmployeeViewModel> balanceEmployeeViewModelProvider;

    private Provider<BalanceSupervisorViewModel> balanceSupervisorViewModelProvider;

    private Provider<CertificationDetailsViewModel> certificationDetailsViewModelProvider;

    private Provider<CertificationListViewModel> certificationListViewModelProvider;

    private Provider<ChangeAuthViewModel> changeAuthViewModelProvider;

    private Provider<ChangeEmailViewModel> changeEmailViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<ChangePerformanceRecordViewModel> changePerformanceRecordViewModelProvider;

    private Provider<ChangePhoneViewModel> changePhoneViewModelProvider;

    private Provider<CheckDetailViewModel> checkDetailViewModelProvider;

    private Provider<CoachViewModel> coachViewModelProvider;

    private Provider<CoachingCalendarViewModel> coachingCalendarViewModelProvider;

    private Provider<CoachingDetailsViewModel> coachingDetailsViewModelProvider;

    private Provider<CoachingMenuViewModel> coachingMenuViewModelProvider;

    private Provider<CompletedViewModel> completedViewModelProvider;

    private Provider<ComposeSecretQuestionsViewModel> composeSecretQuestionsViewModelProvider;

    private Provider<ConfirmTaxViewModel> confirmTaxViewModelProvider;

    private Provider<ConfirmationViewModel> confirmationViewModelProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<CreateTimeOffRequestViewModel> createTimeOffRequestViewModelProvider;

    private Provider<CustomPhraseViewModel> customPhraseViewModelProvider;

    private Provider<DemographicsViewModel> demographicsViewModelProvider;

    private Provider<DetailsDirectDepositViewModel> detailsDirectDepositViewModelProvider;

    private Provider<DetailsEmergencyContactViewModel> detailsEmergencyContactViewModelProvider;

    private Provider<DetailsRequestViewModel> detailsRequestViewModelProvider;

    private Provider<DirectDepositsViewModel> directDepositsViewModelProvider;

    private Provider<DirectoryViewModel> directoryViewModelProvider;

    private Provider<DocumentViewModel> documentViewModelProvider;

    private Provider<EducationDetailsViewModel> educationDetailsViewModelProvider;

    private Provider<EducationListViewModel> educationListViewModelProvider;

    private Provider<EmailVerificationViewModel> emailVerificationViewModelProvider;

    private Provider<EmergencyContactsViewModel> emergencyContactsViewModelProvider;

    private Provider<EmployeeDetailsViewModel> employeeDetailsViewModelProvider;

    private Provider<EmployeeHistoryDetailsViewModel> employeeHistoryDetailsViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FilterDirectoryViewModel> filterDirectoryViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<ForgotUsernameViewModel> forgotUsernameViewModelProvider;

    private Provider<Form1095cViewModel> form1095cViewModelProvider;

    private Provider<HelpBotViewModel> helpBotViewModelProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<InboxNotificationViewModel> inboxNotificationViewModelProvider;

    private Provider<LicenseDetailViewModel> licenseDetailViewModelProvider;

    private Provider<LicenseListViewModel> licenseListViewModelProvider;

    private Provider<LinksViewModel> linksViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainMenuViewModel> mainMenuViewModelProvider;

    /**
     * This field is declared with a raw Provider type. Its value is the provider of the
     * class-to-provider map built in initialize7, and that value is handed to the view model
     * factory.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<MessagesViewModel> messagesViewModelProvider;

    private Provider<MyInfoViewModel> myInfoViewModelProvider;

    private Provider<MyPayViewModel> myPayViewModelProvider;

    /**
     * This method is one step in a fixed, numbered sequence of initialize methods. It reads fields
     * it does not assign, such as provideContextProvider, provideApiServiceProvider and
     * providePreferencesRepositoryProvider, so it must run after those fields are set. It takes
     * every module parameter, but only databaseModuleParam and analyticsModuleParam are read in
     * its body.
     */
    private void initialize7(final AppModule appModuleParam, final GsonModule gsonModuleParam,
        final NetworkModule networkModuleParam, final DataModule dataModuleParam,
        final EventLoggerModule eventLoggerModuleParam, final DatabaseModule databaseModuleParam,
        final MiscModule miscModuleParam, final AnalyticsModule analyticsModuleParam) {
      // The data store is scoped with DoubleCheck, so all consumers share one instance per
      // component. It is assigned before timeCardRepositoryProvider because that factory takes the
      // provider reference at creation time; swapping the two lines would pass the field's earlier
      // value.
      provideDataStoreProvider = DoubleCheck.provider(DatabaseModule_ProvideDataStoreFactory.create(databaseModuleParam, provideContextProvider));
      // The time card repository is not wrapped in DoubleCheck, so this provider keeps no instance
      // of its own. Its three inputs are provider references, and the values behind them are only
      // produced when get() is called.
      timeCardRepositoryProvider = TimeCardRepository_Factory.create(provideApiServiceProvider, provideDataStoreProvider, providePreferencesRepositoryProvider);
      // The form view model and its repository both read preferences through the same
      // providePreferencesRepositoryProvider. This line depends on timeCardRepositoryProvider
      // being set on the line above.
      timeCardFormViewModelProvider = TimeCardFormViewModel_Factory.create(timeCardRepositoryProvider, providePreferencesRepositoryProvider);
      // Analytics is scoped so that the whole component shares one analytics instance. It must be
      // set before provideAnalyticsHelperProvider, which takes this provider as its only
      // dependency.
      provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(analyticsModuleParam, provideContextProvider));
      // The helper is scoped as well, so it wraps the single analytics instance from the line
      // above instead of a new one each time.
      provideAnalyticsHelperProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsHelperFactory.create(analyticsModuleParam, provideFirebaseAnalyticsProvider));
      // The analytics view model itself is unscoped, but every instance it produces shares the
      // scoped helper and the preferences repository.
      analyticsViewModelProvider = AnalyticsViewModel_Factory.create(provideAnalyticsHelperProvider, providePreferencesRepositoryProvider);
      // This view model combines the paycheck repository with preferences. Both fields are read
      // here and not assigned in this method, so they must be set before initialize7 runs.
      yearToDateChartViewModelProvider = YearToDateChartViewModel_Factory.create(providePaycheckRepositoryProvider, providePreferencesRepositoryProvider);
      // The same rule applies to provideOnlineTaxFormsRepositoryProvider: it is read here, so it
      // has to be assigned before this method.
      stmtAndNotifyViewModelProvider = StmtAndNotifyViewModel_Factory.create(provideOnlineTaxFormsRepositoryProvider, providePreferencesRepositoryProvider);
      // Each put copies the provider currently held in the named field, so every field used here
      // must already be assigned before this builder runs. Assigning a field again after this
      // point leaves the map holding the old provider. The size passed to builder, 110, matches
      // the 110 put calls below; keep the two in step when a view model is added or removed. Keys
      // are Class objects, so a view model class absent from this list has no provider in the
      // resulting map, and each class should appear only once.
      mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(110)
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
      // This must come last because the factory receives the map provider built just above.
      // Wrapping it in DoubleCheck means one factory instance serves the whole component, however
      // many screens ask for it.
      viewModelFactoryProvider = DoubleCheck.provider(ViewModelModule_ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }
  }
}
