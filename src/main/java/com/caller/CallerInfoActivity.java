package com.caller;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.model.ConfigStrings;
import com.poe.sisy.plus.R;

/**
 * The after-call screen: the number of the call that just ended, with call-back and close buttons.
 */
public class CallerInfoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caller_info);
        final String number = getIntent().getStringExtra(ConfigStrings.extraNumber);
        ((TextView) findViewById(R.id.caller_number)).setText(number);
        findViewById(R.id.call_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
                finish();
            }
        });
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
