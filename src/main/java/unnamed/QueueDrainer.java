package unnamed;

public final class QueueDrainer implements Runnable {

    public final f2 processor;

    public QueueDrainer(f2 processor) {
        this.processor = processor;
    }

    // Hands every reference taken from the queue to the processor until interrupted.
    @Override
    public void run() {
        while (true) {
            try {
                while (true) {
                    this.processor.b((f2.a) this.processor.c.remove());
                }
            } catch (InterruptedException e) {
                // Interruption stops draining: the interrupt flag is restored and the thread
                // exits.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
