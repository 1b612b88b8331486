/*
 * Declares the single Dagger object graph for the application. The listed modules supply every
 * binding, and each inject overload lets an object that already exists ask the graph to fill in
 * its @Inject fields and methods. Dagger generates the implementation at compile time. At that
 * point it checks that every injected member of every listed type can be satisfied from these
 * modules or from @Inject constructors, so a missing or duplicate binding fails the build instead
 * of the app. Region comments group the overloads by feature area and have no effect on the
 * generated code.
 */
package com.telvebex.mobile.di

import com.telvebex.mobile.App
import com.telvebex.mobile.api.SyncDataWorker
import com.telvebex.mobile.di.modules.AnalyticsModule
import com.telvebex.mobile.di.modules.AppModule
import com.telvebex.mobile.di.modules.DataModule
import com.telvebex.mobile.di.modules.DatabaseModule
import com.telvebex.mobile.di.modules.EventLoggerModule
import com.telvebex.mobile.di.modules.GsonModule
import com.telvebex.mobile.di.modules.MiscModule
import com.telvebex.mobile.di.modules.NetworkModule
import com.telvebex.mobile.di.modules.ViewModelModule
import com.telvebex.mobile.push.FirebaseAppMessagingService
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.redesign.ui.approvals.ApprovalsFragment
import com.telvebex.mobile.redesign.ui.home.HomeContentFragment
import com.telvebex.mobile.redesign.ui.home.HomeFragment
import com.telvebex.mobile.redesign.ui.home.WhatsNewDialogFragment
import com.telvebex.mobile.redesign.ui.hr.sections.BenefitsFragment
import com.telvebex.mobile.redesign.ui.hr.sections.DocsFragment
import com.telvebex.mobile.redesign.ui.hr.sections.DocsListingFragment
import com.telvebex.mobile.redesign.ui.hr.sections.MiscFragment
import com.telvebex.mobile.redesign.ui.notifications.NotificationsFragment
import com.telvebex.mobile.redesign.ui.pay.PayFragment
import com.telvebex.mobile.redesign.ui.pay.details.TaxesAndDeductionsActivity
import com.telvebex.mobile.redesign.ui.pay.sections.DepositFragment
import com.telvebex.mobile.redesign.ui.pay.sections.PaycheckFragment
import com.telvebex.mobile.redesign.ui.pay.sections.ReadyPayFragment
import com.telvebex.mobile.redesign.ui.pay.sections.StmtAndNotifyFragment
import com.telvebex.mobile.redesign.ui.people.CoachingPeopleFragment
import com.telvebex.mobile.redesign.ui.people.PeopleActivity
import com.telvebex.mobile.redesign.ui.people.details.AddPerformanceRecordActivity
import com.telvebex.mobile.redesign.ui.people.details.EmployeeDetailsActivity
import com.telvebex.mobile.redesign.ui.people.details.ViewPerformanceRecordActivity
import com.telvebex.mobile.redesign.ui.support.SupportCenterActivity
import com.telvebex.mobile.redesign.ui.tax.TaxWithholdingFragment
import com.telvebex.mobile.redesign.ui.time.details.DetailsRequestActivity
import com.telvebex.mobile.redesign.ui.time.details.SendRequestActivity
import com.telvebex.mobile.redesign.ui.time.details.TimeOffNewRequestActivity
import com.telvebex.mobile.redesign.ui.time.details.TimeOffNewRequestSelectDateActivity
import com.telvebex.mobile.redesign.ui.time.sections.PTOFragment
import com.telvebex.mobile.redesign.ui.time.sections.PunchFragment
import com.telvebex.mobile.redesign.ui.time.sections.PunchNovatimeFragment
import com.telvebex.mobile.redesign.ui.time.sections.TimeCardResultActivity
import com.telvebex.mobile.redesign.ui.time.sections.employee.TimeOffEmployeeFragment
import com.telvebex.mobile.redesign.ui.time.sections.supervisor.TimeOffSupervisorFragment
import com.telvebex.mobile.ui.auth.about.AboutActivity
import com.telvebex.mobile.ui.auth.confirmation.ConfirmationActivity
import com.telvebex.mobile.ui.auth.create_account.CreateUserActivity
import com.telvebex.mobile.ui.auth.create_account.RegisterEmployeeFragment
import com.telvebex.mobile.ui.auth.create_account.RegisterUserFragment
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordActivity
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordFragment
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordInfoFragment
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordNewFragment
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordSecurityFragment
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameActivity
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameAddInfoFragment
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameResultFragment
import com.telvebex.mobile.ui.auth.login.LoginActivity
import com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementActivity
import com.telvebex.mobile.ui.auth.secret_questions.ComposeSecretQuestionsActivity
import com.telvebex.mobile.ui.auth.validation.AddValidationWayActivity
import com.telvebex.mobile.ui.auth.validation.AuthCodeFragment
import com.telvebex.mobile.ui.auth.validation.CodeDeliveryWayFragment
import com.telvebex.mobile.ui.auth.validation.PhoneCodeDeliveryWayFragment
import com.telvebex.mobile.ui.auth.validation.PhoneCodeValidationFragment
import com.telvebex.mobile.ui.auth.validation.RegisterAuthAppFragment
import com.telvebex.mobile.ui.auth.validation.SetPhoneNumberFragment
import com.telvebex.mobile.ui.auth.verification.EmailVerificationActivity
import com.telvebex.mobile.ui.base.BaseActivity
import com.telvebex.mobile.ui.company_notifications.CustomNotificationsHostActivity
import com.telvebex.mobile.ui.company_notifications.NotificationListFragment
import com.telvebex.mobile.ui.company_notifications.notification_container.NotificationContainerFragment
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.SearchEmployeeActivity
import com.telvebex.mobile.ui.company_notifications.notification_container.recipient_grouping.specific_employee.search.filter.NotificationEmployeeFilterActivity
import com.telvebex.mobile.ui.coaching.CoachingMenuFragment
import com.telvebex.mobile.ui.coaching.calendar.CoachingCalendarActivity
import com.telvebex.mobile.ui.coaching.calendar.CoachingCalendarFragment
import com.telvebex.mobile.ui.coaching.coach.CoachActivity
import com.telvebex.mobile.ui.coaching.coach.comment.CommentActivity
import com.telvebex.mobile.ui.coaching.coach.custom_phrase.CustomPhraseActivity
import com.telvebex.mobile.ui.coaching.coach.select_date.SelectDateCoachingActivity
import com.telvebex.mobile.ui.coaching.details.CoachingDetailsActivity
import com.telvebex.mobile.ui.coaching.my_scores.MyScoresFragment
import com.telvebex.mobile.ui.coaching.performance_log.add.select_date.SelectDateActivity
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.PerformanceLogFragment
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.select_dates.SelectDatesActivity
import com.telvebex.mobile.ui.directory.DirectoryFragment
import com.telvebex.mobile.ui.directory.favorites.FavoritesFragment
import com.telvebex.mobile.ui.directory.filter.FilterDirectoryActivity
import com.telvebex.mobile.ui.docs_and_links.LinksActivity
import com.telvebex.mobile.ui.download_service.DownloadService
import com.telvebex.mobile.ui.form_1095_c.Enrollment1095Fragment
import com.telvebex.mobile.ui.form_1095_c.Form1095ImageFragment
import com.telvebex.mobile.ui.form_1095_c.Form1095cActivity
import com.telvebex.mobile.ui.form_1095_c.Paychecks1095Fragment
import com.telvebex.mobile.ui.help.HelpBotActivity
import com.telvebex.mobile.ui.help.HelpBotFragment
import com.telvebex.mobile.ui.license_training.item.details.certification.CertificationDetailsActivity
import com.telvebex.mobile.ui.license_training.item.details.certification.CertificationDetailsDocFragment
import com.telvebex.mobile.ui.license_training.item.details.certification.CertificationDetailsFragment
import com.telvebex.mobile.ui.license_training.item.details.education.EducationDetailsActivity
import com.telvebex.mobile.ui.license_training.item.details.education.EducationDetailsDocFragment
import com.telvebex.mobile.ui.license_training.item.details.education.EducationDetailsFragment
import com.telvebex.mobile.ui.license_training.item.details.license.LicenseDetailsActivity
import com.telvebex.mobile.ui.license_training.item.details.license.LicenseDetailsDocFragment
import com.telvebex.mobile.ui.license_training.item.details.license.LicenseDetailsFragment
import com.telvebex.mobile.ui.license_training.item.details.skill.SkillDetailsActivity
import com.telvebex.mobile.ui.license_training.item.details.skill.SkillDetailsDocFragment
import com.telvebex.mobile.ui.license_training.item.details.skill.SkillDetailsFragment
import com.telvebex.mobile.ui.license_training.item.details.test.TestDetailsActivity
import com.telvebex.mobile.ui.license_training.item.details.test.TestDetailsDocFragment
import com.telvebex.mobile.ui.license_training.item.details.test.TestDetailsFragment
import com.telvebex.mobile.ui.license_training.item.details.training.CourseInfoDetailsFragment
import com.telvebex.mobile.ui.license_training.item.details.training.TrainingDetailsActivity
import com.telvebex.mobile.ui.license_training.item.details.training.TrainingDetailsDocFragment
import com.telvebex.mobile.ui.license_training.item.details.training.TrainingDetailsFragment
import com.telvebex.mobile.ui.license_training.item.details.vac.VacDetailsActivity
import com.telvebex.mobile.ui.license_training.item.details.vac.VacDetailsDocFragment
import com.telvebex.mobile.ui.license_training.item.details.vac.VacDetailsFragment
import com.telvebex.mobile.ui.license_training.list.certification.CertificationListActivity
import com.telvebex.mobile.ui.license_training.list.education.EducationListActivity
import com.telvebex.mobile.ui.license_training.list.license.LicenseListActivity
import com.telvebex.mobile.ui.license_training.list.skill.SkillListActivity
import com.telvebex.mobile.ui.license_training.list.tests.TestListActivity
import com.telvebex.mobile.ui.license_training.list.training.TrainingListActivity
import com.telvebex.mobile.ui.license_training.vac_menu.VacMenuActivity
import com.telvebex.mobile.ui.main.messages.PopupNotificationDialog
import com.telvebex.mobile.ui.messages.DetailsMessageActivity
import com.telvebex.mobile.ui.messages.MessagesFragment
import com.telvebex.mobile.ui.messages.notification.NotificationActivity
import com.telvebex.mobile.ui.my_info.MyInfoActivity
import com.telvebex.mobile.ui.my_info.pages.ContactFragment
import com.telvebex.mobile.ui.my_info.pages.SettingsFragment
import com.telvebex.mobile.ui.my_info.pages.change_auth.ChangeAuthActivity
import com.telvebex.mobile.ui.my_info.pages.change_email.ChangeEmailActivity
import com.telvebex.mobile.ui.my_info.pages.change_password.ChangePasswordActivity
import com.telvebex.mobile.ui.my_info.pages.change_phone.ChangePhoneActivity
import com.telvebex.mobile.ui.my_pay.MyPayFragment
import com.telvebex.mobile.ui.my_pay.charts.YearToDateChartFragment
import com.telvebex.mobile.ui.my_pay.check_detail.CheckDetailsActivity
import com.telvebex.mobile.ui.my_pay.paycheck_by_email.PaycheckByEmailActivity
import com.telvebex.mobile.ui.new_time_off.time_off_employee.create.CreateTimeOffRequestActivity
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.AccrualsEmployeeFragment
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.accruals_details.EmployeeAccrualsDetailsActivity
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.BalanceEmployeeFragment
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.balance_details.EmployeeBalanceDetailsActivity
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.HistoryFragment
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.history_details.EmployeeHistoryDetailsActivity
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.projected_balance.ProjectedBalanceFragment
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.request_details.RequestDetailsActivity
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.AccrualsSupervisorFragment
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.accrual_details.SupervisorAccrualDetailsActivity
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.balance.BalanceSupervisorFragment
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.history.SupervisorHistoryFragment
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.requests.RequestsFragment
import com.telvebex.mobile.ui.personal_info.approvals.details.CompletedApprovalDetailsActivity
import com.telvebex.mobile.ui.personal_info.approvals.details.PendingApprovalDetailsActivity
import com.telvebex.mobile.ui.personal_info.approvals.details.decline.ApprovalNotesActivity
import com.telvebex.mobile.ui.personal_info.approvals.filter.ApprovalFilterActivity
import com.telvebex.mobile.ui.personal_info.daily_pay.enrollment.SpreedlyEnrollmentFragment
import com.telvebex.mobile.ui.personal_info.daily_pay.host.ReadyPayActivityHost
import com.telvebex.mobile.ui.personal_info.daily_pay.request.RequestMoneyFragment
import com.telvebex.mobile.ui.personal_info.demographics.DemographicsActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.DirectDepositsActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.add.AddDirectDepositActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.details.DetailsDirectDepositActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.PendingApprovalsActivity
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.document.DocumentActivity
import com.telvebex.mobile.ui.personal_info.emergency_contacts.EmergencyContactsActivity
import com.telvebex.mobile.ui.personal_info.emergency_contacts.add.AddEmergencyContactActivity
import com.telvebex.mobile.ui.personal_info.emergency_contacts.details.DetailsEmergencyContactActivity
import com.telvebex.mobile.ui.personal_info.taxes.forms.TaxFormActivity
import com.telvebex.mobile.ui.personal_info.taxes.forms.confirm.ConfirmTaxActivity
import com.telvebex.mobile.ui.tax_form_statements.EnrollmentFragment
import com.telvebex.mobile.ui.tax_form_statements.PaychecksFragment
import com.telvebex.mobile.ui.tax_form_statements.TaxFormImageFragment
import com.telvebex.mobile.ui.tax_form_statements.TaxFormStatementsActivity
import com.telvebex.mobile.ui.tax_form_statements.forms.forms_1099m.Form1099MFragment
import com.telvebex.mobile.ui.tax_form_statements.forms.forms_1099r.Form1099RFragment
import com.telvebex.mobile.ui.tax_form_statements.forms.forms_w2.FormW2Fragment
import com.telvebex.mobile.ui.tax_form_statements.forms.prw2.PRW2Fragment
import com.telvebex.mobile.ui.tax_form_statements.send_by_email.SendFormByEmailFragment
import com.telvebex.mobile.ui.time_card.fragments.TimeCardFormFragment
import com.telvebex.mobile.ui.web.WebViewActivity
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AppModule::class,
        GsonModule::class,
        NetworkModule::class,
        DataModule::class,
        EventLoggerModule::class,
        ViewModelModule::class,
        DatabaseModule::class,
        MiscModule::class,
        AnalyticsModule::class
    ]
)
interface AppComponent {
    fun inject(app: App)
    fun inject(appMessagingService: FirebaseAppMessagingService)
    /**
     * All entries draw from one graph. Changing how a binding is provided in any listed module
     * therefore changes it for every entry that injects that binding, including this one and the
     * two above.
     */
    fun inject(syncDataWorker: SyncDataWorker)

