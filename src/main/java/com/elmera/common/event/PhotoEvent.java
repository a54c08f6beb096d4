/*
 * Holds an id, a picture count and a URL array created with three null slots.
 */
package com.elmera.common.event;

public class PhotoEvent {

    public int id;
    public String[] urls;
    public int picCount;

    public PhotoEvent() {
        urls = new String[3];
    }

}
