/*
 * Handles an opened link: takes the user id from the link's query, stores it under openUserCard
 * and starts the main activity with it as the user extra.
 */
package com.zalritra.heavenappandroid.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalritra.heavenappandroid.R;

import kotlin.text.StringsKt;

import io.paperdb.Paper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeLauncherActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code_launcher);
        Uri data = this.getIntent().getData();
        // A launch without a data URI fails here.
        Intrinsics.checkNotNull(data);
        String query = data.getQuery();
        // The user id is the part after the last '=' of the query.
        List list = null;
        if (query != null) {
            // For example, the query uid=abc splits into uid and abc, giving abc; a query with no
            // '=' is taken whole. A null query leaves list null, so nothing is stored and the
            // extra is null.
            list = StringsKt.split(query, new char[]{'='}, false, 0);
        }
        Intent intent = new Intent(this.getBaseContext(), MainActivity.class);

        if (list != null && list.get(list.size() - 1) != null) {
            Paper.book().write(
                    "openUserCard", list.get(list.size() - 1)
            );
        }

        String user = null;
        if(list != null) {
            user = (String) list.get(list.size() - 1);
        }
        intent.putExtra("user", user);
        this.startActivity(intent);
    }
}