    // region Home
    fun inject(fragment: HomeFragment)
    /**
     * Entries within a region can be reordered freely because each overload is independent. Kotlin
     * rejects two overloads with the same parameter type, so a type can appear only once in this
     * interface.
     */
    fun inject(fragment: HomeContentFragment)
    /**
     * Removing an overload breaks its callers with a compile error, unless another overload's
     * parameter type is a supertype of the removed one. In that case the call still compiles, but
     * the class's own injected members are no longer written.
     */
    fun inject(fragment: WhatsNewDialogFragment)
    // endregion

    // region Work.Time
    fun inject(fragment: AccrualsEmployeeFragment)
    fun inject(activity: DetailsRequestActivity)
    fun inject(fragment: PunchNovatimeFragment)
    fun inject(activity: EmployeeAccrualsDetailsActivity)
    fun inject(activity: RequestDetailsActivity)
    fun inject(activity: SendRequestActivity)
    /**
     * Each concrete class needs its own entry even when it looks like a neighbouring one. Dagger
     * builds a separate members injector per type and never reuses one type's entry for an
     * unrelated class.
     */
    fun inject(activity: CreateTimeOffRequestActivity)
    fun inject(fragment: ProjectedBalanceFragment)
    fun inject(fragment: PunchFragment)
    fun inject(fragment: TimeOffEmployeeFragment)
    fun inject(activity: TimeCardResultActivity)
    fun inject(fragment: TimeOffSupervisorFragment)
    fun inject(fragment: BalanceEmployeeFragment)
    fun inject(fragment: RequestsFragment)
    fun inject(activity: EmployeeBalanceDetailsActivity)
    /**
     * Employee and supervisor variants are distinct types and so need distinct overloads. For both
     * to use a dependency, each only has to inject the same binding key; this interface does not
     * change.
     */
    fun inject(activity: SupervisorAccrualDetailsActivity)
    fun inject(fragment: PTOFragment)
    fun inject(activity: TimeOffNewRequestSelectDateActivity)
    fun inject(activity: TimeOffNewRequestActivity)
    fun inject(fragment: HistoryFragment)
    fun inject(fragment: BalanceSupervisorFragment)
    fun inject(fragment: AccrualsSupervisorFragment)
    fun inject(activity: EmployeeHistoryDetailsActivity)
    fun inject(fragment: SupervisorHistoryFragment)
    // endregion

