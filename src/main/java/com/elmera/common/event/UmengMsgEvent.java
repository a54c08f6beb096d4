/*
 * An empty type with no fields; it carries no payload.
 */
package com.elmera.common.event;

public class UmengMsgEvent {

}
