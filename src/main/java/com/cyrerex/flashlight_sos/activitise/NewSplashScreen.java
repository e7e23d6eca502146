package com.cyrerex.flashlight_sos.activitise;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher splash (LiveSplashScreen is the same screen under another name). So far only its
 * type is used: AppOpenManagerNew sends no second app-open ad request while one is loading over it.
 */
public class NewSplashScreen extends AppCompatActivity {
}
