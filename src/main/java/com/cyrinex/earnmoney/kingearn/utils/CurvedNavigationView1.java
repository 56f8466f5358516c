package com.cyrinex.earnmoney.kingearn.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main screen's bottom navigation: one item per tab (earn, game, profile).
 */
public class CurvedNavigationView1 extends BottomNavigationView {
    public CurvedNavigationView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
