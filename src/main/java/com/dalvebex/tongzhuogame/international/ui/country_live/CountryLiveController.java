/*
 * Navigation the host offers its fragments: step back, or open one country's rooms.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live;

public interface CountryLiveController {

    void popBackStack();

    void toCountryLive(String code);
}
