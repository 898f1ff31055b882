/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalvebex.tongzhuogame.international.ui.group_list.x;

public class GroupListStub {
}
