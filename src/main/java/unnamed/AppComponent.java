/*
 * Builds the provider graph for an event runtime from one Context. Each provider is created once
 * in the constructor and is handed the providers it depends on. The Context holder feeds the
 * registry, the SchemaManagerProvider and the package-name provider, and those feed one
 * event-store provider. The store, the work scheduler and the executor then feed the scheduler,
 * uploader and initializer that make up the final service. Only the fields stay reachable after
 * construction; config, workScheduler and the three service parts live only inside the
 * constructor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppComponent extends RuntimeComponent {
    public ValueProvider<Executor> executor = SingletonProviders.wrap(ExecutorProviders.Holder.INSTANCE);
    public InstanceProvider contextHolder;
    public ValueProvider dataSource;
    public SchemaManagerProvider networkMonitor;
    public ValueProvider<EventDatabase> repository;
    public ValueProvider<EventRuntime> service;

    public AppComponent(Context context) {
        // A null Context throws here, before any provider is created.
        if (context == null) {
            throw new NullPointerException("instance cannot be null");
        }
        InstanceProvider contextProvider = new InstanceProvider<>(context);
        this.contextHolder = contextProvider;
        CreationContextProvider creationContext = new CreationContextProvider(contextProvider);
        this.dataSource = SingletonProviders.wrap(new RegistryFactory(contextProvider, creationContext));
        this.networkMonitor = new SchemaManagerProvider(this.contextHolder);
        ValueProvider packageName = SingletonProviders.wrap(new PackageNameProvider(this.contextHolder));
        ValueProvider eventStore = SingletonProviders.wrap(new EventStoreProvider(this.networkMonitor, packageName));
        this.repository = eventStore;
        SchedulerConfigProvider config = new SchedulerConfigProvider();
        WorkSchedulerProvider workScheduler = new WorkSchedulerProvider(this.contextHolder, eventStore, config);
        // The same event-store provider fills two parameters here, three in the uploader and two
        // in the initializer, so every one of these parts reads from one provider.
        DefaultSchedulerProvider scheduler = new DefaultSchedulerProvider(this.executor, this.dataSource, workScheduler, eventStore, eventStore);
        UploaderProvider uploader = new UploaderProvider(this.contextHolder, this.dataSource, eventStore, workScheduler, this.executor, eventStore, eventStore);
        WorkInitializerProvider initializer = new WorkInitializerProvider(this.executor, eventStore, workScheduler, eventStore);
        this.service = SingletonProviders.wrap(new RuntimeProvider(scheduler, uploader, initializer));
    }
}
