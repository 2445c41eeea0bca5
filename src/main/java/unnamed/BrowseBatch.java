/*
 * A mutable holder for one BrowserService reference, null until assigned.
 */
package unnamed;

public final class BrowseBatch {

    public BrowserService service;
}