    // region Managers
    fun inject(activity: AddPerformanceRecordActivity)
    fun inject(activity: EmployeeDetailsActivity)
    fun inject(activity: PeopleActivity)
    fun inject(fragment: CoachingPeopleFragment)
    fun inject(activity: ViewPerformanceRecordActivity)
    fun inject(activity: SupportCenterActivity)
    fun inject(fragment: TaxWithholdingFragment)
    // endregion

    // region Pay
    fun inject(fragment: PayFragment)
    fun inject(fragment: PaycheckFragment)
    fun inject(fragment: StmtAndNotifyFragment)
    fun inject(fragment: ReadyPayFragment)
    fun inject(fragment: DepositFragment)
    /**
     * Unscoped dependencies are built on each call. Two entries injected at different times
     * therefore each get their own copy of such a dependency, even though they share the
     * component.
     */
    fun inject(activity: TaxesAndDeductionsActivity)
    // endregion

    // region HR
    fun inject(fragment: BenefitsFragment)
    fun inject(fragment: DocsFragment)
    fun inject(fragment: DocsListingFragment)
    fun inject(fragment: MiscFragment)
    // endregion

    // region Approvals
    fun inject(fragment: ApprovalsFragment)
    // endregion

    // region Messages
    fun inject(fragment: NotificationsFragment)
    // endregion

