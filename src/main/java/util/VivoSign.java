/*
 * Builds a vivo payment request from an order. getSignature copies the order's fields and its role
 * info into a string map and signs that map with the app secret. createPayInfo calls getSignature
 * first, then sets the same values, the signature and the vivo user id on a VivoPayInfo builder.
 * The signed keys mirror the builder setters, so a field added to one method must be added to the
 * other.
 */
package util;

import bean.OrderBean;

import com.vivo.unionsdk.open.VivoPayInfo;

import java.util.HashMap;

public class VivoSign {

    public static String getSignature(OrderBean ordersInfo) {
        // A HashMap has no key order, so any ordering the signature needs is left to
        // VivoSignUtils.getVivoSign.
        HashMap<String, String> map = new HashMap<>();
        map.put("appId", "YOUR_VIVO_APP_ID");
        map.put("cpOrderNumber", ordersInfo.getCpOrderNumber());
        map.put("extInfo", ordersInfo.getExtInfo());
        map.put("notifyUrl", ordersInfo.getNotifyUrl());
        map.put("orderAmount", ordersInfo.getOrderAmount());
        map.put("productDesc", ordersInfo.getProductDesc());
        map.put("productName", ordersInfo.getProductName());
        // Each role field calls getRoleInfoBean() again; if it returns null, a
        // NullPointerException is thrown here, before anything is signed.
        map.put("balance", ordersInfo.getRoleInfoBean().getBalance());
        map.put("vip", ordersInfo.getRoleInfoBean().getVip());
        map.put("level", ordersInfo.getRoleInfoBean().getLevel());
        map.put("party", ordersInfo.getRoleInfoBean().getParty());
        map.put("roleId", ordersInfo.getRoleInfoBean().getRoleId());
        map.put("roleName", ordersInfo.getRoleInfoBean().getRoleName());
        map.put("serverName", ordersInfo.getRoleInfoBean().getServerName());

        // The appId signed here must equal the one set in createPayInfo, so that the signature
        // matches the request it travels with.
        return VivoSignUtils.getVivoSign(map, "YOUR_VIVO_APP_SECRET");
    }

    public static VivoPayInfo createPayInfo(String vivoUid, OrderBean ordersInfo) {
        // The signature is taken from the same order object the builder reads next, so signed and
        // sent values agree as long as the order is not changed between the two steps.
        String signature = getSignature(ordersInfo);
        return new VivoPayInfo.Builder()
                .setAppId("YOUR_VIVO_APP_ID")                                    //应用ID
                .setCpOrderNo(ordersInfo.getCpOrderNumber())                          //商户内部订单号
                .setExtInfo(ordersInfo.getExtInfo())                                  //商户扩展信息
                .setNotifyUrl(ordersInfo.getNotifyUrl())                                    //异步通知URL
                .setOrderAmount(ordersInfo.getOrderAmount())                                //订单金额
                .setProductDesc(ordersInfo.getProductDesc())                                //商品描述
                .setProductName(ordersInfo.getProductName())                                //商品名称
                .setBalance(ordersInfo.getRoleInfoBean().getBalance())                                      //用户游戏内余额
                .setVipLevel(ordersInfo.getRoleInfoBean().getVip())                                      //用户游戏VIP等级
                .setRoleLevel(ordersInfo.getRoleInfoBean().getLevel())                                  //玩家游戏内角色等级
                .setParty(ordersInfo.getRoleInfoBean().getParty())                                           //用户所处帮派
                .setRoleId(ordersInfo.getRoleInfoBean().getRoleId())
                .setRoleName(ordersInfo.getRoleInfoBean().getRoleName())
                .setServerName(ordersInfo.getRoleInfoBean().getServerName())
                .setVivoSignature(signature)                    //vivo侧签名
                .setExtUid(vivoUid)
                .build();
    }
}
