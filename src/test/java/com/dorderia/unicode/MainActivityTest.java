package com.dorderia.unicode;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.unicode.list.UnicodeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private UnicodeAdapter.ItemHolder row(MainActivity activity, int position) {
        return (UnicodeAdapter.ItemHolder) activity.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void opensOnWholeListPageOne() {
        MainActivity activity = start();
        assertEquals("Unicode (n=189)", activity.getTitle().toString());
        assertEquals(180, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("☀", row(activity, 0).symbolView.getText().toString());
        assertEquals("Black sun with rays", row(activity, 0).nameView.getText().toString());
        assertEquals("U+2600", row(activity, 0).descriptionView.getText().toString());
        assertEquals(View.VISIBLE, activity.nextButton.getVisibility());
        assertEquals(View.GONE, activity.previousButton.getVisibility());
    }
}
