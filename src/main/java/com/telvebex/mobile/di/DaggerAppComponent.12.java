package com.telvebex.mobile.di;

import com.telvebex.mobile.api.SyncDataWorker;
import com.telvebex.mobile.api.SyncDataWorker_MembersInjector;
import com.telvebex.mobile.di.modules.ViewModelModule;
import com.telvebex.mobile.redesign.ui.home.WhatsNewDialogFragment;
import com.telvebex.mobile.redesign.ui.home.WhatsNewDialogFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.hr.sections.DocsListingFragment;
import com.telvebex.mobile.redesign.ui.pay.details.TaxesAndDeductionsActivity;
import com.telvebex.mobile.redesign.ui.pay.details.TaxesAndDeductionsActivity_MembersInjector;
import com.telvebex.mobile.redesign.ui.pay.sections.StmtAndNotifyFragment;
import com.telvebex.mobile.redesign.ui.pay.sections.StmtAndNotifyFragment_MembersInjector;
import com.telvebex.mobile.redesign.ui.time.sections.TimeCardResultActivity;
import com.telvebex.mobile.redesign.ui.time.sections.TimeCardResultActivity_MembersInjector;
import com.telvebex.mobile.redesign.ui.time.sections.supervisor.TimeOffSupervisorFragment;
import com.telvebex.mobile.redesign.ui.time.sections.supervisor.TimeOffSupervisorFragment_MembersInjector;
import com.telvebex.mobile.repository.prefs.PreferencesRepository;
import com.telvebex.mobile.ui.auth.about.AboutActivity;
import com.telvebex.mobile.ui.auth.about.AboutActivity_MembersInjector;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordFragment;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordInfoFragment;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordInfoFragment_MembersInjector;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordSecurityFragment;
import com.telvebex.mobile.ui.auth.forgot_password.ForgotPasswordSecurityFragment_MembersInjector;
import com.telvebex.mobile.ui.base.BaseActivity_MembersInjector;
import com.telvebex.mobile.ui.coaching.coach.select_date.SelectDateCoachingActivity;
import com.telvebex.mobile.ui.coaching.coach.select_date.SelectDateCoachingActivity_MembersInjector;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.create.CreateTimeOffRequestActivity;
import com.telvebex.mobile.ui.new_time_off.time_off_employee.create.CreateTimeOffRequestActivity_MembersInjector;
import com.telvebex.mobile.ui.time_card.fragments.TimeCardFormFragment;
import com.telvebex.mobile.ui.time_card.fragments.TimeCardFormFragment_MembersInjector;
import dagger.internal.Provider;

/**
 * Holds the app-wide injection graph; callers use it through the AppComponent interface.
 */
public final class DaggerAppComponent {

  /**
   * Each inject method fills the members of an existing instance and returns that same instance.
   * It never constructs the target itself.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Both provider fields must be assigned before any inject method runs, or the get() calls
     * below throw NullPointerException.
     */
    private Provider<PreferencesRepository> providePreferencesRepositoryProvider;
    private Provider<ViewModelModule.ViewModelFactory> viewModelFactoryProvider;

    /**
     * Fragments take preferences through their own injector, not BaseActivity's. Every call asks
     * the providers again rather than reusing an earlier result.
     */
    private TimeOffSupervisorFragment injectTimeOffSupervisorFragment(
        TimeOffSupervisorFragment instance) {


      TimeOffSupervisorFragment_MembersInjector.injectPreferences(
          instance, providePreferencesRepositoryProvider.get());
      TimeOffSupervisorFragment_MembersInjector.injectFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The BaseActivity preferences field is set before the subclass's factory, so base-class
     * members are in place first. Keep that order when adding members to activities.
     */
    private TimeCardResultActivity injectTimeCardResultActivity(TimeCardResultActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());

      TimeCardResultActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * This fragment receives only the factory; no preferences are set on it here.
     */
    private TimeCardFormFragment injectTimeCardFormFragment(TimeCardFormFragment instance) {
      TimeCardFormFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CreateTimeOffRequestActivity injectCreateTimeOffRequestActivity(
        CreateTimeOffRequestActivity instance) {


      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());

      CreateTimeOffRequestActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private TaxesAndDeductionsActivity injectTaxesAndDeductionsActivity(
        TaxesAndDeductionsActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());

      TaxesAndDeductionsActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The fully qualified name selects the redesign package's PayFragment.
     */
    private com.telvebex.mobile.redesign.ui.pay.PayFragment injectPayFragment2(
        com.telvebex.mobile.redesign.ui.pay.PayFragment instance) {

      com.telvebex.mobile.redesign.ui.pay.PayFragment_MembersInjector.injectFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private WhatsNewDialogFragment injectWhatsNewDialogFragment(WhatsNewDialogFragment instance) {
      WhatsNewDialogFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ForgotPasswordSecurityFragment injectForgotPasswordSecurityFragment(
        ForgotPasswordSecurityFragment instance) {

      ForgotPasswordSecurityFragment_MembersInjector.injectFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private SelectDateCoachingActivity injectSelectDateCoachingActivity(
        SelectDateCoachingActivity instance) {


      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());
      SelectDateCoachingActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {

      BaseActivity_MembersInjector.injectPreferences(instance, providePreferencesRepositoryProvider.get());

      AboutActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {

      ForgotPasswordFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ForgotPasswordInfoFragment injectForgotPasswordInfoFragment(
        ForgotPasswordInfoFragment instance) {

      ForgotPasswordInfoFragment_MembersInjector.injectFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The repository comes from timeCardRepository() instead of a stored provider, so the worker
     * holds whatever that call returns at injection time.
     */
    private SyncDataWorker injectSyncDataWorker(SyncDataWorker instance) {
      SyncDataWorker_MembersInjector.injectTimeCardRepository(instance, timeCardRepository());
      return instance;
    }

    private StmtAndNotifyFragment injectStmtAndNotifyFragment(StmtAndNotifyFragment instance) {
      StmtAndNotifyFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The body is empty, so this call leaves the fragment exactly as it was passed in.
     */
    @Override
    public void inject(DocsListingFragment fragment) {
    }
  }
}
