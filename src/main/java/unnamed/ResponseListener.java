package unnamed;

/**
 * Receives the reply text of a request task (UpdateDownloadTask, UpdateCheckTask) on the main
 * thread.
 */
public interface ResponseListener {
    void onResponse(String response);
}