    // region MainActivity
    fun inject(activity: MainActivity)
    // endregion

    // region Auth
    //Sign in
    fun inject(activity: LoginActivity)
    //Privacy Acknowledgment
    fun inject(activity: PrivacyAcknowledgementActivity)
    //Check confirmation
    fun inject(activity: ConfirmationActivity)
    //Validation
    fun inject(activity: AddValidationWayActivity)
    /**
     * Each fragment in this flow has its own entry. Injecting a hosting activity does not reach
     * the fragments it shows, so each fragment must make its own call with itself as the argument.
     */
    fun inject(fragment: PhoneCodeValidationFragment)
    fun inject(fragment: SetPhoneNumberFragment)
    fun inject(fragment: RegisterAuthAppFragment)
    fun inject(fragment: CodeDeliveryWayFragment)
    fun inject(fragment: PhoneCodeDeliveryWayFragment)
    fun inject(fragment: AuthCodeFragment)
    fun inject(activity: EmailVerificationActivity)
    //Create and register
    fun inject(fragment: RegisterUserFragment)
    /**
     * The parameter name plays no part here. Only the declared type decides which overload a call
     * resolves to and which class's members the generated code writes.
     */
    fun inject(activity: RegisterEmployeeFragment)
    fun inject(activity: CreateUserActivity)
    //Forgot data
    fun inject(activity: ForgotUsernameActivity)
    fun inject(fragment: ForgotUsernameResultFragment)
    fun inject(fragment: ForgotUsernameAddInfoFragment)
    /**
     * Entries for an activity and its fragments are independent calls. The order in which they
     * inject themselves does not change what each one receives, as long as each call comes before
     * that object's first use of its fields.
     */
    fun inject(activity: ForgotPasswordActivity)
    fun inject(fragment: ForgotPasswordFragment)
    fun inject(fragment: ForgotPasswordNewFragment)
    fun inject(fragment: ForgotPasswordSecurityFragment)
    fun inject(fragment: ForgotPasswordInfoFragment)

