package com.telvebex.mobile.di;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.redesign.MainActivity;
import com.telvebex.mobile.redesign.MainActivity_MembersInjector;
import com.telvebex.mobile.redesign.ui.approvals.ApprovalsFragment;
import com.telvebex.mobile.redesign.ui.approvals.ApprovalsFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.home.HomeContentFragment;
import com.telvebex.mobile.redesign.ui.home.HomeContentFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.home.HomeFragment;
import com.telvebex.mobile.redesign.ui.home.HomeFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.hr.sections.BenefitsFragment;
import com.telvebex.mobile.redesign.ui.hr.sections.BenefitsFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.hr.sections.DocsFragment;
import com.telvebex.mobile.redesign.ui.hr.sections.DocsFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.hr.sections.MiscFragment;
import com.telvebex.mobile.redesign.ui.hr.sections.MiscFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.notifications.NotificationsFragment;
import com.telvebex.mobile.redesign.ui.notifications.NotificationsFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.pay.sections.DepositFragment;
import com.telvebex.mobile.redesign.ui.pay.sections.DepositFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.pay.sections.PaycheckFragment;
import com.telvebex.mobile.redesign.ui.pay.sections.PaycheckFragment_MembersInjector;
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
import com.telvebex.mobile.redesign.ui.time.sections.employee.TimeOffEmployeeFragment;
import com.telvebex.mobile.redesign.ui.time.sections.employee.TimeOffEmployeeFragment_MembersInjector;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.auth.confirmation.ConfirmationActivity;
import com.telvebex.mobile.ui.auth.confirmation.ConfirmationActivity_MembersInjector;
import com.telvebex.mobile.ui.auth.create_account.RegisterUserFragment;
import com.telvebex.mobile.ui.auth.create_account.RegisterUserFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameActivity;
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameActivity_MembersInjector;
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameAddInfoFragment;
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameAddInfoFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameResultFragment;
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameResultFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.validation.AuthCodeFragment;
import com.telvebex.mobile.ui.auth.validation.AuthCodeFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.validation.CodeDeliveryWayFragment;
import com.telvebex.mobile.ui.auth.validation.CodeDeliveryWayFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.validation.PhoneCodeDeliveryWayFragment;
import com.telvebex.mobile.ui.auth.validation.PhoneCodeDeliveryWayFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.validation.RegisterAuthAppFragment;
import com.telvebex.mobile.ui.auth.validation.RegisterAuthAppFragment_MembersInjector;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;
import com.telvebex.mobile.ui.coaching.calendar.CoachingCalendarActivity;
import com.telvebex.mobile.ui.coaching.calendar.CoachingCalendarActivity_MembersInjector;
import com.telvebex.mobile.ui.license_training.item.BaseDocumentsFragment_MembersInjector;
import com.telvebex.mobile.ui.license_training.item.BaseFieldsFragment_MembersInjector;
import com.telvebex.mobile.ui.license_training.item.LicenseDetailsActivity_MembersInjector;
import com.telvebex.mobile.ui.license_training.item.details.skill.SkillDetailsActivity;
import com.telvebex.mobile.ui.license_training.item.details.skill.SkillDetailsDocFragment;
import com.telvebex.mobile.ui.license_training.item.details.skill.SkillDetailsFragment;
import com.telvebex.mobile.ui.license_training.list.BaseItemListActivity_MembersInjector;
import com.telvebex.mobile.ui.license_training.list.skill.SkillListActivity;
import com.telvebex.mobile.ui.my_info.pages.change_auth.ChangeAuthActivity;
import com.telvebex.mobile.ui.my_info.pages.change_auth.ChangeAuthActivity_MembersInjector;
import com.telvebex.mobile.ui.my_info.pages.change_email.ChangeEmailActivity;
import com.telvebex.mobile.ui.my_info.pages.change_email.ChangeEmailActivity_MembersInjector;
import com.telvebex.mobile.ui.my_info.pages.change_phone.ChangePhoneActivity;
import com.telvebex.mobile.ui.my_info.pages.change_phone.ChangePhoneActivity_MembersInjector;
import com.telvebex.mobile.ui.my_pay.charts.YearToDateChartFragment;
import com.telvebex.mobile.ui.my_pay.charts.YearToDateChartFragment_MembersInjector;
import com.telvebex.mobile.ui.tax_form_statements.forms.prw2.PRW2Fragment;
import com.telvebex.mobile.ui.tax_form_statements.forms.prw2.PRW2Fragment_MembersInjector;
import com.telvebex.mobile.ui.tax_form_statements.send_by_email.SendFormByEmailFragment;
import com.telvebex.mobile.ui.tax_form_statements.send_by_email.SendFormByEmailFragment_MembersInjector;
import dagger.internal.Provider;

/**
 * Generated app component. The private helpers inject dependencies into activities and
 * fragments, using the preferences provider and the view model factory provider.
 */
public final class DaggerAppComponent {

