/*
 * Wires the app's object graph as nested Hilt components: a root that owns app-wide singletons, an
 * activity-retained level, per-activity and per-fragment levels that set fields on screens, and a
 * per-owner ViewModel level. The root's initialize fills every Provider field once. Each
 * index-switching provider builds its object on demand from the application Context held by
 * ApplicationContextModule, and DoubleCheck wrappers cache the first result, so the SettingsStore,
 * the AdLoader and each repository exist once per root. Child levels are made through builders
 * that require their input (Activity, Fragment or SavedStateHandle) and keep a reference to the
 * root, reading its Provider fields directly. ViewModels are looked up by class-name key in
 * getViewModelMap, and each new ViewModel receives the root's cached repository for its screen.
 */
package com.braritia.devicedashboard;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.braritia.devicedashboard.view.main.MainActivity;
import com.braritia.devicedashboard.view.main.MainAdapter;
import com.braritia.devicedashboard.view.main.MainFragment;
import com.braritia.devicedashboard.view.main.MainFragmentFieldInjector;
import com.braritia.devicedashboard.view.main.battery.BatteryFragment;
import com.braritia.devicedashboard.view.main.battery.BatteryFragmentFieldInjector;
import com.braritia.devicedashboard.view.main.camera.CameraFragment;
import com.braritia.devicedashboard.view.main.camera.CameraFragmentAccessor;
import com.braritia.devicedashboard.view.main.device.DeviceFragment;
import com.braritia.devicedashboard.view.main.device.DeviceFragmentAccessor;
import com.braritia.devicedashboard.view.main.display.DisplayFragment;
import com.braritia.devicedashboard.view.main.display.DisplayFragmentSetters;
import com.braritia.devicedashboard.view.main.feedback.FeedbackFragment;
import com.braritia.devicedashboard.view.main.memory.MemoryFragment;
import com.braritia.devicedashboard.view.main.memory.MemoryFragmentInjectors;
import com.braritia.devicedashboard.view.main.more.MoreFragment;
import com.braritia.devicedashboard.view.main.more.MoreFragmentInjector;
import com.braritia.devicedashboard.view.main.sensor.SensorFragment;
import com.braritia.devicedashboard.view.main.sensor.SensorFragmentInjector;
import com.braritia.devicedashboard.view.main.settings.SettingsFragment;
import com.braritia.devicedashboard.view.main.settings.SettingsFragmentAdsInjector;
import com.braritia.devicedashboard.view.main.settings.language.LanguagesFragment;
import com.braritia.devicedashboard.view.main.sim.SimFragment;
import com.braritia.devicedashboard.view.main.sim.SimFragmentFields;
import com.braritia.devicedashboard.view.main.system.SystemFragment;
import com.braritia.devicedashboard.view.main.system.SystemFragmentFields;
import com.braritia.devicedashboard.view.main.wifi.WifiFragment;
import com.braritia.devicedashboard.view.main.wifi.WifiFragmentFieldInjector;
import com.braritia.devicedashboard.view.splash.SplashActivity;
import com.braritia.devicedashboard.view.splash.SplashActivityFieldInjector;
import com.braritia.devicedashboard.viewmodel.main.MainViewModel;
import com.braritia.devicedashboard.viewmodel.main.battery.BatteryViewModel;
import com.braritia.devicedashboard.viewmodel.main.camera.CameraViewModel;
import com.braritia.devicedashboard.viewmodel.main.device.DeviceViewModel;
import com.braritia.devicedashboard.viewmodel.main.display.DisplayViewModel;
import com.braritia.devicedashboard.viewmodel.main.feedback.FeedbackViewModel;
import com.braritia.devicedashboard.viewmodel.main.memory.MemoryViewModel;
import com.braritia.devicedashboard.viewmodel.main.more.MoreViewModel;
import com.braritia.devicedashboard.viewmodel.main.sensor.SensorViewModel;
import com.braritia.devicedashboard.viewmodel.main.settings.SettingsViewModel;
import com.braritia.devicedashboard.viewmodel.main.sim.SimViewModel;
import com.braritia.devicedashboard.viewmodel.main.system.SystemViewModel;
import com.braritia.devicedashboard.viewmodel.main.wifi.WifiViewModel;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

/**
 * Root component; each Builder.build call makes one, and everything wrapped in DoubleCheck here
 * lives as long as that instance.
 */
public final class DaggerAppComponent extends com.braritia.devicedashboard.HiltSingletonComponent {
  /**
   * Source of the application Context and Application for every provider below; set once in the
   * constructor, and Builder.build refuses to proceed without it.
   */
  private final ApplicationContextModule applicationModule;

  /**
   * Self-reference handed to each SwitchingProvider and child builder so they can read this
   * instance's Provider fields at the moment get() runs.
   */
  private final DaggerAppComponent component = this;

  /**
   * Unscoped provider for id 2: each get builds a new BatteryInfoProvider, so the shown code reads
   * it only through batteryRepository, which caches the first result.
   */
  private Provider<com.braritia.devicedashboard.data.repository.device.intent.BatteryInfoProvider> batteryDataSource;

  /**
   * Cached view of batteryDataSource typed as BatteryRepository; BatteryViewModel receives it.
   */
  private Provider<com.braritia.devicedashboard.data.repository.device.intent.BatteryRepository> batteryRepository;

