package com.telvebex.mobile.di;
import com.telvebex.mobile.App;
import com.telvebex.mobile.App_MembersInjector;
import com.telvebex.mobile.api.SyncDataWorker;
import com.telvebex.mobile.di.modules.EventLogger;
import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.push.FirebaseAppMessagingService;
import com.telvebex.mobile.push.FirebaseAppMessagingService_MembersInjector;
import com.telvebex.mobile.redesign.MainActivity;
import com.telvebex.mobile.redesign.ui.approvals.ApprovalsFragment;
import com.telvebex.mobile.redesign.ui.home.HomeContentFragment;
import com.telvebex.mobile.redesign.ui.home.HomeFragment;
import com.telvebex.mobile.redesign.ui.home.WhatsNewDialogFragment;
import com.telvebex.mobile.redesign.ui.hr.sections.BenefitsFragment;
import com.telvebex.mobile.redesign.ui.hr.sections.DocsFragment;
import com.telvebex.mobile.redesign.ui.hr.sections.MiscFragment;
import com.telvebex.mobile.redesign.ui.notifications.NotificationsFragment;
import com.telvebex.mobile.redesign.ui.pay.details.TaxesAndDeductionsActivity;
import com.telvebex.mobile.redesign.ui.pay.sections.DepositFragment;
import com.telvebex.mobile.redesign.ui.pay.sections.PaycheckFragment;
import com.telvebex.mobile.redesign.ui.pay.sections.StmtAndNotifyFragment;
import com.telvebex.mobile.redesign.ui.people.CoachingPeopleFragment;
import com.telvebex.mobile.redesign.ui.people.CoachingPeopleFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.people.PeopleActivity;
import com.telvebex.mobile.redesign.ui.people.details.AddPerformanceRecordActivity;
import com.telvebex.mobile.redesign.ui.people.details.EmployeeDetailsActivity;
import com.telvebex.mobile.redesign.ui.people.details.ViewPerformanceRecordActivity;
import com.telvebex.mobile.redesign.ui.support.SupportCenterActivity;
import com.telvebex.mobile.redesign.ui.tax.TaxWithholdingFragment;
import com.telvebex.mobile.redesign.ui.time.details.DetailsRequestActivity;
import com.telvebex.mobile.redesign.ui.time.details.SendRequestActivity;
import com.telvebex.mobile.redesign.ui.time.details.TimeOffNewRequestActivity;
import com.telvebex.mobile.redesign.ui.time.details.TimeOffNewRequestSelectDateActivity;
import com.telvebex.mobile.redesign.ui.time.sections.PTOFragment;
import com.telvebex.mobile.redesign.ui.time.sections.PunchFragment;
import com.telvebex.mobile.redesign.ui.time.sections.PunchNovatimeFragment;
import com.telvebex.mobile.redesign.ui.time.sections.TimeCardResultActivity;
import com.telvebex.mobile.redesign.ui.time.sections.employee.TimeOffEmployeeFragment;
import com.telvebex.mobile.redesign.ui.time.sections.supervisor.TimeOffSupervisorFragment;
import com.telvebex.mobile.repository.login.LoginRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.auth.about.AboutActivity;
import com.telvebex.mobile.ui.auth.confirmation.ConfirmationActivity;
import com.telvebex.mobile.ui.auth.create_account.CreateUserActivity;
import com.telvebex.mobile.ui.auth.create_account.CreateUserActivity_MembersInjector;
import com.telvebex.mobile.ui.auth.create_account.RegisterUserFragment;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordActivity;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordActivity_MembersInjector;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordFragment;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordInfoFragment;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordNewFragment;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordSecurityFragment;
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameActivity;
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameAddInfoFragment;
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameResultFragment;
import com.telvebex.mobile.ui.auth.login.LoginActivity;
import com.telvebex.mobile.ui.auth.login.LoginActivity_MembersInjector;
import com.telvebex.mobile.ui.auth.validation.AuthCodeFragment;
import com.telvebex.mobile.ui.auth.validation.CodeDeliveryWayFragment;
import com.telvebex.mobile.ui.auth.validation.PhoneCodeDeliveryWayFragment;
import com.telvebex.mobile.ui.auth.validation.RegisterAuthAppFragment;
import com.telvebex.mobile.ui.auth.verification.EmailVerificationActivity;
import com.telvebex.mobile.ui.auth.verification.EmailVerificationActivity_MembersInjector;
import com.telvebex.mobile.ui.base.BaseActivity;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;
import com.telvebex.mobile.ui.coaching.calendar.CoachingCalendarActivity;
import com.telvebex.mobile.ui.coaching.calendar.CoachingCalendarFragment;
import com.telvebex.mobile.ui.coaching.calendar.CoachingCalendarFragment_MembersInjector;
import com.telvebex.mobile.ui.coaching.coach.CoachActivity;
import com.telvebex.mobile.ui.coaching.coach.CoachActivity_MembersInjector;
import com.telvebex.mobile.ui.coaching.coach.select_date.SelectDateCoachingActivity;
import com.telvebex.mobile.ui.coaching.details.CoachingDetailsActivity;
import com.telvebex.mobile.ui.coaching.details.CoachingDetailsActivity_MembersInjector;
import com.telvebex.mobile.ui.coaching.my_scores.MyScoresFragment;
import com.telvebex.mobile.ui.coaching.my_scores.MyScoresFragment_MembersInjector;
import com.telvebex.mobile.ui.docs_and_links.LinksActivity;
import com.telvebex.mobile.ui.docs_and_links.LinksActivity_MembersInjector;
import com.telvebex.mobile.ui.help.HelpBotFragment;
import com.telvebex.mobile.ui.help.HelpBotFragment_MembersInjector;
import com.telvebex.mobile.ui.license_training.item.details.skill.SkillDetailsActivity;
import com.telvebex.mobile.ui.license_training.item.details.skill.SkillDetailsDocFragment;
import com.telvebex.mobile.ui.license_training.item.details.skill.SkillDetailsFragment;
import com.telvebex.mobile.ui.license_training.item.details.test.TestDetailsDocFragment;
import com.telvebex.mobile.ui.license_training.item.details.vac.VacDetailsDocFragment;
import com.telvebex.mobile.ui.license_training.item.details.vac.VacDetailsFragment;
import com.telvebex.mobile.ui.license_training.list.skill.SkillListActivity;
import com.telvebex.mobile.ui.messages.MessagesFragment;
import com.telvebex.mobile.ui.messages.MessagesFragment_MembersInjector;
import com.telvebex.mobile.ui.my_info.pages.PayFragment;
import com.telvebex.mobile.ui.my_info.pages.change_auth.ChangeAuthActivity;
import com.telvebex.mobile.ui.my_info.pages.change_email.ChangeEmailActivity;
import com.telvebex.mobile.ui.my_info.pages.change_password.ChangePasswordActivity;
import com.telvebex.mobile.ui.my_info.pages.change_password.ChangePasswordActivity_MembersInjector;
import com.telvebex.mobile.ui.my_info.pages.change_phone.ChangePhoneActivity;
import com.telvebex.mobile.ui.my_pay.MyPayFragment;
import com.telvebex.mobile.ui.my_pay.MyPayFragment_MembersInjector;
import com.telvebex.mobile.ui.my_pay.charts.YearToDateChartFragment;
import com.telvebex.mobile.ui.my_pay.check_detail.CheckDetailsActivity;
import com.telvebex.mobile.ui.my_pay.check_detail.CheckDetailsActivity_MembersInjector;
import com.telvebex.mobile.ui.my_pay.paycheck_by_email.PaycheckByEmailActivity;
import com.telvebex.mobile.ui.my_pay.paycheck_by_email.PaycheckByEmailActivity_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.create.CreateTimeOffRequestActivity;
import com.telvebex.mobile.ui.personal_info.daily_pay.main.ReadyPayFragment;
import com.telvebex.mobile.ui.tax_form_statements.forms.prw2.PRW2Fragment;
import com.telvebex.mobile.ui.tax_form_statements.send_by_email.SendFormByEmailFragment;
import com.telvebex.mobile.ui.time_card.fragments.TimeCardFormFragment;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Entry point type for the app's dependency graph. All wiring lives in the nested
 * AppComponentImpl; this outer class only holds it.
 */
