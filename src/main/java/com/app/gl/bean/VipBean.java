/*
 * The outer class only scopes Vip, one price option whose pay_amount is kept as a string such as
 * "30".
 */
package com.app.gl.bean;

public class VipBean {

    public static class Vip {
        private String alias_title;
        private String pay_amount;

        public String getAlias_title() {
            return alias_title;
        }

        public String getPay_amount() {
            return pay_amount;
        }
    }
}
