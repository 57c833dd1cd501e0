/*
 * Runs queued work on a worker thread in one of two modes fixed at construction, and processTask
 * casts both the item and owner according to kind, so the two must agree. In mode 0 each
 * DecodeTask gets an image size for the part of its key after the first underscore and, unless
 * cancelled, is resent to its reader's pool as a new ThreadTaskRunner. In mode 1 each
 * Subscription's node values become location strings. Plain valid values pass through, and
 * position-encoded values are resolved against a cached span index and turned by buildRange into
 * an epubcfi string. The result array, aligned with subscription.nodes, is posted to the owner's
 * Handler.
 */
package unnamed;

import android.os.Handler;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.text.StringsKt;

public final class ResolveTask2 extends QueueWorkerThread {
    /**
     * Selects the branch of processTask: the queue constructor sets 0 and the registry constructor
     * sets 1, and any value other than 0 takes the second branch.
     */
    public final byte kind;
    /**
     * A TaggedHandler when kind is 0 and a Logger4 when kind is 1; buildRange reads
     * Logger4.config, so it works only in the Logger4 mode.
     */
    public final Object owner;

    public ResolveTask2(final TaggedHandler owner, final LinkedBlockingQueue linkedBlockingQueue) {
        super(linkedBlockingQueue, 7);
        this.kind = 0;
        this.owner = owner;
    }

    public ResolveTask2(final Logger4 owner, final SubscriptionRegistry subscriptionRegistry) {
        super(subscriptionRegistry, 10);
        this.kind = 1;
        this.owner = owner;
    }