public final class DaggerAppComponent {
    /**
     * Fills the fields of objects that already exist, such as activities, fragments, services and
     * workers, rather than creating them. Each public inject overload hands off to a private
     * helper for its exact type.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Each provider's get() is called inside the helpers, so dependencies are fetched at
         * injection time, not when the component is built. Every field below must be assigned
         * before the first inject call, or get() throws NullPointerException. Injecting the same
         * object twice fetches again and overwrites the fields it set before.
         */
        private Provider<EventLogger> provideEventLoggerProvider;
        private Provider<OkHttpClient> provideHttpsClientProvider;
        private Provider<LoginRepository> provideLoginRepositoryProvider;
        private Provider<PreferencesRepository> providePreferencesRepositoryProvider;
        private Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

        /**
         * The compiler picks an overload from the argument's static type, not its runtime class. A
         * subclass passed through a variable of a parent type gets the parent's overload, so its
         * own fields stay unset.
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
         * Fully qualified because the imported ReadyPayFragment from the personal_info package is
         * a different class with the same simple name. The 2 suffix keeps this helper's name apart
         * for the same reason.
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
         * Fully qualified because the imported PayFragment from the my_info.pages package is a
         * different class with the same simple name. Passing the wrong one selects a different
         * overload.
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

        @Override
        public void inject(SyncDataWorker syncDataWorker) {
            injectSyncDataWorker(syncDataWorker);
        }

        @Override
        public void inject(StmtAndNotifyFragment fragment) {
            injectStmtAndNotifyFragment(fragment);
        }

        /**
         * The application object receives only the HTTP client. Nothing else in the graph is set
         * on it here.
         */
        private App injectApp(App instance) {
            App_MembersInjector.injectHttpClient(instance, provideHttpsClientProvider.get());
            return instance;
        }

