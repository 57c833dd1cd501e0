/*
 * Holds one book's reading progress, keyed by page index, and turns it into a progress message.
 * applyEvent sets page and read bits and keeps the newest timestamp per page in seconds. It also
 * collects extra timestamps per page, and per-book config flags decide whether those lists are
 * cleared or deduplicated. buildMessage serialises both bit sets and both maps into a session
 * inside the message. A freshly built state is empty and marked new, while one restored from a
 * session, bit sets and maps is marked not new.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ProgressSyncState {
    public final ConfigFetcher bridge;

    /**
     * Page bits set to each event's page flag value, so a bit can be cleared as well as set.
     */
    public final BitSet pageMarks;

    /**
     * Page bits only ever set, by any event that carries a read flag, whatever that flag's value
     * is.
     */
    public final BitSet readMarks;

    /**
     * Maps a page index to its newest timestamp in seconds, stored as a Long.
     */
    public final ArrayMap timestamps;

    /**
     * Maps a page index to a list of extra timestamps in seconds.
     */
    public final ArrayMap extraTimestamps;

    /**
     * True only for a state made by the two-argument constructor, and copied into the message.
     */
    public final boolean isNew;

    public final String bookId;

    /**
     * The session restored at construction. It stays null for a fresh state, and then no session
     * is set on the message.
     */
    public SyncSession session;

    public ProgressSyncState(ConfigFetcher bridge, String bookId) {
        this.bridge = bridge;
        this.bookId = bookId;
        this.isNew = true;
        this.pageMarks = new BitSet();
        this.readMarks = new BitSet();
        this.timestamps = new ArrayMap(0);
        this.extraTimestamps = new ArrayMap(0);
    }

    /**
     * The bit sets and the first map are kept as the same objects passed in, so later events
     * change them in place.
     */
    public ProgressSyncState(ConfigFetcher bridge, String bookId, SyncSession session, BitSet bitSet1, BitSet bitSet2, ArrayMap hashStore1, ArrayMap hashStore2) {
        this.bridge = bridge;
        this.bookId = bookId;
        this.pageMarks = bitSet1;
        this.readMarks = bitSet2;
        this.timestamps = hashStore1;
        this.extraTimestamps = new ArrayMap(0);
        // Each restored extra timestamp becomes a one-element list, so later events can append to
        // it or clear it.
        for (Integer index : (Set<Integer>)hashStore2.keySet()) {
            List list = new ArrayList();
            list.add((Long)hashStore2.get(index));
            this.extraTimestamps.put(index, list);
        }
        this.isNew = false;
        this.session = session;
    }

    /**
     * The id argument, not the bookId field, is written as the message's book id.
     */
    public final ProgressMessage buildMessage(int id) {
        MessageBuilder builder;
        ProgressMessage message;
    
        builder = ProgressMessage.newBuilder();
        builder.copyOnWrite();
        ProgressMessage.setBookId((ProgressMessage)builder.instance, id);
        builder.copyOnWrite();
        ProgressMessage.setIsNew((ProgressMessage)builder.instance, this.isNew);
    
        SyncSession syncSession = this.session;
        if (syncSession != null) {
            builder.copyOnWrite();
            ProgressMessage.setSession((ProgressMessage)builder.instance, syncSession);
        }
        MessageBuilder sessionBuilder = SyncSession.newBuilder();
        ArrayList pageMarkIndexes = ErrorRecord.toIndexList(this.pageMarks);
        sessionBuilder.copyOnWrite();
        SyncSession.setPageMarks((SyncSession)sessionBuilder.instance, pageMarkIndexes);
        ArrayList readMarkIndexes = ErrorRecord.toIndexList(this.readMarks);
        sessionBuilder.copyOnWrite();
        SyncSession.setReadMarks((SyncSession)sessionBuilder.instance, readMarkIndexes);
    
        ArrayList<TimestampEntry> timestampEntries = new ArrayList<>(this.timestamps.size());
        for (Integer index : (Set<Integer>)this.timestamps.keySet()) {
            int pageIndex = index.intValue();
            Long timestampValue = (Long)this.timestamps.get(index);
            // Entries with null values are skipped, so every emitted timestamp entry has a value.
            if (timestampValue != null) {
                MessageBuilder timestampBuilder = TimestampEntry.newBuilder();
                timestampBuilder.copyOnWrite();
                TimestampEntry.setIndex((TimestampEntry)timestampBuilder.instance, pageIndex);
                timestampBuilder.copyOnWrite();
                TimestampEntry.setTimestamp((TimestampEntry)timestampBuilder.instance, timestampValue.longValue());
                timestampEntries.add((TimestampEntry)timestampBuilder.build());
            }
        }
        sessionBuilder.copyOnWrite();
        SyncSession.setTimestamps((SyncSession)sessionBuilder.instance, timestampEntries);
    
        ArrayList<ItemListMessage> extraTimestamps = new ArrayList<>(this.extraTimestamps.size);
        for (Integer index : (Set<Integer>)this.extraTimestamps.keySet()) {
            MessageBuilder itemsBuilder = ItemListMessage.newBuilder();
            int pageIndex = index.intValue();
            itemsBuilder.copyOnWrite();
            ItemListMessage.setValue((ItemListMessage)itemsBuilder.instance, pageIndex);
            List<Long> extraList = (List<Long>)this.extraTimestamps.get(index);
            // Sorts the stored list in place, which also reorders the state. A page whose list is
            // null still gets an entry carrying only its index.
            if (extraList != null) {
                Collections.sort(extraList);
                itemsBuilder.copyOnWrite();
                ItemListMessage.addAllItems((ItemListMessage)itemsBuilder.instance, extraList);
            }
            extraTimestamps.add((ItemListMessage)itemsBuilder.build());
        }
        sessionBuilder.copyOnWrite();
        SyncSession.setExtraTimestamps((SyncSession)sessionBuilder.instance, extraTimestamps);
    
        builder.copyOnWrite();
        ProgressMessage.setState((ProgressMessage)builder.instance, (SyncSession)sessionBuilder.build());
        message = (ProgressMessage)builder.build();
        return message;
    }

    public final void applyEvent(SyncEvent event) {
        int pageIndex;
        // Kind 0 carries a bookmark payload, and every other kind is read as a page event payload;
        // both supply the page index.
        byte eventType = event.kind;
        switch (eventType) {
            case 0:
                BookmarkPayload bookmarkPayload = (BookmarkPayload)event.payload;
                pageIndex = bookmarkPayload.getPageIndex();
                break;
            default:
                PageEventPayload pageEventPayload = (PageEventPayload)event.payload;
                pageIndex = pageEventPayload.getPageIndex();
                break;
        }
        Boolean readFlag = event.readFlag;
        // Only the flag's presence matters: the read bit is set to true even when the flag is
        // false.
        if (readFlag != null) {
            this.readMarks.set(pageIndex, true);
        }
        Boolean pageFlag = event.pageFlag;
        if (pageFlag != null) {
            boolean flag = pageFlag.booleanValue();
            this.pageMarks.set(pageIndex, flag);
        }

        Long timestampValue = event.timestamp;
        if (timestampValue != null) {
            int index = pageIndex;
            ArrayMap hashStore = this.timestamps;
            Long oldTimestamp = (Long)hashStore.get(Integer.valueOf(index));
            // Milliseconds become seconds, so 1500 ms and 1999 ms both give 1. A stored value is
            // replaced only when the new seconds are strictly larger.
            long seconds = timestampValue.longValue() / 1000L;
            if (oldTimestamp == null || seconds > oldTimestamp.longValue()) {
                hashStore.put(Integer.valueOf(index), Long.valueOf(seconds));
            }
        }

        Long extraTimestamp = event.extraTimestamp;
        if (extraTimestamp != null) {
            int index = pageIndex;
            ArrayMap hashStore = this.extraTimestamps;
            List<Long> extraList = (List<Long>)hashStore.get(Integer.valueOf(index));
            // Creates the page's list on first use so the steps below can clear it or append to
            // it.
            if (extraList == null) {
                extraList = new ArrayList<>();
                hashStore.put(Integer.valueOf(index), extraList);
            }

            ConfigHolder holder;
            ConfigStore2 configStore;
            FlagCache flagCache;
            boolean flag;
    
            // Events of kind 0 keep the values collected so far
            if (eventType != 0) {
                extraList.clear();
            }
    
            FlagLoader.ensureLoaded();
            holder = (ConfigHolder)bridge.holder;
            configStore = holder.config;
            flagCache = ConsentKeys.DEDUPE_EXTRA_TIMESTAMPS;
            flag = configStore.isEnabled(bookId, flagCache);
            // With the dedupe flag on for this book, a flagged bookmark event also clears the
            // list, just as events of any other kind do.
            if (flag) {
                boolean actionFlag = false;
                switch (eventType) {
                    case 0:
                        BookmarkPayload actionPayload = (BookmarkPayload)event.payload;
                        actionFlag = actionPayload.isFlagged();
                        break;
                    default:
                        break;
                }
                if (actionFlag) {
                    extraList.clear();
                }
            }

            FlagLoader.ensureLoaded();
            // The same flag then chooses between always appending and appending only an unseen
            // value. With dedupe on and a list of [5], a kind 0 event of 5400 ms gives 5 and adds
            // nothing.
            boolean deduplicate = holder.config.isEnabled(bookId, flagCache);
            Long extraValue = event.extraTimestamp;
            if (!deduplicate) {
                extraList.add(Long.valueOf(extraValue.longValue() / 1000L));
                return;
            }

            Long timestampInSeconds = Long.valueOf(extraValue.longValue() / 1000L);
            if (extraList.contains(timestampInSeconds)) return;
            extraList.add(timestampInSeconds);
        }
    }
}
