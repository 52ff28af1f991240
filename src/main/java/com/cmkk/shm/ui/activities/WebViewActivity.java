/*
 * A bare WebView fills the screen and loads the url extra, while refreshContent puts the title
 * extra in the action bar.
 */
package com.cmkk.shm.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import app.ui.base.BaseActivity;

/**
 * Shows one web page, its title in the action bar; up closes it.
 */
public class WebViewActivity extends BaseActivity {

    public WebView webView;

    public static Intent newIntent(final Context context, final String url, final String title) {
        // The keys "url" and "title" must match what onCreate and refreshContent read.
        return new Intent(context, WebViewActivity.class).putExtra("url", url).putExtra("title", title);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in code, so the screen needs no layout file.
        webView = new WebView(this);
        setContentView(webView);
        setupActionBar();
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void refreshContent() {
        setTitle(getIntent().getStringExtra("title"));
    }
}
