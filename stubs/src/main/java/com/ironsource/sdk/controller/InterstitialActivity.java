// Stand-in for the ironSource mediation SDK (com.ironsource): the SDK's InterstitialActivity (named by the code only).
package com.ironsource.sdk.controller;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
