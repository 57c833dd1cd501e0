/*
 * Turns a linked list of per-row maps into list rows for a reader screen. getView reuses or
 * inflates a row with the inflater made in the constructor, then fills three text views from the
 * map's info entry. It can swap two of those texts for string resources looked up by name, and
 * shows or hides a marker from a boolean entry. Rows with an empty image value get a thumbnail
 * decoded from an asset stream that openAsset opens and getView closes.
 */
package unnamed;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.Map;

import jp.galnorex.kreader.android.epub.widget.RoundedCornerImageView;

public final class PageListAdapter extends SimpleAdapter {
    /**
     * Passed to the superclass as well, and used by getView to inflate rows when no recycled view
     * is given.
     */
    public final int layoutId;
    /**
     * Each element is a Map whose values are read by key in getView and cast to their expected
     * types.
     */
    public final LinkedList items;
    public final BaseReaderActivity context;
    /**
     * Set once in the constructor; getView inflates every new row through it.
     */
    public final LayoutInflater inflater;

    /**
     * The layout, list and context are kept here as well as in the superclass, because getView is
     * overridden and builds rows itself.
     */
    public PageListAdapter(BaseReaderActivity context, LinkedList items, String[] from, int[] to) {
        super(context, items, 2131493048, from, to);
        this.layoutId = 2131493048;
        this.items = items;
        this.context = context;
        int seed = ClientStreamTracer$1.equals();
        String serviceKey = "";
        if (seed * 5 % seed != 0) {
            serviceKey = StringDecoder.decode(43, "");
        }
        this.inflater = (LayoutInflater) context.getSystemService(ClientStreamTracer$1.equals(serviceKey, -24));
    }

