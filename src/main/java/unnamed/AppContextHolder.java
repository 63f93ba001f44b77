/*
 * Both values are read on every call through HttpUtils.getConfig with the context PriraToManager
 * holds at that moment; nothing is cached here.
 */
package unnamed;

// The AES key and IV of the aesgzip encoding, from the SDK config (keys "aes_key", "aes_iv").
public class AppContextHolder {

    public static String getAesKey() {
        return HttpUtils.getConfig(PriraToManager.getInstance().context, "aes_key");
    }

    public static String getAesIv() {
        return HttpUtils.getConfig(PriraToManager.getInstance().context, "aes_iv");
    }
}
