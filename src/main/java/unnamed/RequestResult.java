package unnamed;

/** The card PIN service's reply as RequestSender hands it on (ResponseWrapper is this class). */
public class RequestResult {
    public final String body;

    public RequestResult(String body) {
        this.body = body;
    }
}
