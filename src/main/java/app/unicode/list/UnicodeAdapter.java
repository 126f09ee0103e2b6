package app.unicode.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.unicode.MainActivity;
import com.dorderia.unicode.R;

import java.util.ArrayList;

public class UnicodeAdapter extends RecyclerView.Adapter<UnicodeAdapter.ItemHolder> {

    /**
     * Adapter sınıfı içinde layout xml dosyalarını java'ya bağlamak için kullanılır
     *
     * layout dosyalarındaki view öğelerini üretmek ya da şişirmek için kullanılır.
     */
    public LayoutInflater inflater;

    /**
     * Gösterilecek UnicodeItem listesi
     */
    public ArrayList<UnicodeItem> items;

    /**
     * UnicodeAdapter sınıfının kurucu metodu (item alır)
     */
    public UnicodeAdapter(Context context, ArrayList<UnicodeItem> items) {
        // The inflater is taken once from the given context and reused for every row.
        this.inflater = LayoutInflater.from(context);
        // The list is kept by reference, not copied; refreshList builds a new list and a new
        // adapter for every page.
        this.items = items;
    }

    /**
     * RecyclerView öğesini şişirir (views_row düzeni ile)
     *
     * @param parent RecyclerView nesnesi
     * @param viewType Görünüm tipi
     * @return Özel satır görünümünü döndürür
     */
    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.views_row, parent, false);
        return new ItemHolder(view);
    }

    /**
     * Alınan her veri item'i için kapsayıcı (holder) üzerine kurma işlemleri
     */
    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        UnicodeItem item = items.get(position);
        holder.nameView.setText(item.title);
        holder.symbolView.setText(item.symbol);
        holder.descriptionView.setText(item.description);
    }

    @Override
    public int getItemCount() {
        // This is the size of the current page only, not the total match count shown in the title.
        return items.size();
    }

    /**
     * Holder olayları ve tıklama davranışı
     */
    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public TextView descriptionView;
        public TextView symbolView;

        /**
         * itemView (view) içinde yer alan id lerden referans bağlamak
         * Id değeri -> Java kod değişkeni
         *
         * @param itemView Kurucu metot için view (görünür öğe)
         */
        public ItemHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.productName);
            descriptionView = itemView.findViewById(R.id.productDescription);

            symbolView = itemView.findViewById(R.id.productImage);
            // Only the symbol listens for clicks; tapping the title or description does nothing.
            symbolView.setOnClickListener(this);
        }

        /**
         * Sembole tıklanınca sembol, pano metninin sonuna eklenir
         */
        @Override
        public void onClick(View view) {
            if (view == symbolView) {
                // String.valueOf turns the CharSequence into a String, so the line below is plain
                // string concatenation.
                String symbol = String.valueOf(symbolView.getText());
                if (MainActivity.clipboardView.getText() == "") {
                    MainActivity.clipboardView.setText(symbol);
                } else {
                    // The tapped symbol goes at the end of the collected text, e.g. "AB" plus "C"
                    // gives "ABC"; the system clipboard is only written by copyButton.
                    MainActivity.clipboardView.setText(MainActivity.clipboardView.getText() + symbol);
                }
            }
        }

    }

}