  private Provider<com.braritia.devicedashboard.data.repository.device.camera.CameraInfoProvider> cameraDataSource;

  private Provider<com.braritia.devicedashboard.data.repository.device.camera.CameraRepository> cameraRepository;

  /**
   * Cached provider of the single AdLoader (id 1); every fragment injector that sets an ads
   * manager, and every MainAdapter, reads this field.
   */
  private Provider<com.braritia.devicedashboard.ads.AdLoader> deviceInfoRepository;

  private Provider<com.braritia.devicedashboard.data.repository.device.battery.DeviceInfoProvider> deviceDataSource;

  private Provider<com.braritia.devicedashboard.data.repository.device.battery.DeviceRepository> deviceRepository;

  private Provider<com.braritia.devicedashboard.data.repository.device.display.DisplayRepositoryImpl> displayDataSource;

  private Provider<com.braritia.devicedashboard.data.repository.device.display.DisplayRepository> displayRepository;

  private Provider<com.braritia.devicedashboard.data.repository.device.flags.SettingsFlagsRepositoryImpl> feedbackDataSource;

  private Provider<com.braritia.devicedashboard.data.repository.device.flags.SettingsFlagsRepository> feedbackRepository;

  private Provider<com.braritia.devicedashboard.repository.CategoryRepositoryImpl> mainDataSource;

  private Provider<com.braritia.devicedashboard.repository.CategoryRepository> mainRepository;

  private Provider<com.braritia.devicedashboard.memory.MemoryRepositoryImpl> memoryDataSource;

  private Provider<com.braritia.devicedashboard.memory.MemoryRepository> memoryRepository;

  /**
   * Provider for id 9, the one data source built without a Context argument.
   */
  private Provider<com.braritia.devicedashboard.data.repository.device.empty.EmptyRepositoryImpl> moreDataSource;

  private Provider<com.braritia.devicedashboard.data.repository.device.empty.EmptyRepository> moreRepository;

  /**
   * Cached provider of the single SettingsStore (id 0); AdLoader, LanguageSettingsImpl and
   * SplashActivity all receive this same instance.
   */
  private Provider<com.braritia.devicedashboard.storage.SettingsStore> appPreferences;

  private Provider<com.braritia.devicedashboard.sensor.SensorRepositoryImpl> sensorDataSource;

  private Provider<com.braritia.devicedashboard.sensor.SensorRepository> sensorRepository;

  private Provider<com.braritia.devicedashboard.data.repository.device.settings.LanguageSettingsImpl> settingsDataSource;

  private Provider<com.braritia.devicedashboard.data.repository.device.settings.LanguageSettings> settingsRepository;

  /**
   * Unscoped provider for id 12, read only through simRepository, which exposes it as
   * SimInfoSource.
   */
  private Provider<com.braritia.devicedashboard.info.source.TelephonyRepository> simDataSource;

  private Provider<com.braritia.devicedashboard.info.source.SimInfoSource> simRepository;

  /**
   * Unscoped provider for id 13, read only through systemRepository, which exposes it as
   * SystemInfoStore.
   */
  private Provider<com.braritia.devicedashboard.info.repository.SystemInfoRepository> systemDataSource;

  private Provider<com.braritia.devicedashboard.info.repository.SystemInfoStore> systemRepository;

  private Provider<com.braritia.devicedashboard.data.wifi.WifiInfoSourceImpl> wifiDataSource;

  private Provider<com.braritia.devicedashboard.data.wifi.WifiInfoSource> wifiRepository;

  /**
   * Private so that instances come only from Builder; initialize runs before the constructor
   * returns, so no Provider field is null once build hands the component out.
   */
  private DaggerAppComponent(ApplicationContextModule applicationModuleParam) {

    this.applicationModule = applicationModuleParam;
    initialize(applicationModuleParam);

  }

