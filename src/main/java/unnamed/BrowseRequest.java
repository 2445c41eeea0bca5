/*
 * Mutable fields for one browse call: the caller, the parent id, the options and the result sink.
 */
package unnamed;

import android.os.Bundle;

public final class BrowseRequest {

    public ConnectedController controller;
    public String parentId;
    public Bundle options;
    public ResultSink result;
}
