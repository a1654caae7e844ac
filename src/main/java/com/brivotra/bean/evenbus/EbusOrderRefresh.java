/*
 * Event object with no fields and an empty constructor, so its type alone carries the meaning.
 */
package com.brivotra.bean.evenbus;

public class EbusOrderRefresh {
	public EbusOrderRefresh(){
    }
}
