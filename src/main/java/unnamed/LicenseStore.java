/*
 * Computes a device code and decides licence validity from stored preferences. getState checks, in
 * order, the saved token, the blacklist and the expiry marker. It returns the first failure with
 * its message, or a valid state with a null message.
 */
package unnamed;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class LicenseStore {

    public final LicenseHost host;

    public LicenseStore(LicenseHost host) {
        this.host = host;
    }

    public final String getAppCode() {
        String id = Settings.Secure.getString(host.getContentResolver(), Settings.Secure.ANDROID_ID);
        // MD5 of the Android id and the model joined by a bar, cut to 16 hex characters and
        // uppercased, so the same id and model always give the same code.
        return Digests.hash(id + "|" + Build.MODEL).substring(0, 16).toUpperCase(Locale.ROOT);
    }

    public final void saveToken(String token) {
        PrefStore.put(token, "lic_token");
    }

    public final LicenseState getState() {
        if (TextUtils.isEmpty(PrefStore.get("lic_token"))) return new LicenseState(false, "未激活");
        // Parsed once into LicenseManager.cache and reused until reset clears it; entries are
        // split on runs of whitespace.
        if (LicenseManager.cache.data == null) LicenseManager.cache.data = Arrays.asList(PrefStore.get("lic_blacklist").split("\\s+"));
        if (((List) LicenseManager.cache.data).contains(getAppCode())) return new LicenseState(false, "该设备已被管理员封禁");
        // lic_meta is "1|expireAt|fp|now", written when the server says the licence expired.
        if (PrefStore.get("lic_meta").startsWith("1|")) return new LicenseState(false, "您的 VIP 授权已到期，请重新激活");
        return new LicenseState(true, null);
    }
}
