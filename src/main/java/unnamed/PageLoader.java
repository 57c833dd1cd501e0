/*
 * Packs the arguments of one of several deferred operations into a single object. Its untyped
 * fields are read back according to a type code set by the constructor that built it. As an
 * int-pair callback, it re-lays out a book-list node or recycles a bookshelf row when the two
 * values it receives differ. For spine and config-pack lookups, findById walks a manifest chain
 * from a start id and picks the entry matching the target id. getSource returns the key given at
 * construction.
 */
package unnamed;

import android.widget.BaseAdapter;

import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;

public final class PageLoader implements IntPairCallback {
    /**
     * Tells how the untyped fields below are cast: 2 and 3 mean a resource lookup, 4 a request,
     * and 5 the announcer data. The first constructor takes the code from its caller, and accept
     * treats 0 as a book-list node and any other code as a shelf row.
     */
    public byte type;
    public final Object owner;
    public final Object target;
    public final int index;
    public final Serializable source;
    public final Object extra;

    public PageLoader(BaseAdapter adapter, Object node, int index, LinkedList rows, SyncedScrollView scrollView, byte type) {
        this.type = type;
        this.owner = adapter;
        this.target = node;
        this.index = index;
        this.source = rows;
        this.extra = scrollView;
    }

    /**
     * Request with no headers or parameters: both maps are the shared empty map and the timeout is
     * 9000.
     */
    public PageLoader(String target, String source) {
        this(target, source, Collections.EMPTY_MAP, Collections.EMPTY_MAP, 9000);
    }

    // A request of SdkHelper.sendRequest: address, method, headers, parameters and timeout.
    public PageLoader(String target, String source, Map extra, Map owner, int index) {
        this.type = 4;
        this.target = target;
        this.source = source;
        this.extra = extra;
        this.owner = owner;
        this.index = index;
    }

    /**
     * Spine lookup (type 2): owner is the spine resource, target the id to find, source the key,
     * and extra the id where the fallback chain starts.
     */
    public PageLoader(SpineResource spineResource, String targetId, SevenIntKey key, int index, String startId, boolean flag, Attachment attachment) {
        this.type = 2;
        this.owner = spineResource;
        this.target = targetId;
        this.source = key;
        this.index = index;
        this.extra = startId;
    }

    /**
     * Config-pack lookup (type 3), laid out like the spine lookup so that findById and getSource
     * read the same fields.
     */
    public PageLoader(ConfigPackLoader configPackLoader, String targetId, SevenIntKey key, int index, String startId, boolean flag) {
        this.type = 3;
        this.owner = configPackLoader;
        this.target = targetId;
        this.source = key;
        this.index = index;
        this.extra = startId;
    }

    /**
     * Type 5 holds the announcer with value, position and item collections; accept and findById
     * have no branch of their own for it.
     */
    public PageLoader(String[] values, int index, int[] positions, ArrayList items, AccessibilityAnnouncer announcer) {
        this.type = 5;
        this.target = values;
        this.index = index;
        this.source = positions;
        this.extra = items;
        this.owner = announcer;
    }

    /**
     * Acts only when the two values differ, and equal values leave the node alone. Type 0 stores
     * the first value as the book node's index and re-lays out its items. Every other type stores
     * it as the shelf node's scrollX and recycles the row, and both calls pass false as the last
     * argument.
     */
    @Override
    public final void accept(int unreadCount, int totalCount) {
        switch (this.type) {
            case 0:
                if (unreadCount != totalCount) {
                    ((BookTreeNode) this.target).index = unreadCount;
                    ((BookListAdapter4) this.owner).layoutItems((BookTreeNode) this.target, this.index, (LinkedList) this.source, (SyncedScrollView) this.extra, false);
                }
                break;
            default:
                if (unreadCount != totalCount) {
                    ((ShelfTreeNode) this.target).scrollX = unreadCount;
                    ((BookshelfAdapter2) this.owner).recycleRow((ShelfTreeNode) this.target, this.index, (LinkedList) this.source, (SyncedScrollView) this.extra, false);
                }
        }

    }

