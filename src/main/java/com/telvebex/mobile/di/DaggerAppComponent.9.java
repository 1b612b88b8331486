package com.telvebex.mobile.di;

import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.repository.company_notifications.NotificationRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.auth.create_account.RegisterEmployeeFragment;
import com.telvebex.mobile.ui.auth.create_account.RegisterEmployeeFragment_MembersInjector;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;
import com.telvebex.mobile.ui.coaching.coach.comment.CommentActivity;
import com.telvebex.mobile.ui.coaching.coach.comment.CommentActivity_MembersInjector;
import com.telvebex.mobile.ui.directory.DirectoryFragment;
import com.telvebex.mobile.ui.directory.DirectoryFragment_MembersInjector;
import com.telvebex.mobile.ui.directory.favorites.FavoritesFragment;
import com.telvebex.mobile.ui.directory.favorites.FavoritesFragment_MembersInjector;
import com.telvebex.mobile.ui.directory.filter.FilterDirectoryActivity;
import com.telvebex.mobile.ui.directory.filter.FilterDirectoryActivity_MembersInjector;
import com.telvebex.mobile.ui.download_service.DownloadService;
import com.telvebex.mobile.ui.download_service.DownloadService_MembersInjector;
import com.telvebex.mobile.ui.main.messages.PopupNotificationDialog;
import com.telvebex.mobile.ui.main.messages.PopupNotificationDialog_MembersInjector;
import com.telvebex.mobile.ui.messages.DetailsMessageActivity;
import com.telvebex.mobile.ui.messages.notification.NotificationActivity;
import com.telvebex.mobile.ui.messages.notification.NotificationActivity_MembersInjector;
import com.telvebex.mobile.ui.my_info.MyInfoActivity;
import com.telvebex.mobile.ui.my_info.MyInfoActivity_MembersInjector;
import com.telvebex.mobile.ui.my_info.pages.ContactFragment;
import com.telvebex.mobile.ui.my_info.pages.ContactFragment_MembersInjector;
import com.telvebex.mobile.ui.my_info.pages.PayFragment;
import com.telvebex.mobile.ui.my_info.pages.PayFragment_MembersInjector;
import com.telvebex.mobile.ui.my_info.pages.SettingsFragment;
import com.telvebex.mobile.ui.my_info.pages.SettingsFragment_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.RequestActivityAbs_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.AccrualsEmployeeFragment;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.accruals.AccrualsEmployeeFragment_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.BalanceEmployeeFragment;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.balance.BalanceEmployeeFragment_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.HistoryFragment;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.history.HistoryFragment_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.projected_balance.ProjectedBalanceFragment;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.view.tabs.projected_balance.ProjectedBalanceFragment_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_supervisor.request_details.RequestDetailsActivity;
import com.telvebex.mobile.ui.personal_info.approvals.details.CompletedApprovalDetailsActivity;
import com.telvebex.mobile.ui.personal_info.approvals.details.CompletedApprovalDetailsActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.approvals.details.PendingApprovalDetailsActivity;
import com.telvebex.mobile.ui.personal_info.approvals.details.PendingApprovalDetailsActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.approvals.details.decline.ApprovalNotesActivity;
import com.telvebex.mobile.ui.personal_info.approvals.details.decline.ApprovalNotesActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.approvals.filter.ApprovalFilterActivity;
import com.telvebex.mobile.ui.personal_info.approvals.filter.ApprovalFilterActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.daily_pay.enrollment.SpreedlyEnrollmentFragment;
import com.telvebex.mobile.ui.personal_info.daily_pay.enrollment.SpreedlyEnrollmentFragment_MembersInjector;
import com.telvebex.mobile.ui.personal_info.daily_pay.host.ReadyPayActivityHost;
import com.telvebex.mobile.ui.personal_info.daily_pay.host.ReadyPayActivityHost_MembersInjector;
import com.telvebex.mobile.ui.personal_info.daily_pay.main.ReadyPayFragment;
import com.telvebex.mobile.ui.personal_info.daily_pay.main.ReadyPayFragment_MembersInjector;
import com.telvebex.mobile.ui.personal_info.daily_pay.request.RequestMoneyFragment;
import com.telvebex.mobile.ui.personal_info.daily_pay.request.RequestMoneyFragment_MembersInjector;
import com.telvebex.mobile.ui.personal_info.demographics.DemographicsActivity;
import com.telvebex.mobile.ui.personal_info.demographics.DemographicsActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.direct_deposit.DirectDepositsActivity;
import com.telvebex.mobile.ui.personal_info.direct_deposit.DirectDepositsActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.direct_deposit.add.AddDirectDepositActivity;
import com.telvebex.mobile.ui.personal_info.direct_deposit.add.AddDirectDepositActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.direct_deposit.details.DetailsDirectDepositActivity;
import com.telvebex.mobile.ui.personal_info.direct_deposit.details.DetailsDirectDepositActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.PendingApprovalsActivity;
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.PendingApprovalsActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.document.DocumentActivity;
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.document.DocumentActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.EmergencyContactsActivity;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.EmergencyContactsActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.add.AddEmergencyContactActivity;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.add.AddEmergencyContactActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.details.DetailsEmergencyContactActivity;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.details.DetailsEmergencyContactActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.taxes.forms.TaxFormActivity;
import com.telvebex.mobile.ui.personal_info.taxes.forms.TaxFormActivity_MembersInjector;
import com.telvebex.mobile.ui.personal_info.taxes.forms.confirm.ConfirmTaxActivity;
import com.telvebex.mobile.ui.personal_info.taxes.forms.confirm.ConfirmTaxActivity_MembersInjector;
import com.telvebex.mobile.ui.tax_form_statements.EnrollmentFragment;
import com.telvebex.mobile.ui.tax_form_statements.EnrollmentFragment_MembersInjector;
import com.telvebex.mobile.ui.tax_form_statements.PaychecksFragment;
import com.telvebex.mobile.ui.tax_form_statements.PaychecksFragment_MembersInjector;
import com.telvebex.mobile.ui.tax_form_statements.TaxFormImageFragment;
import com.telvebex.mobile.ui.tax_form_statements.TaxFormImageFragment_MembersInjector;
import com.telvebex.mobile.ui.tax_form_statements.TaxFormStatementsActivity;
import com.telvebex.mobile.ui.tax_form_statements.TaxFormStatementsActivity_MembersInjector;
import com.telvebex.mobile.ui.tax_form_statements.forms.forms_1099m.Form1099MFragment;
import com.telvebex.mobile.ui.tax_form_statements.forms.forms_1099m.Form1099MFragment_MembersInjector;
import com.telvebex.mobile.ui.tax_form_statements.forms.forms_1099r.Form1099RFragment;
import com.telvebex.mobile.ui.tax_form_statements.forms.forms_1099r.Form1099RFragment_MembersInjector;
import com.telvebex.mobile.ui.tax_form_statements.forms.forms_w2.FormW2Fragment;
import com.telvebex.mobile.ui.tax_form_statements.forms.forms_w2.FormW2Fragment_MembersInjector;
import com.telvebex.mobile.ui.web.WebViewActivity;
import dagger.internal.Provider;

