/*
 * Plain holder for one order the game asks to pay. Every field has a getter and a setter that copy
 * the reference or number with no checks or conversion.
 */
package com.zk.xg.ysdk.common.bean;

/**
 * The order that the game pays; total_charge is in fen, and YSDK charges total_charge / 10 coins.
 */
public class PayInfo {

    /**
     * The game's own order number, which InvokeUi sends to the web cashier as out_trade_no.
     */
    private String outTradeNo;
    /**
     * Sent to the web cashier as callback_url, unchanged.
     */
    private String async_callback_url;
    private int product_amount;
    private String product_desc;
    /**
     * Sent to the web cashier as product_id.
     */
    private String product_id;
    /**
     * Sent to the web cashier as product_name.
     */
    private String product_name;
    private int rate;
    /**
     * Sent to the web cashier as role_id.
     */
    private String role_id;
    private String role_name;
    /**
     * Holds whole fen as an int, and InvokeUi sends it as decimal text. For example, 600 fen is
     * sent as "600", and YSDK charges 60 coins for it.
     */
    private int total_charge;
    private String currency_code;
    /**
     * Sent to the web cashier as server_id.
     */
    private String server_id;
    private int pay_type;
    /**
     * Passed through to the web cashier as extend without being read here.
     */
    private String extend;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getAsync_callback_url() {
        return async_callback_url;
    }

    public void setAsync_callback_url(String async_callback_url) {
        this.async_callback_url = async_callback_url;
    }

    public int getProduct_amount() {
        return product_amount;
    }

    public void setProduct_amount(int product_amount) {
        this.product_amount = product_amount;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public int getTotal_charge() {
        return total_charge;
    }

    public void setTotal_charge(int total_charge) {
        this.total_charge = total_charge;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }
}
