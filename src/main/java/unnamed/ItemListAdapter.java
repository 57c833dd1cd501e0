/*
 * Binds list rows whose items are maps, reusing a recycled row when one is given and reading each
 * field under a key computed at bind time. kind picks the layout-specific fields: two texts and a
 * checkbox for 0, one text otherwise. Every row then gets a report text and a cover image. The
 * cover is loaded through InsetsController.loadCover with the book id and a flag telling whether
 * the cover value is the empty literal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.LinkedList;
import java.util.Map;

/**
 * Satu adapter untuk beberapa jenis baris, dipilih lewat kind.
 *
 * 0 = dua teks dan satu checkbox
 * lainnya = satu teks
 * Semua jenis juga menampilkan satu teks dan satu gambar.
 */
public final class ItemListAdapter extends SimpleAdapter {
    public final byte kind;
    public final int viewRes;
    public final LinkedList items;
    public final BaseReaderActivity ctx;
    public final LayoutInflater inflater;

    public ItemListAdapter(BaseReaderActivity ctx, LinkedList data, int viewRes,
                           String[] from, int[] to, byte kind) {
        super(ctx, data, viewRes, from, to);
        this.kind = kind;
        this.viewRes = viewRes;
        this.items = data;
        this.ctx = ctx;
        this.inflater = (LayoutInflater) ctx.getSystemService(
                ClientStreamTracer$1.equals("", -117));
    }

    @Override
    public final View getView(int position, View convert, ViewGroup parent) {
        View row = convert;
        if (row == null) {
            // With a null parent, the inflated root's XML layout parameters are not applied.
            row = inflater.inflate(viewRes, null);
        }

        switch (kind) {
            case 0: {
                TextView title = (TextView) row.findViewById(R.id.baseline);
                Map m = (Map) items.get(position);
                String k = ClientStreamTracer$1.equals("", 0xfffffff2);
                // toString throws when the map has no value for the key, so every item must carry
                // each field its kind reads.
                title.setText(m.get(k).toString());

                TextView pv = (TextView) row.findViewById(R.id.plainview);
                Map m2 = (Map) items.get(position);
                String k2 = ClientStreamTracer$1.equals("", 0x00000009);
                pv.setText(m2.get(k2).toString());

                CheckBox chk = (CheckBox) row.findViewById(R.id.book_grid_title1);
                Map m3 = (Map) items.get(position);
                String k3 = ClientStreamTracer$1.equals("", 0x000000c2);
                // The stored value is unboxed, so a missing value or one that is not a Boolean
                // throws.
                chk.setChecked((Boolean) m3.get(k3));
                break;
            }

            default: {
                TextView resume = (TextView) row.findViewById(R.id.book_grid_title);
                Map m = (Map) items.get(position);
                resume.setText(m.get(StringDecoder.A(3, "")).toString());
                break;
            }
        }

        // bagian ini berlaku untuk semua jenis baris
        TextView report = (TextView) row.findViewById(R.id.report);
        Map m4 = (Map) items.get(position);
        report.setText(m4.get(StringDecoder.A(98, "")).toString());

        ImageView cover = (ImageView) row.findViewById(R.id.book_grid_cover);
        int w = cover.getLayoutParams().width;
        int h = cover.getLayoutParams().height;

        Map m5 = (Map) items.get(position);
        Object val = m5.get(StringDecoder.A(243, ""));
        // dibandingkan per referensi dengan literal kosong
        boolean noCover = (val == "");

        Map m6 = (Map) items.get(position);
        // The id also must be present, or toString throws.
        String bookId = m6.get(StringDecoder.A(-60, "")).toString();
        InsetsController.loadCover(ctx, noCover, bookId, cover);

        // When a view was recycled, convert and row are the same object, so the bound row is
        // returned either way.
        return convert != null ? convert : row;
    }
}
