/*
 * Receives either a result or a bare error from ResultForwarder.
 */
package unnamed;

public interface ResultSink {

    void sendResult(Object result);

    void sendError();
}
