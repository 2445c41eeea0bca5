/*
 * Trims text and collapses each inner whitespace run to one space, so a, tab, b gives a b; null
 * gives an empty string.
 */
package unnamed;

public final class Texts {

    public static String normalize(String text) {
        return text == null ? "" : text.trim().replaceAll("\\s+", " ");
    }
}
