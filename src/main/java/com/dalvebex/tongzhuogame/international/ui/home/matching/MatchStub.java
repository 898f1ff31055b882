/*
 * Empty class with no fields or methods; nothing in it runs.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

public class MatchStub {

}
