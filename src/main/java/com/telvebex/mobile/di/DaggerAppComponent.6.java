package com.telvebex.mobile.di;

import com.telvebex.mobile.api.ApiTaxService;
import com.telvebex.mobile.di.modules.AnalyticsModule;
import com.telvebex.mobile.di.modules.AppModule;
import com.telvebex.mobile.di.modules.DataModule;
import com.telvebex.mobile.di.modules.DataModule_ProvideForm1095RepositoryFactory;
import com.telvebex.mobile.di.modules.DatabaseModule;
import com.telvebex.mobile.di.modules.EventLoggerModule;
import com.telvebex.mobile.di.modules.GsonModule;
import com.telvebex.mobile.di.modules.MiscModule;
import com.telvebex.mobile.di.modules.NetworkModule;
import com.telvebex.mobile.model.license.EducationData;
import com.telvebex.mobile.model.license.SkillData;
import com.telvebex.mobile.model.license.TrainingData;
import com.telvebex.mobile.model.license.VaccinationData;
import com.telvebex.mobile.redesign.ui.home.HomeViewModel;
import com.telvebex.mobile.redesign.ui.home.HomeViewModel_Factory;
import com.telvebex.mobile.redesign.ui.pay.sections.PaycheckViewModel;
import com.telvebex.mobile.redesign.ui.pay.sections.PaycheckViewModel_Factory;
import com.telvebex.mobile.repository.forgot_password.ForgotUserDataRepository;
import com.telvebex.mobile.repository.form_1095.Form1095Repository;
import com.telvebex.mobile.repository.license_training.LicenseRepository;
import com.telvebex.mobile.repository.login.LoginRepository;
import com.telvebex.mobile.repository.paycheck.PaycheckRepository;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.repository.privacy_ack.PrivacyAcknowledgementRepository;
import com.telvebex.mobile.repository.settings.SettingsRepository;
import com.telvebex.mobile.repository.tax.OnlineTaxFormsRepository;
import com.telvebex.mobile.ui.auth.confirmation.ConfirmationViewModel;
import com.telvebex.mobile.ui.auth.confirmation.ConfirmationViewModel_Factory;
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameViewModel;
import com.telvebex.mobile.ui.auth.forgot_username.ForgotUsernameViewModel_Factory;
import com.telvebex.mobile.ui.auth.validation.ValidationViewModel;
import com.telvebex.mobile.ui.auth.validation.ValidationViewModel_Factory;
import com.telvebex.mobile.ui.form_1095_c.Form1095cViewModel;
import com.telvebex.mobile.ui.form_1095_c.Form1095cViewModel_Factory;
import com.telvebex.mobile.ui.license_training.item.details.Initializer;
import com.telvebex.mobile.ui.license_training.item.details.Initializer_Factory;
import com.telvebex.mobile.ui.license_training.item.details.education.EducationDetailsViewModel;
import com.telvebex.mobile.ui.license_training.item.details.education.EducationDetailsViewModel_Factory;
import com.telvebex.mobile.ui.license_training.item.details.skill.SkillDetailsViewModel;
import com.telvebex.mobile.ui.license_training.item.details.skill.SkillDetailsViewModel_Factory;
import com.telvebex.mobile.ui.license_training.item.details.test.TestDetailsViewModel;
import com.telvebex.mobile.ui.license_training.item.details.test.TestDetailsViewModel_Factory;
import com.telvebex.mobile.ui.license_training.item.details.training.TrainingDetailsViewModel;
import com.telvebex.mobile.ui.license_training.item.details.training.TrainingDetailsViewModel_Factory;
import com.telvebex.mobile.ui.license_training.item.details.vac.VacDetailsViewModel;
import com.telvebex.mobile.ui.license_training.item.details.vac.VacDetailsViewModel_Factory;
import com.telvebex.mobile.ui.license_training.list.education.EducationListViewModel;
import com.telvebex.mobile.ui.license_training.list.education.EducationListViewModel_Factory;
import com.telvebex.mobile.ui.license_training.list.skill.SkillListViewModel;
import com.telvebex.mobile.ui.license_training.list.skill.SkillListViewModel_Factory;
import com.telvebex.mobile.ui.license_training.list.tests.TestListViewModel;
import com.telvebex.mobile.ui.license_training.list.tests.TestListViewModel_Factory;
import com.telvebex.mobile.ui.license_training.list.training.TrainingListViewModel;
import com.telvebex.mobile.ui.license_training.list.training.TrainingListViewModel_Factory;
import com.telvebex.mobile.ui.license_training.vac_menu.VacMenuViewModel;
import com.telvebex.mobile.ui.license_training.vac_menu.VacMenuViewModel_Factory;
import com.telvebex.mobile.ui.my_info.pages.change_auth.ChangeAuthViewModel;
import com.telvebex.mobile.ui.my_info.pages.change_auth.ChangeAuthViewModel_Factory;
import com.telvebex.mobile.ui.my_info.pages.change_email.ChangeEmailViewModel;
import com.telvebex.mobile.ui.my_info.pages.change_email.ChangeEmailViewModel_Factory;
import com.telvebex.mobile.ui.my_info.pages.change_phone.ChangePhoneViewModel;
import com.telvebex.mobile.ui.my_info.pages.change_phone.ChangePhoneViewModel_Factory;
import com.telvebex.mobile.ui.tax_form_statements.send_by_email.SendFormByEmailViewModel;
import com.telvebex.mobile.ui.tax_form_statements.send_by_email.SendFormByEmailViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Builds the provider graph for AppComponent. Repository providers are assigned before the view
 * model providers that take them.
 */