  /**
   * Holds the two providers that every helper reads from. Each helper fills members on an instance
   * it did not create and returns that same instance, so a caller can inject and keep using the
   * object in one expression. No helper creates or replaces the instance, and none checks it for
   * null. A null instance fails inside the first injector call.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * This field has no initializer here, so it must be assigned before any helper runs. A helper
     * called while it is still null throws NullPointerException on get(). Each preferences member
     * gets its own get() call, so whether two members share one repository depends on how the
     * provider is bound, not on these helpers.
     */
    private Provider<PreferencesRepository> providePreferencesRepositoryProvider;
    /**
     * The same precondition applies as for the preferences provider. Every helper reads this
     * provider, whether the target member is named factory or viewModelFactory. The injector
     * method name follows the member's name in the target class.
     */
    private Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

    private RegisterUserFragment injectRegisterUserFragment(RegisterUserFragment instance) {
      // Fragment helpers never call BaseActivity_MembersInjector. A fragment gets a preferences
      // repository only when its own injector has an injectPreferences method, as with the punch,
      // benefits, notifications and time-off employee fragments.
      RegisterUserFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ConfirmationActivity injectConfirmationActivity(ConfirmationActivity instance) {
      // Every activity helper here sets the preferences member through
      // BaseActivity_MembersInjector first, then the activity's own factory member. Dropping the
      // base step leaves the inherited preferences member unset even though the factory is filled.
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      ConfirmationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private RegisterAuthAppFragment injectRegisterAuthAppFragment(RegisterAuthAppFragment instance) {
      // This injector names its member factory rather than viewModelFactory, but it receives the
      // same provider value as the fragments that use viewModelFactory.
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
      // No SkillDetailsFragment injector is called here. Its factory member is filled through
      // BaseFieldsFragment_MembersInjector, so a new member declared directly on
      // SkillDetailsFragment would stay unset unless a call is added here.
      BaseFieldsFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SkillListActivity injectSkillListActivity(SkillListActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      // SkillListActivity gets its factory only through the list base-class injector. Nothing is
      // injected at the SkillListActivity level.
      BaseItemListActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SkillDetailsActivity injectSkillDetailsActivity(SkillDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      // The factory is filled through LicenseDetailsActivity_MembersInjector, with no
      // SkillDetailsActivity-specific step. The preferences write above still goes through
      // BaseActivity_MembersInjector.
      LicenseDetailsActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SkillDetailsDocFragment injectSkillDetailsDocFragment(SkillDetailsDocFragment instance) {
      // Like the other skill screens, this fragment is filled only through a base-class injector,
      // here the documents one.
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

    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      // MainActivity follows the common activity pattern of a base preferences step, then its own
      // factory. No extra members are filled here.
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

    private PunchFragment injectPunchFragment(PunchFragment instance) {
      PunchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Here the factory is set before preferences. NotificationsFragment and
      // TimeOffEmployeeFragment set preferences first instead. The two writes target separate
      // members, so their order only matters if an injection method reads the other member.
      PunchFragment_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      return instance;
    }

    private PunchNovatimeFragment injectPunchNovatimeFragment(PunchNovatimeFragment instance) {
      PunchNovatimeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The same two members are filled as in the punch fragment above, each from its own provider
      // call.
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
      // Unlike TimeOffNewRequestActivity above, this activity's member is named factory. It is
      // still filled from the same view model factory provider.
      TimeOffNewRequestSelectDateActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SendRequestActivity injectSendRequestActivity(SendRequestActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      SendRequestActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // This is the second preferences write for this activity. It has its own preferences_ member
      // alongside the one set through BaseActivity_MembersInjector, and each member gets a
      // separate get() call. Removing either line leaves that member unset while the other stays
      // filled.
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

    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      // Preferences is written before the factory here. Both values come from separate get() calls
      // on their providers.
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
     * The class name is fully qualified, which pins it to the redesign pay sections package
     * without an import. Like most fragment helpers, it only sets the factory member.
     */
    private com.telvebex.mobile.redesign.ui.pay.sections.ReadyPayFragment injectReadyPayFragment2(com.telvebex.mobile.redesign.ui.pay.sections.ReadyPayFragment instance) {
      com.telvebex.mobile.redesign.ui.pay.sections.ReadyPayFragment_MembersInjector.injectFactory(instance,
          viewModelFactoryProvider.get());
      return instance;
    }

    private PeopleActivity injectPeopleActivity(PeopleActivity instance) {
      // The people screens below all take the base preferences step before their own factory
      // member.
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

    private BenefitsFragment injectBenefitsFragment(BenefitsFragment instance) {
      BenefitsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Benefits is one of the few fragments that also takes preferences. Without this line its
      // preferences member stays unset even though the factory is filled.
      BenefitsFragment_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      return instance;
    }

    private TimeOffEmployeeFragment injectTimeOffEmployeeFragment(TimeOffEmployeeFragment instance) {
      // This follows the same preferences-then-factory order as NotificationsFragment.
      TimeOffEmployeeFragment_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      TimeOffEmployeeFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