  /**
   * Entry point: callers must supply an ApplicationContextModule through Builder.applicationModule
   * before calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every Provider field but builds no objects, since SwitchingProvider.get runs only when
   * a field's get is called. The order of assignments does not matter, because the providers that
   * depend on others (ids 1 and 11 read appPreferences) look that field up at get time, after all
   * fields are set. The unchecked suppression covers the raw (Provider) casts below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationModuleParam) {
    // SettingsStore and AdLoader have no separate unscoped field; DoubleCheck wraps their
    // switching providers directly, so the first get stores the instance and later calls return
    // it.
    this.appPreferences = DoubleCheck.provider(new SwitchingProvider<com.braritia.devicedashboard.storage.SettingsStore>(component, 0));
    this.deviceInfoRepository = DoubleCheck.provider(new SwitchingProvider<com.braritia.devicedashboard.ads.AdLoader>(component, 1));
    // Every data-source and repository pair works the same way: the first batteryRepository.get()
    // calls batteryDataSource.get(), which takes case 2 and builds a BatteryInfoProvider.
    // DoubleCheck keeps that object, so a second batteryRepository.get() returns it without
    // reaching case 2 again.
    this.batteryDataSource = new SwitchingProvider<>(component, 2);
    // The raw (Provider) cast lets a provider of the implementation type stand in for the
    // interface type. The compiler then no longer checks that BatteryInfoProvider is a
    // BatteryRepository, so a mismatch would only appear as a ClassCastException where the value
    // is used as that type.
    this.batteryRepository = DoubleCheck.provider((Provider) batteryDataSource);
    // The numbers 2 to 14 passed here select the matching case in SwitchingProvider.get; changing
    // a number changes which object the field yields.
    this.cameraDataSource = new SwitchingProvider<>(component, 3);
    this.cameraRepository = DoubleCheck.provider((Provider) cameraDataSource);
    this.deviceDataSource = new SwitchingProvider<>(component, 4);
    this.deviceRepository = DoubleCheck.provider((Provider) deviceDataSource);
    this.displayDataSource = new SwitchingProvider<>(component, 5);
    this.displayRepository = DoubleCheck.provider((Provider) displayDataSource);
    this.feedbackDataSource = new SwitchingProvider<>(component, 6);
    this.feedbackRepository = DoubleCheck.provider((Provider) feedbackDataSource);
    this.mainDataSource = new SwitchingProvider<>(component, 7);
    this.mainRepository = DoubleCheck.provider((Provider) mainDataSource);
    this.memoryDataSource = new SwitchingProvider<>(component, 8);
    this.memoryRepository = DoubleCheck.provider((Provider) memoryDataSource);
    this.moreDataSource = new SwitchingProvider<>(component, 9);
    this.moreRepository = DoubleCheck.provider((Provider) moreDataSource);
    this.sensorDataSource = new SwitchingProvider<>(component, 10);
    this.sensorRepository = DoubleCheck.provider((Provider) sensorDataSource);
    this.settingsDataSource = new SwitchingProvider<>(component, 11);
    this.settingsRepository = DoubleCheck.provider((Provider) settingsDataSource);
    this.simDataSource = new SwitchingProvider<>(component, 12);
    this.simRepository = DoubleCheck.provider((Provider) simDataSource);
    this.systemDataSource = new SwitchingProvider<>(component, 13);
    this.systemRepository = DoubleCheck.provider((Provider) systemDataSource);
    this.wifiDataSource = new SwitchingProvider<>(component, 14);
    this.wifiRepository = DoubleCheck.provider((Provider) wifiDataSource);
  }

  /**
   * Leaves the Application untouched; this component injects nothing into it.
   */
  @Override
  public void setup(Application app) {
  }

  /**
   * Returns the immutable empty set from Collections.emptySet, so callers see no flags and cannot
   * add any.
   */
  @Override
  public Set<Boolean> getFeatureFlags() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * Each call returns a fresh builder bound to this root, and every retained component built from
   * it shares the root's singletons.
   */
  @Override
  public ActivityRetainedComponentBuilder newActivityRetainedBuilder() {
    return new ActivityRetainedCBuilder(component);
  }

  /**
   * Builds root-level objects by index, with id picking a case in get. It does no caching itself;
   * the DoubleCheck wrappers in initialize decide how often get actually runs.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAppComponent component;

    /**
     * Fixed at construction; initialize passes only 0 to 14, and any other value makes get throw
     * AssertionError.
     */
    private final int id;

    SwitchingProvider(DaggerAppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Every case except 9 passes the application Context from applicationModule. Cases 1 and 11
      // also pull the cached SettingsStore, so the AdLoader and LanguageSettingsImpl share one
      // store.
      switch (id) {
        case 0: // com.braritia.devicedashboard.storage.SettingsStore 
        // The constructor arguments are fetched each time this case runs; with the DoubleCheck
        // wrapper that happens once per root.
        return (T) new com.braritia.devicedashboard.storage.SettingsStore(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule));

        case 1: // com.braritia.devicedashboard.ads.AdLoader 
        // appPreferences.get() builds the SettingsStore here if nothing has asked for it yet, so
        // requesting the AdLoader first still yields a single store.
        return (T) new com.braritia.devicedashboard.ads.AdLoader(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule), this.component.appPreferences.get());

