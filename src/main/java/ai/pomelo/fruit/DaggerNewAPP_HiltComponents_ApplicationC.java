/*
 * Builds the application-wide object graph for NewAPP and injects it into the app. The Builder
 * must be given an ApplicationContextModule, which is the only source of Context here.
 * injectNewAPP then sets the app's DataRepository and ViewModelFactory. CoreDB and DataRepository
 * are each built once per component instance through double-checked locking on a MemoizedSentinel,
 * while every other getter calls its provider again on each call. Activity-retained, activity,
 * fragment, view and service subcomponents are nested builder/impl pairs that hold no state of
 * their own.
 */
package ai.pomelo.fruit;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.sdk.android.oss.OSSClient;
import com.garvaria.BaseAPP_MembersInjector;
import com.garvaria.NetworkModule;
import com.garvaria.NetworkModule_ProvideAuthOkHttpClientFactory;
import com.garvaria.NetworkModule_ProvideNorOkHttpClientFactory;
import com.garvaria.ViewModelFactory;
import com.garvaria.data.DataModule;
import com.garvaria.data.DataModule_ProvideCoreAPIFactory;
import com.garvaria.data.DataModule_ProvideCoreDBFactory;
import com.garvaria.data.DataModule_ProvideOSSClientFactory;
import com.garvaria.data.DataModule_ProvideOtherAPIFactory;
import com.garvaria.data.DataRepository;
import com.garvaria.data.db.CoreDB;
import com.garvaria.data.helper.OSSHelper;
import com.garvaria.data.remote.CoreAPI;
import com.garvaria.data.remote.OtherAPI;
import com.garvaria.data.remote.interceptor.AccessTokenAuthenticator;
import com.garvaria.data.remote.interceptor.AccessTokenInterceptor;
import com.garvaria.data.remote.interceptor.AccessTokenRepository;
import com.garvaria.data.remote.interceptor.InterceptorModule;
import com.garvaria.data.remote.interceptor.InterceptorModule_ProvideAccessTokenRepositoryFactory;
import com.tencent.tauth.Tencent;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

import okhttp3.OkHttpClient;

public final class DaggerNewAPP_HiltComponents_ApplicationC extends NewAPP_HiltComponents.ApplicationC {
  /**
   * Supplies the Context used for CoreDB, OSSClient and Tencent.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Holds a MemoizedSentinel until getCoreDB first stores the real CoreDB; volatile so a value
   * published by one thread is seen by the unlocked read in others.
   */
  private volatile Object coreDB = new MemoizedSentinel();

  private volatile Object dataRepository = new MemoizedSentinel();

