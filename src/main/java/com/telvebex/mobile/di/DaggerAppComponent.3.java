package com.telvebex.mobile.di;

import com.google.gson.Gson;
import com.telvebex.mobile.api.ApiBotService;
import com.telvebex.mobile.api.ApiService;
import com.telvebex.mobile.di.modules.AnalyticsModule;
import com.telvebex.mobile.di.modules.AppModule;
import com.telvebex.mobile.di.modules.DataModule;
import com.telvebex.mobile.di.modules.DataModule_ProvideCoachingRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideCreateAccountRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideDirectoryRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideFavoritesRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideHRBotRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideLinksRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideNewTimeOffRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvidePaycheckRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideSettingsRepositoryFactory;
import com.telvebex.mobile.di.modules.DataModule_ProvideTimeOffRepositoryFactory;
import com.telvebex.mobile.di.modules.DatabaseModule;
import com.telvebex.mobile.di.modules.DatabaseModule_ProvideRealmFavoritesFactory;
import com.telvebex.mobile.di.modules.EventLoggerModule;
import com.telvebex.mobile.di.modules.GsonModule;
import com.telvebex.mobile.di.modules.MiscModule;
import com.telvebex.mobile.di.modules.MiscModule_ProvideDatePickerFactory;
import com.telvebex.mobile.di.modules.NetworkModule;
import com.telvebex.mobile.di.modules.NetworkModule_ProvideBotApiServiceFactory;
import com.telvebex.mobile.di.modules.NetworkModule_ProvideBotRetrofitFactory;
import com.telvebex.mobile.repository.coaching.CoachingRepository;
import com.telvebex.mobile.repository.create_account.CreateAccountRepository;
import com.telvebex.mobile.repository.directory.DirectoryRepository;
import com.telvebex.mobile.repository.favs.FavoritesRepository;
import com.telvebex.mobile.repository.help.HelpBotRepository;
import com.telvebex.mobile.repository.image_user.ImageUserRepository;
import com.telvebex.mobile.repository.links.LinksRepository;
import com.telvebex.mobile.repository.paycheck.PaycheckRepository;
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.settings.SettingsRepository;
import com.telvebex.mobile.repository.time_off.TimeOffRepository;
import com.telvebex.mobile.ui.auth.create_account.CreateAccountViewModel;
import com.telvebex.mobile.ui.auth.create_account.CreateAccountViewModel_Factory;
import com.telvebex.mobile.ui.base.DatePicker;
import com.telvebex.mobile.ui.coaching.calendar.CoachingCalendarViewModel;
import com.telvebex.mobile.ui.coaching.calendar.CoachingCalendarViewModel_Factory;
import com.telvebex.mobile.ui.coaching.coach.CoachViewModel;
import com.telvebex.mobile.ui.coaching.coach.CoachViewModel_Factory;
import com.telvebex.mobile.ui.coaching.details.CoachingDetailsViewModel;
import com.telvebex.mobile.ui.coaching.details.CoachingDetailsViewModel_Factory;
import com.telvebex.mobile.ui.coaching.my_scores.MyScoresViewModel;
import com.telvebex.mobile.ui.coaching.my_scores.MyScoresViewModel_Factory;
import com.telvebex.mobile.ui.coaching.my_team.MyTeamCoachingViewModel;
import com.telvebex.mobile.ui.coaching.my_team.MyTeamCoachingViewModel_Factory;
import com.telvebex.mobile.ui.directory.DirectoryViewModel;
import com.telvebex.mobile.ui.directory.DirectoryViewModel_Factory;
import com.telvebex.mobile.ui.directory.details.EmployeeDetailsViewModel;
import com.telvebex.mobile.ui.directory.details.EmployeeDetailsViewModel_Factory;
import com.telvebex.mobile.ui.directory.favorites.FavoritesViewModel;
import com.telvebex.mobile.ui.directory.favorites.FavoritesViewModel_Factory;
import com.telvebex.mobile.ui.directory.filter.FilterDirectoryViewModel;
import com.telvebex.mobile.ui.directory.filter.FilterDirectoryViewModel_Factory;
import com.telvebex.mobile.ui.docs_and_links.LinksViewModel;
import com.telvebex.mobile.ui.docs_and_links.LinksViewModel_Factory;
import com.telvebex.mobile.ui.help.HelpBotViewModel;
import com.telvebex.mobile.ui.help.HelpBotViewModel_Factory;
import com.telvebex.mobile.ui.my_info.MyInfoViewModel;
import com.telvebex.mobile.ui.my_info.MyInfoViewModel_Factory;
import com.telvebex.mobile.ui.my_info.pages.change_password.ChangePasswordViewModel;
import com.telvebex.mobile.ui.my_info.pages.change_password.ChangePasswordViewModel_Factory;
import com.telvebex.mobile.ui.my_pay.MyPayViewModel;
import com.telvebex.mobile.ui.my_pay.MyPayViewModel_Factory;
import com.telvebex.mobile.ui.my_pay.check_detail.CheckDetailViewModel;
import com.telvebex.mobile.ui.my_pay.check_detail.CheckDetailViewModel_Factory;
import com.telvebex.mobile.ui.my_pay.paycheck_by_email.PaycheckByEmailViewModel;
import com.telvebex.mobile.ui.my_pay.paycheck_by_email.PaycheckByEmailViewModel_Factory;
import com.telvebex.mobile.ui.new_time_off.ReadyTimeRepository;
import com.telvebex.mobile.ui.personal_info.approvals.CompletedViewModel;
import com.telvebex.mobile.ui.personal_info.approvals.CompletedViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.approvals.PendingViewModel;
import com.telvebex.mobile.ui.personal_info.approvals.PendingViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.approvals.details.ApprovalDetailsViewModel;
import com.telvebex.mobile.ui.personal_info.approvals.details.ApprovalDetailsViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.approvals.filter.ApprovalFilterViewModel;
import com.telvebex.mobile.ui.personal_info.approvals.filter.ApprovalFilterViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.demographics.DemographicsViewModel;
import com.telvebex.mobile.ui.personal_info.demographics.DemographicsViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.direct_deposit.DirectDepositsViewModel;
import com.telvebex.mobile.ui.personal_info.direct_deposit.DirectDepositsViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.direct_deposit.add.AddDirectDepositViewModel;
import com.telvebex.mobile.ui.personal_info.direct_deposit.add.AddDirectDepositViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.direct_deposit.details.DetailsDirectDepositViewModel;
import com.telvebex.mobile.ui.personal_info.direct_deposit.details.DetailsDirectDepositViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.PendingApprovalsViewModel;
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.PendingApprovalsViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.document.DocumentViewModel;
import com.telvebex.mobile.ui.personal_info.direct_deposit.pending_changes.document.DocumentViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.EmergencyContactsViewModel;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.EmergencyContactsViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.add.AddEmergencyContactViewModel;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.add.AddEmergencyContactViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.details.DetailsEmergencyContactViewModel;
import com.telvebex.mobile.ui.personal_info.emergency_contacts.details.DetailsEmergencyContactViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.taxes.TaxesViewModel;
import com.telvebex.mobile.ui.personal_info.taxes.TaxesViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.taxes.forms.TaxFormsViewModel;
import com.telvebex.mobile.ui.personal_info.taxes.forms.TaxFormsViewModel_Factory;
import com.telvebex.mobile.ui.personal_info.taxes.forms.confirm.ConfirmTaxViewModel;
import com.telvebex.mobile.ui.personal_info.taxes.forms.confirm.ConfirmTaxViewModel_Factory;
import com.telvebex.mobile.ui.time_off.TimeOffViewModel;
import com.telvebex.mobile.ui.time_off.TimeOffViewModel_Factory;
import com.telvebex.mobile.ui.time_off.details.DetailsRequestViewModel;
import com.telvebex.mobile.ui.time_off.details.DetailsRequestViewModel_Factory;
import com.telvebex.mobile.ui.time_off.send_request.SendRequestViewModel;
import com.telvebex.mobile.ui.time_off.send_request.SendRequestViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.realm.Realm;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Outer holder for the AppComponent implementation. All provider wiring lives in the nested class.
 */
