package com.dorderia.unicode;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.unicode.list.UnicodeAdapter;
import app.unicode.list.UnicodeItem;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * -Unicode uygulaması onCreate() kısmından başlar ve activity_main.xml dosyasını şişirir(yükler)
 * -Bu dosyadaki öğelere java(kod) tarafından erişebilmek için id'ler üzerinden referans bağlanır
 * -RecyclerView da gösterilecek unicode sembolleri kaynak dizilerinden işlenerek arayüzde görünmeye hazır hale getirilir.
 * -Kullanıcı etkileşimine açık kontroller bağlanır
 * -Action bar (üst bar) menüsü ile sayfa düzeni değiştirilir
 *
 * @see #refreshList()
 * @see #updateLayoutManager()
 */

public class MainActivity extends AppCompatActivity {

    /**
     * Önbelleklenecek/kaydedilecek unicode liste sayfa numarası
     */
    public static int currentPage;

    /**
     * RecyclerView'da gösterilecek sayfa eleman sayısı
     */
    public static int pageSize;

    /**
     * Kullanıcının istemiş olduğu unicode liste/sayfa düzeni
     * 1 (tek sütun) ile (16 sütun) arasında değişir
     */
    public int columns;

    /**
     * toplam Sayfa sayısı.
     * Sonuç sayısını sayfa eleman sayısında böleriz.
     */
    public static int pageCount;

    /**
     * Pencere başlığı için metin
     */
    public String title;

    /**
     * Pencere başlığı için uygulama adı
     */
    public String appName;

    /**
     * Listeleri göstermek için kullanılan öğe
     * (activity_main.xml referansıdır)
     */
    public RecyclerView recyclerView;

    /**
     * (activity_main.xml referansıdır)
     */
    public Button nextButton;
    public Button previousButton;
    public Button clearButton;
    public Button copyButton;
    public Button searchClearButton;

    /**
     * Kullanıcının yaptığı ayarları tutan ve önbelleğe alan değişkendir
     */
    public SharedPreferences prefs;

    /**
     * Kullanıcı arama sorgusunun girildiği arama kutucuğu (EditText)
     */
    public EditText searchField;

    /**
     * Oluşturulan liste ya da içerik için kaydırma çubuğu
     */
    public ScrollView scrollView;

    /**
     * Tıklanan sembollerin eklendiği ve panoya kopyalanan metin alanı
     */
    public static TextView clipboardView;

    /**
     * Arama sorgusu (edittext) için metin
     */
    public static String searchQuery;

    /**
     * Uygulama için bir statik arama sonuç sayısını önbelleklemek için kullandığımız değişken
     */
    public static int resultCount;

    /**
     * Pencere başlığındaki sonuç sayısını biçimlendirmek için kullandığım değişken
     */
    public DecimalFormat countFormat;

    /**
     * Sembol kod noktası dizisini okumak için kullandığım kaynak değişkeni
     */
    public static Resources resources;


