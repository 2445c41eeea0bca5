package unnamed;

public final class Texts {

    // The search API takes one space between words and no padding.
    public static String normalize(String text) {
        return text == null ? "" : text.trim().replaceAll("\\s+", " ");
    }
}