public final class DaggerAppComponent {
  /**
   * Each field is assigned once during initialization. A provider wrapped in DoubleCheck returns
   * the same instance for the life of this object; an unwrapped one builds a new object on every
   * get().
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Read by both initialize methods for the repository factories. It must be assigned before
     * either runs, because Java passes the field's current value and the factory keeps that value.
     */
    private Provider<ApiService> provideApiServiceProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<OkHttpClient> provideHttpsClientProvider;

    private Provider<ImageUserRepository> provideImageUserRepositoryProvider;

    private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

    private Provider<CreateAccountRepository> provideCreateAccountRepositoryProvider;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<CoachingRepository> provideCoachingRepositoryProvider;

    private Provider<CoachViewModel> coachViewModelProvider;

    private Provider<DatePicker> provideDatePickerProvider;

    private Provider<MyTeamCoachingViewModel> myTeamCoachingViewModelProvider;

    private Provider<PaycheckRepository> providePaycheckRepositoryProvider;

    private Provider<MyPayViewModel> myPayViewModelProvider;

    private Provider<MyScoresViewModel> myScoresViewModelProvider;

    private Provider<LinksRepository> provideLinksRepositoryProvider;

    private Provider<LinksViewModel> linksViewModelProvider;

    private Provider<CheckDetailViewModel> checkDetailViewModelProvider;

