/*
 * Static entry points for licence handling: a shared cache, file reading, LicenseStore creation
 * and a reset of the stored licence preferences.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class LicenseManager {

    public static final LicenseCache cache = new LicenseCache();

    public static String readText(File file) {
        try {
            // Reads the whole file as UTF-8; a missing or unreadable file gives an empty string.
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static LicenseStore identity(LicenseHost host) {
        return new LicenseStore(host);
    }

    public static LicenseStore store(LicenseHost host) {
        return new LicenseStore(host);
    }

    public static void reset() {
        PrefStore.put("", "lic_token");
        PrefStore.put("", "lic_tokens");
        PrefStore.put("", "lic_meta");
        // Clearing the cache makes the next getState rebuild the list from the stored blacklist.
        cache.data = null;
    }
}