    /**
     * Arama sonuçlarına göre liste arama, gösterme, düzenleme işlemlerini yapan ana fonksiyonumuz
     *
     * @see #onCreate(Bundle)
     */
    public void refreshList() {

        /**
         * Arayüze/Tuvale yüklemek için, üretilen/oluşturulan öğeleri ekleyeceğimiz değişken
         */
        ArrayList<UnicodeItem> pageItems = new ArrayList<UnicodeItem>();

        /**
         * Bir sayfada gösterilecek eleman sayısı (RecyclerView)
         */
        int itemsPerPage = MainActivity.pageSize;

        /**
         * Önce geçerli sayfa numarasını, sonra sayfanın ilk eleman konumunu tutar
         */
        int currentItemStartingPosition = MainActivity.currentPage;


        /**
         * Büyük harfe çevrilmiş arama sorgusu (İ harfi I olarak aranır)
         *
         * @see MainActivity#searchQuery
         */
        String upperQuery = searchQuery.toUpperCase().replaceAll("\\u0130","I");

        /**
         * Strings.xml dosyasından, yüklü dil desteğine göre alınan unicode aile adları
         */
        String[] unicodeArray = App.appContext.getResources().getStringArray(R.array.unicodeAile);//adlar

        /**
         * Aile adı sayısı
         */
        int familyCount = unicodeArray.length;

        /**
         * Her aile için kod noktalarından üretilen sembol metni
         */
        String[] unicodesOnly = new String[familyCount];

        /**
         * Her kayıt: kod noktası sayısı ve ardından o sayıda kod noktası
         */
        int[] unicodeCodePoints = resources.getIntArray(R.array.semboller);
        String symbol = "";

        /**
         * for döngüsü; unicode aile sayısına göre ilerler
         */
        for (int i=0,j=0; i<(familyCount); j++) {
            // Each record is a count followed by that many code points, e.g. {1, 65, 2, 66, 67}
            // gives "A" then "BC".
            int len = unicodeCodePoints[j];
            switch (len) {
                // A count of 0 gives an empty symbol, but the record still uses one family name.
                case 0:  symbol = "";
                    break;
                case 1:  symbol = new StringBuilder().appendCodePoint(unicodeCodePoints[j+1]).toString();
                    break;
                case 2:  symbol = new StringBuilder().appendCodePoint(unicodeCodePoints[j+1]).appendCodePoint(unicodeCodePoints[j+2]).toString();
                    break;
                case 3:  symbol = new StringBuilder().appendCodePoint(unicodeCodePoints[j+1]).appendCodePoint(unicodeCodePoints[j+2]).appendCodePoint(unicodeCodePoints[j+3]).toString();
                    break;
                case 4:  symbol = new StringBuilder().appendCodePoint(unicodeCodePoints[j+1]).appendCodePoint(unicodeCodePoints[j+2]).appendCodePoint(unicodeCodePoints[j+3])
                                                .appendCodePoint(unicodeCodePoints[j+4]).toString();
                    break;
                case 5:  symbol = new StringBuilder().appendCodePoint(unicodeCodePoints[j+1]).appendCodePoint(unicodeCodePoints[j+2]).appendCodePoint(unicodeCodePoints[j+3])
                                                .appendCodePoint(unicodeCodePoints[j+4]).appendCodePoint(unicodeCodePoints[j+5]).toString();
                    break;
                case 6:  symbol = new StringBuilder().appendCodePoint(unicodeCodePoints[j+1]).appendCodePoint(unicodeCodePoints[j+2]).appendCodePoint(unicodeCodePoints[j+3])
                                                .appendCodePoint(unicodeCodePoints[j+4]).appendCodePoint(unicodeCodePoints[j+5]).appendCodePoint(unicodeCodePoints[j+6]).toString();
                    break;
                case 7:  symbol = new StringBuilder().appendCodePoint(unicodeCodePoints[j+1]).appendCodePoint(unicodeCodePoints[j+2]).appendCodePoint(unicodeCodePoints[j+3])
                                                .appendCodePoint(unicodeCodePoints[j+4]).appendCodePoint(unicodeCodePoints[j+5]).appendCodePoint(unicodeCodePoints[j+6])
                                                .appendCodePoint(unicodeCodePoints[j+7]).toString();
                    break;
                case 8:  symbol = new StringBuilder().appendCodePoint(unicodeCodePoints[j+1]).appendCodePoint(unicodeCodePoints[j+2]).appendCodePoint(unicodeCodePoints[j+3])
                                                .appendCodePoint(unicodeCodePoints[j+4]).appendCodePoint(unicodeCodePoints[j+5]).appendCodePoint(unicodeCodePoints[j+6])
                                                .appendCodePoint(unicodeCodePoints[j+7]).appendCodePoint(unicodeCodePoints[j+8]).toString();
                    break;
                default:
                    break;
            }
            // One record is read per family name, so the int array must hold at least familyCount
            // records.
            unicodesOnly[i]=symbol;
            i++;
            // Together with the loop's j++ this skips 1 + len slots, landing on the next count.
            j=j+len;

        }

        /**
         * Strings.xml dosyasından, yüklü dil desteğine göre alınan unicode sembol tanımları
         */
        String[] unicodeNamesArray = App.appContext.getResources().getStringArray(R.array.unicodeTanimi);//normal isimler

        /**
         * Strings.xml dosyasından, yüklü dil desteğine göre alınan unicode sembol açıklamaları
         */
        String[] descriptionArray = App.appContext.getResources().getStringArray(R.array.unicodeAciklama);

        // Arama için sembol, aile adının başına eklenir
        for (int i = 0; i < unicodeArray.length; ) {
            // The symbol is put before the family name so a query can match either. The original
            // names are not kept after this. Only the query is uppercased and contains is
            // case-sensitive, so names are compared exactly as stored.
            unicodeArray[i] = unicodesOnly[i] + unicodeArray[i];
            i++;
        }



        /**
         * Arama sonuç sayısı
         */
        int matchCount = 0;

        /**
         * Arama sonuç sayısını hesaplamak için for döngüsü
         */


        if (upperQuery.length() == 0) {
            // An empty query counts every entry, the same result contains("") would give.
            matchCount = unicodeArray.length;
        } else {
            for (int i = 0; i < unicodeArray.length; i++) {
                if (unicodeArray[i].contains(upperQuery)) {
                    matchCount++;
                }
            }
        }
        // This is kept in a static field because the title below is built from resultCount.
        MainActivity.resultCount = matchCount;

        /**
         * Kullanıcının girdiği arama sorgusuna göre unicode sembol listesi için
         * <i>filtrelenmesi</i>ni sağlayan paralel diziler
         */
        String[] unicodesOnlyFiltered = new String[matchCount];
        // These are sized to matchCount; an empty query replaces them with the full arrays further
        // down.
        String[] unicodeNamesArrayFiltered = new String[matchCount];
        String[] descriptionsFiltered = new String[matchCount];

        /**
         * Eşleşen birleşik (sembol + aile adı) metinler
         */
        String[] matchedTexts = new String[matchCount];

        /**
         * Sorgunun eşleştiği konuma göre sıralanmış diziler
         */
        String[] unicodesOnlyFilteredSorted = new String[matchCount];
        String[] unicodeNamesArrayFilteredSorted = new String[matchCount];
        String[] descriptionsFilteredSorted = new String[matchCount];

        if (upperQuery.length() == 0) {

            // Sorgu yoksa bütün liste gösterilir
            unicodesOnlyFiltered = unicodesOnly;
            // The full arrays are shared, not copied. The sort is skipped, so the list keeps
            // resource order.
            unicodeNamesArrayFiltered = unicodeNamesArray;
            descriptionsFiltered = descriptionArray;

        } else {
            /**
             * Sorgu için uygun (bulunan) unicode sembol listesini üretmek için çift parametreli for döngüsü
             * <p>
             * c ve i degerleri matchedTexts ve uzunluk arasinda gezecek
             */
            for (int i = 0, c = 0; i < unicodeArray.length; i++) {
                // This must be the same test as in the counting loop, so that c ends at exactly
                // matchCount and every slot is filled.
                if (unicodeArray[i].contains(upperQuery)) {
                    unicodesOnlyFiltered[c] = unicodesOnly[i];
                    unicodeNamesArrayFiltered[c] = unicodeNamesArray[i];
                    descriptionsFiltered[c] = descriptionArray[i];
                    matchedTexts[c] = unicodeArray[i];
                    c++;
                }
            }

            // Sonuçlar, sorgunun birleşik metindeki konumuna göre sıralanır

            int longestLength = 0;

            // longestLength ends as the length of the longest matched combined string.
            for (int l = 0; l < matchedTexts.length; l++) {
                if (matchedTexts[l].length() > longestLength) {
                    longestLength = matchedTexts[l].length();
                }
            }
            // en uzun metin, olası en büyük eşleşme konumunu sınırlar
            int sortedCount = 0;
            // This is a stable bucket sort by match position. Each pass m takes, in their current
            // order, the entries whose first match starts at m, e.g. for "A" the text "AB" (index
            // 0) comes before "XA" (index 1). A match index is always below its string's length,
            // which is at most longestLength, so each entry is placed exactly once. The cost is
            // matchCount times the longest length.
            for (int m = 0; m < longestLength; m = m + 1) {
                for (int l = 0; l < unicodeNamesArrayFiltered.length; l = l + 1) {
                    if (matchedTexts[l].indexOf(upperQuery) == m)
                    {
                        unicodesOnlyFilteredSorted[sortedCount] = unicodesOnlyFiltered[l];
                        descriptionsFilteredSorted[sortedCount] = descriptionsFiltered[l];
                        unicodeNamesArrayFilteredSorted[sortedCount] = unicodeNamesArrayFiltered[l];
                        sortedCount = sortedCount + 1;
                    }
                }
            }
            // From here on, index i of all three arrays refers to the sorted order.
            unicodesOnlyFiltered = unicodesOnlyFilteredSorted;
            unicodeNamesArrayFiltered = unicodeNamesArrayFilteredSorted;
            descriptionsFiltered = descriptionsFilteredSorted;
        }
        int stepCount = 0;

        // This counts matchCount / itemsPerPage + 1 steps, e.g. 360 with 180 visits 360, 180 and
        // 0, giving 3. itemsPerPage must be above 0 or the loop never ends.
        for (int l = matchCount; l >= 0; l = l - itemsPerPage) {
            stepCount++;
        }


        // Exact multiples lose the extra step: 360 gives 2 pages, 361 gives 3, and 0 matches gives
        // 0 pages.
        if (matchCount == ((stepCount - 1) * itemsPerPage)) {
            MainActivity.pageCount = stepCount - 1;
        } else {
            MainActivity.pageCount = stepCount;
        }

        // This is the exclusive end of the page, e.g. page 2 of 180 covers indexes 180 to 359.
        int finalItemPosition = currentItemStartingPosition * itemsPerPage;
        currentItemStartingPosition = currentItemStartingPosition - 1;
        // The start is (page - 1) * pageSize.
        currentItemStartingPosition = currentItemStartingPosition * itemsPerPage;


        UnicodeItem unicodeItem;
        // Only the last page is cut at matchCount. If a restored page starts beyond matchCount, no
        // rows are added.
        if (matchCount > finalItemPosition) {
            for (int i = currentItemStartingPosition; i < finalItemPosition; ) {
                unicodeItem = new UnicodeItem();
                unicodeItem.symbol = unicodesOnlyFiltered[i];
                unicodeItem.title = unicodeNamesArrayFiltered[i];
                unicodeItem.description = descriptionsFiltered[i];
                pageItems.add(unicodeItem);
                i++;
            }
        } else {
            for (int i = currentItemStartingPosition; i < matchCount; ) {
                unicodeItem = new UnicodeItem();
                unicodeItem.symbol = unicodesOnlyFiltered[i];
                unicodeItem.title = unicodeNamesArrayFiltered[i];
                unicodeItem.description = descriptionsFiltered[i];
                pageItems.add(unicodeItem);
                i++;
            }

        }

        // Each refresh sets a new adapter and leaves the layout manager unchanged.
        UnicodeAdapter unicodeAdapter = new UnicodeAdapter(this, pageItems);
        recyclerView.setAdapter(unicodeAdapter);

        // The separator comes from the default locale, e.g. 1234 is shown as "(n=1,234)" in
        // English.
        title = appName+" "+"(n="+countFormat.format(resultCount)+")";
        this.setTitle(title); //Action bar başlığını bu şekilde güncelleyebiliriz.
        // These checks run in order and later ones can override the visibility set here.
        if (resultCount == 0) {
            nextButton.setVisibility(View.GONE);
            previousButton.setVisibility(View.GONE);
        }

        if (MainActivity.pageCount == 1) {
            nextButton.setVisibility(View.GONE);
            previousButton.setVisibility(View.GONE);
        }
        // Each button is shown only when a page exists in its direction.
        if (MainActivity.currentPage == 1) {
            previousButton.setVisibility(View.GONE);
        }
        if (MainActivity.currentPage > 1) {
            previousButton.setVisibility(View.VISIBLE);
        }
        if (MainActivity.currentPage == MainActivity.pageCount)
        {
            nextButton.setVisibility(View.GONE);
        }
        if (MainActivity.currentPage < MainActivity.pageCount)
        {
            nextButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Kullanıcı tarafından seçilen sıralama düzenine göre elemanların çizilişini sağlayan metot
     */
    public void updateLayoutManager() {
        // A single column uses a vertical list; any other count uses a grid with that many spans.
        if (columns == 1) {
            // Tek sütunda dikey liste
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            recyclerView.setLayoutManager(linearLayoutManager);
        } else {

            GridLayoutManager gridLayoutManager;

            // The menu keeps columns between 1 and 16, but a value restored from preferences is
            // used as stored. GridLayoutManager rejects counts below 1.
            gridLayoutManager = new GridLayoutManager(this, columns);
            recyclerView.setLayoutManager(gridLayoutManager);

        }


    }


    /**
     * Görünümleri bağlar, kayıtlı ayarları yükler ve dinleyicileri kurar
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // This is static and must be set before refreshList reads the code point array.
        resources = getResources();

        recyclerView = findViewById(R.id.recylerview);


        /**
         * Öğelere java(kod) erişimi için bağlamaların tanımlandığı bölüm
         * view için kullanacağımız değişkenleri ve activity_main.xml üzerindeki öğeleri id yöntemiyle eşleyip bağlıyoruz
         */
        nextButton= findViewById(R.id.buttonNext);
        previousButton= findViewById(R.id.buttonPrevious);
        clearButton = findViewById(R.id.buttonClear);
        copyButton = findViewById(R.id.buttonCopy);
        searchClearButton = findViewById(R.id.searchClear);
        searchField = findViewById(R.id.editTextSorgu);
        scrollView = findViewById(R.id.scrollViewUnicode);
        // This is static so adapter rows can append to it; it must be set before any row is bound.
        clipboardView = findViewById(R.id.textViewClipboard);

        appName = getResources().getString(R.string.app_name);
        countFormat = new DecimalFormat("#,###,###");

        // pageSize must be above 0 and set before refreshList, because the paging loop steps by
        // it.
        pageSize = 180;//Sayfa eleman sayısı

        /**
         * Burada kullandığımız SharedPreferences uygulama kapandığında silinmeyen verileri saklama sağlıyor.
         *
         * @see #prefs tanımlı değişken
         * @see #onPause() ayarların kaydedildiği metot
         */
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The defaults for a first start are an empty query (whole list), page 1, one column and
        // empty collected text.
        searchQuery = prefs.getString("soruMetni", ""); // bu şekilde hafızadaki metni çekebiliyoruz.

        searchField.setText(searchQuery);
        // The saved page is not checked against the page count of the restored query.
        currentPage = prefs.getInt("unicodePager", 1);
        columns = prefs.getInt("sayfaDuzeni", 1);
        clipboardView.setText(prefs.getString("clipboardMetni",""));




        /**
         * Listeyi doldurur ve sayfa düzenini uygular
         */
        refreshList();
        // refreshList never touches the layout manager, so it is set here and on menu changes
        // only.
        updateLayoutManager();
        searchClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchField.setText("");
                searchField.clearFocus();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);

                // The page goes back to 1 because the old page may lie beyond the new page count.
                searchQuery = searchField.getText().toString();
                currentPage = 1;
                refreshList();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this guard, next could move past the last page.
                if ((currentPage+1)<= pageCount)
                {
                    currentPage = currentPage + 1;
                    refreshList();
                    // After paging forward, the view scrolls back to the top to show the start of
                    // the new page.
                    scrollView.fullScroll(ScrollView.FOCUS_UP);
                }
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((currentPage-1)>0)
                {
                    currentPage = currentPage - 1;
                    refreshList();
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This clears only the collected text; whatever was already copied stays on the
                // system clipboard.
                clipboardView.setText("");
                clipboardView.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(clipboardView.getWindowToken(), 0);
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // This copies the collected text to the system clipboard and keeps it in the view.
                clipboard.setText(clipboardView.getText());
                clipboardView.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(clipboardView.getWindowToken(), 0);
            }
        });

        /**
         * Klavyedeki arama tuşuna basıldığında sorgu uygulanır
         *
         * @see android.view.inputmethod.EditorInfo#IME_ACTION_SEARCH
         */
        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the search action is handled; returning false for other actions leaves them
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchField.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
                    // searchQuery changes only here and on clear, so text typed but not submitted
                    // is neither searched nor saved.
                    searchQuery = searchField.getText().toString();
                    handled = true;
                    currentPage = 1;
                    refreshList();
                }
                return handled;
            }
        });

    }

    /**
     * Action bar (üst bar) menüsünü yükler
     *
     * @param menu doldurulacak menü
     * @return boolean - üst sınıfın sonucu
     *
    **/

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();

        menuInflater.inflate(R.menu.layout_menu, menu);// xml den yüklüyoruz
        return super.onCreateOptionsMenu(menu);

    }

    /**
     * Aksiyon bar için tıklamaları alan metod - menü düğmeleriyle sütun sayısı artırılır ya da azaltılır.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // This item adds one column, capped at 16.
            case R.id.linearViewVertical:
                // Sayfa düzeni (sütun sayısı) artırılıyor
                columns = columns + 1;
                if (columns > 16) {
                    columns = 16;
                }
                updateLayoutManager();
                break;

            // This item removes one column, never going below 1.
            case R.id.gridView:
                //Burada sayfa düzen azaltma işlemi gerçekleniyor
                columns = columns - 1;
                if (columns < 1) {
                    columns = 1;
                }
                updateLayoutManager();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Activity durdurulduğunda sorgu, sayfa, düzen ve pano metni kaydedilir
     */
    @Override
    public void onPause() {
        // The keys written here must match those read in onCreate. apply writes to disk
        // asynchronously.
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("soruMetni",searchQuery);
        editor.putInt("unicodePager",currentPage);
        editor.putInt("sayfaDuzeni", columns);
        editor.putString("clipboardMetni",String.valueOf(clipboardView.getText()));

        editor.apply();
        super.onPause();
    }

}
