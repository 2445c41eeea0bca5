/*
 * An abstract player base that holds only a public playing flag.
 */
package unnamed;

public abstract class BasePlayer {

    public boolean playing;
}
