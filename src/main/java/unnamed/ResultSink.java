package unnamed;

// Where a controller's request is answered.
public interface ResultSink {

    void sendResult(Object result);

    void sendError();
}