    private Provider<TimeOffRepository> provideTimeOffRepositoryProvider;

    private Provider<DetailsRequestViewModel> detailsRequestViewModelProvider;

    private Provider<CoachingDetailsViewModel> coachingDetailsViewModelProvider;

    private Provider<CoachingCalendarViewModel> coachingCalendarViewModelProvider;

    private Provider<TimeOffViewModel> timeOffViewModelProvider;

    private Provider<ReadyTimeRepository> provideNewTimeOffRepositoryProvider;

    private Provider<SendRequestViewModel> sendRequestViewModelProvider;

    private Provider<DirectoryRepository> provideDirectoryRepositoryProvider;

    private Provider<FilterDirectoryViewModel> filterDirectoryViewModelProvider;

    private Provider<DirectoryViewModel> directoryViewModelProvider;

    private Provider<PersonalInfoRepository> provideEditInfoRepositoryProvider;

    private Provider<DemographicsViewModel> demographicsViewModelProvider;

    private Provider<DirectDepositsViewModel> directDepositsViewModelProvider;

    private Provider<PendingApprovalsViewModel> pendingApprovalsViewModelProvider;

    private Provider<DocumentViewModel> documentViewModelProvider;

    private Provider<DetailsDirectDepositViewModel> detailsDirectDepositViewModelProvider;

    private Provider<AddDirectDepositViewModel> addDirectDepositViewModelProvider;

    private Provider<EmergencyContactsViewModel> emergencyContactsViewModelProvider;

    private Provider<AddEmergencyContactViewModel> addEmergencyContactViewModelProvider;

    private Provider<DetailsEmergencyContactViewModel> detailsEmergencyContactViewModelProvider;

    private Provider<TaxesViewModel> taxesViewModelProvider;

    private Provider<PaycheckByEmailViewModel> paycheckByEmailViewModelProvider;

    /**
     * One Realm instance for the whole component, shared by every FavoritesRepository built from
     * provideFavoritesRepositoryProvider.
     */
    private Provider<Realm> provideRealmFavoritesProvider;

    private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

    private Provider<EmployeeDetailsViewModel> employeeDetailsViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<TaxFormsViewModel> taxFormsViewModelProvider;

    private Provider<ConfirmTaxViewModel> confirmTaxViewModelProvider;

    private Provider<ApiBotService> provideBotApiServiceProvider;

    private Provider<HelpBotRepository> provideHRBotRepositoryProvider;

    private Provider<Retrofit> provideBotRetrofitProvider;

    private Provider<HelpBotViewModel> helpBotViewModelProvider;

    private Provider<PendingViewModel> pendingViewModelProvider;

    private Provider<CompletedViewModel> completedViewModelProvider;

    private Provider<ApprovalDetailsViewModel> approvalDetailsViewModelProvider;

    private Provider<ApprovalFilterViewModel> approvalFilterViewModelProvider;

    private Provider<MyInfoViewModel> myInfoViewModelProvider;

