/*
 * Event object that carries an int index, which the constructor sets once.
 */
package com.brivotra.bean.evenbus;

public class EbusItemSelCounpon {
	public int index;


	public EbusItemSelCounpon(int index){
		this.index = index;
	}
}
