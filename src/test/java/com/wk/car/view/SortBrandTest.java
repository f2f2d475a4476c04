/*
 * Checks the brand sort screen. Brands are listed in pinyin letter order after a leading "全部"
 * entry, and each letter group's first row gets a title decoration. Pressing a letter on the side
 * bar scrolls the list to that group, and the list stays where it is when no brand has that
 * letter.
 */
package com.wk.car.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.wk.car.AppTest;
import com.wk.car.R;
import com.wk.car.custom.azlist.AZBaseAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

public class SortBrandTest extends AppTest {

    /** Presses and releases the side bar on the letter at index (A = 0 … Z = 25, # = 26). */
    private static void press(View bar, int index) {
        // The bar is taken to hold 27 equal cells (A–Z and #), each min(18dp, h/27) tall and
        // centred vertically. For example, with h = 810 at density 1, ih = min(18, 30) = 18 and
        // the block starts at (810 − 486)/2 = 162, so B (index 1) is pressed at y = 162 + 27 =
        // 189.
        float h = bar.getHeight(), ih = Math.min(18 * bar.getResources().getDisplayMetrics().density, h / 27f);
        float y = (h - ih * 27) / 2 + ih * (index + 0.5f), x = bar.getWidth() - 4;
        // A down event and an up event at the same point, 1 ms apart, make one tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void brandsByPinyinWithTitlesAndLetterBar() {
        SortBrandActivity p = start(SortBrandActivity.class, new Intent());
        RecyclerView rv = p.findViewById(R.id.recycler_list);
        // Waits for both an adapter and at least one laid-out row, because the brands arrive after
        // start.
        waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        AZBaseAdapter<?, ?> a = (AZBaseAdapter<?, ?>) rv.getAdapter();
        List<String> letters = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) letters.add(a.getSortLetters(i));
        assertEquals(Arrays.asList("全部", "A", "B", "B", "B", "C", "D", "F", "J"), letters);
        assertEquals("全部", ((TextView) rv.getChildAt(0).findViewById(R.id.text_item_name)).getText().toString());
        assertEquals("奥迪", ((TextView) rv.getChildAt(1).findViewById(R.id.text_item_name)).getText().toString());
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        assertTrue(lm.getTopDecorationHeight(rv.getChildAt(2)) > 0);  // 宝马 opens group B under a title
        assertEquals(0, lm.getTopDecorationHeight(rv.getChildAt(3))); // 本田 stays in group B

        View bar = p.findViewById(R.id.bar_list);
        press(bar, 1); // B
        // Position 2 is 宝马, the first B row. Z leaves the list there, and A moves it to 奥迪 at 1.
        assertEquals(2, ((LinearLayoutManager) lm).findFirstVisibleItemPosition());
        press(bar, 25); // Z: no brand, the list stays
        assertEquals(2, ((LinearLayoutManager) lm).findFirstVisibleItemPosition());
        press(bar, 0); // A
        assertEquals(1, ((LinearLayoutManager) lm).findFirstVisibleItemPosition());
    }
}
