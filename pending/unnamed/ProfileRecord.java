package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.format.Time;

import io.grpc.ClientStreamTracer$1;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class ProfileRecord implements Serializable, BookItem {

    public boolean enabled = false;
    public final String code;
    public Integer rank;
    public Double weight;

    public ProfileRecord() {
        int seed = ClientStreamTracer$1.equals();
        int check = seed * 3 % seed;
        // pick the encoded form of the code, then decode it
        String encoded = check != 0 ? StringDecoder.decode(49, "") : ")4";
        this.code = ClientStreamTracer$1.equals(encoded, 4);
        this.rank = -1;
        this.weight = -1.0;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public Double getWeight() {
        return weight;
    }

    @Override
    public Integer getRank() {
        return rank;
    }

    @Override
    public Integer getLevel() {
        return null;
    }

    @Override
    public Integer getPosition() {
        return null;
    }

    @Override
    public Integer getPageCount() {
        return null;
    }

    @Override
    public Integer getTotal() {
        return null;
    }

    @Override
    public Integer getYear() {
        return null;
    }

    @Override
    public Integer getIndex() {
        return null;
    }

    @Override
    public Integer getRevision() {
        return null;
    }

    @Override
    public Integer getSlot() {
        return null;
    }

    @Override
    public Integer getNumber() {
        return null;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public int compareTime(Time time) {
        return 0;
    }

    @Override
    public long getId() {
        return 0L;
    }

    @Override
    public long getSize() {
        return 0L;
    }

    @Override
    public long getModified() {
        return 0L;
    }

    @Override
    public long getLastOpened() {
        return 0L;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getNote() {
        return null;
    }

    @Override
    public String getLanguage() {
        return null;
    }

    @Override
    public String getOwner() {
        return null;
    }

    @Override
    public String getPublisher() {
        return null;
    }

    @Override
    public String getIssuer() {
        return null;
    }

    @Override
    public String getSeries() {
        return null;
    }

    @Override
    public String getEdition() {
        return null;
    }

    @Override
    public String getFormat() {
        return null;
    }

    @Override
    public String getIsbn() {
        return null;
    }

    @Override
    public String getBarcode() {
        return null;
    }

    @Override
    public String getGenre() {
        return null;
    }

    @Override
    public String getCategory() {
        return null;
    }

    @Override
    public String getLocation() {
        return null;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public String getReference() {
        return null;
    }

    @Override
    public String getEncoding() {
        return null;
    }

    @Override
    public String getCover() {
        return null;
    }

    @Override
    public String getIdentifier() {
        return null;
    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public String getSuffix() {
        return null;
    }

    @Override
    public String getPrefix() {
        return null;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public String getMimeType() {
        return null;
    }

    @Override
    public String getSortKey() {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean isRead() {
        return false;
    }

    @Override
    public boolean isRemote() {
        return false;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public boolean isDirty() {
        return false;
    }

    @Override
    public boolean isPinned() {
        return false;
    }

    @Override
    public boolean isSynced() {
        return false;
    }

    @Override
    public boolean isArchived() {
        return false;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public boolean isDeleted() {
        return false;
    }

    @Override
    public boolean isFavorite() {
        return false;
    }

    @Override
    public boolean isCompleted() {
        return false;
    }

    @Override
    public void setVersion(int version) {
    }

    @Override
    public HashMap getAttributes(Context context) {
        return null;
    }

    @Override
    public ItemRow getKey() {
        return null;
    }

    @Override
    public void setKey(ItemRow key) {
    }

    @Override
    public void setRank(Integer rank) {
        this.rank = rank;
    }

    @Override
    public void setWeight(Double weight) {
        this.weight = weight;
    }

    @Override
    public void setId(long id) {
    }

    @Override
    public String[] getAliases() {
        return new String[0];
    }

    @Override
    public void setTimestamp(Long timestamp) {
    }

    @Override
    public void sync(BookRepository2 bookRepository2, Activity activity, boolean b1) {
    }

    @Override
    public boolean prepare(Context context, HashMap map) {
        return false;
    }

    @Override
    public FileWrapper toFile(Book book, Context context, String path) {
        return null;
    }

    @Override
    public void handleLink(Uri uri, JSONObject js, Activity activity, ContentRecord cr) {
    }

    @Override
    public Book resolveBook(Context context) {
        return null;
    }

    @Override
    public void setAliases(String[] aliases) {
    }

    @Override
    public void setLevel(Integer value) {
    }

    @Override
    public void setNote(String value) {
    }

    @Override
    public void setOwner(String value) {
    }

    @Override
    public void setPublisher(String value) {
    }

    @Override
    public void setSeries(String value) {
    }

    @Override
    public void setGenre(String value) {
    }

    @Override
    public void setIndex(Integer value) {
    }

    @Override
    public void setYear(Integer value) {
    }

    @Override
    public void setPosition(Integer value) {
    }

    @Override
    public void setCount(Integer value) {
    }

    @Override
    public void setLimit(Integer value) {
    }

    @Override
    public void setTotal(Integer value) {
    }

    @Override
    public void setSelected(boolean isSelected) {
    }

    @Override
    public void setPinned(boolean value) {
    }

    @Override
    public void setReadOnly(boolean value) {
    }

    @Override
    public void setSynced(boolean value) {
    }

    @Override
    public void setModified(long value) {
    }

    @Override
    public void setLastOpened(long value) {
    }

    @Override
    public void setSize(long value) {
    }

    @Override
    public void setMimeType(String value) {
    }

    @Override
    public void setLanguage(String value) {
    }

    @Override
    public void setReference(String value) {
    }

    @Override
    public void setEncoding(String value) {
    }

    @Override
    public void setCover(String value) {
    }

    @Override
    public void setIdentifier(String value) {
    }

    @Override
    public void setSortKey(String value) {
    }

    @Override
    public void setIsbn(String value) {
    }

    @Override
    public void setBarcode(String value) {
    }

    @Override
    public void setTags(List tags) {
    }

    @Override
    public void setArchived(boolean value) {
    }

    @Override
    public void setRevision(Integer value) {
    }

    @Override
    public void configure(Context context, ActionBarConfig config) {
    }

    @Override
    public void populate(HashMap map, FileWrapper file, Context context) {
    }

    @Override
    public void setDescription(String value) {
    }

    @Override
    public void setPrefix(String value) {
    }

    @Override
    public void setSuffix(String value) {
    }

    @Override
    public void setAlias(String value) {
    }

    @Override
    public void setAuthor(String value) {
    }

    @Override
    public void setCreated(Date date) {
    }

    @Override
    public void setTitle(String value) {
    }

    @Override
    public void setPriority(int value) {
    }

    @Override
    public void setSlot(Integer value) {
    }

    @Override
    public boolean tryOpen(HashMap map, FileWrapper file, String path, Context context) {
        return false;
    }

    @Override
    public boolean isAvailable(Context context) {
        return false;
    }

    @Override
    public boolean isReady(Context context) {
        return false;
    }

    @Override
    public boolean isOpen(Context context) {
        return false;
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public void setStatus(int value) {
    }

    @Override
    public void attach(BookRepository2 repository, Activity activity) {
    }

    @Override
    public void refresh(Context context, BookRepository2 repository) {
    }

    @Override
    public boolean isLoadable(Context context) {
        return false;
    }

    @Override
    public boolean loadData(Context context, HashMap map) {
        return false;
    }

    @Override
    public void updateProgress(int progress, long value) {
    }

    @Override
    public Date getCreatedAt() {
        return null;
    }

    @Override
    public Date getCreated() {
        return null;
    }

    @Override
    public Date getUpdatedAt() {
        return null;
    }

    @Override
    public Date getDeletedAt() {
        return null;
    }

    @Override
    public Date getExpiresAt() {
        return null;
    }

    @Override
    public Date getPublishedAt() {
        return null;
    }

    @Override
    public void setDeletedAt(Date date) {

    }

    @Override
    public void setUpdatedAt(Date date) {
    }

    @Override
    public void setExpiresAt(Date date) {
    }

    @Override
    public String resolveName(Context context) {
        return null;
    }

    @Override
    public long readTimestamp(Context context) {
        return 0L;
    }

    @Override
    public FileWrapper openFile(Context context) {
        return null;
    }

    @Override
    public String readTitle(Context context) {
        return null;
    }

    @Override
    public void bindActivity(Activity activity) {
    }

    @Override
    public void setPublishedAt(Date date) {
    }

    @Override
    public void setUrl(String value) {
    }

    @Override
    public List getTags() {
        return null;
    }

    @Override
    public List getChapters() {
        return null;
    }

    public Integer fetchMode;
    public Integer accessMode;

    @Override
    public final Integer getFetchMode() {
        return this.fetchMode;
    }

    @Override
    public final Integer getAccessMode() {
        return this.accessMode;
    }

    @Override
    public void open(Activity activity) {
    }
}
