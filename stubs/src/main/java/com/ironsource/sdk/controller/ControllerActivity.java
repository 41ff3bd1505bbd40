// Stand-in for the ironSource mediation SDK (com.ironsource): the SDK's ControllerActivity (named by the code only).
package com.ironsource.sdk.controller;

import android.app.Activity;

public class ControllerActivity extends Activity {
}