    /**
     * This method reads provideApiServiceProvider, providePreferencesRepositoryProvider and
     * provideEditInfoRepositoryProvider without assigning them. They must already be set, or the
     * factories keep null. It must also run before initialize3, which reads the paycheck,
     * directory and settings providers assigned here.
     */
    private void initialize2(final AppModule appModuleParam, final GsonModule gsonModuleParam, final NetworkModule networkModuleParam, final DataModule dataModuleParam, final EventLoggerModule eventLoggerModuleParam, final DatabaseModule databaseModuleParam, final MiscModule miscModuleParam, final AnalyticsModule analyticsModuleParam) {
      // Wrapped in DoubleCheck, so every CreateAccountViewModel receives the same repository
      // instance.
      this.provideCreateAccountRepositoryProvider = DoubleCheck.provider(DataModule_ProvideCreateAccountRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      // Not wrapped: each get() builds a fresh CreateAccountViewModel. Wrapping it would hand one
      // view model to every screen that asks. The same rule holds for every view model provider
      // below.
      this.createAccountViewModelProvider = CreateAccountViewModel_Factory.create(provideCreateAccountRepositoryProvider, providePreferencesRepositoryProvider);
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(DataModule_ProvideSettingsRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(provideSettingsRepositoryProvider, providePreferencesRepositoryProvider);
      // One CoachingRepository is shared by the Coach, MyTeamCoaching, MyScores, CoachingDetails
      // and CoachingCalendar view models.
      this.provideCoachingRepositoryProvider = DoubleCheck.provider(DataModule_ProvideCoachingRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      this.coachViewModelProvider = CoachViewModel_Factory.create(provideCoachingRepositoryProvider, providePreferencesRepositoryProvider);
      // Not wrapped, so each MyTeamCoachingViewModel gets its own DatePicker.
      this.provideDatePickerProvider = MiscModule_ProvideDatePickerFactory.create(miscModuleParam);
      this.myTeamCoachingViewModelProvider = MyTeamCoachingViewModel_Factory.create(provideCoachingRepositoryProvider, providePreferencesRepositoryProvider, provideDatePickerProvider);
      // Shared by MyPay and CheckDetail view models here, and by PaycheckByEmailViewModel in
      // initialize3.
      this.providePaycheckRepositoryProvider = DoubleCheck.provider(DataModule_ProvidePaycheckRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      this.myPayViewModelProvider = MyPayViewModel_Factory.create(providePaycheckRepositoryProvider, providePreferencesRepositoryProvider);
      this.myScoresViewModelProvider = MyScoresViewModel_Factory.create(provideCoachingRepositoryProvider, providePreferencesRepositoryProvider);
      this.provideLinksRepositoryProvider = DoubleCheck.provider(DataModule_ProvideLinksRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      this.linksViewModelProvider = LinksViewModel_Factory.create(provideLinksRepositoryProvider, providePreferencesRepositoryProvider);
      this.checkDetailViewModelProvider = CheckDetailViewModel_Factory.create(providePaycheckRepositoryProvider, providePreferencesRepositoryProvider);
      // Shared by the TimeOff, DetailsRequest and SendRequest view models.
      this.provideTimeOffRepositoryProvider = DoubleCheck.provider(DataModule_ProvideTimeOffRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      this.detailsRequestViewModelProvider = DetailsRequestViewModel_Factory.create(provideTimeOffRepositoryProvider, providePreferencesRepositoryProvider);
      this.coachingDetailsViewModelProvider = CoachingDetailsViewModel_Factory.create(provideCoachingRepositoryProvider, providePreferencesRepositoryProvider);
      this.coachingCalendarViewModelProvider = CoachingCalendarViewModel_Factory.create(provideCoachingRepositoryProvider, providePreferencesRepositoryProvider);
      this.timeOffViewModelProvider = TimeOffViewModel_Factory.create(provideTimeOffRepositoryProvider, providePreferencesRepositoryProvider);
      // The field is named for new time off but supplies ReadyTimeRepository. Only
      // SendRequestViewModel reads it.
      this.provideNewTimeOffRepositoryProvider = DoubleCheck.provider(DataModule_ProvideNewTimeOffRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      // Reads both time-off repository providers, so it has to stay after both assignments above.
      this.sendRequestViewModelProvider = SendRequestViewModel_Factory.create(provideTimeOffRepositoryProvider, providePreferencesRepositoryProvider, provideNewTimeOffRepositoryProvider);
      // Also read by EmployeeDetailsViewModel in initialize3, so this assignment must precede that
      // method.
      this.provideDirectoryRepositoryProvider = DoubleCheck.provider(DataModule_ProvideDirectoryRepositoryFactory.create(dataModuleParam, provideApiServiceProvider));
      this.filterDirectoryViewModelProvider = FilterDirectoryViewModel_Factory.create(provideDirectoryRepositoryProvider, providePreferencesRepositoryProvider);
      this.directoryViewModelProvider = DirectoryViewModel_Factory.create(provideDirectoryRepositoryProvider, providePreferencesRepositoryProvider);
      // The PersonalInfoRepository here comes from provideEditInfoRepositoryProvider. This and the
      // many personal-info view models in initialize3 share whatever instance that provider
      // returns.
      this.demographicsViewModelProvider = DemographicsViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
    }

    /**
     * Must run after initialize2. This method reads providePaycheckRepositoryProvider,
     * provideDirectoryRepositoryProvider and provideSettingsRepositoryProvider from it. It also
     * reads providers it never assigns: images, HTTPS client, Gson, preferences and personal info.
     */
    private void initialize3(final AppModule appModuleParam, final GsonModule gsonModuleParam, final NetworkModule networkModuleParam, final DataModule dataModuleParam, final EventLoggerModule eventLoggerModuleParam, final DatabaseModule databaseModuleParam, final MiscModule miscModuleParam, final AnalyticsModule analyticsModuleParam) {
      this.directDepositsViewModelProvider = DirectDepositsViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.pendingApprovalsViewModelProvider = PendingApprovalsViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.documentViewModelProvider = DocumentViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.detailsDirectDepositViewModelProvider = DetailsDirectDepositViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.addDirectDepositViewModelProvider = AddDirectDepositViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.emergencyContactsViewModelProvider = EmergencyContactsViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.addEmergencyContactViewModelProvider = AddEmergencyContactViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.detailsEmergencyContactViewModelProvider = DetailsEmergencyContactViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.taxesViewModelProvider = TaxesViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.paycheckByEmailViewModelProvider = PaycheckByEmailViewModel_Factory.create(providePaycheckRepositoryProvider, providePreferencesRepositoryProvider);
      // Assigned before the favorites repository provider below, which captures it.
      this.provideRealmFavoritesProvider = DoubleCheck.provider(DatabaseModule_ProvideRealmFavoritesFactory.create(databaseModuleParam));
      // Not wrapped: each get() makes a new FavoritesRepository, but all of them wrap the single
      // Realm from the line above. It must be assigned before the EmployeeDetails and Favorites
      // view model providers that capture it.
      this.provideFavoritesRepositoryProvider = DataModule_ProvideFavoritesRepositoryFactory.create(dataModuleParam, provideRealmFavoritesProvider, providePreferencesRepositoryProvider);
      // Combines the shared directory repository with a new favorites repository on each build.
      this.employeeDetailsViewModelProvider = EmployeeDetailsViewModel_Factory.create(provideDirectoryRepositoryProvider, providePreferencesRepositoryProvider, provideFavoritesRepositoryProvider);
      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(provideFavoritesRepositoryProvider, providePreferencesRepositoryProvider);
      this.taxFormsViewModelProvider = TaxFormsViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.confirmTaxViewModelProvider = ConfirmTaxViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      // The bot chain must keep this order. Retrofit, then ApiBotService, then HelpBotRepository
      // each take the provider assigned just before, so moving a line passes null. The bot
      // Retrofit reuses the same OkHttpClient and Gson providers, and one instance serves the
      // component.
      this.provideBotRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideBotRetrofitFactory.create(networkModuleParam, provideHttpsClientProvider, provideGsonProvider));
      // ApiBotService is built on the bot Retrofit, separate from provideApiServiceProvider used
      // by every other repository.
      this.provideBotApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideBotApiServiceFactory.create(networkModuleParam, provideBotRetrofitProvider));
      // HelpBotRepository depends only on the bot API service, not on the main ApiService.
      this.provideHRBotRepositoryProvider = DoubleCheck.provider(DataModule_ProvideHRBotRepositoryFactory.create(dataModuleParam, provideBotApiServiceProvider));
      this.helpBotViewModelProvider = HelpBotViewModel_Factory.create(provideHRBotRepositoryProvider, providePreferencesRepositoryProvider);
      this.pendingViewModelProvider = PendingViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.completedViewModelProvider = CompletedViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.approvalDetailsViewModelProvider = ApprovalDetailsViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      this.approvalFilterViewModelProvider = ApprovalFilterViewModel_Factory.create(provideEditInfoRepositoryProvider, providePreferencesRepositoryProvider);
      // The last assignment, and the only view model here with four dependencies. Its settings
      // repository is the shared instance assigned in initialize2, so that method must have run
      // first.
      this.myInfoViewModelProvider = MyInfoViewModel_Factory.create(provideImageUserRepositoryProvider, provideEditInfoRepositoryProvider, provideSettingsRepositoryProvider, providePreferencesRepositoryProvider);
    }
  }
}
