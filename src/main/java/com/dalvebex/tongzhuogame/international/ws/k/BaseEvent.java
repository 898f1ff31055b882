/*
 * Empty class with no fields or methods, carrying no data itself.
 */
package com.dalvebex.tongzhuogame.international.ws.k;

public class BaseEvent {

}
