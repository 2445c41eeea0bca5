package unnamed;

public final class gn {

    public static void h(String message) {
        throw new NullPointerException(message);
    }
}
