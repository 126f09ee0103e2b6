/*
 * Static helpers that build diagnostic text: one appends an XML pull parser's position description
 * and a given text, one wraps a value in a new StringBuilder, and one appends a RecyclerView with
 * its adapter, layout manager and context. The appending helpers change the passed builder and
 * return its full contents.
 */
package app.unicode.text;

import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

/**
 * RecyclerView ve Xml okuyucu metinleri için StringBuilder yardımcıları
 */

public class TextBuilderUtils {

    /**
     * Xml okuyucu konum metnini ve verilen metni ekler
     */
    public static String appendParserDescription(XmlPullParser parser, StringBuilder text, String parserText) {
        text.append(parser.getPositionDescription());
        text.append(parserText);
        return String.valueOf(text);
    }

    public static StringBuilder newStringBuilder(String text) {
        // A null text gives a builder holding "null" rather than throwing.
        return new StringBuilder(String.valueOf(text));
    }

    public static String appendRecyclerDescription(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView).append(", adapter:").append(recyclerView.getAdapter())
                .append(", layout:").append(recyclerView.getLayoutManager())
                .append(", context:").append(recyclerView.getContext());
        return sb.toString();
    }

}