    fun inject(activity: AboutActivity)

    fun inject(activity: ComposeSecretQuestionsActivity)
    // endregion

    // region Base activity
    fun inject(activity: BaseActivity)
    // endregion

    // region Company notifications
    fun inject(activity: CustomNotificationsHostActivity)
    fun inject(fragment: NotificationListFragment)
    fun inject(fragment: NotificationContainerFragment)
    fun inject(activity: SearchEmployeeActivity)
    fun inject(activity: NotificationEmployeeFilterActivity)
    // endregion

    // region Coaching
    fun inject(fragment: CoachingMenuFragment)
    fun inject(fragment: MyScoresFragment)
    fun inject(activity: CoachingCalendarActivity)
    fun inject(fragment: CoachingCalendarFragment)
    fun inject(activity: SelectDateCoachingActivity)
    fun inject(activity: CustomPhraseActivity)
    fun inject(activity: CoachActivity)
    fun inject(fragment: CoachingDetailsActivity)
    fun inject(activity: CommentActivity)
    fun inject(activity: SelectDatesActivity)
    fun inject(fragment: PerformanceLogFragment)
    fun inject(activity: SelectDateActivity)
    // endregion

    // region Directory
    fun inject(fragment: FavoritesFragment)
    /**
     * Dagger generates a members injector for each listed class whether or not the class is ever
     * passed in at runtime. An entry only takes effect when code calls it with an instance of that
     * class.
     */
    fun inject(fragment: DirectoryFragment)
    fun inject(activity: FilterDirectoryActivity)
    // endregion

