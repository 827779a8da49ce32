/*
 * Looks up ad position IDs and the media ID through SettingSp, pairing each configuration key with
 * its default from Constants. It keeps no state of its own, so a changed preference shows up on
 * the next call.
 */
package util;

/**
 * 广告位ID：取 SettingSp 中的配置，没有时用默认值
 */
public class FileUtil {
    /**
     * This shared instance is what from() returns. The implicit constructor is public, but every
     * instance reads the same preferences anyway.
     */
    private static final FileUtil instance = new FileUtil();

    public static FileUtil from() {
        return instance;
    }

    /**
     * The default is returned only when the key is absent. A stored empty string comes back as it
     * is.
     */
    private String get(String key, String defValue) {
        return SettingSp.getInstance().getStringValue(key, defValue);
    }

    public String getSplashId() {
        return get(Constants.ConfigureKey.SPLASH_POSITION_ID, Constants.DefaultConfigValue.SPLASH_POSITION_ID);
    }

    public String getBannerId() {
        return get(Constants.ConfigureKey.BANNER_POSITION_ID, Constants.DefaultConfigValue.BANNER_POSITION_ID);
    }

    public String getInterstitialId() {
        return get(Constants.ConfigureKey.INTERSTITIAL_POSITION_ID, Constants.DefaultConfigValue.INTERSTITIAL_POSITION_ID);
    }

    public String getRewardVideoId() {
        return get(Constants.ConfigureKey.VIDEO_POSITION_ID, Constants.DefaultConfigValue.VIDEO_POSITION_ID);
    }

    public String getMediaId() {
        return get(Constants.ConfigureKey.MEDIA_ID, Constants.DefaultConfigValue.MEDIA_ID);
    }
}
