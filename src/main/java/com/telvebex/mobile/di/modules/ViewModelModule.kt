/*
 * Registers the app's view model classes in a Dagger multibound map and supplies one factory that
 * builds them on request. Each abstract @Binds @IntoMap method adds one entry: the class given to
 * ViewModelKey is the key, and a Provider for the parameter type is the value, built through
 * Dagger's own bindings. Dagger gathers all entries into a Map<Class<out ViewModel>,
 * Provider<ViewModel>> and injects it into ViewModelFactory. The last binding publishes that
 * factory as ViewModelProvider.Factory. When a ViewModelProvider is asked for a class its store
 * does not yet hold, it calls create, which looks up the class in the map and asks that Provider
 * for an instance.
 */
package com.telvebex.mobile.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telvebex.mobile.analytic.AnalyticsViewModel
import com.telvebex.mobile.di.ViewModelKey
import com.telvebex.mobile.redesign.ui.home.HomeViewModel
import com.telvebex.mobile.redesign.ui.pay.sections.PaycheckViewModel
import com.telvebex.mobile.redesign.ui.pay.sections.StmtAndNotifyViewModel
import com.telvebex.mobile.ui.auth.confirmation.ConfirmationViewModel
import com.telvebex.mobile.ui.auth.create_account.CreateAccountViewModel
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordViewModel
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameViewModel
import com.telvebex.mobile.ui.auth.login.LoginViewModel
import com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementViewModel
import com.telvebex.mobile.ui.auth.secret_questions.ComposeSecretQuestionsViewModel
import com.telvebex.mobile.ui.auth.validation.ValidationViewModel
import com.telvebex.mobile.ui.auth.verification.EmailVerificationViewModel
import com.telvebex.mobile.ui.coaching.CoachingMenuViewModel
import com.telvebex.mobile.ui.coaching.calendar.CoachingCalendarViewModel
import com.telvebex.mobile.ui.coaching.coach.CoachViewModel
import com.telvebex.mobile.ui.coaching.coach.comment.CommentViewModel
import com.telvebex.mobile.ui.coaching.coach.custom_phrase.CustomPhraseViewModel
import com.telvebex.mobile.ui.coaching.details.CoachingDetailsViewModel
import com.telvebex.mobile.ui.coaching.my_scores.MyScoresViewModel
import com.telvebex.mobile.ui.coaching.my_team.MyTeamCoachingViewModel
import com.telvebex.mobile.ui.coaching.performance_log.add.AddPerformanceRecordViewModel
import com.telvebex.mobile.ui.coaching.performance_log.add.ChangePerformanceRecordViewModel
import com.telvebex.mobile.ui.coaching.performance_log.add.select_date.SelectDateViewModel
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.PerformanceLogViewModel
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.select_dates.SelectDatesViewModel
import com.telvebex.mobile.ui.coaching.performance_log.view.ViewPerformanceRecordViewModel
import com.telvebex.mobile.ui.company_notifications.NotificationListViewModel
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.SearchEmployeeViewModel
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.filter.NotificationEmployeeFilterViewModel
import com.telvebex.mobile.ui.directory.DirectoryViewModel
import com.telvebex.mobile.ui.directory.details.EmployeeDetailsViewModel
import com.telvebex.mobile.ui.directory.favorites.FavoritesViewModel
import com.telvebex.mobile.ui.directory.filter.FilterDirectoryViewModel
import com.telvebex.mobile.ui.docs_and_links.LinksViewModel
import com.telvebex.mobile.ui.form_1095_c.Form1095cViewModel
import com.telvebex.mobile.ui.help.HelpBotViewModel
import com.telvebex.mobile.ui.license_training.item.details.certification.CertificationDetailsViewModel
import com.telvebex.mobile.ui.license_training.item.details.education.EducationDetailsViewModel
import com.telvebex.mobile.ui.license_training.item.details.license.LicenseDetailViewModel
import com.telvebex.mobile.ui.license_training.item.details.skill.SkillDetailsViewModel
import com.telvebex.mobile.ui.license_training.item.details.test.TestDetailsViewModel
import com.telvebex.mobile.ui.license_training.item.details.training.TrainingDetailsViewModel
import com.telvebex.mobile.ui.license_training.item.details.vac.VacDetailsViewModel
import com.telvebex.mobile.ui.license_training.list.certification.CertificationListViewModel
import com.telvebex.mobile.ui.license_training.list.education.EducationListViewModel
import com.telvebex.mobile.ui.license_training.list.license.LicenseListViewModel
import com.telvebex.mobile.ui.license_training.list.skill.SkillListViewModel
import com.telvebex.mobile.ui.license_training.list.tests.TestListViewModel
import com.telvebex.mobile.ui.license_training.list.training.TrainingListViewModel
import com.telvebex.mobile.ui.license_training.vac_menu.VacMenuViewModel
import com.telvebex.mobile.ui.main.MainMenuViewModel
import com.telvebex.mobile.ui.main.NavigationViewModel
import com.telvebex.mobile.ui.main.messages.PopupNotificationViewModel
import com.telvebex.mobile.ui.messages.MessagesViewModel
import com.telvebex.mobile.ui.messages.notification.InboxNotificationViewModel
import com.telvebex.mobile.ui.my_info.MyInfoViewModel
import com.telvebex.mobile.ui.my_info.pages.change_auth.ChangeAuthViewModel
import com.telvebex.mobile.ui.my_info.pages.change_email.ChangeEmailViewModel
import com.telvebex.mobile.ui.my_info.pages.change_password.ChangePasswordViewModel
import com.telvebex.mobile.ui.my_info.pages.change_phone.ChangePhoneViewModel
import com.telvebex.mobile.ui.my_pay.MyPayViewModel
import com.telvebex.mobile.ui.my_pay.charts.YearToDateChartViewModel
import com.telvebex.mobile.ui.my_pay.check_detail.CheckDetailViewModel
import com.telvebex.mobile.ui.my_pay.paycheck_by_email.PaycheckByEmailViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_employee.create.CreateTimeOffRequestViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.TimeOffEmployeeHostViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.AccrualsViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.accruals_details.AccrualEmployeeViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.BalanceEmployeeViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.balance_details.EmployeeBalanceDetailsViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.HistoryViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.history_details.EmployeeHistoryDetailsViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.projected_balance.ProjectedBalanceViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.TimeOffSupervisorHostViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.request_details.RequestDetailsViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.AccrualsSupervisorViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.accrual_details.SupervisorAccrualDetailsViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.balance.BalanceSupervisorViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.history.SupervisorHistoryViewModel
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.requests.RequestsViewModel
import com.telvebex.mobile.ui.personal_info.approvals.CompletedViewModel
import com.telvebex.mobile.ui.personal_info.approvals.PendingViewModel
import com.telvebex.mobile.ui.personal_info.approvals.details.ApprovalDetailsViewModel
import com.telvebex.mobile.ui.personal_info.approvals.details.decline.ApprovalDeclineViewModel
import com.telvebex.mobile.ui.personal_info.approvals.filter.ApprovalFilterViewModel
import com.telvebex.mobile.ui.personal_info.daily_pay.enrollment.SpreedlyEnrollmentViewModel
import com.telvebex.mobile.ui.personal_info.daily_pay.host.ReadyPayHostViewModel
import com.telvebex.mobile.ui.personal_info.daily_pay.main.ReadyPayViewModel
import com.telvebex.mobile.ui.personal_info.daily_pay.request.RequestMoneyViewModel
import com.telvebex.mobile.ui.personal_info.daily_pay.taxes_and_deductions.TaxesAndDeductionsViewModel
import com.telvebex.mobile.ui.personal_info.demographics.DemographicsViewModel
import com.telvebex.mobile.ui.personal_info.direct_deposit.DirectDepositsViewModel
import com.telvebex.mobile.ui.personal_info.direct_deposit.add.AddDirectDepositViewModel
import com.telvebex.mobile.ui.personal_info.direct_deposit.details.DetailsDirectDepositViewModel
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.PendingApprovalsViewModel
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.document.DocumentViewModel
import com.telvebex.mobile.ui.personal_info.emergency_contacts.EmergencyContactsViewModel
import com.telvebex.mobile.ui.personal_info.emergency_contacts.add.AddEmergencyContactViewModel
import com.telvebex.mobile.ui.personal_info.emergency_contacts.details.DetailsEmergencyContactViewModel
import com.telvebex.mobile.ui.personal_info.taxes.TaxesViewModel
import com.telvebex.mobile.ui.personal_info.taxes.forms.TaxFormsViewModel
import com.telvebex.mobile.ui.personal_info.taxes.forms.confirm.ConfirmTaxViewModel
import com.telvebex.mobile.ui.tax_form_statements.TaxFormViewModel
import com.telvebex.mobile.ui.tax_form_statements.send_by_email.SendFormByEmailViewModel
import com.telvebex.mobile.ui.time_card.view_model.TimeCardFormViewModel
import com.telvebex.mobile.ui.time_off.TimeOffViewModel
import com.telvebex.mobile.ui.time_off.details.DetailsRequestViewModel
import com.telvebex.mobile.ui.time_off.select_type.SelectTypeRequestViewModel
import com.telvebex.mobile.ui.time_off.send_request.SendRequestViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Suppress("unused")
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(HelpBotViewModel::class)
    abstract fun postHelpBotViewModel(viewModel: HelpBotViewModel): ViewModel

    /**
     * Dagger checks only that the parameter type can be assigned to ViewModel. It does not compare
     * the key with the parameter. Keep DirectoryViewModel::class and the DirectoryViewModel
     * parameter identical. Otherwise a request for the key's class would receive a different type,
     * and the unchecked cast in create would not catch it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DirectoryViewModel::class)
    abstract fun postDirectoryViewModel(viewModel: DirectoryViewModel): ViewModel

    /**
     * VacMenuViewModel comes from the license_training package but sits in the same flat map as
     * every other entry. The factory does not group or order entries by package, so an entry's
     * placement in this module has no effect on lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VacMenuViewModel::class)
    abstract fun postVacMenuViewModel(viewModel: VacMenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PopupNotificationViewModel::class)
    abstract fun postPopupNotificationViewModel(viewModel: PopupNotificationViewModel): ViewModel

    /**
     * FavoritesViewModel and EmployeeDetailsViewModel below come from subpackages of ui.directory.
     * They are still separate keys from DirectoryViewModel, so each request resolves to exactly
     * its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FavoritesViewModel::class)
    abstract fun postFavoritesViewModel(viewModel: FavoritesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationListViewModel::class)
    abstract fun postNotificationListViewModel(viewModel: NotificationListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EmployeeDetailsViewModel::class)
    abstract fun postEmployeeDetailsViewModel(viewModel: EmployeeDetailsViewModel): ViewModel

    /**
     * The method name plays no part in the graph. This one is called postNotificationViewModel,
     * but its key and parameter are both InboxNotificationViewModel, so that class is what this
     * entry serves. Renaming the method would change nothing at runtime.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InboxNotificationViewModel::class)
    abstract fun postNotificationViewModel(viewModel: InboxNotificationViewModel): ViewModel

    /**
     * Most entries from here down to EmailVerificationViewModel come from the ui.auth packages.
     * Lookup uses only the key, so moving or regrouping these declarations is safe as long as each
     * key and parameter pair stays intact.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PrivacyAcknowledgementViewModel::class)
    abstract fun postPrivacyAcknowledgementViewModel(viewModel: PrivacyAcknowledgementViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ValidationViewModel::class)
    abstract fun postValidationViewModel(viewModel: ValidationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConfirmationViewModel::class)
    abstract fun postConfirmationViewModel(viewModel: ConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ComposeSecretQuestionsViewModel::class)
    abstract fun postComposeSecretQuestionsViewModel(viewModel: ComposeSecretQuestionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    abstract fun postForgotPasswordViewModel(viewModel: ForgotPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun postLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateAccountViewModel::class)
    abstract fun postCreateAccountViewModel(viewModel: CreateAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ForgotUsernameViewModel::class)
    abstract fun postForgotUsernameViewModel(viewModel: ForgotUsernameViewModel): ViewModel

    /**
     * MessagesViewModel sits among the auth entries but comes from ui.messages. Position within
     * the module does not matter for lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MessagesViewModel::class)
    abstract fun postMessagesViewModel(viewModel: MessagesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EmailVerificationViewModel::class)
    abstract fun postEmailVerificationViewModel(viewModel: EmailVerificationViewModel): ViewModel

    /**
     * MainMenuViewModel and NavigationViewModel both come from ui.main. They are distinct classes,
     * so each has its own entry and its own provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainMenuViewModel::class)
    abstract fun postMainMenuViewModel(viewModel: MainMenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyInfoViewModel::class)
    abstract fun postMyInfoViewModel(viewModel: MyInfoViewModel): ViewModel

    /**
     * The emergency contact list, add and details view models are three separate keys. A screen
     * that needs the list gets EmergencyContactsViewModel, never one of the other two, because the
     * factory matches on the exact class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EmergencyContactsViewModel::class)
    abstract fun postEmergencyContactsViewModel(viewModel: EmergencyContactsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddEmergencyContactViewModel::class)
    abstract fun postAddEmergencyContactViewModel(viewModel: AddEmergencyContactViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailsEmergencyContactViewModel::class)
    abstract fun postDetailsEmergencyContactViewModel(viewModel: DetailsEmergencyContactViewModel): ViewModel

    /**
     * NotificationEmployeeFilterViewModel and the FilterDirectoryViewModel entry after it are
     * different classes with different keys. A request for one never returns the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NotificationEmployeeFilterViewModel::class)
    abstract fun postNotificationEmployeeFilterViewModel(viewModel: NotificationEmployeeFilterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FilterDirectoryViewModel::class)
    abstract fun postFilterDirectoryViewModel(viewModel: FilterDirectoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NavigationViewModel::class)
    abstract fun postNavigationViewModel(viewModel: NavigationViewModel): ViewModel

    /**
     * The four view models from my_info.pages below (email, phone, auth and password) each need
     * their own entry. Sharing a package does not make Dagger add one for them.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChangeEmailViewModel::class)
    abstract fun postChangeEmailViewModel(viewModel: ChangeEmailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangePhoneViewModel::class)
    abstract fun postChangePhoneViewModel(viewModel: ChangePhoneViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangeAuthViewModel::class)
    abstract fun postChangeAuthViewModel(viewModel: ChangeAuthViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    abstract fun postChangePasswordViewModel(viewModel: ChangePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DemographicsViewModel::class)
    abstract fun postDemographicsViewModel(viewModel: DemographicsViewModel): ViewModel

    /**
     * SearchEmployeeViewModel comes from the deep company_notifications package tree. Nesting
     * depth makes no difference, because the key is the Class object itself, not its package name.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchEmployeeViewModel::class)
    abstract fun postSearchEmployeeViewModel(viewModel: SearchEmployeeViewModel): ViewModel

    /**
     * Each key may appear only once. A second binding with ViewModelKey(TaxesViewModel::class)
     * would make Dagger stop at compile time with a duplicate map key error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TaxesViewModel::class)
    abstract fun postTaxesViewModel(viewModel: TaxesViewModel): ViewModel

    /**
     * This method is named postTaxDetailsViewModel, but the key and parameter are
     * TaxFormsViewModel. The map entry therefore serves TaxFormsViewModel, and no TaxDetails class
     * is involved.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TaxFormsViewModel::class)
    abstract fun postTaxDetailsViewModel(viewModel: TaxFormsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConfirmTaxViewModel::class)
    abstract fun postConfirmTaxViewModel(viewModel: ConfirmTaxViewModel): ViewModel

    /**
     * Entries from the license_training packages mostly come in list and details pairs keyed by
     * distinct classes, such as EducationListViewModel here and EducationDetailsViewModel next.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EducationListViewModel::class)
    abstract fun postEducationListViewModel(viewModel: EducationListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EducationDetailsViewModel::class)
    abstract fun postEducationDetailsViewModel(viewModel: EducationDetailsViewModel): ViewModel

    /**
     * The method name says Certification, but the entry is keyed by CertificationDetailsViewModel.
     * CertificationListViewModel gets its own entry next.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CertificationDetailsViewModel::class)
    abstract fun postCertificationViewModel(viewModel: CertificationDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CertificationListViewModel::class)
    abstract fun postCertificationListViewModel(viewModel: CertificationListViewModel): ViewModel

    /**
     * The direct deposit entries run from here through DirectDepositsViewModel.
     * PendingApprovalsViewModel and DocumentViewModel come from the pending_changes packages, and
     * the add and details view models come from their own subpackages. Each is a separate key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PendingApprovalsViewModel::class)
    abstract fun postPendingApprovalsViewModel(viewModel: PendingApprovalsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailsDirectDepositViewModel::class)
    abstract fun postDetailsDirectDepositViewModel(viewModel: DetailsDirectDepositViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddDirectDepositViewModel::class)
    abstract fun postAddDirectDepositViewModel(viewModel: AddDirectDepositViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DocumentViewModel::class)
    abstract fun postDocumentViewModel(viewModel: DocumentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DirectDepositsViewModel::class)
    abstract fun postDirectDepositsViewModel(viewModel: DirectDepositsViewModel): ViewModel

    /**
     * CompletedViewModel, PendingViewModel and ApprovalFilterViewModel come from
     * personal_info.approvals. PendingViewModel is a different class from
     * PendingApprovalsViewModel above, so the two entries do not collide.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CompletedViewModel::class)
    abstract fun postCompletedViewModel(viewModel: CompletedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PendingViewModel::class)
    abstract fun postPendingViewModel(viewModel: PendingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ApprovalFilterViewModel::class)
    abstract fun postApprovalFilterViewModel(viewModel: ApprovalFilterViewModel): ViewModel

    /**
     * Coaching and performance log entries start here. They continue through
     * ChangePerformanceRecordViewModel and appear again further down with MyTeamCoachingViewModel,
     * CommentViewModel, MyScoresViewModel, CoachViewModel and CustomPhraseViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CoachingMenuViewModel::class)
    abstract fun postCoachingMenuViewModel(viewModel: CoachingMenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PerformanceLogViewModel::class)
    abstract fun postPerformanceLogViewModel(viewModel: PerformanceLogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddPerformanceRecordViewModel::class)
    abstract fun postAddPerformanceRecordViewModel(viewModel: AddPerformanceRecordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ViewPerformanceRecordViewModel::class)
    abstract fun postViewPerformanceRecordViewModel(viewModel: ViewPerformanceRecordViewModel): ViewModel

    /**
     * SelectDateViewModel, from performance_log.add.select_date, is a different class from
     * SelectDatesViewModel, which is bound further down from
     * performance_log.performance_log.select_dates. The two keys coexist in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectDateViewModel::class)
    abstract fun postSelectDateViewModel(viewModel: SelectDateViewModel): ViewModel

    /**
     * ChangePerformanceRecordViewModel is imported from the same add package as
     * AddPerformanceRecordViewModel, but it is still a separate key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChangePerformanceRecordViewModel::class)
    abstract fun postChangePerformanceRecordViewModel(viewModel: ChangePerformanceRecordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SkillListViewModel::class)
    abstract fun postSkillListViewModel(viewModel: SkillListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SkillDetailsViewModel::class)
    abstract fun postSkillDetailsViewModel(viewModel: SkillDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LicenseListViewModel::class)
    abstract fun postLicenseListViewModel(viewModel: LicenseListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LicenseDetailViewModel::class)
    abstract fun postLicenseDetailViewModel(viewModel: LicenseDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CoachingCalendarViewModel::class)
    abstract fun postCoachingCalendarViewModel(viewModel: CoachingCalendarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CoachingDetailsViewModel::class)
    abstract fun postCoachingDetailsViewModel(viewModel: CoachingDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VacDetailsViewModel::class)
    abstract fun postVacDetailsViewModel(viewModel: VacDetailsViewModel): ViewModel

    /**
     * The method name mentions vaccination, but the key and parameter are TestListViewModel. A
     * request for TestListViewModel lands here. TestDetailsViewModel is bound separately below.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TestListViewModel::class)
    abstract fun postVaccinationListViewModel(viewModel: TestListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TrainingDetailsViewModel::class)
    abstract fun postTrainingDetailsViewModel(viewModel: TrainingDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TrainingListViewModel::class)
    abstract fun postTrainingListViewModel(viewModel: TrainingListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TestDetailsViewModel::class)
    abstract fun postTestDetailsViewModel(viewModel: TestDetailsViewModel): ViewModel

    /**
     * The pay entries mix the ui.my_pay packages with PaycheckViewModel and StmtAndNotifyViewModel
     * from redesign.ui.pay.sections. All of them share this one map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyPayViewModel::class)
    abstract fun postMyPayViewModel(viewModel: MyPayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaycheckViewModel::class)
    abstract fun postPaycheckViewModel(viewModel: PaycheckViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StmtAndNotifyViewModel::class)
    abstract fun postStmtAndNotifyViewModel(viewModel: StmtAndNotifyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CheckDetailViewModel::class)
    abstract fun postCheckDetailViewModel(viewModel: CheckDetailViewModel): ViewModel

    /**
     * The daily_pay entries continue with RequestMoneyViewModel and TaxesAndDeductionsViewModel
     * further down. Each needs its own binding even though they share a parent package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReadyPayHostViewModel::class)
    abstract fun postReadyPayHostViewModel(viewModel: ReadyPayHostViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReadyPayViewModel::class)
    abstract fun postReadyPayViewModel(viewModel: ReadyPayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SpreedlyEnrollmentViewModel::class)
    abstract fun postSpreedlyEnrollmentViewModel(viewModel: SpreedlyEnrollmentViewModel): ViewModel

    /**
     * The supervisor time off entries are RequestsViewModel, RequestDetailsViewModel,
     * TimeOffSupervisorHostViewModel and, further down, BalanceSupervisorViewModel,
     * AccrualsSupervisorViewModel, SupervisorHistoryViewModel and
     * SupervisorAccrualDetailsViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RequestsViewModel::class)
    abstract fun postRequestsViewModel(viewModel: RequestsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RequestDetailsViewModel::class)
    abstract fun postRequestDetailsViewModel(viewModel: RequestDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TimeOffSupervisorHostViewModel::class)
    abstract fun postTimeOffSupervisorHostViewModel(viewModel: TimeOffSupervisorHostViewModel): ViewModel

    /**
     * The employee time off entries start with the host view model and continue through history,
     * balance, accruals and projected balance. Their details view models appear near the end of
     * the module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TimeOffEmployeeHostViewModel::class)
    abstract fun postTimeOffEmployeeHostViewModel(viewModel: TimeOffEmployeeHostViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateTimeOffRequestViewModel::class)
    abstract fun postCreateTimeOffRequestViewModel(viewModel: CreateTimeOffRequestViewModel): ViewModel

    /**
     * HistoryViewModel is the employee history tab. SupervisorHistoryViewModel is a separate class
     * bound further down, so the two are never confused in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HistoryViewModel::class)
    abstract fun postHistoryViewModel(viewModel: HistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BalanceSupervisorViewModel::class)
    abstract fun postBalanceSupervisorViewModel(viewModel: BalanceSupervisorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BalanceEmployeeViewModel::class)
    abstract fun postBalanceEmployeeViewModel(viewModel: BalanceEmployeeViewModel): ViewModel

    /**
     * AccrualsViewModel, the employee accruals tab, and AccrualEmployeeViewModel, its details
     * page, are distinct keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AccrualsViewModel::class)
    abstract fun postAccrualsViewModel(viewModel: AccrualsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccrualEmployeeViewModel::class)
    abstract fun postAccrualEmployeeViewModel(viewModel: AccrualEmployeeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProjectedBalanceViewModel::class)
    abstract fun postProjectedBalanceViewModel(viewModel: ProjectedBalanceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RequestMoneyViewModel::class)
    abstract fun postRequestMoneyViewModel(viewModel: RequestMoneyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TaxesAndDeductionsViewModel::class)
    abstract fun postTaxesAndDeductionsViewModel(viewModel: TaxesAndDeductionsViewModel): ViewModel

    /**
     * Only the parameter's type matters to Dagger, not its name. Entries from here on that call it
     * viewMode instead of viewModel work exactly the same.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TimeOffViewModel::class)
    abstract fun postTimeOffViewModel(viewMode: TimeOffViewModel): ViewModel

    /**
     * DetailsRequestViewModel comes from the older ui.time_off package, while
     * RequestDetailsViewModel above comes from new_time_off. They are unrelated keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DetailsRequestViewModel::class)
    abstract fun postDetailsRequestViewModel(viewMode: DetailsRequestViewModel): ViewModel

    /**
     * TimeCardFormViewModel is imported from a view_model subpackage rather than a screen package.
     * As with every entry, only the Class object used as the key affects lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TimeCardFormViewModel::class)
    abstract fun postTimeCardFormViewModel(viewMode: TimeCardFormViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SendRequestViewModel::class)
    abstract fun postSendRequestViewModel(viewMode: SendRequestViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyTeamCoachingViewModel::class)
    abstract fun postMyTeamCoachingViewModel(viewMode: MyTeamCoachingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommentViewModel::class)
    abstract fun postCommentViewModel(viewMode: CommentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyScoresViewModel::class)
    abstract fun postMyScoresViewModel(viewMode: MyScoresViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CoachViewModel::class)
    abstract fun postCoachViewModel(viewMode: CoachViewModel): ViewModel

    /**
     * The email-sending entries (PaycheckByEmailViewModel here and SendFormByEmailViewModel below)
     * are independent of each other. Each resolves only through its own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaycheckByEmailViewModel::class)
    abstract fun postPaycheckByEmailViewModel(viewModel: PaycheckByEmailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(Form1095cViewModel::class)
    abstract fun postForm1095cViewModel(viewModel: Form1095cViewModel): ViewModel

    /**
     * TaxFormViewModel, from tax_form_statements, is a different class from TaxFormsViewModel,
     * from personal_info.taxes.forms, which is bound above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TaxFormViewModel::class)
    abstract fun postTaxFormViewModel(viewModel: TaxFormViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SendFormByEmailViewModel::class)
    abstract fun postSendFormByEmailViewModel(viewModel: SendFormByEmailViewModel): ViewModel

    /**
     * AnalyticsViewModel comes from the analytic package rather than ui. The map accepts any
     * ViewModel subclass regardless of package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AnalyticsViewModel::class)
    abstract fun postAnalyticsViewModel(viewMode: AnalyticsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YearToDateChartViewModel::class)
    abstract fun postYearToDateChartViewModel(viewMode: YearToDateChartViewModel): ViewModel

    /**
     * HomeViewModel comes from redesign.ui.home and is registered the same way as the other view
     * models.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun postHomeViewModel(viewMode: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CustomPhraseViewModel::class)
    abstract fun postCustomPhraseViewModel(viewModel: CustomPhraseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectTypeRequestViewModel::class)
    abstract fun postSelectTypeRequestViewModel(viewModel: SelectTypeRequestViewModel): ViewModel

    /**
     * This is the second of the two similarly named date selectors. It is keyed by
     * SelectDatesViewModel, not SelectDateViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectDatesViewModel::class)
    abstract fun postSelectDatesViewModel(viewModel: SelectDatesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccrualsSupervisorViewModel::class)
    abstract fun postAccrualsSupervisorViewModel(viewModel: AccrualsSupervisorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SupervisorHistoryViewModel::class)
    abstract fun postSupervisorHistoryViewModel(viewModel: SupervisorHistoryViewModel): ViewModel

    /**
     * SupervisorAccrualDetailsViewModel and AccrualEmployeeViewModel are separate keys, so the
     * supervisor and employee accrual details resolve to different classes.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SupervisorAccrualDetailsViewModel::class)
    abstract fun postSupervisorAccrualDetailsViewModel(viewModel: SupervisorAccrualDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LinksViewModel::class)
    abstract fun postLinksViewModel(viewMode: LinksViewModel): ViewModel

    /**
     * EmployeeHistoryDetailsViewModel and EmployeeBalanceDetailsViewModel are the employee-side
     * details pages of the history and balance tabs.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EmployeeHistoryDetailsViewModel::class)
    abstract fun postEmployeeHistoryDetailsViewModel(viewModel: EmployeeHistoryDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EmployeeBalanceDetailsViewModel::class)
    abstract fun postEmployeeBalanceDetailsViewModel(viewModel: EmployeeBalanceDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ApprovalDeclineViewModel::class)
    abstract fun postApprovalDeclineViewModel(viewModel: ApprovalDeclineViewModel): ViewModel

    /**
     * To register a new view model, copy this three-annotation shape with a matching key and
     * parameter. Without such an entry, the map holds no provider for that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ApprovalDetailsViewModel::class)
    abstract fun postApprovalDetailsViewModel(viewModel: ApprovalDetailsViewModel): ViewModel

    @Singleton
    class ViewModelFactory @Inject constructor(
        private val viewModels: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
    ) : ViewModelProvider.Factory {
        // Throws when no binding exists for the requested class
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The lookup uses the exact Class object as the key, so a subclass of a bound view
            // model does not match its parent's entry. Provider.get runs on every call; whether it
            // returns a new instance depends on the view model's own binding. ViewModelProvider
            // calls create only when its store has no instance for that key, so later requests
            // against the same store reuse the first object. The cast to T is unchecked because
            // the map's values are typed only as ViewModel.
            return viewModels[modelClass]?.get() as T
        }
    }

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
