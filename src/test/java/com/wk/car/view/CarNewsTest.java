package com.wk.car.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.wk.car.AppTest;
import com.wk.car.R;
import com.wk.car.TextDetailsActivity;
import com.wk.car.service.HttpServiceClientJava;

import org.junit.Test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opens CarNewsActivity as user 1 and waits for ten articles with at least two rows laid out. The
 * first row shows the hot mark and the tenth hides it. Tapping the second row must start
 * TextDetailsActivity for article 9 with the follow flag. Running that intent checks the title and
 * the WebView url built from URLRoot and the id.
 */
public class CarNewsTest extends AppTest {

    @Test
    public void newsListedAndAnItemOpensItsArticlePage() {
        login("1", "13800138000");
        CarNewsActivity n = start(CarNewsActivity.class, new Intent());
        RecyclerView news = n.findViewById(R.id.listview);
        waitFor(() -> news.getAdapter().getItemCount() == 10 && news.getChildCount() > 1);
        assertEquals("新手购车指南：全款和分期怎么选", ((TextView) news.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals(View.VISIBLE, news.getChildAt(0).findViewById(R.id.hot).getVisibility());
        news.getChildAt(1).performClick();
        idle();
        Intent a = next(n);
        assertEquals(TextDetailsActivity.class.getName(), a.getComponent().getClassName());
        assertEquals("9", a.getStringExtra("id"));
        assertEquals("1", a.getStringExtra("isfollow")); // the seed user follows article 9
        // The tenth row is off screen, so the list is scrolled and its holder is awaited before it
        // is read.
        news.scrollToPosition(9);
        waitFor(() -> news.findViewHolderForAdapterPosition(9) != null);
        assertEquals(View.GONE, news.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.hot).getVisibility());

        TextDetailsActivity t = start(TextDetailsActivity.class, a);
        assertTrue(shows(t, "详情"));
        WebView page = t.findViewById(R.id.webview);
        assertEquals(HttpServiceClientJava.URLRoot + "carhome/article?id=9", shadowOf(page).getLastLoadedUrl());
    }
}