    /**
     * Builds the chain of manifest entries reachable from the start id, then returns the entry
     * whose id equals the target, or the chain's first entry when none matches. An owner that is
     * not ready or not loaded gives an empty chain.
     */
    public final ResourceItem findById() {
        ResourceItem[] resourceItemArray;
        ResourceItem resourceItem;
        int itemCount;
        String startId;

        switch (this.type) {
            case 2:
                SpineResource spineResource = (SpineResource) this.owner;
                startId = (String) this.extra;
                if (spineResource.isReady()) {
                    EpubPackageParser parser = spineResource.parser;
                    HashMap itemsById = parser.itemsById;
                    HashSet<String> visitedIds = new HashSet<>();
                    visitedIds.add(startId);
                    ManifestItem manifestItem = (ManifestItem) itemsById.get(startId);
                    ArrayList resourceList = new ArrayList<>();
                    // follow the fallback chain, visiting each id at most once
                    while (manifestItem != null) {
                        // The visited set stops cycles. If start a falls back to b and b falls
                        // back to a, the loop adds a, then b. At b it finds a already visited,
                        // sets nextItem to null, and ends with the chain [a, b].
                        String fallbackId = manifestItem.fallback;
                        boolean visited = visitedIds.contains(fallbackId);
                        ManifestItem nextItem;
                        if (fallbackId != null && !visited) {
                            nextItem = (ManifestItem) itemsById.get(fallbackId);
                            visitedIds.add(fallbackId);
                        } else {
                            nextItem = null;
                        }
                        String itemId = manifestItem.id;
                        String apkPath;
                        // The entry takes the resolved URI's path only when SpineResource.hasPath
                        // accepts the URI; otherwise it keeps its id and its place in the chain
                        // but has a null path.
                        URI uri = spineResource.resolveUri(manifestItem);
                        if (SpineResource.hasPath(uri)) {
                            apkPath = uri.getPath();
                        } else {
                            apkPath = null;
                        }
                        resourceList.add(new ResourceItem(itemId, apkPath));
                        manifestItem = nextItem;
                    }
                    resourceItemArray = (ResourceItem[]) resourceList.toArray(new ResourceItem[0]);
                } else {
                    resourceItemArray = new ResourceItem[0];
                }
                itemCount = resourceItemArray.length;
                // Linear search by id: over [a, b], target b returns b, while target c falls back
                // to a, the start of the chain.
                for (int position = 0; true; ++position) {
                    if (position < itemCount) {
                        resourceItem = resourceItemArray[position];
                        if (!resourceItem.getId().equals((String) this.target)) continue;
                        break;
                    }

                    resourceItem = resourceItemArray[0];
                    break;
                }
                break;
            // Covers type 3 and every other code, but casts owner to the config-pack loader, so it
            // only suits objects built by the config-pack constructor.
            default:
                ConfigPackLoader configPackLoader = (ConfigPackLoader) this.owner;
                startId = (String) this.extra;
                if (configPackLoader.ensureLoaded()) {
                    PublicationParser packageDocument = configPackLoader.pack;
                    HashMap manifestById = packageDocument.items;
                    HashSet<String> visitedIds = new HashSet<>();
                    visitedIds.add(startId);
                    ManifestItem2 manifestItem = (ManifestItem2) manifestById.get(startId);
                    ArrayList entryList = new ArrayList<>();
                    while (manifestItem != null) {
                        boolean visited = visitedIds.contains("");
                        ManifestItem2 contentDocument;
                        if (!visited) {
                            contentDocument = (ManifestItem2) manifestById.get("");
                            visitedIds.add("");
                        } else {
                            contentDocument = null;
                        }
                        String itemId = manifestItem.id;
                        URI uri = null;
                        URI href;
                        // The href is resolved against the pack's own path, so a relative href is
                        // taken relative to that path.
                        try {
                            href = new URI(manifestItem.href);
                            uri = configPackLoader.packPath.resolve(href);
                        } catch (URISyntaxException e) {
                            // an unparsable href leaves the entry without a path
                        }
                        String apkPath;
                        // Only a URI that ConfigPackLoader.isValidRelativePath accepts gives the
                        // entry a path; the manifest item's action handler is copied onto the
                        // entry either way.
                        if (ConfigPackLoader.isValidRelativePath(uri)) {
                            apkPath = uri.getPath();
                        } else {
                            apkPath = null;
                        }
                        ActionHandler actionHandler = manifestItem.handler;
                        entryList.add(new ResourceItem(itemId, apkPath, actionHandler));
                        manifestItem = contentDocument;
                    }
                    resourceItemArray = (ResourceItem[]) entryList.toArray(new ResourceItem[0]);
                } else {
                    resourceItemArray = new ResourceItem[0];
                }
                itemCount = resourceItemArray.length;
                for (int position = 0; true; ++position) {
                    if (position < itemCount) {
                        resourceItem = resourceItemArray[position];
                        if (!resourceItem.getId().equals((String) this.target)) continue;
                        break;
                    }

                    resourceItem = resourceItemArray[0];
                    break;
                }
                break;
        }

        return resourceItem;
    }

    /**
     * Both branches cast source to the key, so this works only for types 2 and 3; for a request,
     * whose source is a String, the cast throws ClassCastException.
     */
    public final SevenIntKey getSource() {
        SevenIntKey hashreference;
        switch (this.type) {
            case 2:
                hashreference = (SevenIntKey) this.source;
                break;
            default:
                hashreference = (SevenIntKey) this.source;
        }

        return hashreference;
    }
}
