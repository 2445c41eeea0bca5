package unnamed;

// A future that already holds its value.
public final class ResolvedFuture {

    public Object value;
}