/**
 * Holds the helpers that inject the shared repositories and view-model factory into
 * activities, fragments, dialogs and services.
 */
public final class DaggerAppComponent {

  /**
   * Each inject method fills the members of one screen, dialog or service, then returns the same
   * instance it was given so the call can be chained. A provider field that is still null when one
   * of these methods runs makes its get() call throw NullPointerException. That means all three
   * providers have to be assigned before the first injection.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Read by injectDownloadService alone; no activity or fragment here receives this repository.
     */
    private Provider<NotificationRepository> provideNotificationRepositoryProvider;

    /**
     * Every BaseActivity subclass here, RegisterEmployeeFragment and DownloadService call get() on
     * this provider once per injection. Whether those calls return one shared repository depends
     * on how the provider was built, not on this class.
     */
    private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

    /**
     * Used by every screen that creates view models. Members called injectFactory and
     * injectViewModelFactory both receive a value from this same provider; only the member name on
     * the target class differs.
     */
    private Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

    private DetailsMessageActivity injectDetailsMessageActivity(
        DetailsMessageActivity instance) {
      // This activity receives preferences alone, with no view-model factory, so nothing here
      // backs a view model for it.
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      return instance;
    }

    private DemographicsActivity injectDemographicsActivity(DemographicsActivity instance) {
      // The BaseActivity preference is set before the activity's own view-model factory. This
      // keeps members of the base type filled before those of the subclass, and every activity
      // method below follows the same order.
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
     * Fragments in this class do not go through BaseActivity_MembersInjector, so they receive no
     * preferences unless their own injector declares them, as RegisterEmployeeFragment's does.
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
     * Like DetailsMessageActivity, this activity receives only the BaseActivity preferences.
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

    private RegisterEmployeeFragment injectRegisterEmployeeFragment(
        RegisterEmployeeFragment instance) {
      // This fragment receives preferences through its own injector instead of BaseActivity's. The
      // factory is set first and the preferences second, the opposite of the activity methods, so
      // moving this fragment under BaseActivity would change both the injector and the order.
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

    private MyInfoActivity injectMyInfoActivity(MyInfoActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      // Preferences come before the factory here as well, matching the other BaseActivity
      // subclasses.
      MyInfoActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private TaxFormStatementsActivity injectTaxFormStatementsActivity(
        TaxFormStatementsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      // The tax statement screens from here down use an injector member named injectFactory
      // instead of injectViewModelFactory. The value is the same ViewModelFactory, so the two
      // names must not be read as two different factories.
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
     * This host activity receives preferences through BaseActivity. Its child fragments
     * (enrollment, main and request) each receive the factory separately, so every one of them
     * needs its own injection call.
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

    /**
     * A BaseActivity subclass in the coaching area, injected in the same order as the
     * personal-info screens.
     */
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
      // Preferences are injected before the factory, in the same order as the other activities,
      // even though this screen's injector names its member injectFactory.
      NotificationActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private PopupNotificationDialog injectPopupNotificationDialog(
        PopupNotificationDialog instance) {
      // A dialog is not a BaseActivity, so it receives the factory alone. Any preferences it needs
      // would have to come from its host.
      PopupNotificationDialog_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private DownloadService injectDownloadService(DownloadService instance) {
      // DownloadService is a service, so it receives no view-model factory. Both repositories are
      // set here, and within this class this is the only use of
      // provideNotificationRepositoryProvider.
      DownloadService_MembersInjector.injectNotificationRepository(
          instance, provideNotificationRepositoryProvider.get());
      DownloadService_MembersInjector.injectPreferencesRepository(
          instance, providePreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * The four employee time-off tabs each receive the factory on their own, with no preferences.
     * Adding a tab means adding a matching method shaped like this one.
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

    private RequestDetailsActivity injectRequestDetailsActivity(RequestDetailsActivity instance) {
      BaseActivity_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      // RequestDetailsActivity receives its factory through RequestActivityAbs_MembersInjector,
      // not an injector named after itself. The factory member belongs to the RequestActivityAbs
      // type, so renaming or moving that member changes which injector has to be called here.
      RequestActivityAbs_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
