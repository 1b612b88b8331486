package com.telvebex.mobile.di;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordNewFragment;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordNewFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementActivity;
import com.telvebex.mobile.ui.auth.privacy.PrivacyAcknowledgementActivity_MembersInjector;
import com.telvebex.mobile.ui.auth.secret_questions.ComposeSecretQuestionsActivity;
import com.telvebex.mobile.ui.auth.secret_questions.ComposeSecretQuestionsActivity_MembersInjector;
import com.telvebex.mobile.ui.auth.validation.AddValidationWayActivity;
import com.telvebex.mobile.ui.auth.validation.AddValidationWayActivity_MembersInjector;
import com.telvebex.mobile.ui.auth.validation.PhoneCodeValidationFragment;
import com.telvebex.mobile.ui.auth.validation.PhoneCodeValidationFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.validation.SetPhoneNumberFragment;
import com.telvebex.mobile.ui.auth.validation.SetPhoneNumberFragment_MembersInjector;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;
import com.telvebex.mobile.ui.coaching.CoachingMenuFragment;
import com.telvebex.mobile.ui.coaching.CoachingMenuFragment_MembersInjector;
import com.telvebex.mobile.ui.coaching.coach.custom_phrase.CustomPhraseActivity;
import com.telvebex.mobile.ui.coaching.coach.custom_phrase.CustomPhraseActivity_MembersInjector;
import com.telvebex.mobile.ui.coaching.performance_log.add.select_date.SelectDateActivity;
import com.telvebex.mobile.ui.coaching.performance_log.add.select_date.SelectDateActivity_MembersInjector;
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.PerformanceLogFragment;
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.PerformanceLogFragment_MembersInjector;
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.select_dates.SelectDatesActivity;
import com.telvebex.mobile.ui.coaching.performance_log.performance_log.select_dates.SelectDatesActivity_MembersInjector;
import com.telvebex.mobile.ui.form_1095_c.Enrollment1095Fragment;
import com.telvebex.mobile.ui.form_1095_c.Enrollment1095Fragment_MembersInjector;
import com.telvebex.mobile.ui.form_1095_c.Form1095ImageFragment;
import com.telvebex.mobile.ui.form_1095_c.Form1095ImageFragment_MembersInjector;
import com.telvebex.mobile.ui.form_1095_c.Form1095cActivity;
import com.telvebex.mobile.ui.form_1095_c.Form1095cActivity_MembersInjector;
import com.telvebex.mobile.ui.form_1095_c.Paychecks1095Fragment;
import com.telvebex.mobile.ui.form_1095_c.Paychecks1095Fragment_MembersInjector;
import com.telvebex.mobile.ui.license_training.item.BaseDocumentsFragment_MembersInjector;
import com.telvebex.mobile.ui.license_training.item.BaseFieldsFragment_MembersInjector;
import com.telvebex.mobile.ui.license_training.item.LicenseDetailsActivity_MembersInjector;
import com.telvebex.mobile.ui.license_training.item.details.certification.CertificationDetailsActivity;
import com.telvebex.mobile.ui.license_training.item.details.certification.CertificationDetailsDocFragment;
import com.telvebex.mobile.ui.license_training.item.details.certification.CertificationDetailsFragment;
import com.telvebex.mobile.ui.license_training.item.details.education.EducationDetailsActivity;
import com.telvebex.mobile.ui.license_training.item.details.education.EducationDetailsDocFragment;
import com.telvebex.mobile.ui.license_training.item.details.education.EducationDetailsFragment;
import com.telvebex.mobile.ui.license_training.item.details.license.LicenseDetailsActivity;
import com.telvebex.mobile.ui.license_training.item.details.license.LicenseDetailsDocFragment;
import com.telvebex.mobile.ui.license_training.item.details.license.LicenseDetailsFragment;
import com.telvebex.mobile.ui.license_training.item.details.test.TestDetailsActivity;
import com.telvebex.mobile.ui.license_training.item.details.test.TestDetailsDocFragment;
import com.telvebex.mobile.ui.license_training.item.details.test.TestDetailsFragment;
import com.telvebex.mobile.ui.license_training.item.details.training.CourseInfoDetailsFragment;
import com.telvebex.mobile.ui.license_training.item.details.training.TrainingDetailsActivity;
import com.telvebex.mobile.ui.license_training.item.details.training.TrainingDetailsDocFragment;
import com.telvebex.mobile.ui.license_training.item.details.training.TrainingDetailsFragment;
import com.telvebex.mobile.ui.license_training.item.details.vac.VacDetailsActivity;
import com.telvebex.mobile.ui.license_training.item.details.vac.VacDetailsDocFragment;
import com.telvebex.mobile.ui.license_training.item.details.vac.VacDetailsFragment;
import com.telvebex.mobile.ui.license_training.list.BaseItemListActivity_MembersInjector;
import com.telvebex.mobile.ui.license_training.list.certification.CertificationListActivity;
import com.telvebex.mobile.ui.license_training.list.education.EducationListActivity;
import com.telvebex.mobile.ui.license_training.list.license.LicenseListActivity;
import com.telvebex.mobile.ui.license_training.list.tests.TestListActivity;
import com.telvebex.mobile.ui.license_training.list.training.TrainingListActivity;
import com.telvebex.mobile.ui.license_training.vac_menu.VacMenuActivity;
import com.telvebex.mobile.ui.license_training.vac_menu.VacMenuActivity_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.RequestActivityAbs_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.accruals_details.EmployeeAccrualsDetailsActivity;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.accruals_details.EmployeeAccrualsDetailsActivity_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.balance_details.EmployeeBalanceDetailsActivity;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.balance_details.EmployeeBalanceDetailsActivity_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.history_details.EmployeeHistoryDetailsActivity;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.AccrualsSupervisorFragment;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.AccrualsSupervisorFragment_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.accrual_details.SupervisorAccrualDetailsActivity;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.accruals.accrual_details.SupervisorAccrualDetailsActivity_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.balance.BalanceSupervisorFragment;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.balance.BalanceSupervisorFragment_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.history.SupervisorHistoryFragment;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.history.SupervisorHistoryFragment_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.requests.RequestsFragment;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.tabs.requests.RequestsFragment_MembersInjector;
import dagger.internal.Provider;