    /**
     * Builds the asset path as a decoded prefix, then the name, then a decoded suffix, and opens
     * it through the context's AssetManager. The caller owns the returned stream and must close
     * it; a missing asset raises IOException.
     */
    public final InputStream openAsset(String name) throws IOException {
        AssetManager assets = this.context.getAssets();
        StringBuilder path = new StringBuilder();
        int seed = StringDecoder.seed();
        String prefixKey = "";
        if (seed * 5 % seed != 0) {
            prefixKey = ClientStreamTracer$1.equals("", 111);
        }

        int appended = StringUtil.appendDecoded(285, prefixKey, path, name);
        String suffixKey = "";
        if (appended * 5 % appended != 0) {
            suffixKey = StringDecoder.decode(69, "");
        }

        return assets.open(path.append(StringDecoder.decode(4, suffixKey)).toString());
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // A recycled row is filled again in place; otherwise a new one is inflated with no parent.
        View rootView = view != null ? view : this.inflater.inflate(this.layoutId, null);
        int seed = StringDecoder.seed();
        String infoKey = "";
        if ((seed << 1) % seed != 0) {
            infoKey = ClientStreamTracer$1.equals("", 61);
        }
        // The info entry supplies id, name and text for the three text views below.
        BookEntry2 info = (BookEntry2) ((Map) this.items.get(position)).get(StringDecoder.decode(54, infoKey));
        seed = StringDecoder.seed();
        String eventKey = "";
        if (seed * 3 % seed != 0) {
            eventKey = StringDecoder.decode(16, "");
        }
        BookEvent2 event = (BookEvent2) ((Map) this.items.get(position)).get(StringDecoder.decode(3, eventKey));
        TextView textTitle = (TextView) rootView.findViewById(2131296338);
        // The title shows the id; the next view starts with the name and may be replaced below.
        textTitle.setText(info.id);
        TextView textEvent = (TextView) rootView.findViewById(2131296341);
        textEvent.setText(info.name);
        // When the flag is on, the resource name is a decoded prefix, then the id, then a resolved
        // suffix, looked up in this app's package.
        if (FeatureFlags.useLocalizedNames()) {
            Resources resources = this.context.getResources();
            seed = StringDecoder.seed();
            String prefixKey = "";
            if ((seed << 1) % seed != 0) {
                prefixKey = ClientStreamTracer$1.equals("", 52);
            }
            StringBuilder nameBuilder = new StringBuilder().append(StringDecoder.decode(3, prefixKey)).append(info.id);
            seed = StringDecoder.seed();
            String suffixKey = "";
            if (seed * 3 % seed != 0) {
                suffixKey = StringDecoder.decode(113, "");
            }
            String resourceName = StringFormatter2.appendResolvedToString(319, suffixKey, nameBuilder);
            seed = StringDecoder.seed();
            String typeKey = "";
            if ((seed << 1) % seed != 0) {
                typeKey = StringDecoder.decode(92, "");
            }
            int id = resources.getIdentifier(resourceName, StringDecoder.decode(3213, typeKey), this.context.getPackageName());
            // getIdentifier returns 0 when no resource matches, so the name set above stays on
            // screen.
            if (id == 0) {
                seed = StringDecoder.seed();
                String missingKey = "";
                if (seed * 5 % seed != 0) {
                    missingKey = StringDecoder.decode(50, "");
                }
                StringDecoder.decode(697, missingKey);
            } else {
                textEvent.setText(this.context.getString(id));
            }
        }

        // The third text view follows the same pattern as the event text, with a different prefix
        // and the info's text as fallback.
        TextView textTags = (TextView) rootView.findViewById(2131296337);
        textTags.setText(info.text);
        if (FeatureFlags.useLocalizedNames()) {
            Resources resources = this.context.getResources();
            seed = StringDecoder.seed();
            String prefixKey = "";
            if ((seed << 2) % seed != 0) {
                prefixKey = StringDecoder.decode(117, "");
            }
            StringBuilder nameBuilder = new StringBuilder().append(StringDecoder.decode(33, prefixKey)).append(info.id);
            seed = StringDecoder.seed();
            String suffixKey = "";
            if ((seed << 1) % seed != 0) {
                suffixKey = StringDecoder.decode(16, "");
            }
            String resourceName = StringFormatter2.appendResolvedToString(4, suffixKey, nameBuilder);
            seed = StringDecoder.seed();
            String typeKey = "";
            if ((seed << 1) % seed != 0) {
                typeKey = StringDecoder.decode(104, "");
            }
            int id = resources.getIdentifier(resourceName, StringDecoder.decode(-65, typeKey), this.context.getPackageName());
            if (id == 0) {
                seed = StringDecoder.seed();
                String missingKey = "";
                if ((seed << 2) % seed != 0) {
                    missingKey = ClientStreamTracer$1.equals("", 38);
                }
                StringDecoder.decode(2709, missingKey);
            } else {
                textTags.setText(this.context.getString(id));
            }
        }

        seed = StringDecoder.seed();
        String flagKey = "";
        if (seed * 3 % seed != 0) {
            flagKey = StringDecoder.decode(62, "");
        }
        // The value under this key is unboxed directly, so every row's map must hold a Boolean
        // there. 4 is View.INVISIBLE, which keeps the view's space; 0 is View.VISIBLE.
        if (!((Boolean) ((Map) this.items.get(position)).get(StringDecoder.decode(30, flagKey)))) {
            rootView.findViewById(2131296992).setVisibility(4);
        } else {
            rootView.findViewById(2131296992).setVisibility(0);
        }

        RoundedCornerImageView imageView = (RoundedCornerImageView) rootView.findViewById(2131296339);
        seed = StringDecoder.seed();
        String imageKey = "";
        if ((seed << 2) % seed != 0) {
            imageKey = StringDecoder.decode(9, "");
        }
        // Only entries with an empty value under this key get their thumbnail loaded from the assets
        if (!"".equals(((Map) this.items.get(position)).get(StringDecoder.decode(507, imageKey)).toString())) {
            // Rows with a non-empty value return here, skipping both the asset load and the hiding
            // at the end.
            return rootView;
        }

        // The target size comes from the image view's layout params, so it is in pixels only when
        // the layout sets fixed sizes.
        int width = imageView.getLayoutParams().width;
        int height = imageView.getLayoutParams().height;
        BitmapFactory.Options options = new BitmapFactory.Options();
        InputStream stream = null;

        try {
            stream = this.openAsset(info.id);
            Bitmap bitmap;
            if (options.outHeight > height || options.outWidth > width) {
                double heightScale = Math.floor(options.outHeight / height);
                double widthScale = Math.floor(options.outWidth / width);
                // The larger ratio is used so that both sides fit. For example, a 450x220 image in
                // a 100x100 view gives 450/100 = 4 and 220/100 = 2 by integer division, so the
                // scale is 4. The decoder may round the sample size down to a power of two, so 3
                // would act as 2.
                int scale = (int) (heightScale > widthScale ? heightScale : widthScale);
                BitmapFactory.Options newOptions = new BitmapFactory.Options();
                newOptions.inPurgeable = true;
                newOptions.inSampleSize = scale;
                newOptions.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeStream(stream, null, newOptions);
            } else {
                // Decodes at full size with default options.
                bitmap = BitmapFactory.decodeStream(stream);
            }

            BitmapDrawable oldBitmapDrawable = (BitmapDrawable) imageView.getDrawable();
            // The drawable is cleared before the new bitmap is set.
            imageView.setImageBitmap(null);
            imageView.setImageBitmap(bitmap);
        } catch (IOException e) {
            // a missing thumbnail leaves the image view as it is
        } finally {
            // The stream is closed whether decoding worked or threw.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // nothing to do when closing fails
                }
            }
        }

        // Reached after any load attempt, even a failed one, so this view is made invisible for
        // every row with an empty image value.
        rootView.findViewById(2131296397).setVisibility(4);
        return rootView;
    }
}