        /**
         * Used for activities whose only injected field is the preferences field declared in
         * BaseActivity.
         */
        private BaseActivity injectBaseActivity(BaseActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
            return instance;
        }

        /**
         * The BaseActivity field is set first, then the subclass's own field. This follows the
         * class hierarchy from parent to child. Any new BaseActivity subclass helper needs the
         * same preferences line, or that inherited field stays unset.
         */
        private CoachActivity injectCoachActivity(CoachActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
            CoachActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Same two-step pattern as CoachActivity: the inherited preferences field, then the
         * ViewModel factory for this screen.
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
         * This fragment does not extend BaseActivity, so only its ViewModel factory is set and no
         * preferences are injected.
         */
        private HelpBotFragment injectHelpBotFragment(HelpBotFragment instance) {
            HelpBotFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
            ChangePasswordActivity_MembersInjector.injectViewModeFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Same parent-then-child order. The second call goes through this class's own injector
         * method, which has a different name from the other activities' factory setters.
         */
        private CheckDetailsActivity injectCheckDetailsActivity(CheckDetailsActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
            CheckDetailsActivity_MembersInjector.injectCheckDetailViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Fragment helper: only the ViewModel factory is injected, with no inherited preferences
         * step.
         */
        private MyPayFragment injectMyPayFragment(MyPayFragment instance) {
            MyPayFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * The messaging service is the only target here that receives the event logger and the
         * login repository together with preferences. The three calls touch separate fields, so
         * their relative order has no effect on the result.
         */
        private FirebaseAppMessagingService injectFirebaseAppMessagingService(
                FirebaseAppMessagingService instance) {
            FirebaseAppMessagingService_MembersInjector.injectEventLogger(instance, provideEventLoggerProvider.get());
            FirebaseAppMessagingService_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
            FirebaseAppMessagingService_MembersInjector.injectRepository(instance, provideLoginRepositoryProvider.get());
            return instance;
        }

        /**
         * Unlike the other fragments shown, this one gets preferences through its own injector
         * rather than BaseActivity's, followed by the ViewModel factory.
         */
        private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
            MessagesFragment_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
            MessagesFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Only the ViewModel factory is set; the fragment receives no preferences from this
         * helper.
         */
        private CoachingPeopleFragment injectCoachingPeopleFragment(
                CoachingPeopleFragment instance) {
            CoachingPeopleFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * BaseActivity preferences first, then the screen's ViewModel factory, the same order used
         * by the other activity helpers.
         */
        private CoachingDetailsActivity injectCoachingDetailsActivity(
                CoachingDetailsActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
            CoachingDetailsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Fragment helper with a single field: the shared ViewModel factory from
         * viewModelFactoryProvider.
         */
        private CoachingCalendarFragment injectCoachingCalendarFragment(
                CoachingCalendarFragment instance) {
            CoachingCalendarFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Fragment helper with a single field: the shared ViewModel factory. Each helper returns
         * the same instance it received, with its fields filled in.
         */
        private MyScoresFragment injectMyScoresFragment(MyScoresFragment instance) {
            MyScoresFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

    }
}