    @Override
    public final void processTask(final ErrorHandler errorHandler) {
        switch (this.kind) {
            case 0: {
                final DecodeTask pendingTask = (DecodeTask) errorHandler;
                final TaggedHandler taggedHandler = (TaggedHandler) this.owner;
                final String key = pendingTask.key;
                // Without an underscore, indexOf gives -1 and the whole key is used; "3_page.png"
                // looks up "page.png".
                final Size resolveSize = ((RegionLoader) taggedHandler.payload).getImageSize(key.substring(key.indexOf("_") + 1));
                // Cancellation is checked only after the size lookup, so a task cancelled
                // meanwhile is dropped instead of forwarded.
                if (!pendingTask.cancelled) {
                    pendingTask.reader.pool.send(new ThreadTaskRunner(pendingTask, pendingTask.options, pendingTask.name, resolveSize, pendingTask.extra, (byte) 3));
                }
                return;
            }
            default: {
                final Subscription subscription = (Subscription) errorHandler;
                final Logger4 logger4 = (Logger4) this.owner;
                // A cancelled owner drops the subscription without posting any result.
                if (logger4.cancelled) {
                    return;
                }
                final NamedValue4[] nodes = subscription.nodes;
                final String[] array;
                // Case 0 decodes "#-dom-position-/" values, case 1 decodes span-format values, and
                // any other classification throws through throwEmptyState before anything is
                // posted.
                switch (StringFormatter.classify(subscription.code)) {
                    case 0: {
                        // Sorting a copy leaves nodes untouched for the slot lookup; every slot
                        // left behind by a continue stays null in array.
                        final NamedValue4[] sorted = Arrays.copyOf(nodes, nodes.length);
                        Arrays.sort(sorted, Logger4.DEFAULT);
                        array = new String[nodes.length];
                        for (final NamedValue4 namedValue4 : sorted) {
                            // Results are stored at the node's position in the original order
                            int l = 0;
                            // The search compares references and the copy holds the same
                            // references, so each node is found; a node object listed twice gets
                            // its first slot both times.
                            while (l < nodes.length && nodes[l] != namedValue4) {
                                ++l;
                            }
                            if (l >= nodes.length) {
                                l = -1;
                            }
                            final String value = namedValue4.value;
                            // A marker at index 0 leaves no document part before it, so such
                            // values count as plain and are kept only if StringCodec accepts them.
                            if (value.indexOf("#-dom-position-/") <= 0) {
                                if (StringCodec.isValid(value)) {
                                    array[l] = value;
                                }
                                continue;
                            }
                            final String s = StringsKt.substringBefore(value, "#", value);
                            final String s2 = StringsKt.substringAfter(value, "#", value);
                            // The first '#' may come before the marker, and then the text after it
                            // does not start with the marker and the value is skipped.
                            if (s.isEmpty() || !s2.startsWith("-dom-position-/")) {
                                continue;
                            }
                            // 15 is the length of "-dom-position-/", leaving "start/end".
                            final String substring = s2.substring(15);
                            // Without a '/' both parts are the whole remainder, so one position
                            // serves as start and end; "a/b/c" gives start "a" and end "b/c".
                            final String startPart = StringsKt.substringBefore(substring, "/", substring);
                            final String endPart = StringsKt.substringAfter(substring, "/", substring);
                            if (startPart.isEmpty() || endPart.isEmpty()) {
                                continue;
                            }
                            final DialogBuilder parse = DialogBuilder.parse(startPart);
                            final DialogBuilder parse2 = DialogBuilder.parse(endPart);
                            if (parse == null || parse2 == null) {
                                continue;
                            }
                            // The values are read back from primary, secondary and tertiary;
                            // secondary supplies the start node and offset, tertiary the end.
                            final AsyncCallbackHost asyncCallbackHost = new AsyncCallbackHost(s, parse, parse2, (byte) 7, false);
                            final String s3 = (String) asyncCallbackHost.primary;
                            final DialogBuilder dialogBuilder = (DialogBuilder) asyncCallbackHost.tertiary;
                            final DialogBuilder dialogBuilder2 = (DialogBuilder) asyncCallbackHost.secondary;
                            // A missing cached index, or a position findNode cannot place, leaves
                            // the slot null.
                            final XhtmlSpanIndex span = logger4.loadCached(s3);
                            String buildRange = null;
                            if (span != null) {
                                final PathNode node = UriUtils.findNode(span, dialogBuilder2);
                                final PathNode node2 = UriUtils.findNode(span, dialogBuilder);
                                if (node != null && node2 != null) {
                                    buildRange = this.buildRange(s3, node, dialogBuilder2.index, node2, dialogBuilder.index);
                                }
                            }
                            array[l] = buildRange;
                        }
                        break;
                    }
                    case 1: {
                        final NamedValue4[] sorted = Arrays.copyOf(nodes, nodes.length);
                        Arrays.sort(sorted, Logger4.DEFAULT);
                        array = new String[nodes.length];
                        for (final NamedValue4 namedValue4 : sorted) {
                            // Results are stored at the node's position in the original order
                            int l = 0;
                            while (l < nodes.length && nodes[l] != namedValue4) {
                                ++l;
                            }
                            if (l >= nodes.length) {
                                l = -1;
                            }
                            final String value = namedValue4.value;
                            // Values not recognised as span format pass through under the same
                            // StringCodec check as case 0.
                            if (!UriUtils.isSpanFormat(value)) {
                                if (StringCodec.isValid(value)) {
                                    array[l] = value;
                                }
                                continue;
                            }
                            final String s = StringsKt.substringBefore(value, "#", value);
                            final String s2 = StringsKt.substringAfter(value, "#", value);
                            if (s.isEmpty() || !s2.startsWith("-span-format-/")) {
                                continue;
                            }
                            // 14 is the length of "-span-format-/".
                            final String substring = s2.substring(14);
                            final String startPart = StringsKt.substringBefore(substring, "/", substring);
                            final String endPart = StringsKt.substringAfter(substring, "/", substring);
                            if (startPart.isEmpty() || endPart.isEmpty()) {
                                continue;
                            }
                            final SpanPosition parse = SpanPosition.parse(startPart);
                            final SpanPosition parse2 = SpanPosition.parse(endPart);
                            if (parse == null || parse2 == null) {
                                continue;
                            }
                            final DialogResultHandler taggedTriple = new DialogResultHandler(s, parse, parse2, (byte) 25);
                            final String s3 = (String) taggedTriple.first;
                            final SpanPosition end = (SpanPosition) taggedTriple.third;
                            final SpanPosition start = (SpanPosition) taggedTriple.second;
                            final XhtmlSpanIndex span = logger4.loadCached(s3);
                            String buildRange = null;
                            if (span != null) {
                                // Positions name span ids in spanMap, and the offsets are applied
                                // to the first child of each span, not to the span itself.
                                final HashMap nodeMap = span.spanMap;
                                final PathNode node = (PathNode) nodeMap.get(start.id);
                                final PathNode node2 = (PathNode) nodeMap.get(end.id);
                                if (node != null && node2 != null) {
                                    final PathNode child = node.findChild(0);
                                    final PathNode child2 = node2.findChild(0);
                                    if (child != null && child2 != null) {
                                        buildRange = this.buildRange(s3, child, start.index, child2, end.index);
                                    }
                                }
                            }
                            array[l] = buildRange;
                        }
                        break;
                    }
                    default: {
                        ThrowingAdapter.throwEmptyState();
                        return;
                    }
                }
                ((Handler) logger4.host).post(new SwitchRunnable2(this, subscription, array, (byte) 23));
                return;
            }
        }
    }

