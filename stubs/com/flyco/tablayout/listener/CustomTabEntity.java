// Part of the FlycoTabLayout stand-in (the library is not served): data of one CommonTabLayout tab.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();
}
