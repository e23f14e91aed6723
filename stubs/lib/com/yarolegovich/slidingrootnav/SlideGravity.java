// Stand-in for SlidingRootNav's SlideGravity: the side the menu lies on.
package com.yarolegovich.slidingrootnav;

public enum SlideGravity {
    LEFT
}
