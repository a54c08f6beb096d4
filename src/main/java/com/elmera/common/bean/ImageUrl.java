/*
 * Holds one url string, which Gson fills from the key "url" by field name.
 */
package com.elmera.common.bean;

public class ImageUrl extends BaseBean {

    public String url;
}
