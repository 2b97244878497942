/*
 * Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout.listener), which has no served
 * artifact: what a CommonTabLayout tab shows.
 */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
