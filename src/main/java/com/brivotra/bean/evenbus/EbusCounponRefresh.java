/*
 * Event object that carries a string id, which the constructor sets once.
 */
package com.brivotra.bean.evenbus;

public class EbusCounponRefresh {
	public String id;


	public EbusCounponRefresh(String id){
		this.id = id;
	}
}
