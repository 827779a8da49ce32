/*
 * Pairs setting keys with default values. ConfigureKey names entries in the stored settings, and
 * DefaultConfigValue gives the fallback under the same field name, as SplashActivity does for the
 * splash timeout, title and subtitle. Interface fields are implicitly public static final.
 */
package util;

public final class Constants {

    public interface ConfigureKey {

        String SERVER_URL = "server_url";

        String SPLASH_POSITION_ID = "splash_position_id";
        String SPLASH_AD_TIME = "splash_ad_time";
        String HOT_SPLASH = "hot_splash"; //热启动开关

        String BANNER_POSITION_ID = "banner_position_id";
        String BANNER_AD_TIME = "banner_ad_time"; //banner广告刷新时间，单位（s)

        String INTERSTITIAL_POSITION_ID = "interstitial_position_id";

        String NATIVE_POSITION_ID = "native_position_id";

        String NATIVE_STREAM_POSITION_ID = "native_stream_position_id";

        String VIDEO_POSITION_ID = "video_position_id";

        String MEDIA_ID = "media_id";

        // 开屏文字标题
        String APP_TITLE = "app_title";

        // 开屏文字副标题
        String APP_DESC = "app_desc";
    }

    public interface DefaultConfigValue {

        String SERVER_URL = "";

        String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
        /**
         * Passed as the splash fetch timeout when no value is stored.
         */
        int SPLASH_AD_TIME = 3;//开屏广告超时时间，单位（s)
        int HOT_SPLASH = -1; //热启动开屏广告开关


        String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";
        /**
         * Default banner refresh interval in seconds, per the BANNER_AD_TIME key comment.
         */
        int BANNER_AD_TIME = 15;

        String INTERSTITIAL_POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";

        String NATIVE_POSITION_ID = "YOUR_NATIVE_POSITION_ID";
        String NATIVE_STREAM_POSITION_ID = "YOUR_NATIVE_POSITION_ID";
        String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";

        String MEDIA_ID = "YOUR_MEDIA_ID";

        // 开屏文字标题
        String APP_TITLE = "欢乐水珠";
        // 开屏文字副标题
        String APP_DESC = "娱乐休闲首选游戏";
    }
}