public final class DaggerAppComponent {
  /**
   * Holds one Provider per binding. Fields are filled by the initialize steps in sequence, so a
   * field may only be read after the step that assigns it.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<ValidationViewModel> validationViewModelProvider;

    private Provider<PreferencesRepository> providePreferencesRepositoryProvider;

    private Provider<TrainingListViewModel> trainingListViewModelProvider;

    private Provider<LicenseRepository> provideLicenseRepositoryProvider;

    /**
     * The Initializer providers are numbered and hold one type argument each: TrainingData,
     * EducationData, VaccinationData and SkillData. All four come from Initializer_Factory with
     * the same single preferences argument.
     */
    private Provider<Initializer<TrainingData>> initializerProvider3;

    private Provider<TrainingDetailsViewModel> trainingDetailsViewModelProvider;

    private Provider<EducationListViewModel> educationListViewModelProvider;

    private Provider<Initializer<EducationData>> initializerProvider4;

    private Provider<EducationDetailsViewModel> educationDetailsViewModelProvider;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    private Provider<ApiTaxService> provideApiTaxServiceProvider;

    private Provider<Form1095Repository> provideForm1095RepositoryProvider;

    private Provider<Form1095cViewModel> form1095cViewModelProvider;

    private Provider<TestListViewModel> testListViewModelProvider;

    private Provider<Initializer<VaccinationData>> initializerProvider5;

    private Provider<VacDetailsViewModel> vacDetailsViewModelProvider;

    private Provider<TestDetailsViewModel> testDetailsViewModelProvider;

    private Provider<VacMenuViewModel> vacMenuViewModelProvider;

    private Provider<PrivacyAcknowledgementRepository> providePrivacyAcknowledgementRepositoryProvider;

    private Provider<ConfirmationViewModel> confirmationViewModelProvider;

    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<ChangeEmailViewModel> changeEmailViewModelProvider;

    private Provider<SkillListViewModel> skillListViewModelProvider;

    private Provider<Initializer<SkillData>> initializerProvider6;

    private Provider<SkillDetailsViewModel> skillDetailsViewModelProvider;

    private Provider<OnlineTaxFormsRepository> provideOnlineTaxFormsRepositoryProvider;

    private Provider<SendFormByEmailViewModel> sendFormByEmailViewModelProvider;

    private Provider<ForgotUserDataRepository> provideForgotPasswordRepositoryProvider;

    private Provider<ForgotUsernameViewModel> forgotUsernameViewModelProvider;

    private Provider<ChangePhoneViewModel> changePhoneViewModelProvider;

    private Provider<ChangeAuthViewModel> changeAuthViewModelProvider;

    private Provider<PaycheckRepository> providePaycheckRepositoryProvider;

