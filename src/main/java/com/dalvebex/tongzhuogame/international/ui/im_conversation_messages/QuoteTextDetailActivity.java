/*
 * Shows a piece of text on its own screen. start puts the text into the launch intent under the
 * key "text", and onCreate reads it back under the same key and sets it on the detail view.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.tongzhuogame.international.R;

public class QuoteTextDetailActivity extends AppCompatActivity {

    public static void start(Context context, String text) {
        Intent intent = new Intent(context, QuoteTextDetailActivity.class);
        intent.putExtra("text", text);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quote_text_detail);

        String text = getIntent().getStringExtra("text");

        StatusBarUtils.applyStatusBar(this);

        // A null or empty extra leaves the detail view showing whatever text its layout gives it.
        if (!TextUtils.isEmpty(text)) {
            TextView tvDetail = findViewById(R.id.mTvDetail);
            tvDetail.setText(text);
        }
    }
}
