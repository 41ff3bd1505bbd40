// Stand-in for the ironSource mediation SDK (com.ironsource): the SDK's OpenUrlActivity (named by the code only).
package com.ironsource.sdk.controller;

import android.app.Activity;

public class OpenUrlActivity extends Activity {
}