    /**
     * Returns null unless the positions are ordered and their paths share a '/' past index 0.
     * Otherwise the spine step is the index of the first PageLoader whose findById() path equals
     * path, or -1.
     */
    public final String buildRange(final String path, final PathNode startNode, final int startOffset, final PathNode endNode, final int endOffset) {
        // Both offsets must fit their nodes and the start must not come after the end
        boolean ordered = false;
        // The node's index is the bound each offset is checked against, so an offset equal to it
        // passes.
        if (startNode.index >= startOffset && endNode.index >= endOffset) {
            final int[] startIndices = startNode.indexPath();
            final int[] endIndices = endNode.indexPath();
            if (startIndices != null && endIndices != null) {
                final int compare = CommonUtils.compareIntArrays(startIndices, endIndices);
                // Equal index paths fall back to the offsets: start 5 and end 5 on one node are
                // ordered, 6 then 5 are not.
                ordered = compare < 0 || (compare == 0 && startOffset <= endOffset);
            }
        }
        String string = null;
        if (ordered) {
            final String startPath = startNode.toPath();
            final String endPath = endNode.toPath();
            if (startPath.equals(endPath)) {
                // "/4/2" with offsets 3 and 7 gives "/4/2,:3,:7".
                string = new StringBuilder(startPath).append(",:").append(startOffset).append(",:").append(endOffset).toString();
            } else {
                // Split both paths at the last '/' they have in common
                int splitAt = 0;
                // For "/4/2/6" and "/4/2/8" the characters match through index 4, so splitAt ends
                // at 4.
                for (int i = 1; i < startPath.length() && i < endPath.length(); i++) {
                    final char char1 = startPath.charAt(i);
                    if (char1 != endPath.charAt(i)) {
                        break;
                    }
                    if (char1 == '/') {
                        splitAt = i;
                    }
                }
                // If no '/' after index 0 is shared, splitAt stays 0 and no range is made; the
                // example yields "/4/2,/6:3,/8:7".
                if (splitAt != 0) {
                    string = new StringBuilder(startPath.substring(0, splitAt)).append(",").append(startPath.substring(splitAt)).append(":")
                            .append(startOffset).append(",").append(endPath.substring(splitAt)).append(":").append(endOffset).toString();
                }
            }
        }
        if (string == null) {
            return null;
        }
        // With a matching loader index of 4 the example returns "epubcfi(/6/4!/4/2,/6:3,/8:7)".
        final StringBuilder builder = new StringBuilder("epubcfi(/6/");
        final PageLoader[] pageLoaders = (PageLoader[]) ((Logger4) this.owner).config;
        // The first matching loader wins, and with no match the step becomes -1 instead of the
        // method returning null.
        for (final PageLoader pageLoader : pageLoaders) {
            if (pageLoader.findById().toPath().equals(path)) {
                return builder.append(pageLoader.index).append("!").append(string).append(")").toString();
            }
        }
        return builder.append(-1).append("!").append(string).append(")").toString();
    }
}