    // region Docs and link
    fun inject(activity: LinksActivity)
    // endregion

    // region Download service
    fun inject(activity: DownloadService)
    // endregion

    // region Form 1095
    fun inject(fragment: Paychecks1095Fragment)
    /**
     * The dependency graph for these entries is checked when the component is generated, but the
     * objects themselves are built on each inject call. The exception is singleton-scoped objects,
     * which are created on first request and cached after that.
     */
    fun inject(fragment: Enrollment1095Fragment)
    fun inject(fragment: Form1095ImageFragment)
    fun inject(activity: Form1095cActivity)
    // endregion

    // region Help Bot
    fun inject(fragment: HelpBotFragment)
    fun inject(activity: HelpBotActivity)
    // endregion

    // region MyPay
    fun inject(fragment: CheckDetailsActivity)
    fun inject(fragment: MyPayFragment)
    fun inject(fragment: PaycheckByEmailActivity)
    fun inject(fragment: YearToDateChartFragment)
    // endregion

    // region MyINfo
    fun inject(activity: MyInfoActivity)
    fun inject(fragment: ContactFragment)
    /**
     * This type is written fully qualified because a different PayFragment is already imported
     * above. The two are separate types, so the overloads do not clash, and a call binds to
     * whichever one matches the argument's static type.
     */
    fun inject(fragment: com.telvebex.mobile.ui.my_info.pages.PayFragment)
    fun inject(fragment: SettingsFragment)
    fun inject(activity: ChangePhoneActivity)
    fun inject(activity: ChangePasswordActivity)
    fun inject(activity: ChangeEmailActivity)
    fun inject(activity: ChangeAuthActivity)
    // endregion

    // region MyInfo->MyActivity
    fun inject(fragment: MessagesFragment)
    fun inject(activity: NotificationActivity)
    fun inject(activity: DetailsMessageActivity)
    /**
     * A dialog is injected like any other instance. Nothing here requires the argument to be an
     * activity or a fragment, only a class whose injected members Dagger can reach.
     */
    fun inject(dialog: PopupNotificationDialog)

