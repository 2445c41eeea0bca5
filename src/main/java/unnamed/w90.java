package unnamed;

public final class w90 {

    public static void i(Object o, String a, String b) {
        throw new IllegalStateException(b + o + a);
    }
}
