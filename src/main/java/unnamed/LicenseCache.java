/*
 * One mutable slot, shared through LicenseManager.cache.
 */
package unnamed;

// The parsed blacklist; null until it is read again.
public final class LicenseCache {

    public Object data;
}
