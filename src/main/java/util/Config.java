/*
 * Holds three SDK string constants: app ID, app key, CP ID.
 */
package util;

public  class Config{

    public  static final String APP_ID = "YOUR_APP_ID";

    public  static final String APP_KEY = "YOUR_APP_KEY";

    public  static final String CP_ID = "YOUR_CP_ID";
}
