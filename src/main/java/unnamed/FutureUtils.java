/*
 * Chains a mapped future onto a PendingFuture: an error passes through untouched, and a value goes
 * through the mapper.
 */
package unnamed;

import java.util.function.Function;

public final class FutureUtils {

    public static CombinedFuture transform(PendingFuture input, Function<Object, Object> mapper) {
        CombinedFuture output = new CombinedFuture();
        input.whenComplete((value, error) -> {
            if (error != null) output.completeExceptionally(error);
            else output.complete(mapper.apply(value));
        });
        return output;
    }
}
