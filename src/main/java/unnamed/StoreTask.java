/*
 * Guarded work that stores one pending event for a delivery context in the scheduler's event
 * store. It then asks the scheduler's work scheduler to schedule that context with argument 1, and
 * returns null.
 */
package unnamed;

public final class StoreTask implements SyncGuard.GuardedWork {
    public final EventScheduler owner;
    public final DeliveryContext request;
    public final PendingEvent options;

    public StoreTask(EventScheduler owner, DeliveryContext request, PendingEvent options) {
        this.owner = owner;
        this.request = request;
        this.options = options;
    }

    @Override
    public final Object execute() {
        EventScheduler scheduler = this.owner;
        EventStorage storage = scheduler.eventStore;
        PendingEvent event = this.options;
        // Persisting comes first, so the event is already stored before any work for the context
        // is scheduled.
        storage.persist(this.request, event);
        scheduler.workScheduler.schedule(this.request, 1);
        return null;
    }
}