  /**
   * Private: instances come only from Builder.build, which first checks that the context module
   * was supplied.
   */
  private DaggerNewAPP_HiltComponents_ApplicationC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectNewAPP(NewAPP newAPP) {
    injectNewAPP2(newAPP);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new builder on each call; the retained component it yields keeps no state of its
    // own.
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Double-checked: an unlocked read of the volatile field, then a locked re-read, because another
   * thread may have filled the field between the two. Only the first caller runs provideCoreDB,
   * and later calls return the cached object without locking.
   */
  private CoreDB getCoreDB() {
    Object local = coreDB;
    if (local instanceof MemoizedSentinel) {
      // Locks on the field's own sentinel, so CoreDB and DataRepository are guarded by separate
      // locks.
      synchronized (local) {
        local = coreDB;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_ProvideCoreDBFactory.provideCoreDB(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // reentrantCheck throws if building CoreDB re-entered this getter and already stored a
          // different object, so a dependency cycle fails loudly instead of leaving two databases.
          coreDB = DoubleCheck.reentrantCheck(coreDB, local);
        }
      }
    }
    return (CoreDB) local;
  }

  /**
   * Builds a new repository on each call, so the interceptor and the authenticator each get their
   * own instance, both backed by the one CoreDB. It takes the plain client because the auth client
   * itself depends on this repository, and using it here would make the graph circular.
   */
  private AccessTokenRepository getAccessTokenRepository() {
    return InterceptorModule_ProvideAccessTokenRepositoryFactory.provideAccessTokenRepository(getCoreDB(), NetworkModule_ProvideNorOkHttpClientFactory.provideNorOkHttpClient());
  }

  private AccessTokenInterceptor getAccessTokenInterceptor() {
    return new AccessTokenInterceptor(getAccessTokenRepository());
  }

  private AccessTokenAuthenticator getAccessTokenAuthenticator() {
    return new AccessTokenAuthenticator(getAccessTokenRepository());
  }

  private OkHttpClient getAuthOkHttpClientOkHttpClient() {
    // The auth client pairs the interceptor with the authenticator, and each of them was built
    // with a separate token repository.
    return NetworkModule_ProvideAuthOkHttpClientFactory.provideAuthOkHttpClient(getAccessTokenInterceptor(), getAccessTokenAuthenticator());
  }

  private CoreAPI getCoreAPI() {
    // CoreAPI goes through the token-handling client, whereas OtherAPI below uses the plain client
    // without it.
    return DataModule_ProvideCoreAPIFactory.provideCoreAPI(getAuthOkHttpClientOkHttpClient());
  }

  private OSSClient getOSSClient() {
    return DataModule_ProvideOSSClientFactory.provideOSSClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private OSSHelper getOSSHelper() {
    // Each OSSHelper gets a fresh OSSClient but the single cached CoreDB.
    return new OSSHelper(getOSSClient(), getCoreDB());
  }

  private OtherAPI getOtherAPI() {
    return DataModule_ProvideOtherAPIFactory.provideOtherAPI(NetworkModule_ProvideNorOkHttpClientFactory.provideNorOkHttpClient());
  }

  private Tencent getTencent() {
    // Reached through the DataModule singleton object rather than a factory class, and built anew
    // on each call.
    return DataModule.INSTANCE.provideQQ(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Same double-checked caching as getCoreDB. Building the repository inside this lock calls
   * getCoreDB, which may take CoreDB's lock, so the locks are always taken in the order
   * DataRepository then CoreDB.
   */
  private DataRepository getDataRepository() {
    Object local = dataRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = dataRepository;
        if (local instanceof MemoizedSentinel) {
          local = new DataRepository(getCoreAPI(), getOSSHelper(), getCoreDB(), getOtherAPI(), getTencent());
          dataRepository = DoubleCheck.reentrantCheck(dataRepository, local);
        }
      }
    }
    return (DataRepository) local;
  }

  private ViewModelFactory getViewModelFactory() {
    // A new factory on each call, but it always wraps the one cached DataRepository.
    return new ViewModelFactory(getDataRepository());
  }

  private NewAPP injectNewAPP2(NewAPP instance) {
    // Both injected fields end up referring to the same DataRepository instance.
    BaseAPP_MembersInjector.injectDataRepository(instance, getDataRepository());
    BaseAPP_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    return instance;
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module throws here, so build cannot be reached with an explicit null.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dataModule(DataModule dataModule) {
      // Although the argument is dropped, a null is still rejected with a NullPointerException.
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder interceptorModule(InterceptorModule interceptorModule) {
      Preconditions.checkNotNull(interceptorModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    public NewAPP_HiltComponents.ApplicationC build() {
      // Throws IllegalStateException if applicationContextModule was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerNewAPP_HiltComponents_ApplicationC(applicationContextModule);
    }
  }

  private final class ActivityRetainedCBuilder implements NewAPP_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public NewAPP_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  private final class ActivityRetainedCImpl extends NewAPP_HiltComponents.ActivityRetainedC {
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    private final class ActivityCBuilder implements NewAPP_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public NewAPP_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    private final class ActivityCImpl extends NewAPP_HiltComponents.ActivityC {
      /**
       * The activity is accepted but not kept, since no binding at this level needs it.
       */
      private ActivityCImpl(Activity activityParam) {

      }

      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        // No view-model factories are contributed at activity level, so the set is always empty.
        return Collections.<ViewModelProvider.Factory>emptySet();
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      private final class FragmentCBuilder implements NewAPP_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public NewAPP_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      private final class ViewCBuilder implements NewAPP_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public NewAPP_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      private final class FragmentCImpl extends NewAPP_HiltComponents.FragmentC {
        /**
         * The fragment is not stored, because nothing in this component reads it.
         */
        private FragmentCImpl(Fragment fragmentParam) {

        }

        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          // The set is empty for the same reason as at activity level.
          return Collections.<ViewModelProvider.Factory>emptySet();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        private final class ViewWithFragmentCBuilder implements NewAPP_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public NewAPP_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        private final class ViewWithFragmentCImpl extends NewAPP_HiltComponents.ViewWithFragmentC {
          /**
           * Leaf of the fragment branch, holding nothing and offering no further builders.
           */
          private ViewWithFragmentCImpl(View viewParam) {

          }
        }
      }

      private final class ViewCImpl extends NewAPP_HiltComponents.ViewC {
        /**
         * Leaf of the activity branch for views not attached to a fragment.
         */
        private ViewCImpl(View viewParam) {

        }
      }
    }
  }

  private final class ServiceCBuilder implements NewAPP_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public NewAPP_HiltComponents.ServiceC build() {
      // Rejects a build with no service set, even though ServiceCImpl then discards it.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  private final class ServiceCImpl extends NewAPP_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {

    }
  }
}
