/*
 * A Function that copies a list of child ids into a new ArrayList, so later changes to the input
 * list do not reach the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class ChildrenMapper implements Function<Object, Object> {

    public final BrowserService service;

    public ChildrenMapper(BrowserService service, int kind) {
        this.service = service;
    }

    @Override
    public final Object apply(Object children) {
        return new ArrayList<>((List<String>) children);
    }
}