/**
 * Outer holder for the component implementation. AppComponentImpl is a private static nested
 * class, so it keeps no reference to an instance of this class.
 */
public final class DaggerAppComponent {

    /**
     * Each inject method writes dependencies into an object that was already built elsewhere, such
     * as an activity or fragment the platform creates, because these cannot take them through a
     * constructor. The object is changed in place and the same reference is returned, so callers
     * may chain on the result. A null instance is not checked here. Every method reads one or both
     * provider fields below.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Read by every method that calls BaseActivity_MembersInjector. It must be assigned before
         * any of those methods runs, because none of them checks it for null.
         */
        private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

        /**
         * Read by every inject method in this class, so it must be assigned before the first
         * injection. Each get() call goes through the provider. Whether repeated calls return the
         * same factory depends on how the provider is bound, not on anything in this class.
         */
        private Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

        /**
         * Fragments here receive only the view model factory and never the preferences repository.
         * Code in a fragment that needs preferences must get them another way.
         */
        private RequestsFragment injectRequestsFragment(RequestsFragment instance) {
            RequestsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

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

        /**
         * Activities that extend BaseActivity get their preferences member first, then their own
         * factory member. This follows Dagger's rule that members declared on a supertype are
         * injected before those on a subtype. Keep that order when adding calls, so a subclass
         * setter can rely on the base member already being set.
         */
        private EmployeeBalanceDetailsActivity injectEmployeeBalanceDetailsActivity(
                EmployeeBalanceDetailsActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
            EmployeeBalanceDetailsActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * The factory member is written through RequestActivityAbs_MembersInjector, not an
         * injector named after this activity. That means the member is declared on
         * RequestActivityAbs. A member added directly to EmployeeHistoryDetailsActivity needs its
         * own call here, placed after this one.
         */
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
         * Unlike the other activities, this one receives no call to BaseActivity_MembersInjector.
         * Its preferences member, if it has one, is not set by this method.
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
            // This activity's member is set through injectViewModelFactory, not injectFactory as
            // in most other activities. A rename on either side has to be matched in this call.
            CustomPhraseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        private CertificationListActivity injectCertificationListActivity(
                CertificationListActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
            // All list activities (certification, license, training, education, test) share
            // BaseItemListActivity_MembersInjector. The factory field is declared once on that
            // shared base, and a change to it affects all five.
            BaseItemListActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        private CertificationDetailsActivity injectCertificationDetailsActivity(
                CertificationDetailsActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
            // Detail activities use the injector from the license_training.item package. The
            // LicenseDetailsActivity that has its own method further down comes from
            // item.details.license, so it is a different class with the same simple name.
            // Certification, training, education, test, vac and that license activity all set
            // their factory through the item-package base.
            LicenseDetailsActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        private CertificationDetailsFragment injectCertificationDetailsFragment(
                CertificationDetailsFragment instance) {
            // Field fragments for certification, license, training, course info, education, test
            // and vac share BaseFieldsFragment_MembersInjector. Their factory member is declared
            // on that base class.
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

        /**
         * Same simple name as the class behind LicenseDetailsActivity_MembersInjector, but this
         * parameter type is the details.license activity imported above. The injector it calls
         * belongs to the item-package base.
         */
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

        private TrainingDetailsDocFragment injectTrainingDetailsDocFragment(
                TrainingDetailsDocFragment instance) {
            // Document fragments for training, license, education, certification, test and vac
            // share BaseDocumentsFragment_MembersInjector. A change to that base's factory member
            // reaches all six.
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

        private AddValidationWayActivity injectAddValidationWayActivity(
                AddValidationWayActivity instance) {
            BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
            AddValidationWayActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Phone validation fragments get only the factory. The AddValidationWayActivity that goes
         * with them receives both preferences and factory through its own method.
         */
        private SetPhoneNumberFragment injectSetPhoneNumberFragment(SetPhoneNumberFragment instance) {
            SetPhoneNumberFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        private PhoneCodeValidationFragment injectPhoneCodeValidationFragment(
                PhoneCodeValidationFragment instance) {
            PhoneCodeValidationFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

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

        /**
         * Form1095cActivity gets preferences and factory. The 1095 fragments above receive only
         * the factory from the same provider.
         */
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
         * Two members of this fragment receive a view model factory. Each gets its value from a
         * separate get() call.
         */
        private ForgotPasswordNewFragment injectForgotPasswordNewFragment(
                ForgotPasswordNewFragment instance) {
            // injectFactory runs before injectViewModelFactory. The two members hold the same
            // object only when the provider returns the same instance on both calls.
            ForgotPasswordNewFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
            ForgotPasswordNewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }
    }
}
