/*
 * Holds one order as plain string fields plus a nested role record. Nothing here validates or
 * converts the values, so the amount stays text and callers must parse it themselves. There are no
 * setters or argument constructors, so values arrive only by reflective filling, and any key
 * missing from the input leaves its field null.
 */
package bean;

/**
 * 游戏下单信息（由 Gson 从游戏的订单 JSON 填充）
 */
public class OrderBean {
    private String cpOrderNumber;
    private String extInfo;
    private String notifyUrl;
    private String orderAmount;
    private String productDesc;
    private String productName;
    /**
     * Null when the input has no role object, so check it before reading role fields.
     */
    private RoleInfoBean roleInfoBean;

    public String getCpOrderNumber() {
        return cpOrderNumber;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductName() {
        return productName;
    }

    public RoleInfoBean getRoleInfoBean() {
        return roleInfoBean;
    }

    /**
     * Role details of the player placing the order. Balance, vip and level are also kept as
     * strings and are never parsed here.
     */
    public static class RoleInfoBean {
        private String balance;
        private String vip;
        private String level;
        private String party;
        private String roleId;
        private String roleName;
        private String serverName;

        public String getBalance() {
            return balance;
        }

        public String getVip() {
            return vip;
        }

        public String getLevel() {
            return level;
        }

        public String getParty() {
            return party;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getServerName() {
            return serverName;
        }
    }
}
