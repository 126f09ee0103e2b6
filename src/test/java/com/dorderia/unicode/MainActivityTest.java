/*
 * Drives MainActivity under Robolectric through its public fields, the way a user would: it types
 * and submits searches and taps page buttons, rows and menu items. It then asserts on the action
 * bar title, the adapter's current page, button visibility, the layout manager and the collected
 * text. The private helpers wrap these steps, and row idles the main looper first so the
 * RecyclerView has laid out before a holder is looked up. The data set has 189 entries shown 180
 * per page, so page two holds 9. The last test checks the TextBuilderUtils string helpers against
 * the same parser and RecyclerView objects they describe.
 */
package com.dorderia.unicode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.util.Xml;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.unicode.list.UnicodeAdapter;
import app.unicode.list.UnicodeItem;
import app.unicode.text.TextBuilderUtils;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs create, start, postCreate, resume and visible, so the returned activity has its
     * views laid out and its options menu built.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idles the main looper so queued layout and binding work runs first;
     * findViewHolderForAdapterPosition returns null for positions that are not laid out, so only
     * visible rows can be read.
     */
    private UnicodeAdapter.ItemHolder row(MainActivity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return (UnicodeAdapter.ItemHolder) activity.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private List<UnicodeItem> rows(MainActivity activity) {
        // Reads the adapter's items field, which holds only the current page and not the whole
        // filtered list: 180 entries on page one, 9 on page two.
        return ((UnicodeAdapter) activity.recyclerView.getAdapter()).items;
    }

    private List<String> titles(MainActivity activity) {
        List<String> titles = new ArrayList<>();
        for (UnicodeItem item : rows(activity)) {
            titles.add(item.title);
        }
        return titles;
    }

    /**
     * setText alone does not filter, and the clear test relies on that; the editor action with
     * IME_ACTION_SEARCH submits the query, as the keyboard's search key would.
     */
    private void search(MainActivity activity, String query) {
        activity.searchField.setText(query);
        activity.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private void menu(MainActivity activity, int id, int times) {
        for (int i = 0; i < times; i++) {
            // Each call runs the activity's options-item handling for id once, so times counts
            // repeated taps.
            shadowOf(activity).clickMenuItem(id);
        }
    }

    private int columns(MainActivity activity) {
        RecyclerView.LayoutManager manager = activity.recyclerView.getLayoutManager();
        // Any manager that is not a grid counts as one column, matching the plain vertical list
        // the menu falls back to at the lower bound.
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Test
    public void opensOnWholeListPageOne() {
        MainActivity activity = start();
        assertEquals("Unicode (n=189)", activity.getTitle().toString());
        // The title counts all 189 entries while the adapter holds only page one's 180 rows; with
        // 9 left over, next is shown and previous hidden.
        assertEquals(180, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("☀", row(activity, 0).symbolView.getText().toString());
        assertEquals("Black sun with rays", row(activity, 0).nameView.getText().toString());
        assertEquals("U+2600", row(activity, 0).descriptionView.getText().toString());
        assertEquals(View.VISIBLE, activity.nextButton.getVisibility());
        assertEquals(View.GONE, activity.previousButton.getVisibility());
    }

    @Test
    public void searchFiltersSortsByMatchPositionAndGoesToPageOne() {
        MainActivity activity = start();
        // Moves to page two first, so the previousButton assertion shows that a new search resets
        // to page one.
        activity.nextButton.performClick();
        search(activity, "sun");
        assertEquals("Unicode (n=3)", activity.getTitle().toString());
        // Order follows where the query first occurs in each title: index 0 in Sun and 6 in the
        // other two.
        assertEquals(List.of("Sun", "Black sun with rays", "White sun with rays"), titles(activity));
        assertEquals(View.GONE, activity.previousButton.getVisibility());
    }

    @Test
    public void searchMatchesTheSymbolAndNothingGivesNoRows() {
        MainActivity activity = start();
        search(activity, "no such symbol");
        assertEquals("Unicode (n=0)", activity.getTitle().toString());
        assertEquals(0, rows(activity).size());
        assertEquals(View.GONE, activity.nextButton.getVisibility());
        assertEquals(View.GONE, activity.previousButton.getVisibility());
        // A query made of the symbol character itself matches by symbol, not by name.
        search(activity, "☁");
        assertEquals(List.of("Cloud"), titles(activity));
    }

    @Test
    public void searchInTurkishFindsDotlessCapitalI() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            MainActivity activity = start();
            search(activity, "rain");
            assertEquals(List.of("Cross of lorraine", "Umbrella with rain drops"), titles(activity));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void clearSearchShowsWholeListFromPageOne() {
        MainActivity activity = start();
        activity.nextButton.performClick();
        // The text is set without submitting, so the clear button must reset the list and the page
        // too, not just the field.
        activity.searchField.setText("sun");
        activity.searchClearButton.performClick();
        assertEquals("", activity.searchField.getText().toString());
        assertEquals(180, rows(activity).size());
        search(activity, "sun");
        // After a submitted search, clearing also restores the full count in the title.
        activity.searchClearButton.performClick();
        assertEquals("Unicode (n=189)", activity.getTitle().toString());
    }

    @Test
    public void pagesMoveOneWayAndLastPageHoldsTheRestWithWholeSequences() {
        MainActivity activity = start();
        activity.nextButton.performClick();
        // Page two holds 189 - 180 = 9 rows; the last three symbols are multi-code-unit sequences,
        // checked to arrive whole rather than split across rows or pages.
        assertEquals(9, rows(activity).size());
        assertEquals("\uD83C\uDDF9\uD83C\uDDF7", rows(activity).get(6).symbol);
        assertEquals("#\uFE0F\u20E3", rows(activity).get(7).symbol);
        assertEquals("\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67\u200D\uD83D\uDC66", rows(activity).get(8).symbol);
        assertEquals(View.GONE, activity.nextButton.getVisibility());
        assertEquals(View.VISIBLE, activity.previousButton.getVisibility());
        activity.previousButton.performClick();
        assertEquals("Black sun with rays", titles(activity).get(0));
        assertEquals(View.GONE, activity.previousButton.getVisibility());
        assertEquals(View.VISIBLE, activity.nextButton.getVisibility());
    }

    @Test
    public void tappedSymbolsAreCollectedInOrder() {
        MainActivity activity = start();
        row(activity, 0).symbolView.performClick();
        row(activity, 1).symbolView.performClick();
        // clipboardView is static, so the collected text is read from the class; taps append in
        // order, row 0 then row 1.
        assertEquals("☀☁", MainActivity.clipboardView.getText().toString());
    }

    @Test
    public void copyPutsCollectedTextOnClipboard() {
        MainActivity activity = start();
        row(activity, 2).symbolView.performClick();
        activity.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the collected text into the primary clip as its first item.
        assertEquals("☂", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void clearEmptiesCollectedText() {
        MainActivity activity = start();
        row(activity, 0).symbolView.performClick();
        activity.clearButton.performClick();
        assertEquals("", MainActivity.clipboardView.getText().toString());
    }

    @Test
    public void menuAddsAndRemovesColumns() {
        MainActivity activity = start();
        // linearViewVertical adds a column, taking one column to two and switching to a grid;
        // gridView removes one, and at one column the manager is a vertical LinearLayoutManager
        // again.
        menu(activity, R.id.linearViewVertical, 1);
        assertEquals(2, columns(activity));
        menu(activity, R.id.gridView, 1);
        RecyclerView.LayoutManager manager = activity.recyclerView.getLayoutManager();
        assertFalse(manager instanceof GridLayoutManager);
        assertEquals(LinearLayoutManager.VERTICAL, ((LinearLayoutManager) manager).getOrientation());
    }

    @Test
    public void columnsStayBetweenOneAndSixteen() {
        MainActivity activity = start();
        // Twenty adds stop at the upper bound of 16; twenty removes stop at 1, so a single add
        // afterwards gives 2.
        menu(activity, R.id.linearViewVertical, 20);
        assertEquals(16, columns(activity));
        menu(activity, R.id.gridView, 20);
        menu(activity, R.id.linearViewVertical, 1);
        assertEquals(2, columns(activity));
    }

    @Test
    public void pauseRemembersQueryPageColumnsAndCollectedText() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.nextButton.performClick();
        menu(activity, R.id.linearViewVertical, 2);
        row(activity, 0).symbolView.performClick();
        // pause() saves state, and a new activity started afterwards restores page two (9 rows), 1
        // + 2 = 3 columns, and the symbol tapped at the top of page two as the collected text.
        controller.pause();
        activity = start();
        assertEquals(9, rows(activity).size());
        assertEquals(3, columns(activity));
        assertEquals(rows(activity).get(0).symbol, MainActivity.clipboardView.getText().toString());

        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // This round checks that the saved query is put back into the field and run again, giving
        // the same three matches.
        search(controller.get(), "sun");
        controller.pause();
        activity = start();
        assertEquals("sun", activity.searchField.getText().toString());
        assertEquals("Unicode (n=3)", activity.getTitle().toString());
    }

    @Test
    public void textHelpersDescribeParserAndRecyclerView() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<row/>"));
        parser.next();
        StringBuilder text = new StringBuilder("at ");
        // The helper appends the parser's position description and the suffix to the given builder
        // and returns its contents, so the returned string and the builder must agree.
        String described = TextBuilderUtils.appendParserDescription(parser, text, ": row");
        assertEquals("at " + parser.getPositionDescription() + ": row", described);
        assertEquals(described, text.toString());

        // A null argument yields the four letters null rather than an exception.
        assertEquals("null", TextBuilderUtils.newStringBuilder(null).toString());

        RecyclerView recyclerView = start().recyclerView;
        // The result is the prefix followed by the view, adapter, layout manager and context, each
        // in its toString form after the labels shown.
        String recycler = TextBuilderUtils.appendRecyclerDescription(recyclerView, new StringBuilder("in "));
        assertEquals("in " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:"
                + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext(), recycler);
    }
}
