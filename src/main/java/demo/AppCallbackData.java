/*
 * Carries one reply to the game: a type fixed at construction, plus a code, message and method
 * name set afterwards. Nothing here reads the values back.
 */
package demo;

/**
 * 回传给游戏的数据：BridgeUtil.appCallback('json')
 */
public class AppCallbackData extends BaseCallbackData {
    /**
     * Final, so an instance never changes kind. The code stays 0 until setCode is called.
     */
    private final String type;
    private int code;
    private String message;
    private String methodName;

    public AppCallbackData(String type) {
        this.type = type;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    /**
     * Holds only a token, which can be set but not read from here.
     */
    public static class DataBean {
        private String token;

        public void setToken(String token) {
            this.token = token;
        }
    }
}
