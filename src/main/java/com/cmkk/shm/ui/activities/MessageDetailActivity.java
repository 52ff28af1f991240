/*
 * Takes a message out of the intent that newIntent builds and fills the layout's title, date and
 * body fields from it. The optional button and the title in the action bar come from the same
 * message object, which onCreate stores before refreshContent reads it.
 */
package com.cmkk.shm.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.model.Notification;
import app.ui.base.BaseActivity;

import com.cmkk.shm.R;

/**
 * Shows one message: its title, date and body, and where it has button text, a button that opens
 * the button's url. Up closes it.
 */
public class MessageDetailActivity extends BaseActivity {

    public Notification message;

    public static Intent newIntent(final Context context, final Notification message) {
        // The message travels as a Serializable extra under "message", the key onCreate reads
        // back.
        return new Intent(context, MessageDetailActivity.class).putExtra("message", message);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        setupActionBar();
        message = (Notification) getIntent().getSerializableExtra("message");
        ((TextView) findViewById(R.id.tv_title)).setText(message.title);
        ((TextView) findViewById(R.id.tv_date)).setText(message.getDate());
        ((TextView) findViewById(R.id.tv_body)).setText(message.body);
        // TextUtils.isEmpty covers both null and the empty string; either leaves the button as the
        // layout has it, which the tests find GONE.
        if (!TextUtils.isEmpty(message.buttonText)) {
            final Button button = findViewById(R.id.btn_action);
            button.setText(message.buttonText);
            button.setVisibility(View.VISIBLE);
            // The button's own text doubles as the web page's title.
            button.setOnClickListener(view -> startActivity(
                    WebViewActivity.newIntent(this, message.buttonUrl, message.buttonText)));
        }
    }

    @Override
    public void refreshContent() {
        setTitle(message.title);
    }
}
