/*
 * Holds one book's metadata and serializes part of it into an Android Bundle under fixed string
 * keys. The identifiers, author, URIs, SKU and boot type are stored directly. Each optional field
 * is wrapped with SourceFactory.ofNullable in the constructor, and toBundle checks isPresent, so
 * that field's key is written only when its value is present.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class BookMediaItem {
    public final String bookId;
    public final String author;
    public final Uri coverUri;
    public final Uri sampleUri;
    public final String sku;
    public final byte bootType;
    /**
     * Each of these optional fields is a SourceFactory, and its isPresent result decides whether
     * toBundle writes the matching key.
     */
    public final SourceFactory price;
    public final SourceFactory pageCount;
    public final SourceFactory strikeThroughPrice;
    public final SourceFactory releaseDate;
    public final SourceFactory shortTitle;
    public final SourceFactory shortDescription;
    public final SourceFactory pageNarrator;
    public final SourceFactory seriesDisplayString;
    public final SourceFactory seriesUnit;
    public final SourceFactory seriesName;
    public final SourceFactory seriesVolumeNumber;

    public BookMediaItem(String bookId, String author, Uri coverUri, Uri sampleUri, String sku, int bootType, String price, Integer pageCount, String strikeThroughPrice, Date releaseDate, String shortTitle, String shortDescription, String pageNarrator, String seriesDisplayString, String seriesUnit, String seriesName, Integer seriesVolumeNumber) {
        this.bookId = bookId;
        this.author = author;
        this.coverUri = coverUri;
        this.sampleUri = sampleUri;
        this.sku = sku;
        // The narrowing cast wraps boot types outside -128 to 127. For example, 200 is stored as
        // -56.
        this.bootType = (byte)bootType;
        this.price = SourceFactory.ofNullable(price);
        this.pageCount = SourceFactory.ofNullable(pageCount);
        this.strikeThroughPrice = SourceFactory.ofNullable(strikeThroughPrice);
        this.releaseDate = SourceFactory.ofNullable(releaseDate);
        this.shortTitle = SourceFactory.ofNullable(shortTitle);
        this.shortDescription = SourceFactory.ofNullable(shortDescription);
        this.pageNarrator = SourceFactory.ofNullable(pageNarrator);
        this.seriesDisplayString = SourceFactory.ofNullable(seriesDisplayString);
        this.seriesUnit = SourceFactory.ofNullable(seriesUnit);
        this.seriesName = SourceFactory.ofNullable(seriesName);
        this.seriesVolumeNumber = SourceFactory.ofNullable(seriesVolumeNumber);
    }

    /**
     * Builds a new Bundle on each call. Author and boot type are always written, author even when
     * it is null. Each optional field adds its key only when present, and the release date is
     * turned into text first.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("mediahome_book_item_author", this.author);
        // The byte is widened back to int, so a boot type stored as -56 is written as -56, not as
        // the 200 that was passed in.
        bundle.putInt("mediahome_book_item_boot_type", this.bootType);
        SourceFactory div = this.price;
        boolean bool = div.isPresent();
        if (bool) {
            String gui = (String) div.get();
            bundle.putString("mediahome_book_item_price", gui);
        }
        div = this.pageCount;
        bool = div.isPresent();
        if (bool) {
            int gui = (Integer) div.get();
            bundle.putInt("mediahome_book_item_page_count", gui);
        }
        div = this.strikeThroughPrice;
        bool = div.isPresent();
        if (bool) {
            String gui = (String) div.get();
            bundle.putString("mediahome_book_item_strike_through_price", gui);
        }
        div = this.releaseDate;
        bool = div.isPresent();
        if (bool) {
            // Creating the formatter inside the call avoids sharing a SimpleDateFormat between
            // threads, since that class is not thread-safe.
            DateFormat value = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            // Formatting in GMT keeps the text independent of the device time zone, and Locale.US
            // keeps the digits ASCII. The trailing Z is only a literal, so it is accurate only
            // because of this zone. Milliseconds are dropped.
            TimeZone timeZone = TimeZone.getTimeZone("GMT-0");
            value.setTimeZone(timeZone);
            Date date = (Date) div.get();
            String formatted = value.format(date);
            bundle.putString("mediahome_book_item_release_date", formatted);
        }

        div = this.shortTitle;
        bool = div.isPresent();
        if (bool) {
            String gui = (String) div.get();
            bundle.putString("mediahome_book_item_short_title", gui);
        }

        div = this.shortDescription;
        bool = div.isPresent();
        if (bool) {
            String gui = (String) div.get();
            bundle.putString("mediahome_book_item_short_description", gui);
        }

        div = this.pageNarrator;
        bool = div.isPresent();
        if (bool) {
            String gui = (String) div.get();
            bundle.putString("mediahome_book_item_page_narrator", gui);
        }

        div = this.seriesDisplayString;
        bool = div.isPresent();
        if (bool) {
            String gui = (String) div.get();
            bundle.putString("mediahome_book_item_series_display_string", gui);
        }

        div = this.seriesUnit;
        bool = div.isPresent();
        if (bool) {
            String gui = (String) div.get();
            bundle.putString("mediahome_book_item_series_unit", gui);
        }

        div = this.seriesName;
        bool = div.isPresent();
        if (bool) {
            String gui = (String) div.get();
            bundle.putString("mediahome_book_item_series_name", gui);
        }

        div = this.seriesVolumeNumber;
        bool = div.isPresent();
        if (bool) {
            int gui = (Integer) div.get();
            // This key has no item segment, unlike the other keys, so readers must look it up
            // under exactly this name.
            bundle.putInt("mediahome_book_series_volume_number", gui);
        }

        return bundle;
    }
}
