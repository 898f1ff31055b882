/*
 * Pairs TRUE with 1 and FALSE with 0 so matches can test stored ints.
 */
package com.dalvenix.core.util;

/**
 * 用int值表示的布尔值
 */
public enum IntBoolean {
	TRUE(1),
	FALSE(0);
	
	private int value;
	
	IntBoolean(int value){
		this.value = value;
	}
	
	public boolean matches(int val){
		return val == this.value;
	}
}
