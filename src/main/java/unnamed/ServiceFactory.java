/*
 * Builds a ServiceImpl from nine dependencies. Seven providers come from the constructor, and the
 * two clock providers are always the shared ImmutableProviders and SingletonProviders instances.
 * Nothing is resolved at construction. Each get call asks every provider once and passes the
 * results, cast to their expected types, to a new ServiceImpl.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<BackendSource> backendProvider;
    public final Provider<SettingsStore> settingsProvider;
    public final Provider<TaskDispatcher> dispatcherProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<SyncGuard> guardProvider;
    public final Provider<Clock> firstProvider;
    public final Provider<Clock> secondProvider;
    public final Provider<MetricsStore> metricsProvider;

    public ServiceFactory(Provider contextProvider, Provider backendProvider, Provider settingsProvider,
                          DispatcherFactory dispatcherProvider, Provider executorProvider, Provider guardProvider,
                          Provider metricsProvider) {
        // The two clock providers are taken from holder singletons rather than arguments, so
        // callers cannot replace them.
        ImmutableProviders first = ImmutableProviders.Holder.INSTANCE;
        SingletonProviders second = SingletonProviders.Holder.INSTANCE;
        this.contextProvider = contextProvider;
        this.backendProvider = backendProvider;
        this.settingsProvider = settingsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.executorProvider = executorProvider;
        this.guardProvider = guardProvider;
        firstProvider = first;
        secondProvider = second;
        this.metricsProvider = metricsProvider;
    }

    /**
     * Providers are queried in field order, and the casts only succeed if each provider returns
     * the type its field declares.
     */
    public Object get() {
        Object context = contextProvider.get();
        Object backends = backendProvider.get();
        Object settings = settingsProvider.get();
        Object dispatcher = dispatcherProvider.get();
        Object executor = executorProvider.get();
        Object guard = guardProvider.get();
        Object firstClock = firstProvider.get();
        Object secondClock = secondProvider.get();
        Object metrics = metricsProvider.get();

        return new ServiceImpl((Context) context, (BackendSource) backends,
                (SettingsStore) settings, (TaskDispatcher) dispatcher, (Executor) executor,
                (SyncGuard) guard, (Clock) firstClock, (Clock) secondClock, (MetricsStore) metrics);
    }
}