    private Provider<PaycheckViewModel> paycheckViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    /**
     * Each create call passes the current value of a field, not a reference to it. So
     * providePreferencesRepositoryProvider, provideLicenseRepositoryProvider,
     * provideLoginRepositoryProvider, provideApiTaxServiceProvider,
     * providePrivacyAcknowledgementRepositoryProvider, provideSettingsRepositoryProvider,
     * provideOnlineTaxFormsRepositoryProvider, provideForgotPasswordRepositoryProvider and
     * providePaycheckRepositoryProvider must already be assigned before this method runs. Any
     * still null at this point stays null inside the factory that captured it. Of the module
     * parameters, only dataModuleParam is read here.
     */
    private void initialize6(final AppModule appModuleParam,
        final GsonModule gsonModuleParam, final NetworkModule networkModuleParam,
        final DataModule dataModuleParam, final EventLoggerModule eventLoggerModuleParam,
        final DatabaseModule databaseModuleParam, final MiscModule miscModuleParam,
        final AnalyticsModule analyticsModuleParam) {
      // No view model provider here is wrapped in DoubleCheck, so this component does not cache
      // view models. Each get() goes straight to the factory.
      this.trainingListViewModelProvider = TrainingListViewModel_Factory.create(providePreferencesRepositoryProvider, provideLicenseRepositoryProvider);
      // The Initializer providers are not wrapped in DoubleCheck, so this component does not cache
      // their results. Details view models built from different providers never share an
      // Initializer instance through this component.
      this.initializerProvider3 = Initializer_Factory.create(providePreferencesRepositoryProvider);
      this.trainingDetailsViewModelProvider = TrainingDetailsViewModel_Factory.create(providePreferencesRepositoryProvider, provideLicenseRepositoryProvider, initializerProvider3);
      this.educationListViewModelProvider = EducationListViewModel_Factory.create(providePreferencesRepositoryProvider, provideLicenseRepositoryProvider);
      this.initializerProvider4 = Initializer_Factory.create(providePreferencesRepositoryProvider);
      this.educationDetailsViewModelProvider = EducationDetailsViewModel_Factory.create(providePreferencesRepositoryProvider, provideLicenseRepositoryProvider, initializerProvider4);
      this.validationViewModelProvider = ValidationViewModel_Factory.create(provideLoginRepositoryProvider);
      // The repository provider is assigned inside the argument list, so the field is set before
      // the view model factory captures it. DoubleCheck memoizes it: every Form1095cViewModel
      // built from this component shares one Form1095Repository, created on the first get() from
      // dataModuleParam and the tax service provider.
      this.form1095cViewModelProvider = Form1095cViewModel_Factory.create(this.provideForm1095RepositoryProvider = DoubleCheck.provider(DataModule_ProvideForm1095RepositoryFactory.create(dataModuleParam, provideApiTaxServiceProvider)), providePreferencesRepositoryProvider);
      this.testListViewModelProvider = TestListViewModel_Factory.create(providePreferencesRepositoryProvider, provideLicenseRepositoryProvider);
      this.initializerProvider5 = Initializer_Factory.create(providePreferencesRepositoryProvider);
      this.vacDetailsViewModelProvider = VacDetailsViewModel_Factory.create(providePreferencesRepositoryProvider, provideLicenseRepositoryProvider, initializerProvider5);
      // TestDetailsViewModel reuses initializerProvider5, the Initializer<VaccinationData>
      // provider also given to VacDetailsViewModel. Its factory must therefore accept an
      // Initializer typed on VaccinationData. Giving it a separate provider means declaring a
      // matching field.
      this.testDetailsViewModelProvider = TestDetailsViewModel_Factory.create(providePreferencesRepositoryProvider, provideLicenseRepositoryProvider, initializerProvider5);
      this.vacMenuViewModelProvider = VacMenuViewModel_Factory.create(providePreferencesRepositoryProvider, provideLicenseRepositoryProvider);
      this.confirmationViewModelProvider = ConfirmationViewModel_Factory.create(providePrivacyAcknowledgementRepositoryProvider);
      this.changeEmailViewModelProvider = ChangeEmailViewModel_Factory.create(providePreferencesRepositoryProvider, provideSettingsRepositoryProvider);
      this.skillListViewModelProvider = SkillListViewModel_Factory.create(providePreferencesRepositoryProvider, provideLicenseRepositoryProvider);
      this.initializerProvider6 = Initializer_Factory.create(providePreferencesRepositoryProvider);
      this.skillDetailsViewModelProvider = SkillDetailsViewModel_Factory.create(providePreferencesRepositoryProvider, provideLicenseRepositoryProvider, initializerProvider6);
      this.sendFormByEmailViewModelProvider = SendFormByEmailViewModel_Factory.create(provideOnlineTaxFormsRepositoryProvider, providePreferencesRepositoryProvider);
      this.forgotUsernameViewModelProvider = ForgotUsernameViewModel_Factory.create(provideForgotPasswordRepositoryProvider);
      this.changePhoneViewModelProvider = ChangePhoneViewModel_Factory.create(providePreferencesRepositoryProvider, provideSettingsRepositoryProvider);
      this.changeAuthViewModelProvider = ChangeAuthViewModel_Factory.create(providePreferencesRepositoryProvider, provideSettingsRepositoryProvider);
      this.paycheckViewModelProvider = PaycheckViewModel_Factory.create(providePaycheckRepositoryProvider, providePreferencesRepositoryProvider);
      this.homeViewModelProvider = HomeViewModel_Factory.create(providePreferencesRepositoryProvider);
    }
  }
}