    // region License and training
    fun inject(fragment: TrainingDetailsDocFragment)
    /**
     * Each item kind lists its details activity, details fragment and doc fragment as separate
     * entries, and none of them shares an overload. A new item kind needs one overload for each of
     * its classes that declares injected members.
     */
    fun inject(fragment: TestDetailsFragment)
    fun inject(fragment: CertificationDetailsDocFragment)
    fun inject(fragment: VacDetailsDocFragment)
    fun inject(fragment: CertificationDetailsFragment)
    fun inject(fragment: VacDetailsFragment)
    fun inject(fragment: CourseInfoDetailsFragment)
    fun inject(fragment: TrainingDetailsFragment)
    fun inject(activity: CertificationDetailsActivity)
    fun inject(activity: VacDetailsActivity)
    fun inject(fragment: LicenseDetailsFragment)
    fun inject(activity: LicenseDetailsActivity)
    fun inject(fragment: SkillDetailsDocFragment)
    fun inject(activity: TestDetailsActivity)
    fun inject(activity: TrainingDetailsActivity)
    fun inject(activity: VacMenuActivity)
    fun inject(activity: LicenseListActivity)
    fun inject(activity: TestListActivity)
    fun inject(fragment: SkillDetailsFragment)
    fun inject(fragment: LicenseDetailsDocFragment)
    fun inject(activity: TrainingListActivity)
    fun inject(activity: CertificationListActivity)
    fun inject(activity: SkillListActivity)
    fun inject(fragment: TestDetailsDocFragment)
    fun inject(activity: SkillDetailsActivity)
    fun inject(fragment: EducationDetailsFragment)
    fun inject(fragment: EducationDetailsDocFragment)
    fun inject(activity: EducationListActivity)
    fun inject(activity: EducationDetailsActivity)
    // endregion

    // region approvals
    fun inject(activity: CompletedApprovalDetailsActivity)
    fun inject(activity: PendingApprovalDetailsActivity)
    fun inject(activity: ApprovalNotesActivity)
    fun inject(activity: ApprovalFilterActivity)
    // endregion

    // region ReadyPay
    fun inject(fragment: RequestMoneyFragment)
    /**
     * This type is also fully qualified, because the ReadyPayFragment imported above has the same
     * simple name. With both overloads present, each class injects only its own members and never
     * receives the other's.
     */
    fun inject(fragment: com.telvebex.mobile.ui.personal_info.daily_pay.main.ReadyPayFragment)
    fun inject(activity: ReadyPayActivityHost)
    fun inject(fragment: SpreedlyEnrollmentFragment)
    // endregion

    // region Personal info
    fun inject(activity: DetailsEmergencyContactActivity)
    fun inject(activity: AddEmergencyContactActivity)
    fun inject(activity: EmergencyContactsActivity)
    fun inject(activity: TaxFormActivity)
    fun inject(activity: DocumentActivity)
    fun inject(activity: PendingApprovalsActivity)
    fun inject(activity: DemographicsActivity)
    fun inject(activity: AddDirectDepositActivity)
    fun inject(activity: DirectDepositsActivity)
    fun inject(activity: DetailsDirectDepositActivity)
    fun inject(activity: ConfirmTaxActivity)
    // endregion

    // region Tax
    fun inject(fragment: Form1099MFragment)
    fun inject(fragment: SendFormByEmailFragment)
    fun inject(fragment: EnrollmentFragment)
    fun inject(fragment: Form1099RFragment)
    fun inject(fragment: FormW2Fragment)
    fun inject(fragment: PRW2Fragment)
    fun inject(fragment: TaxFormImageFragment)
    fun inject(activity: TaxFormStatementsActivity)
    fun inject(fragment: PaychecksFragment)
    // endregion

    // region TimeCard
    fun inject(fragment: TimeCardFormFragment)
    // endregion

    // region WebViewActivity
    fun inject(activity: WebViewActivity)
    // endregion
}
