/*
 * Blocks on a CombinedFuture when run and passes its value to a ResultSink, reporting any failure
 * as a bare error.
 */
package unnamed;

public final class ResultForwarder implements Runnable {

    public final CombinedFuture future;
    public final ResultSink result;

    public ResultForwarder(CombinedFuture future, ResultSink result, int kind) {
        this.future = future;
        this.result = result;
    }

    @Override
    public final void run() {
        try {
            result.sendResult(future.get());
        } catch (Exception e) {
            result.sendError();
        }
    }
}
