/*
 * Marker event with no fields; a receiver acts on its type alone.
 */
package com.allavio.print.event;

public class StatePollingEvent {
}