        case 2: // com.braritia.devicedashboard.data.repository.device.intent.BatteryInfoProvider 
        return (T) new com.braritia.devicedashboard.data.repository.device.intent.BatteryInfoProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule));

        case 3: // com.braritia.devicedashboard.data.repository.device.camera.CameraInfoProvider 
        return (T) new com.braritia.devicedashboard.data.repository.device.camera.CameraInfoProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule));

        case 4: // com.braritia.devicedashboard.data.repository.device.battery.DeviceInfoProvider 
        return (T) new com.braritia.devicedashboard.data.repository.device.battery.DeviceInfoProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule));

        case 5: // com.braritia.devicedashboard.data.repository.device.display.DisplayRepositoryImpl 
        return (T) new com.braritia.devicedashboard.data.repository.device.display.DisplayRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule));

        case 6: // com.braritia.devicedashboard.data.repository.device.flags.SettingsFlagsRepositoryImpl 
        return (T) new com.braritia.devicedashboard.data.repository.device.flags.SettingsFlagsRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule));

        case 7: // com.braritia.devicedashboard.repository.CategoryRepositoryImpl 
        return (T) new com.braritia.devicedashboard.repository.CategoryRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule));

        case 8: // com.braritia.devicedashboard.memory.MemoryRepositoryImpl 
        return (T) new com.braritia.devicedashboard.memory.MemoryRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule));

        case 9: // com.braritia.devicedashboard.data.repository.device.empty.EmptyRepositoryImpl 
        // EmptyRepositoryImpl is built with a no-argument constructor, so it gets no Context.
        return (T) new com.braritia.devicedashboard.data.repository.device.empty.EmptyRepositoryImpl();

        case 10: // com.braritia.devicedashboard.sensor.SensorRepositoryImpl 
        return (T) new com.braritia.devicedashboard.sensor.SensorRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule));

        case 11: // com.braritia.devicedashboard.data.repository.device.settings.LanguageSettingsImpl 
        return (T) new com.braritia.devicedashboard.data.repository.device.settings.LanguageSettingsImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule), component.appPreferences.get());

        case 12: // com.braritia.devicedashboard.info.source.TelephonyRepository 
        return (T) new com.braritia.devicedashboard.info.source.TelephonyRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule));

        case 13: // com.braritia.devicedashboard.info.repository.SystemInfoRepository 
        return (T) new com.braritia.devicedashboard.info.repository.SystemInfoRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule));

        case 14: // com.braritia.devicedashboard.data.wifi.WifiInfoSourceImpl 
        return (T) new com.braritia.devicedashboard.data.wifi.WifiInfoSourceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule));

        // Reached only when an id outside 0 to 14 was given to the constructor.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Hands out ActivityRetainedCImpl instances; it takes no input, so build can be called directly.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final DaggerAppComponent component;

    private ActivityRetainedCBuilder(DaggerAppComponent component) {
      this.component = component;
    }

    @Override
    public com.braritia.devicedashboard.HiltActivityRetainedComponent build() {
      // Each build makes a separate retained component with its own ActivityRetainedLifecycle
      // cache.
      return new ActivityRetainedCImpl(component);
    }
  }

  /**
   * Middle level between the root and the per-activity components. It keeps the root reference and
   * a cached lifecycle object, and passes itself to the activity builders it creates.
   */
  private static final class ActivityRetainedCImpl extends com.braritia.devicedashboard.HiltActivityRetainedComponent {
    private final DaggerAppComponent component;

    private final ActivityRetainedCImpl activityRetainedComponent = this;

    /**
     * Holds the DoubleCheck-wrapped lifecycle provider, so the first getActivityRetainedManager
     * call creates one ActivityRetainedLifecycle for this retained component and later calls
     * return it.
     */
    private Provider<Object> retainedProvider;

    private ActivityRetainedCImpl(DaggerAppComponent component) {

      this.component = component;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only case ActivityRetainedProvider handles; any other id throws
      // AssertionError.
      this.retainedProvider = DoubleCheck.provider(new ActivityRetainedProvider<Object>(component, activityRetainedComponent, 0));
    }

    @Override
    public ActivityComponentBuilder activityBuilder() {
      // Returns a new builder on each call; activity() must be called on it before build, or build
      // fails.
      return new ActivityCBuilder(component, activityRetainedComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedManager() {
      // The provider is typed as Object, so the cast to ActivityRetainedLifecycle is what ties this
      // method's return type to case 0 of ActivityRetainedProvider.
      return (ActivityRetainedLifecycle) retainedProvider.get();
    }

    /**
     * Collects the one required input, the Activity, for an ActivityCImpl.
     */
    private static final class ActivityCBuilder implements ActivityComponentBuilder {
      private final DaggerAppComponent component;

      private final ActivityRetainedCImpl activityRetainedComponent;

      private Activity activity;

      private ActivityCBuilder(DaggerAppComponent component,
          ActivityRetainedCImpl activityRetainedComponent) {
        this.component = component;
        this.activityRetainedComponent = activityRetainedComponent;
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // Rejects null at once, so the requirement check in build fails only when activity() was
        // never called.
        Preconditions.checkNotNull(activity);
        this.activity = activity;
        return this;
      }

      @Override
      public com.braritia.devicedashboard.HiltActivityComponent build() {
        // Fails if activity() has not been called on this builder.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        // Each call makes a new ActivityCImpl that captures the activity stored by activity().
        return new ActivityCImpl(component, activityRetainedComponent, activity);
      }
    }

    /**
     * Per-activity component: it injects activities, creates fragment builders and assembles the
     * ViewModel factory. It holds the Activity that the MainAdapter instances for its fragments
     * are built with.
     */
    private static final class ActivityCImpl extends com.braritia.devicedashboard.HiltActivityComponent {
      private final DaggerAppComponent component;

      private final ActivityRetainedCImpl activityRetainedComponent;

      /**
       * Read by FragmentCImpl.createDeviceDataProvider, so every MainAdapter made for a fragment
       * is tied to this activity.
       */
      private final Activity activity;

      private final ActivityCImpl activityComponent = this;

      private ActivityCImpl(DaggerAppComponent component,
          ActivityRetainedCImpl activityRetainedComponent, Activity activityParam) {
        this.component = component;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activityParam;

      }

      /**
       * No members are set on MainActivity by this method.
       */
      @Override
      public void inject(MainActivity mainActivity) {
      }

      @Override
      public void inject(SplashActivity splashActivity) {
        // The instance returned by injectSplashActivity is discarded, because the fields are set
        // on the object passed in.
        injectSplashActivity(splashActivity);
      }

      @Override
      public FragmentComponentBuilder fragmentBuilder() {
        // Every fragment builder carries this activity component, which is how fragments reach its
        // activity and its ViewModel factory.
        return new FragmentCBuilder(component, activityRetainedComponent, activityComponent);
      }

      /**
       * Builds a new factory on each call from three parts: the Application, the ViewModel key
       * set, and a fresh ViewModelCBuilder bound to the retained component. ViewModelCImpl
       * instances are made from that builder once a SavedStateHandle is supplied.
       */
      public DefaultViewModelFactories.InternalFactoryFactory getViewModelFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationModule), getViewModelKeys(), new ViewModelCBuilder(component, activityRetainedComponent));
      }

      public Set<String> getViewModelKeys() {
        // 13 is the expected size, one per provideKey call below; the set is rebuilt on every
        // call.
        SetBuilder setBuilder = SetBuilder.newSetBuilder(13);
        setBuilder.add(com.braritia.devicedashboard.viewmodel.main.battery.BatteryViewModelKeyModule.provideKey());
        setBuilder.add(com.braritia.devicedashboard.viewmodel.main.camera.CameraViewModelKeyModule.provideKey());
        setBuilder.add(com.braritia.devicedashboard.viewmodel.main.device.DeviceViewModelKeyModule.provideKey());
        setBuilder.add(com.braritia.devicedashboard.viewmodel.main.display.DisplayViewModelKeyModule.provideKey());
        setBuilder.add(com.braritia.devicedashboard.viewmodel.main.feedback.FeedbackViewModelKeyModule.provideKey());
        setBuilder.add(com.braritia.devicedashboard.viewmodel.main.MainViewModelKeyModule.provideKey());
        setBuilder.add(com.braritia.devicedashboard.viewmodel.main.memory.MemoryViewModelKeyModule.provideKey());
        setBuilder.add(com.braritia.devicedashboard.viewmodel.main.more.MoreViewModelKeyModule.provideKey());
        setBuilder.add(com.braritia.devicedashboard.viewmodel.main.sensor.SensorViewModelKeyModule.provideKey());
        setBuilder.add(com.braritia.devicedashboard.viewmodel.main.settings.SettingsViewModelKeyModule.provideKey());
        setBuilder.add(com.braritia.devicedashboard.viewmodel.main.sim.SimViewModelKeyModule.provideKey());
        setBuilder.add(com.braritia.devicedashboard.viewmodel.main.system.SystemViewModelKeyModule.provideKey());
        setBuilder.add(com.braritia.devicedashboard.viewmodel.main.wifi.WifiViewModelKeyModule.provideKey());
        return setBuilder.build();
      }

      private SplashActivity injectSplashActivity(SplashActivity instance) {
        // SplashActivity gets the same cached SettingsStore that the AdLoader and
        // LanguageSettingsImpl receive.
        SplashActivityFieldInjector.injectPreferences(instance, component.appPreferences.get());
        return instance;
      }

      /**
       * Collects the Fragment for a FragmentCImpl; fragment() rejects null, and build fails if
       * fragment() was never called.
       */
      private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final DaggerAppComponent component;

        private final ActivityRetainedCImpl activityRetainedComponent;

        private final ActivityCImpl activityComponent;

        private Fragment fragment;

        private FragmentCBuilder(DaggerAppComponent component,
            ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent) {
          this.component = component;
          this.activityRetainedComponent = activityRetainedComponent;
          this.activityComponent = activityComponent;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          Preconditions.checkNotNull(fragment);
          this.fragment = fragment;
          return this;
        }

        @Override
        public com.braritia.devicedashboard.HiltFragmentComponent build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(component, activityRetainedComponent, activityComponent, fragment);
        }
      }

      /**
       * Collects the SavedStateHandle that a ViewModelCImpl needs; each build returns a new
       * ViewModelCImpl, so its ViewModel providers are not shared between builds.
       */
      private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final DaggerAppComponent component;

        private final ActivityRetainedCImpl activityRetainedComponent;

        private SavedStateHandle owner;

        private ViewModelCBuilder(DaggerAppComponent component,
            ActivityRetainedCImpl activityRetainedComponent) {
          this.component = component;
          this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle owner) {
          Preconditions.checkNotNull(owner);
          this.owner = owner;
          return this;
        }

        @Override
        public com.braritia.devicedashboard.HiltViewModelComponent build() {
          // Fails if savedStateHandle() was never called; savedStateHandle() itself rejects null.
          Preconditions.checkBuilderRequirement(owner, SavedStateHandle.class);
          return new ViewModelCImpl(component, activityRetainedComponent, owner);
        }
      }

      /**
       * Per-fragment component: each inject method sets a fragment's fields through that
       * fragment's static injector helper. It keeps the root for cached objects and the activity
       * component for the activity and the ViewModel factory; the Fragment passed in is not
       * stored.
       */
      private static final class FragmentCImpl extends com.braritia.devicedashboard.HiltFragmentComponent {
        private final DaggerAppComponent component;

        private final ActivityCImpl activityComponent;

        private FragmentCImpl(DaggerAppComponent component,
            ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent,
            Fragment fragmentParam) {
          this.component = component;
          this.activityComponent = activityComponent;


        }

        @Override
        public void inject(MainFragment mainFragment) {
          injectMainFragment(mainFragment);
        }

        /**
         * Nothing is set on LanguagesFragment here.
         */
        @Override
        public void inject(LanguagesFragment languagesFragment) {
        }

        @Override
        public void inject(CameraFragment cameraFragment) {
          injectCameraFragment(cameraFragment);
        }

        @Override
        public void inject(DeviceFragment deviceFragment) {
          injectDeviceFragment(deviceFragment);
        }

        @Override
        public void inject(DisplayFragment displayFragment) {
          injectDisplayFragment(displayFragment);
        }

        /**
         * Nothing is set on FeedbackFragment here.
         */
        @Override
        public void inject(FeedbackFragment feedbackFragment) {
        }

        @Override
        public void inject(MoreFragment moreFragment) {
          injectMoreFragment(moreFragment);
        }

        @Override
        public void inject(SensorFragment sensorFragment) {
          injectSensorFragment(sensorFragment);
        }

        @Override
        public void inject(SettingsFragment settingsFragment) {
          injectSettingsFragment(settingsFragment);
        }

        @Override
        public void inject(WifiFragment wifiFragment) {
          injectWifiFragment(wifiFragment);
        }

        @Override
        public void inject(SystemFragment systemFragment) {
          injectSystemFragment(systemFragment);
        }

        @Override
        public void inject(BatteryFragment batteryFragment) {
          injectBatteryFragment(batteryFragment);
        }

        @Override
        public void inject(MemoryFragment memoryFragment) {
          injectMemoryFragment(memoryFragment);
        }

        @Override
        public void inject(SimFragment simFragment) {
          injectSimFragment(simFragment);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getViewModelFactory() {
          // Delegates to the activity component, which builds a new factory on every call.
          return activityComponent.getViewModelFactory();
        }

        private MainFragment injectMainFragment(MainFragment instance) {
          // MainFragment receives only the cached AdLoader and no MainAdapter.
          MainFragmentFieldInjector.setAdsManager(instance, component.deviceInfoRepository.get());

          return instance;
        }

        private WifiFragment injectWifiFragment(WifiFragment instance) {
          // WifiFragment gets the AdLoader through injectNavigator and a new MainAdapter through
          // injectMainDependency.
          WifiFragmentFieldInjector.injectNavigator(instance, component.deviceInfoRepository.get());

          WifiFragmentFieldInjector.injectMainDependency(instance, createDeviceDataProvider());
          return instance;
        }

        /**
         * Creates a new MainAdapter on each call from the hosting activity and the cached
         * AdLoader, so fragments never share an adapter, even within one activity.
         */
        private MainAdapter createDeviceDataProvider() {
          return new MainAdapter(activityComponent.activity, component.deviceInfoRepository.get());
        }

        private BatteryFragment injectBatteryFragment(BatteryFragment instance) {
          // Two-step pattern shared by several fragments: the cached AdLoader first, then a fresh
          // MainAdapter.
          BatteryFragmentFieldInjector.setAdsManager(instance, component.deviceInfoRepository.get());

          BatteryFragmentFieldInjector.setAdapter(instance, createDeviceDataProvider());
          return instance;
        }

        private CameraFragment injectCameraFragment(CameraFragment instance) {
          // CameraFragment gets a MainAdapter but no AdLoader.
          CameraFragmentAccessor.setAdapter(instance, createDeviceDataProvider());
          return instance;
        }

        private DeviceFragment injectDeviceFragment(DeviceFragment instance) {
          DeviceFragmentAccessor.setAdsManager(instance, component.deviceInfoRepository.get());

          DeviceFragmentAccessor.setAdapter(instance, createDeviceDataProvider());
          return instance;
        }

        private DisplayFragment injectDisplayFragment(DisplayFragment instance) {
          DisplayFragmentSetters.setAdsManager(instance, component.deviceInfoRepository.get());

          DisplayFragmentSetters.setAdapter(instance, createDeviceDataProvider());
          return instance;
        }

        private MemoryFragment injectMemoryFragment(MemoryFragment instance) {
          // MemoryFragment receives the AdLoader only.
          MemoryFragmentInjectors.injectAdsManager(instance, component.deviceInfoRepository.get());
          return instance;
        }

        private MoreFragment injectMoreFragment(MoreFragment instance) {
          // MoreFragment receives the AdLoader only.
          MoreFragmentInjector.setAdsManager(instance, component.deviceInfoRepository.get());
          return instance;
        }

        private SensorFragment injectSensorFragment(SensorFragment instance) {
          SensorFragmentInjector.setAdsManager(instance, component.deviceInfoRepository.get());

          SensorFragmentInjector.setAdapter(instance, createDeviceDataProvider());
          return instance;
        }

        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
          // SettingsFragment receives the AdLoader only.
          SettingsFragmentAdsInjector.setAdsManager(instance, component.deviceInfoRepository.get());
          return instance;
        }

        private SimFragment injectSimFragment(SimFragment instance) {
          // Same pattern as the battery fragment: the cached AdLoader, then a new MainAdapter.
          SimFragmentFields.setAdsManager(instance, component.deviceInfoRepository.get());

          SimFragmentFields.setAdapter(instance, createDeviceDataProvider());
          return instance;
        }

        private SystemFragment injectSystemFragment(SystemFragment instance) {
          // Same pattern as the battery fragment: the cached AdLoader, then a new MainAdapter.
          SystemFragmentFields.setAdsManager(instance, component.deviceInfoRepository.get());

          SystemFragmentFields.setAdapter(instance, createDeviceDataProvider());
          return instance;
        }
      }
    }
  }

  /**
   * Per-owner ViewModel component. None of its providers is passed through DoubleCheck.provider, so each get()
   * on a ViewModel provider builds a new ViewModel, while the repository it receives comes through
   * the root's wrapped repository field.
   */
  private static final class ViewModelCImpl extends com.braritia.devicedashboard.HiltViewModelComponent {
    private final DaggerAppComponent component;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<BatteryViewModel> batteryViewModelProvider;

    private Provider<CameraViewModel> cameraViewModelProvider;

    private Provider<DeviceViewModel> deviceViewModelProvider;

    private Provider<DisplayViewModel> displayViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MemoryViewModel> memoryViewModelProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<SensorViewModel> sensorViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SimViewModel> simViewModelProvider;

    private Provider<SystemViewModel> systemViewModelProvider;

    private Provider<WifiViewModel> wifiViewModelProvider;

    private ViewModelCImpl(DaggerAppComponent component,
        ActivityRetainedCImpl activityRetainedComponent, SavedStateHandle ownerParam) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;

      // All thirteen providers exist once the constructor returns, so getViewModelMap never holds
      // a null value.
      initialize(ownerParam);

    }

    /**
     * Ids 0 to 12 follow the order of the cases in ViewModelSwitchingProvider.get; for example, id
     * 4 gives a provider whose get builds a FeedbackViewModel from feedbackRepository.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle ownerParam) {
      this.batteryViewModelProvider = new ViewModelSwitchingProvider<>(component, activityRetainedComponent, viewModelCImpl, 0);
      this.cameraViewModelProvider = new ViewModelSwitchingProvider<>(component, activityRetainedComponent, viewModelCImpl, 1);
      this.deviceViewModelProvider = new ViewModelSwitchingProvider<>(component, activityRetainedComponent, viewModelCImpl, 2);
      this.displayViewModelProvider = new ViewModelSwitchingProvider<>(component, activityRetainedComponent, viewModelCImpl, 3);
      this.feedbackViewModelProvider = new ViewModelSwitchingProvider<>(component, activityRetainedComponent, viewModelCImpl, 4);
      this.mainViewModelProvider = new ViewModelSwitchingProvider<>(component, activityRetainedComponent, viewModelCImpl, 5);
      this.memoryViewModelProvider = new ViewModelSwitchingProvider<>(component, activityRetainedComponent, viewModelCImpl, 6);
      this.moreViewModelProvider = new ViewModelSwitchingProvider<>(component, activityRetainedComponent, viewModelCImpl, 7);
      this.sensorViewModelProvider = new ViewModelSwitchingProvider<>(component, activityRetainedComponent, viewModelCImpl, 8);
      this.settingsViewModelProvider = new ViewModelSwitchingProvider<>(component, activityRetainedComponent, viewModelCImpl, 9);
      this.simViewModelProvider = new ViewModelSwitchingProvider<>(component, activityRetainedComponent, viewModelCImpl, 10);
      this.systemViewModelProvider = new ViewModelSwitchingProvider<>(component, activityRetainedComponent, viewModelCImpl, 11);
      this.wifiViewModelProvider = new ViewModelSwitchingProvider<>(component, activityRetainedComponent, viewModelCImpl, 12);
    }

    /**
     * Rebuilt on each call. Keys are fully qualified class names and each value is the unscoped
     * provider for that class, so looking up the WifiViewModel key returns the provider with id
     * 12.
     */
    @Override
    public Map<String, Provider<ViewModel>> getViewModelMap() {
      // 13 is the expected size, one entry per put below.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(13);
      mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.battery.BatteryViewModel", batteryViewModelProvider);
      mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.camera.CameraViewModel", cameraViewModelProvider);
      mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.device.DeviceViewModel", deviceViewModelProvider);
      mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.display.DisplayViewModel", displayViewModelProvider);
      mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.feedback.FeedbackViewModel", feedbackViewModelProvider);
      mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.MainViewModel", mainViewModelProvider);
      mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.memory.MemoryViewModel", memoryViewModelProvider);
      mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.more.MoreViewModel", moreViewModelProvider);
      mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.sensor.SensorViewModel", sensorViewModelProvider);
      mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.settings.SettingsViewModel", settingsViewModelProvider);
      mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.sim.SimViewModel", simViewModelProvider);
      mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.system.SystemViewModel", systemViewModelProvider);
      mapBuilder.put("com.braritia.devicedashboard.viewmodel.main.wifi.WifiViewModel", wifiViewModelProvider);
      return mapBuilder.build();
    }

    /**
     * Builds ViewModels by index; it stores only the root reference and the id, because every case
     * reads its repository from the root.
     */
    private static final class ViewModelSwitchingProvider<T> implements Provider<T> {
      private final DaggerAppComponent component;

      /**
       * Must be 0 to 12; any other value reaches the default branch and throws AssertionError.
       */
      private final int id;

      ViewModelSwitchingProvider(DaggerAppComponent component,
          ActivityRetainedCImpl activityRetainedComponent, ViewModelCImpl viewModelCImpl, int id) {
        this.component = component;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case calls a root repository's get, which DoubleCheck caches, so repeated
        // ViewModels of one type share the same repository object.
        switch (id) {
          case 0: // com.braritia.devicedashboard.viewmodel.main.battery.BatteryViewModel 
          // Pulls from batteryRepository, whose underlying data source is BatteryInfoProvider (id
          // 2), not the DeviceInfoProvider behind deviceRepository.
          return (T) new BatteryViewModel(component.batteryRepository.get());

          case 1: // com.braritia.devicedashboard.viewmodel.main.camera.CameraViewModel 
          // cameraRepository is backed by CameraInfoProvider (root id 3).
          return (T) new CameraViewModel(component.cameraRepository.get());

          case 2: // com.braritia.devicedashboard.viewmodel.main.device.DeviceViewModel 
          // Pulls from deviceRepository, whose underlying data source is DeviceInfoProvider (id
          // 4).
          return (T) new DeviceViewModel(component.deviceRepository.get());

          case 3: // com.braritia.devicedashboard.viewmodel.main.display.DisplayViewModel 
          // displayRepository is backed by DisplayRepositoryImpl (root id 5).
          return (T) new DisplayViewModel(component.displayRepository.get());

          case 4: // com.braritia.devicedashboard.viewmodel.main.feedback.FeedbackViewModel 
          // Trace for id 4: feedbackRepository.get() runs SwitchingProvider case 6 once to build a
          // SettingsFlagsRepositoryImpl from the application Context, then returns that cached
          // object for every later FeedbackViewModel.
          return (T) new FeedbackViewModel(component.feedbackRepository.get());

          case 5: // com.braritia.devicedashboard.viewmodel.main.MainViewModel 
          // mainRepository, typed CategoryRepository, is backed by CategoryRepositoryImpl (root id
          // 7).
          return (T) new MainViewModel(component.mainRepository.get());

          case 6: // com.braritia.devicedashboard.viewmodel.main.memory.MemoryViewModel 
          // memoryRepository is backed by MemoryRepositoryImpl (root id 8).
          return (T) new MemoryViewModel(component.memoryRepository.get());

          case 7: // com.braritia.devicedashboard.viewmodel.main.more.MoreViewModel 
          // moreRepository is backed by EmptyRepositoryImpl (root id 9), the one repository built
          // without a Context.
          return (T) new MoreViewModel(component.moreRepository.get());

          case 8: // com.braritia.devicedashboard.viewmodel.main.sensor.SensorViewModel 
          // sensorRepository is backed by SensorRepositoryImpl (root id 10).
          return (T) new SensorViewModel(component.sensorRepository.get());

          case 9: // com.braritia.devicedashboard.viewmodel.main.settings.SettingsViewModel 
          // settingsRepository is backed by LanguageSettingsImpl (root id 11), which also holds
          // the shared SettingsStore.
          return (T) new SettingsViewModel(component.settingsRepository.get());

          case 10: // com.braritia.devicedashboard.viewmodel.main.sim.SimViewModel 
          // simRepository, typed SimInfoSource, is backed by TelephonyRepository (root id 12).
          return (T) new SimViewModel(component.simRepository.get());

          case 11: // com.braritia.devicedashboard.viewmodel.main.system.SystemViewModel 
          // systemRepository, typed SystemInfoStore, is backed by SystemInfoRepository (root id
          // 13).
          return (T) new SystemViewModel(component.systemRepository.get());

          case 12: // com.braritia.devicedashboard.viewmodel.main.wifi.WifiViewModel 
          // The wifiRepository field is typed as WifiInfoSource and is backed by WifiInfoSourceImpl
          // (id 14).
          return (T) new WifiViewModel(component.wifiRepository.get());

          // Reached only when an id outside 0 to 12 was given to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained-level provider by index; it stores only the id, and only id 0 is handled.
   */
  private static final class ActivityRetainedProvider<T> implements Provider<T> {
    private final int id;

    ActivityRetainedProvider(DaggerAppComponent component,
        ActivityRetainedCImpl activityRetainedComponent, int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
        // Each call makes a new lifecycle object; the DoubleCheck wrapper in
        // ActivityRetainedCImpl.initialize limits this to one per retained component.
        return (T) ActivityRetainedComponentManager.createLifecycle();

        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Collects the one required module for the root; each build creates an independent root with its
   * own cached singletons.
   */
  public static final class Builder {
    private ApplicationContextModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationContextModule applicationModule) {
      // A null module is rejected here, before it can be stored.
      Preconditions.checkNotNull(applicationModule);
      this.applicationModule = applicationModule;
      return this;
    }

    public com.braritia.devicedashboard.HiltSingletonComponent build() {
      // Fails if applicationModule() was never called, so no root can exist without a source for
      // its Context.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
      return new DaggerAppComponent(applicationModule);
    }
  }
}
