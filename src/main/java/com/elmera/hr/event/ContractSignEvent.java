/*
 * Carries no fields; an instance conveys nothing beyond its type.
 */
package com.elmera.hr.event;

public class ContractSignEvent {
}
