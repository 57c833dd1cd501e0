package unnamed;

import com.facebook.FacebookSdk;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AuthenticationTokenManager;

import io.flutter.embedding.engine.FlutterJNI;
import io.grpc.ClientStreamTracer$1;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Currency;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import jp.galnorex.kreader.android.epub.books.BookDetailViewActivity;
import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSwipeRefreshLayout;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import org.json.JSONException;
import org.json.JSONObject;

public final class CopyTask implements ConfirmCallback, CompletionCallback, RefreshCallback, ResponseHandler, PermissionCallback, LoadCallback, ActionCallback2, ResultCallback {

    public static volatile CopyTask instance;
    public static CopyTask instanceR;
    public static CopyTask instanceT;
    public static volatile CopyTask instanceW;
    public static final Object LOCK = new Object();

    public static final ApkEntryHelper apkHelper = new ApkEntryHelper((byte) 5);
    public static final JsonMessageCodec attachmentCodec = new JsonMessageCodec((byte) 12);
    public static final ObjectLoaderFactory loaderFactory = new ObjectLoaderFactory((byte) 2);
    public static final QrCodeWriter qrWriter = new QrCodeWriter((byte) 18);
    public final byte kind;
    public Object tertiary;
    public Object secondary;
    public Object primary;

    public CopyTask(byte z) {
        this.kind = z;
    }

    public CopyTask(Context context) {
        kind = 1;
        tertiary = context.getApplicationContext();
        secondary = new HashSet<>();
        primary = new HashMap<>();
    }

    public CopyTask(LoaderPool pool) {
        kind = 4;
        primary = new ArrayList<>();
        secondary = new HashSet<>();
        this.tertiary = pool;
    }

    public CopyTask(ChildCallback callback) {
        kind = 25;
        this.primary = callback;
        secondary = new ChildBucket();
        tertiary = new ArrayList<>();
    }

    public CopyTask(BookRepository iu1, FlutterJNI c1) {
        kind = 6;
        ChannelHandler handler = new ChannelHandler(this, (byte) 3);
        int seed = ClientStreamTracer$1.equals();
        String name = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 18) : "";
        CopyTask channel = new CopyTask(iu1, ClientStreamTracer$1.equals(name, 5), StandardCodec.INSTANCE, (byte) 11, false);
        this.primary = channel;
        channel.setMessageHandler(handler);
        this.secondary = c1;
    }

    public CopyTask(Object obj, Object obj2, Object obj3, byte z2) {
        this.kind = z2;
        this.tertiary = obj;
        this.primary = obj2;
        this.secondary = obj3;
    }

    public CopyTask(Object obj, Object obj2, Object obj3, byte z2, boolean z3) {
        this.kind = z2;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    public CopyTask(BigDecimal bigDecimal, Currency currency, Bundle bundle) {
        kind = 9;
        // the decoded values are not used
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? StringDecoder.decode(16, "") : "", 1519);
        int seed1 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed1 * 5 % seed1 != 0 ? ClientStreamTracer$1.equals("", 1) : "", -4);
        int seed2 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed2 * 5 % seed2 != 0 ? ClientStreamTracer$1.equals("", 3) : "", 32);
        this.primary = bigDecimal;
        this.secondary = currency;
        this.tertiary = bundle;
    }

    public CopyTask(HashMap hashMap, HashMap hashMap2, HashMap hashMap3, String str, String str2, String str3) {
        kind = 3;
        this.primary = hashMap;
        this.secondary = hashMap2;
        this.tertiary = hashMap3;
    }

    public CopyTask(LayoutRoot root) {
        kind = 10;
        primary = new ArrayList<>();
        secondary = new ScreenStateHolder();
        tertiary = root;
    }

    public CopyTask(LocalBroadcastManager dispatcher, ProfileStore store) {
        kind = 5;
        // the decoded values are not used
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 109) : "", 117);
        int seed1 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed1 << 2) % seed1 != 0 ? ClientStreamTracer$1.equals("", 6) : "", 2183);
        primary = dispatcher;
        secondary = store;
    }

    public CopyTask(LocalBroadcastManager dispatcher, SharedHolder holder) {
        kind = 2;
        // the decoded values are not used
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 3 % seed != 0 ? ClientStreamTracer$1.equals("", 12) : "", 6);
        int seed1 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed1 << 2) % seed1 != 0 ? ClientStreamTracer$1.equals("", 59) : "", 273);
        primary = dispatcher;
        secondary = holder;
    }

    public CopyTask(PagerView pagerView, Context context) {
        kind = 15;
        tertiary = pagerView;
        primary = new SpriteRenderer();
        secondary = new ByteWrapperBase(context);
    }

    public CopyTask(ViewportState yf) {
        kind = 26;
        primary = yf.first;
        secondary = yf.second;
        RectF bounds = yf.bounds();
        tertiary = bounds;
        if (bounds == null) {
            Failures.raise();
            throw null;
        }
    }

    public static CopyTask getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        synchronized (LOCK) {
            if (instance == null) {
                instance = new CopyTask(context);
            }
        }
        return instance;
    }

    public final int getTotalChildCount() {
        return ((RecyclerView) ((ChildCallback) primary).owner).getChildCount();
    }

    public final void stashView(View view) {
        ((ArrayList) this.tertiary).add(view);
        ChildCallback callback = (ChildCallback) this.primary;
        ViewHolder2 holder = RecyclerView.getChildViewHolderInt(view);
        if (holder == null) {
            return;
        }
        View itemView = holder.itemView;
        RecyclerView recyclerView = (RecyclerView) callback.owner;
        int pendingState = holder.pendingAccessibilityState;
        if (pendingState == -1) {
            WeakHashMap map = ViewHelper.viewMap;
            holder.wasImportantBeforeHidden = itemView.getImportantForAccessibility();
        } else {
            holder.wasImportantBeforeHidden = pendingState;
        }
        if (!recyclerView.isComputingLayout()) {
            WeakHashMap map = ViewHelper.viewMap;
            itemView.setImportantForAccessibility(4);
            return;
        }
        holder.pendingAccessibilityState = 4;
        recyclerView.mPendingAccessibilityImportanceChange.add(holder);
    }

    public final boolean updateRenderState(int i, WidgetMeasurer measurer, WidgetContainer widget) {
        ScreenStateHolder state = (ScreenStateHolder) this.secondary;
        int[] behaviors = widget.dimensionBehaviors;
        int[] matchDefaults = widget.matchDefaults;
        state.horizontalBehavior = behaviors[0];
        state.verticalBehavior = behaviors[1];
        state.horizontalDimension = widget.getWidth();
        state.verticalDimension = widget.getHeight();
        state.needsRemeasure = false;
        state.strategy = (byte) i;
        boolean horizontalMatch = state.horizontalBehavior == 3 && widget.dimensionRatio > 0.0F;
        boolean verticalMatch = state.verticalBehavior == 3 && widget.dimensionRatio > 0.0F;
        if (horizontalMatch && matchDefaults[0] == 4) {
            state.horizontalBehavior = 1;
        }
        if (verticalMatch && matchDefaults[1] == 4) {
            state.verticalBehavior = 1;
        }
        measurer.measure(widget, state);
        widget.setWidth(state.measuredWidth);
        widget.setHeight(state.measuredHeight);
        widget.baseline = state.measuredBaseline;
        widget.setHasBaseline(state.measuredFlag);
        state.strategy = 0;
        return state.needsRemeasure;
    }

    public final void loadTextures() {
        PagerView pagerView = (PagerView) this.tertiary;
        SpriteRenderer renderer = (SpriteRenderer) this.primary;
        renderer.release();
        boolean[] firstFlags = {false, true};
        for (int i = 0; i < 2; i++) {
            boolean first = firstFlags[i];
            boolean[] secondFlags = {false, true};
            for (int j = 0; j < 2; j++) {
                boolean second = secondFlags[j];
                Set set = EnumSet.noneOf(ShaderOption.class);
                if (first) {
                    set.add(ShaderOption.PRIMARY);
                }
                if (second) {
                    set.add(ShaderOption.SECONDARY);
                }
                renderer.programs.put(set, new ShaderProgram(first, second));
            }
        }
        renderer.init();
        GLES20.glEnable(3042);
        GLES20.glBlendFunc(770, 771);

        ByteWrapperBase pVar = (ByteWrapperBase) this.secondary;
        PageRenderer pageRenderer = (PageRenderer) pVar.pageRenderer;
        QuadRenderer quadRenderer = (QuadRenderer) pageRenderer.quadRenderer;
        VertexBuffer vertexBuffer = (VertexBuffer) pageRenderer.vertexBuffer;
        if (vertexBuffer != null) {
            int[] iArr = (int[]) vertexBuffer.bufferIds;
            if (iArr != null) {
                GLES20.glDeleteBuffers(1, iArr, 0);
                vertexBuffer.bufferIds = null;
            }
            pageRenderer.vertexBuffer = null;
        }
        VertexBuffer quadVertices = quadRenderer.vertices;
        if (quadVertices != null) {
            int[] iArr = (int[]) quadVertices.bufferIds;
            if (iArr != null) {
                GLES20.glDeleteBuffers(1, iArr, 0);
                quadVertices.bufferIds = null;
            }
            quadRenderer.vertices = null;
            quadVertices = null;
        }
        quadRenderer.renderer = null;
        pageRenderer.renderer = renderer;
        if (quadVertices != null) {
            int[] iArr = (int[]) quadVertices.bufferIds;
            if (iArr != null) {
                GLES20.glDeleteBuffers(1, iArr, 0);
                quadVertices.bufferIds = null;
            }
            quadRenderer.vertices = null;
        }
        quadRenderer.renderer = renderer;
        VertexBuffer quad = new VertexBuffer(4);
        quadRenderer.vertices = quad;
        quad.setPosition(0, 0.0F, 0.0F);
        quad.setPosition(1, 0.0F, 1.0F);
        quad.setPosition(2, 1.0F, 0.0F);
        quad.setPosition(3, 1.0F, 1.0F);
        quadRenderer.vertices.upload();
        VertexBuffer pageVertices = new VertexBuffer(4);
        pageRenderer.vertexBuffer = pageVertices;
        pageVertices.setPosition(0, 0.0F, 0.0F);
        pageVertices.setPosition(1, 0.0F, 1.0F);
        pageVertices.setPosition(2, 1.0F, 0.0F);
        pageVertices.setPosition(3, 1.0F, 1.0F);
        VertexBuffer texCoords = (VertexBuffer) pageRenderer.vertexBuffer;
        texCoords.setTexCoord(0, 0.0F, 0.0F);
        texCoords.setTexCoord(1, 0.0F, 1.0F);
        texCoords.setTexCoord(2, 1.0F, 0.0F);
        texCoords.setTexCoord(3, 1.0F, 1.0F);
        ((VertexBuffer) pageRenderer.vertexBuffer).upload();

        QuadRenderer overlay = (QuadRenderer) pVar.overlayRenderer;
        VertexBuffer overlayVertices = overlay.vertices;
        if (overlayVertices != null) {
            int[] iArr = (int[]) overlayVertices.bufferIds;
            if (iArr != null) {
                GLES20.glDeleteBuffers(1, iArr, 0);
                overlayVertices.bufferIds = null;
            }
            overlay.vertices = null;
        }
        overlay.renderer = renderer;
        VertexBuffer overlayQuad = new VertexBuffer(4);
        overlay.vertices = overlayQuad;
        overlayQuad.setPosition(0, 0.0F, 0.0F);
        overlayQuad.setPosition(1, 0.0F, 1.0F);
        overlayQuad.setPosition(2, 1.0F, 0.0F);
        overlayQuad.setPosition(3, 1.0F, 1.0F);
        overlay.vertices.upload();

        ShadowRenderer shadow = (ShadowRenderer) pVar.shadowRenderer;
        shadow.release();
        shadow.renderer = renderer;
        shadow.vertices = new VertexBuffer(12);
        IndexBuffer indices = new IndexBuffer();
        shadow.indices = indices;
        indices.put(0, 0);
        ((IndexBuffer) shadow.indices).put(1, 1);
        ((IndexBuffer) shadow.indices).put(2, 2);
        ((IndexBuffer) shadow.indices).put(3, 1);
        ((IndexBuffer) shadow.indices).put(4, 3);
        ((IndexBuffer) shadow.indices).put(5, 2);
        ((IndexBuffer) shadow.indices).put(6, 4);
        ((IndexBuffer) shadow.indices).put(7, 5);
        ((IndexBuffer) shadow.indices).put(8, 6);
        ((IndexBuffer) shadow.indices).put(9, 5);
        ((IndexBuffer) shadow.indices).put(10, 7);
        ((IndexBuffer) shadow.indices).put(11, 6);
        ((IndexBuffer) shadow.indices).put(12, 8);
        ((IndexBuffer) shadow.indices).put(13, 9);
        ((IndexBuffer) shadow.indices).put(14, 10);
        ((IndexBuffer) shadow.indices).put(15, 9);
        ((IndexBuffer) shadow.indices).put(16, 11);
        ((IndexBuffer) shadow.indices).put(17, 10);
        IndexBuffer indexBuffer = (IndexBuffer) shadow.indices;
        if (indexBuffer.dirty) {
            int[] ids = (int[]) indexBuffer.bufferIds;
            if (ids != null) {
                GLES20.glBindBuffer(34963, ids[0]);
                GLES20.glBufferSubData(34963, 0, indexBuffer.size, (ShortBuffer) indexBuffer.data);
                GLES20.glBindBuffer(34963, 0);
                indexBuffer.dirty = false;
            }
        }

        ArrayList list = new ArrayList<>();
        pagerView.pendingTasks.drainTo(list);
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            ((Runnable) list.get(i2)).run();
        }
        pagerView.attachIndicator(pagerView.primaryIndicator);
        pagerView.attachIndicator(pagerView.secondaryIndicator);
    }

    public final void disposeRenderer() {
        PagerView pagerView = (PagerView) this.tertiary;
        // the decoded value is not used
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(22, "") : "", 82);
        PageController controller = pagerView.pageController;
        if (controller != null) {
            controller.release();
        }
        pagerView.detachIndicator(pagerView.primaryIndicator);
        pagerView.detachIndicator(pagerView.secondaryIndicator);

        ByteWrapperBase pVar = (ByteWrapperBase) this.secondary;
        PageRenderer pageRenderer = (PageRenderer) pVar.pageRenderer;
        VertexBuffer d = (VertexBuffer) pageRenderer.vertexBuffer;
        if (d != null) {
            int[] iArr = (int[]) d.bufferIds;
            if (iArr != null) {
                GLES20.glDeleteBuffers(1, iArr, 0);
                d.bufferIds = null;
            }
            pageRenderer.vertexBuffer = null;
        }

        QuadRenderer quadRenderer = (QuadRenderer) pageRenderer.quadRenderer;
        VertexBuffer d2 = quadRenderer.vertices;
        if (d2 != null) {
            int[] iArr2 = (int[]) d2.bufferIds;
            if (iArr2 != null) {
                GLES20.glDeleteBuffers(1, iArr2, 0);
                d2.bufferIds = null;
            }
            quadRenderer.vertices = null;
        }
        quadRenderer.renderer = null;
        pageRenderer.renderer = null;

        QuadRenderer overlay = (QuadRenderer) pVar.overlayRenderer;
        VertexBuffer d3 = overlay.vertices;
        if (d3 != null) {
            int[] iArr3 = (int[]) d3.bufferIds;
            if (iArr3 != null) {
                GLES20.glDeleteBuffers(1, iArr3, 0);
                d3.bufferIds = null;
            }
            overlay.vertices = null;
        }
        overlay.renderer = null;
        ((ShadowRenderer) pVar.shadowRenderer).release();
        ((SpriteRenderer) this.primary).release();
    }

    public final void drawFrame() {
        PageController controller = ((PagerView) this.tertiary).pageController;
        boolean hasPages = PagerView.hasPages(controller);
        SpriteRenderer b;
        PagerView view = (PagerView) this.tertiary;
        if (!hasPages && view.drawingStyle != PageDrawingStyle.SPREAD && view.layoutBackgroundColor != 0) {
            b = (SpriteRenderer) this.primary;
            b.clearColor = view.layoutBackgroundColor;
        } else {
            b = (SpriteRenderer) this.primary;
            b.clearColor = ((PagerView) this.tertiary).backgroundColor;
        }

        GLES20.glClearColor(Color.red(b.clearColor) / 255.0F, Color.green(b.clearColor) / 255.0F, Color.blue(b.clearColor) / 255.0F, Color.alpha(b.clearColor) / 255.0F);
        GLES20.glClear(16640);
        int ordinal = b.cullMode.ordinal();
        if (ordinal == 0) {
            GLES20.glDisable(2884);
        } else if (ordinal == 1) {
            GLES20.glEnable(2884);
            GLES20.glCullFace(1029);
            GLES20.glFrontFace(2304);
        } else if (ordinal == 2) {
            GLES20.glEnable(2884);
            GLES20.glCullFace(1029);
            GLES20.glFrontFace(2305);
        }
        // the decoded value is not used
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 13) : "", 861);
        int ordinal2 = b.depthMode.ordinal();
        if (ordinal2 == 0) {
            GLES20.glDisable(2929);
        } else if (ordinal2 == 1) {
            GLES20.glEnable(2929);
            GLES20.glDepthMask(false);
            GLES20.glDepthFunc(515);
        } else if (ordinal2 == 2) {
            GLES20.glEnable(2929);
            GLES20.glDepthMask(true);
            GLES20.glDepthFunc(515);
        }
        // the decoded value is not used
        int seed1 = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed1 << 1) % seed1 != 0 ? StringDecoder.decode(100, "") : "", 243);
        b.prepare();

        if (!hasPages) {
            PagerView pagerView = (PagerView) this.tertiary;
            LoadIndicator indicator = pagerView.primaryIndicator;
            if (indicator != null) {
                PageRenderer pageRenderer = (PageRenderer) ((ByteWrapperBase) this.secondary).pageRenderer;
                ViewSize size = pagerView.viewSize;
                indicator.draw(pageRenderer, 0.0F, 0.0F, size.width, size.height);
                indicator.frame = (indicator.frame + 1) % (indicator.frames.length * 3);
                ((PagerView) this.tertiary).requestRender();
            }
        } else {
            ByteWrapperBase pVar = (ByteWrapperBase) this.secondary;
            synchronized (PageController.renderLock) {
                for (Spread spread : controller.spreads) {
                    spread.update();
                }
            }
            LoadIndicator loadIndicator = controller.view.getLoadIndicator();
            PagerView owner = controller.view;
            boolean shadowEnabled = owner.shadowEnabled;
            PageDrawingStyle pageDrawingStyle = owner.getPageDrawingStyle();
            int pageLayoutAreaBackgroundColor = controller.view.getPageLayoutAreaBackgroundColor();
            PageRenderer pageRenderer = (PageRenderer) pVar.pageRenderer;
            QuadRenderer overlay = (QuadRenderer) pVar.overlayRenderer;
            ShadowRenderer shadowRenderer = (ShadowRenderer) pVar.shadowRenderer;
            boolean needsRedraw = false;
            for (Spread spread : controller.spreads) {
                // a spread is drawn only when one of its slots is in use
                boolean occupied = false;
                for (PageSlot slot : spread.pages) {
                    if (slot.state != SlotState.NONE) {
                        occupied = true;
                        break;
                    }
                }
                if (!occupied) {
                    continue;
                }

                if (pageDrawingStyle != PageDrawingStyle.SPREAD) {
                    if (pageLayoutAreaBackgroundColor != 0) {
                        ViewSize size = spread.pages[0].page.size;
                        RectF bounds = spread.getBounds();
                        if (size != null && bounds != null) {
                            overlay.fillColor = pageLayoutAreaBackgroundColor;
                            overlay.drawRect(bounds.left, bounds.top, bounds.right, bounds.bottom, FillMode.FILL);
                        }
                    }
                    spread.draw(pageRenderer);
                }

                readyCheck:
                {
                    if (!spread.contentReady) {
                        break readyCheck;
                    }
                    if (pageDrawingStyle != PageDrawingStyle.PLAIN) {
                        for (PageSlot slot : spread.pages) {
                            PageImage page = slot.page;
                            SlotState state = slot.state;
                            if (state == SlotState.NONE || state == SlotState.LOADING) {
                                continue;
                            }
                            if (page.size != null && slot.getCachedImage() != null) {
                                continue;
                            }
                            if (!slot.isLoaded() || slot.page.status != PageStatus.READY || !page.textured) {
                                break readyCheck;
                            }
                        }
                    }
                    if (pageDrawingStyle == PageDrawingStyle.SPREAD) {
                        if (pageLayoutAreaBackgroundColor != 0) {
                            ViewSize size = spread.pages[0].page.size;
                            RectF bounds = spread.getBounds();
                            if (size != null && bounds != null) {
                                overlay.fillColor = pageLayoutAreaBackgroundColor;
                                overlay.drawRect(bounds.left, bounds.top, bounds.right, bounds.bottom, FillMode.FILL);
                            }
                        }
                        spread.draw(pageRenderer);
                    }
                    for (int index = 0; index < 2; index++) {
                        pageRenderer.setTintColor(pageLayoutAreaBackgroundColor);
                        PageSlot slot = spread.pages[index];
                        if (slot.isLoaded()) {
                            PageImage page = slot.page;
                            if (page.status == PageStatus.READY) {
                                TileSet[] tileSets = page.tileSets;
                                boolean drawn;
                                if (!page.textured) {
                                    drawn = false;
                                } else {
                                    PointF position = page.position;
                                    float x = position.x;
                                    float y = position.y;
                                    float scale = page.scale;
                                    Tile baseTile = page.baseTile;
                                    if (baseTile != null) {
                                        short level = baseTile.level;
                                        drawn = pageRenderer.drawTile(page.textureIds[0], level, level, baseTile.sourceRect, baseTile.targetRect, x, y, scale);
                                    } else {
                                        drawn = false;
                                    }
                                    for (int t = tileSets.length - 1; t >= 0; t--) {
                                        TileSet tileSet = tileSets[t];
                                        if (tileSet != null) {
                                            int[] ids = (int[]) tileSet.textureIds;
                                            int count = ids.length;
                                            for (int k = 0; k < count; k++) {
                                                Tile tile = ((Tile[]) tileSet.tiles)[k];
                                                short level = tile.level;
                                                drawn |= pageRenderer.drawTile(ids[k], level, level, tile.sourceRect, tile.targetRect, x, y, scale);
                                            }
                                        }
                                    }
                                }
                                if (drawn && spread.pageIndexAt(index) != -1) {
                                    Iterator iterator = controller.listeners.iterator();
                                    if (iterator.hasNext()) {
                                        throw Errors.unexpectedElement(iterator);
                                    }
                                }
                            }
                        }
                    }
                    if (shadowEnabled) {
                        RectF bounds = spread.getBounds();
                        if (bounds != null) {
                            float height = spread.computeHeight(true);
                            for (PageSlot slot : spread.pages) {
                                float offset = slot.getOffset(true);
                                if (offset != 0.0F && !(offset >= height)) {
                                    PageAlignment alignment = slot.alignment;
                                    if (alignment == PageAlignment.LEADING) {
                                        shadowRenderer.draw(slot.page.position.x + offset, bounds.top, spread.computeWidth(false), height);
                                        break;
                                    }
                                    if (alignment == PageAlignment.TRAILING) {
                                        shadowRenderer.draw(slot.page.position.x, bounds.top, spread.computeWidth(false), height);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    continue;
                }

                if (pageDrawingStyle == PageDrawingStyle.SPREAD) {
                    spread.draw(pageRenderer);
                }
                boolean indicatorDrawn;
                if (loadIndicator != null) {
                    RectF bounds = spread.getBounds();
                    if (bounds == null) {
                        indicatorDrawn = false;
                    } else {
                        indicatorDrawn = loadIndicator.draw(pageRenderer, spread.originX, spread.originY, bounds.width(), bounds.height());
                    }
                } else {
                    indicatorDrawn = false;
                }
                needsRedraw |= indicatorDrawn;
            }

            if (loadIndicator != null) {
                loadIndicator.frame = (loadIndicator.frame + 1) % (loadIndicator.frames.length * 3);
            }
            if (needsRedraw) {
                ((PagerView) this.tertiary).requestRender();
            }
            SelectionOverlay selectionOverlay = ((PagerView) this.tertiary).selectionOverlay;
            QuadRenderer selectionRenderer = (QuadRenderer) ((ByteWrapperBase) this.secondary).overlayRenderer;
            Selection selection = selectionOverlay.selection;
            if (selection != null) {
                PagerView target = selectionOverlay.view;
                if (target.viewSize != null) {
                    int color = selectionOverlay.color;
                    if (color != 0) {
                        selectionRenderer.lineColor = color;
                        float width = selectionOverlay.lineWidth * 2.0F;
                        float lineWidth = target.getZoomScale() * width;
                        if (lineWidth <= 0.0F) {
                            int seed2 = StringDecoder.seed();
                            throw new IllegalArgumentException(StringDecoder.decode(-4, (seed2 << 1) % seed2 != 0 ? StringDecoder.decode(61, "") : "") + lineWidth);
                        }
                        selectionRenderer.lineWidth = lineWidth;
                        RectF rectF = (RectF) selection.bounds;
                        selectionRenderer.drawRect(rectF.left, rectF.top, rectF.right, rectF.bottom, FillMode.STROKE);
                    }
                }
            }
        }

        ReadyNotifier notifier = ((PagerView) this.tertiary).readyNotifier;
        PagerView notifierView = (PagerView) notifier.view;
        PageController current = notifierView.pageController;
        boolean ready;
        readyState:
        {
            if (current != null) {
                Spread spread = current.spreads[4];
                if (current.isReady() && spread.visible) {
                    for (PageSlot slot : spread.pages) {
                        SlotState state = slot.state;
                        if (state != SlotState.NONE && state != SlotState.LOADING) {
                            int statusOrdinal = slot.page.status.ordinal();
                            if (statusOrdinal != 2 && statusOrdinal != 4 && statusOrdinal != 5) {
                                ready = false;
                                break readyState;
                            }
                        }
                    }
                    ready = true;
                    break readyState;
                }
            }
            ready = false;
        }
        Boolean lastState = (Boolean) notifier.lastState;
        if (ready ? lastState == Boolean.TRUE : lastState == Boolean.FALSE) {
            return;
        }
        notifier.lastState = ready;
        notifierView.handler.post(new ReadyStateTask((byte) 0, notifier, current, ready));
    }

    public final void onSurfaceChanged(int i, int i2) {
        PagerView pagerView = (PagerView) this.tertiary;
        // the decoded value is not used
        int seed = ClientStreamTracer$1.equals();
        ClientStreamTracer$1.equals((seed << 1) % seed != 0 ? StringDecoder.decode(60, "") : "", -54);
        pagerView.viewSize = new ViewSize(i, i2);
        SpriteRenderer b2 = (SpriteRenderer) this.primary;
        b2.viewport = new ViewSize(i, i2);
        GLES20.glViewport(0, 0, i, i2);
        Matrix.orthoM(b2.projectionMatrix, 0, 0.0F, i, i2, 0.0F, -1.0F, 1.0F);
        Matrix.setLookAtM(b2.viewMatrix, 0, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F);
        PageController controller = pagerView.pageController;
        if (controller != null) {
            controller.resize(i, i2);
            pagerView.handler.post(new DeferredTask(this, controller, (byte) 21));
            return;
        }
        pagerView.showPlaceholder();
    }

    public final void sendMessage(Serializable serializable, ReplyCallback callback) {
        Messenger messenger = (Messenger) primary;
        String name = (String) secondary;
        ByteBuffer buffer = ((MessageCodec2) tertiary).encodeMessage(serializable);
        ReplyAdapter reply = null;
        if (callback != null) {
            reply = new ReplyAdapter(this, callback, (byte) 0);
        }
        messenger.send(name, buffer, reply);
    }

    public final void setKey(String str) {
        if (str != null) {
            primary = str;
            return;
        }
        FetchUtils.throwNull("");
    }

    public final void persistUser(AuthToken token) {
        AuthToken previous = (AuthToken) this.tertiary;
        this.tertiary = token;
        SharedPreferences preferences = (SharedPreferences) ((SharedHolder) this.secondary).preferences;
        if (token == null) {
            SharedPreferences.Editor editor = preferences.edit();
            int seed = ClientStreamTracer$1.equals();
            String key = (seed << 1) % seed != 0 ? ClientStreamTracer$1.equals("", 53) : "";
            editor.remove(ClientStreamTracer$1.equals(key, -11)).apply();
            int version = CookieHelper.version;
            CookieHelper.reset(FacebookSdk.getApplicationContext());
        } else {
            // the decoded value is not used
            int seed = StringDecoder.seed();
            StringDecoder.decode(3, (seed << 2) % seed != 0 ? StringDecoder.decode(114, "") : "");
            try {
                JSONObject object = token.toJson();
                SharedPreferences.Editor editor = preferences.edit();
                int seed1 = StringDecoder.seed();
                String key = (seed1 << 1) % seed1 != 0 ? ClientStreamTracer$1.equals("", 24) : "";
                editor.putString(StringDecoder.decode(3, key), object.toString()).apply();
            } catch (JSONException e) {
            }
        }
        int cookieVersion = CookieHelper.version;
        if (previous != null ? previous.equals(token) : token == null) {
            return;
        }
        Intent intent = new Intent(FacebookSdk.getApplicationContext(), AuthenticationTokenManager.CurrentAuthenticationTokenChangedBroadcastReceiver.class);
        int seed = ClientStreamTracer$1.equals();
        intent.setAction(ClientStreamTracer$1.equals(seed * 5 % seed != 0 ? StringDecoder.decode(124, "") : "", -73));
        int seed1 = ClientStreamTracer$1.equals();
        intent.putExtra(ClientStreamTracer$1.equals(seed1 * 3 % seed1 != 0 ? StringDecoder.decode(31, "") : "", 6), previous);
        int seed2 = ClientStreamTracer$1.equals();
        intent.putExtra(ClientStreamTracer$1.equals(seed2 * 3 % seed2 != 0 ? StringDecoder.decode(9, "") : "", 23), token);
        ((LocalBroadcastManager) this.primary).sendBroadcast(intent);
    }

    public final void setProfile(UserProfile profile, boolean persist) {
        UserProfile previous = (UserProfile) this.tertiary;
        this.tertiary = profile;
        if (persist) {
            SharedPreferences preferences = (SharedPreferences) ((ProfileStore) this.secondary).preferences;
            if (profile == null) {
                SharedPreferences.Editor editor = preferences.edit();
                int seed = StringDecoder.seed();
                String key = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 116) : "";
                editor.remove(StringDecoder.decode(93, key)).apply();
            } else {
                // the decoded value is not used
                int seed = StringDecoder.seed();
                StringDecoder.decode(-3, seed * 3 % seed != 0 ? StringDecoder.decode(95, "") : "");
                Uri imageUri = profile.imageUri;
                Uri linkUri = profile.linkUri;
                JSONObject object = new JSONObject();
                try {
                    int seed1 = ClientStreamTracer$1.equals();
                    object.put(ClientStreamTracer$1.equals(seed1 * 3 % seed1 != 0 ? ClientStreamTracer$1.equals("", 122) : "", 27), profile.id);
                    int seed2 = ClientStreamTracer$1.equals();
                    object.put(ClientStreamTracer$1.equals(seed2 * 5 % seed2 != 0 ? StringDecoder.decode(86, "") : "", 5), profile.givenName);
                    int seed3 = ClientStreamTracer$1.equals();
                    object.put(ClientStreamTracer$1.equals((seed3 << 1) % seed3 != 0 ? StringDecoder.decode(81, "") : "", 531), profile.middleName);
                    int seed4 = ClientStreamTracer$1.equals();
                    object.put(ClientStreamTracer$1.equals((seed4 << 1) % seed4 != 0 ? StringDecoder.decode(75, "") : "", 4), profile.familyName);
                    int seed5 = ClientStreamTracer$1.equals();
                    object.put(ClientStreamTracer$1.equals((seed5 << 1) % seed5 != 0 ? ClientStreamTracer$1.equals("", 11) : "", 4), profile.displayName);
                    if (linkUri != null) {
                        int seed6 = ClientStreamTracer$1.equals();
                        object.put(ClientStreamTracer$1.equals(seed6 * 5 % seed6 != 0 ? ClientStreamTracer$1.equals("", 58) : "", -105), linkUri.toString());
                    }
                    if (imageUri != null) {
                        int seed7 = ClientStreamTracer$1.equals();
                        object.put(ClientStreamTracer$1.equals(seed7 * 3 % seed7 != 0 ? StringDecoder.decode(37, "") : "", 2565), imageUri.toString());
                    }
                } catch (JSONException e) {
                    object = null;
                }
                if (object != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    int seed8 = StringDecoder.seed();
                    String key = (seed8 << 2) % seed8 != 0 ? ClientStreamTracer$1.equals("", 99) : "";
                    editor.putString(StringDecoder.decode(-49, key), object.toString()).apply();
                }
            }
        }
        int cookieVersion = CookieHelper.version;
        if (previous != null ? previous.equals(profile) : profile == null) {
            return;
        }
        int seed = ClientStreamTracer$1.equals();
        String action = ClientStreamTracer$1.equals((seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 62) : "", -67);
        Intent intent = new Intent(action);
        int seed1 = ClientStreamTracer$1.equals();
        intent.putExtra(ClientStreamTracer$1.equals(seed1 * 3 % seed1 != 0 ? StringDecoder.decode(115, "") : "", 2365), previous);
        int seed2 = ClientStreamTracer$1.equals();
        intent.putExtra(ClientStreamTracer$1.equals((seed2 << 2) % seed2 != 0 ? StringDecoder.decode(111, "") : "", 6), profile);
        ((LocalBroadcastManager) this.primary).sendBroadcast(intent);
    }

    public final void setMessageHandler(ChannelMessageHandler handler) {
        Messenger messenger = (Messenger) primary;
        String name = (String) secondary;
        HandlerAdapter adapter = null;
        if (handler != null) {
            adapter = new HandlerAdapter(this, handler, (byte) 5);
        }
        messenger.setMessageHandler(name, adapter);
    }

    public final void loadAssetBitmap(String str) {
        int seed = StringDecoder.seed();
        String suffix = StringDecoder.decode(44, seed * 5 % seed != 0 ? ClientStreamTracer$1.equals("", 39) : "");
        InputStream open;
        try {
            AssetManager assets = ((BaseReaderActivity) primary).getAssets();
            StringBuilder builder = new StringBuilder();
            int seed1 = StringDecoder.seed();
            String prefix = seed1 * 5 % seed1 != 0 ? StringDecoder.decode(33, "") : "";
            open = assets.open(builder.append(StringDecoder.decode(3843, prefix)).append(str).append("").append(suffix).toString());
        } catch (IOException e) {
            e.printStackTrace();
            open = null;
        }
        Bitmap bitmap = BitmapFactory.decodeStream(open);
        ((Handler) tertiary).post(new BitmapTask(this, bitmap, (byte) 3));
    }

    public final void setScrollPosition(LayoutRoot root, int pass, int i, int i2) {
        int minWidth = root.minWidth;
        int minHeight = root.minHeight;
        root.minWidth = 0;
        root.minHeight = 0;
        root.setWidth(i);
        root.setHeight(i2);
        if (minWidth >= 0) {
            root.minWidth = minWidth;
        } else {
            root.minWidth = 0;
        }
        if (minHeight >= 0) {
            root.minHeight = minHeight;
        } else {
            root.minHeight = 0;
        }
        LayoutRoot d = (LayoutRoot) tertiary;
        d.pass = pass;
        d.layout();
    }

    public final void removeHiddenView(View view) {
        if (!((ArrayList) this.tertiary).remove(view)) {
            return;
        }
        ChildCallback callback = (ChildCallback) this.primary;
        ViewHolder2 holder = RecyclerView.getChildViewHolderInt(view);
        if (holder == null) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) callback.owner;
        int previousState = holder.wasImportantBeforeHidden;
        if (!recyclerView.isComputingLayout()) {
            View itemView = holder.itemView;
            WeakHashMap map = ViewHelper.viewMap;
            itemView.setImportantForAccessibility(previousState);
            holder.wasImportantBeforeHidden = 0;
            return;
        }
        holder.pendingAccessibilityState = previousState;
        recyclerView.mPendingAccessibilityImportanceChange.add(holder);
        holder.wasImportantBeforeHidden = 0;
    }

    public final void collectVisiblePages(LayoutRoot root) {
        ArrayList arrayList = (ArrayList) primary;
        arrayList.clear();
        int size = root.children.size();
        for (int i = 0; i < size; i++) {
            WidgetContainer widget = (WidgetContainer) root.children.get(i);
            int[] behaviors = widget.dimensionBehaviors;
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                arrayList.add(widget);
            }
        }
        root.dependencyGraph.dirty = true;
    }

    public final void addViewAt(View view, int i, boolean z) {
        RecyclerView recyclerView = (RecyclerView) ((ChildCallback) this.primary).owner;
        int index = i < 0 ? recyclerView.getChildCount() : positionToChild(i);
        ((ChildBucket) this.secondary).insert(index, z);
        if (z) {
            stashView(view);
        }
        recyclerView.addView(view, index);
        ViewHolder2 holder = RecyclerView.getChildViewHolderInt(view);
        RecyclerAdapter adapter = recyclerView.mAdapter;
        if (adapter != null && holder != null) {
            adapter.onViewAttached(holder);
        }
        ArrayList list = recyclerView.mOnChildAttachStateListeners;
        if (list != null) {
            for (int size = list.size() - 1; size >= 0; size--) {
                ((ChildAttachListener) recyclerView.mOnChildAttachStateListeners.get(size)).onChildAttached(view);
            }
        }
    }

    @Override
    public final void showAlertDialog() {
        switch (kind) {
            case 13: {
                Context c10 = (Context) secondary;
                Dialog create = new AlertDialog.Builder(c10).setMessage(c10.getString(R.string.dialog_begin_loading)).setPositiveButton(R.string.dialog_ok, new DialogClickListener6((byte) 8)).setOnCancelListener(new CancelListener2((byte) 1)).create();
                create.setCancelable(false);
                create.show();
                return;
            }
            default: {
                Context c10 = (Context) secondary;
                Dialog create = new AlertDialog.Builder(c10).setMessage(c10.getString(R.string.dialog_begin_loading)).setPositiveButton(R.string.dialog_ok, new DialogClickListener6((byte) 16)).setOnCancelListener(new CancelListener2((byte) 4)).create();
                create.setCancelable(false);
                create.show();
                return;
            }
        }
    }

    @Override
    public final void proceed() {
        BookshelfViewPagerActivity d = (BookshelfViewPagerActivity) tertiary;
        ArrayList b1 = (ArrayList) primary;
        ArrayList c10 = (ArrayList) secondary;
        boolean enabled = BookshelfViewPagerActivity.enabled;
        ArrayList list = d.bookSelection.filter(c10);
        AppContext2.with(d).addTask(1, new BookTask(d, b1, list, (byte) 5)).start();
    }

    @Override
    public final void onRefreshFinished() {
        BookshelfViewPagerActivity bookshelfViewPagerActivity = (BookshelfViewPagerActivity) tertiary;
        if (BookItem.getPending().isEmpty()) {
            ShelfMessage message = ShelfMessage.NO_BOOKS;
            boolean enabled = BookshelfViewPagerActivity.enabled;
            bookshelfViewPagerActivity.showMessage(message);
            return;
        }
        ((BookshelfSwipeRefreshLayout) primary).setRefreshing(false);
        bookshelfViewPagerActivity.refreshing = false;
        bookshelfViewPagerActivity.updateBooks(((RefreshResult) secondary).books);
    }

    public final void e(View view, int i, ViewGroup.LayoutParams layoutParams, boolean z) {
        RecyclerView recyclerView = (RecyclerView) ((ChildCallback) this.primary).owner;
        int i2 = i < 0 ? recyclerView.getChildCount() : positionToChild(i);
        ((ChildBucket) this.secondary).insert(i2, z);
        if (z) {
            stashView(view);
        }
        ViewHolder2 fs = RecyclerView.getChildViewHolderInt(view);
        if (fs == null) {
            RecyclerView.a(recyclerView, view, i2, layoutParams);
        } else if (!fs.isTmpDetached()) {
            if (fs.shouldIgnore()) {
                fs.flags &= -257;
                RecyclerView.a(recyclerView, view, i2, layoutParams);
                return;
            }
            throw new IllegalArgumentException("" + fs + recyclerView.exceptionLabel());
        } else {
            fs.flags &= -257;
            RecyclerView.a(recyclerView, view, i2, layoutParams);
        }
    }

    public final TransportInfo build() {
        String str = (String) primary;
        String missing;
        if (str != null) {
            missing = "";
        } else {
            missing = "";
        }
        PriorityLevel priority = (PriorityLevel) this.tertiary;
        if (priority == null) {
            missing = missing.concat("");
        }
        if (!missing.isEmpty()) {
            StateErrors.reportMissing("".concat(missing));
            return null;
        }
        return new TransportInfo((String) primary, (byte[]) secondary, (PriorityLevel) tertiary);
    }

    public final Loader buildLoader(Class cls, Class cls2) {
        synchronized (this) {
            try {
                ArrayList arrayList = new ArrayList<>();
                ArrayList arrayList2 = (ArrayList) this.primary;
                int size = arrayList2.size();
                boolean skippedEntry = false;
                for (int i = 0; i < size; i++) {
                    LoaderEntry entry = (LoaderEntry) arrayList2.get(i);
                    if (((HashSet) this.secondary).contains(entry)) {
                        skippedEntry = true;
                        continue;
                    }
                    if (entry.sourceClass.isAssignableFrom(cls) && entry.targetClass.isAssignableFrom(cls2)) {
                        ((HashSet) this.secondary).add(entry);
                        Loader loader = entry.factory.create(this);
                        Checks.notNull(loader);
                        arrayList.add(loader);
                        ((HashSet) this.secondary).remove(entry);
                    }
                }
                if (arrayList.size() > 1) {
                    return new CompositeLoader(arrayList, (LoaderPool) this.tertiary);
                }
                if (arrayList.size() == 1) {
                    return (Loader) arrayList.get(0);
                }
                if (skippedEntry) {
                    return loaderFactory;
                }
                throw new NoLoaderException(cls, cls2);
            } catch (Throwable t) {
                ((HashSet) this.secondary).clear();
                throw t;
            }
        }
    }

    @Override
    public final void onResult(String str) {
        SyncCoordinator coordinator = (SyncCoordinator) tertiary;
        Context context = (Context) coordinator.context;
        Context context2 = (BaseActivity) secondary;
        if (!StringUtils2.isBlank(str)) {
            ((StatusListener) primary).onMessage(str);
        }
        if (!new BookActionHandler(context2, (byte) 24).hasCredentials()) {
            return;
        }
        if (((ApplicationStatus) context.getApplicationContext()).getSettingsStore().syncEnabled) {
            BookStore store = (BookStore) coordinator.bookStore;
            if (store == null || (store instanceof EmptyBookStore)) {
                DatabaseHelper helper = (DatabaseHelper) coordinator.dbHelper;
                if (helper == null) {
                    SQLiteOpenHelper openHelper = new DatabaseHelper(context);
                    coordinator.dbHelper = openHelper;
                    coordinator.database = openHelper.getWritableDatabase();
                }
                store = new BookRepository2((SQLiteDatabase) coordinator.database);
                coordinator.bookStore = store;
            }
            SyncStarter.start(context, store, AccountUtils.getAccountInfo(context), new SyncCallback(coordinator, (byte) 12));
        } else {
            ((StatusListener) coordinator.listener).onFinished();
        }
        UpdateChecker.check(context, new TaskCallback(coordinator, (byte) 10), false);
        if (!FeatureFlags.isEnabled() || GlobalState.busy || !AppSettings.isLoggedIn(context2) || ((ApplicationStatus) context2.getApplicationContext()).restricted) {
            return;
        }
        coordinator.startSync();
    }

    public final ArrayList buildLoaders(Class cls) {
        ArrayList list;
        synchronized (this) {
            try {
                list = new ArrayList<>();
                ArrayList entries = (ArrayList) this.primary;
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    LoaderEntry entry = (LoaderEntry) entries.get(i);
                    if (!((HashSet) this.secondary).contains(entry) && entry.sourceClass.isAssignableFrom(cls)) {
                        ((HashSet) this.secondary).add(entry);
                        Loader loader = entry.factory.create(this);
                        Checks.notNull(loader);
                        list.add(loader);
                        ((HashSet) this.secondary).remove(entry);
                    }
                }
            } catch (Throwable t) {
                ((HashSet) this.secondary).clear();
                throw t;
            }
        }
        return list;
    }

    public final RelativeLayout createImageLayout(int i, int i1, int i2, BookItem book) {
        BaseReaderActivity activity = (BaseReaderActivity) this.primary;
        RelativeLayout layout = new RelativeLayout(activity);
        layout.setGravity(81);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(i, i1);
        params.addRule(i2);
        params.rightMargin = 0;
        params.leftMargin = 0;
        layout.setLayoutParams(params);
        ImageView view = new ImageView(activity);
        view.setScaleType(ImageView.ScaleType.FIT_END);
        Rect rect = new Rect(0, 0, i, i1);
        ImageLoader.loadInto(book.getId(), book.getImagePath(), view, activity, rect);
        layout.addView(view);
        return layout;
    }

    @Override
    public final void onJsonResponse(JSONObject jSONObject, ResponseMeta meta) {
        switch (kind) {
            case 13: {
                try {
                    ((BookItem) primary).applyJson(null, jSONObject, (BookDetailViewActivity) tertiary, meta);
                } catch (BookParseException e) {
                    e.printStackTrace();
                }
                return;
            }
            default:
                try {
                    BookItem b = (BookItem) primary;
                    BookListActivity dVar = (BookListActivity) tertiary;
                    b.applyJson(dVar.currentShelf, jSONObject, dVar, meta);
                } catch (BookParseException e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    public final void detachViewAt(int i) {
        int i2 = positionToChild(i);
        ((ChildBucket) this.secondary).remove(i2);
        RecyclerView recyclerView = (RecyclerView) ((ChildCallback) this.primary).owner;
        View childAt = recyclerView.getChildAt(i2);
        if (childAt == null) {
            RecyclerView.c(recyclerView, i2);
            return;
        }
        ViewHolder2 fs = RecyclerView.getChildViewHolderInt(childAt);
        if (fs == null) {
            RecyclerView.c(recyclerView, i2);
        } else if (!fs.isTmpDetached()) {
            fs.addFlags(256);
            RecyclerView.c(recyclerView, i2);
        } else {
            if (fs.shouldIgnore()) {
                fs.addFlags(256);
                RecyclerView.c(recyclerView, i2);
                return;
            }
            throw new IllegalArgumentException("" + fs + recyclerView.exceptionLabel());
        }
    }

    @Override
    public final void onResult(HashMap map) {
        switch (this.kind) {
            case 19: {
                BookshelfViewPagerActivity activity = ((TaggedHolder) tertiary).activity;
                PermissionState blocked = PermissionState.BLOCKED;
                for (Object entry : map.entrySet()) {
                    if (blocked == ((Map.Entry) entry).getValue()) {
                        AppDataResetter.reset(activity);
                        return;
                    }
                }
                if (CommonUtils.isActive(activity)) {
                    activity.reload();
                }
                return;
            }
            default: {
                BookshelfViewPagerActivity activity = ((TaggedHolder) tertiary).activity;
                PermissionState blocked = PermissionState.BLOCKED;
                for (Object entry : map.entrySet()) {
                    if (blocked == ((Map.Entry) entry).getValue()) {
                        AppDataResetter.reset(activity);
                        return;
                    }
                }
                if (CommonUtils.isActive(activity)) {
                    activity.reload();
                }
                return;
            }
        }
    }

    public final void restoreClasses(Bundle bundle) {
        HashSet discovered = (HashSet) this.secondary;
        String string = ((Context) this.tertiary).getString(R.string.injected_class_prefix);
        if (bundle == null) {
            return;
        }
        try {
            HashSet initializing = new HashSet<>();
            for (String key : bundle.keySet()) {
                if (string.equals(bundle.getString(key, null))) {
                    Class component = Class.forName(key);
                    if (StartupComponent.class.isAssignableFrom(component)) {
                        discovered.add(component);
                    }
                }
            }
            for (Object component : discovered) {
                resolveInstance((Class) component, initializing);
            }
        } catch (ClassNotFoundException e) {
            throw new InitializationException(e, (byte) 7);
        }
    }

    @Override
    public final void onLoaded(HashMap map) {
        switch (this.kind) {
            case 19: {
                TaggedHolder holder = (TaggedHolder) tertiary;
                BookshelfViewPagerActivity activity = holder.activity;
                BookItem stored = activity.bookDao.findById(((BookItem) primary).getId());
                BookItem book = (BookItem) secondary;
                book.setTitle(stored.getTitle());
                book.setImagePath(stored.getImagePath());
                holder.adapter.refreshItem(holder.items.indexOf(book));
                activity.openBook(stored);
                return;
            }
            default: {
                TaggedHolder holder = (TaggedHolder) tertiary;
                BookshelfViewPagerActivity activity = holder.activity;
                BookItem stored = activity.bookDao.findById(((BookItem) primary).getId());
                BookItem book = (BookItem) secondary;
                book.setTitle(stored.getTitle());
                book.setImagePath(stored.getImagePath());
                holder.adapter.refreshItem(holder.items.indexOf(book));
                activity.openBook(stored);
                return;
            }
        }
    }

    @Override
    public final void onComplete() {
        Activity b = (Activity) primary;
        Intent c10 = (Intent) secondary;
        ActivityLauncher.launch(b, c10);
    }

    @Override
    public final void onSuccess() {
        switch (this.kind) {
            case 0: {
                FragmentHolder holder = (FragmentHolder) tertiary;
                FragmentActivity activity = ((FragmentWrapper) holder.fragment).getActivity();
                FragmentWrapper fragment = (FragmentWrapper) holder.fragment;
                DialogUtil.trackEvent(activity, fragment.getText(2131886981), CopyTask.class.getName(), fragment.getText(2131887001));
                PurchaseItem item = (PurchaseItem) primary;
                TaskCallback callback = new TaskCallback(this, (byte) 18);
                int quantity;
                if (StringChecks.isEmpty(item.quantity)) {
                    quantity = 1;
                } else {
                    quantity = Integer.parseInt(item.quantity);
                }
                Activity hostActivity = fragment.requireActivity();
                ApplicationStatus application = (ApplicationStatus) hostActivity.getApplication();
                application.launching = true;
                application.launchingActivityName = hostActivity.getClass().getSimpleName();
                String productId = item.productId;
                PurchaseFlow flow = new PurchaseFlow(hostActivity, productId, quantity);
                flow.start(new PurchaseCallback(fragment, callback, application, item, flow));
                return;
            }
            case 28: {
                SharedHolder holder = (SharedHolder) tertiary;
                BookListController controller = (BookListController) secondary;
                ArrayList list = new ArrayList<>();
                BookListActivity activity = controller.activity;
                Iterator iterator = activity.selectedBooks.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    Object value = entry.getValue();
                    if (value == null) {
                        iterator.remove();
                        continue;
                    }
                    BookRepository2 database = activity.bookDatabase;
                    BookItem book;
                    if (database == null) {
                        book = database.findById(((BookItem) entry.getValue()).getId());
                    } else {
                        String id = ((BookItem) entry.getValue()).getId();
                        book = database.findByStoreId(((BookItem) entry.getValue()).getStoreId(), id);
                    }
                    if (book != null) {
                        entry.setValue(book);
                    } else {
                        iterator.remove();
                    }
                }
                for (Object value : activity.selectedBooks.values()) {
                    BookItem book = (BookItem) value;
                    if (book != null && book instanceof PlaceholderBook) {
                        continue;
                    }
                    AlertDialog.Builder builder = AppUtils.buildBookDialog(book, activity);
                    if (builder != null) {
                        continue;
                    }
                    list.add(book);
                }
                holder.accept(list);
                ((BookListActivity) primary).findViewById(R.id.total_delete).setEnabled(true);
                return;
            }
            default:
                ((SharedHolder) tertiary).accept((ArrayList) secondary);
                return;
        }
    }

    public final void dispatchSemanticsAction2(int i, AccessibilityActionType action) {
        ((FlutterJNI) secondary).dispatchSemanticsAction(i, action);
    }

    @Override
    public final void showError() {
        DialogUtils.showMessage((Activity) primary, R.string.dialog_show_error, null);
        // the decoded value is not used
        int seed = StringDecoder.seed();
        StringDecoder.decode(129, (seed << 1) % seed != 0 ? StringDecoder.decode(125, "") : "");
    }

    public final void dispatchSemanticsActionWithArgs(int i, AccessibilityActionType action, Serializable serializable) {
        ((FlutterJNI) secondary).dispatchSemanticsAction(i, action, serializable);
    }

    public final Object resolveInstance(Class cls, HashSet hashSet) {
        HashMap hashMap = (HashMap) this.primary;
        try {
            if (TraceUtil.isEnabled()) {
                Trace.beginSection(LabelUtils.truncate(cls.getSimpleName()));
            }
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("" + cls.getName() + "");
            }
            Object result;
            if (hashMap.containsKey(cls)) {
                result = hashMap.get(cls);
            } else {
                hashSet.add(cls);
                try {
                    StartupComponent component = (StartupComponent) cls.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
                    List dependencies = component.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Object dependency : dependencies) {
                            if (!hashMap.containsKey(dependency)) {
                                resolveInstance((Class) dependency, hashSet);
                            }
                        }
                    }
                    result = component.create((Context) tertiary);
                    hashSet.remove(cls);
                    hashMap.put(cls, result);
                } catch (Throwable th) {
                    throw new InitializationException(th, (byte) 7);
                }
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }

    public final View getVisibleChildAt(int i) {
        int index = positionToChild(i);
        return ((RecyclerView) ((ChildCallback) this.primary).owner).getChildAt(index);
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 25:
                return ((ChildBucket) secondary).toString() + "" + ((ArrayList) tertiary).size();
            default:
                return super.toString();
        }
    }

    @Override
    public final void onFailure() {
        switch (kind) {
            case 0: {
                ProgressUtils.dismiss(((FragmentWrapper) ((FragmentHolder) tertiary).fragment).getActivity());
                return;
            }
            case 28: {
                BaseActivity e = (BookListActivity) primary;
                ProgressUtils.dismiss(e);
                e.findViewById(R.id.total_delete).setEnabled(true);
                return;
            }
            default: {
                ProgressUtils.dismiss((Activity) primary);
                return;
            }
        }
    }

    public final int getHiddenCount() {
        return ((RecyclerView) ((ChildCallback) this.primary).owner).getChildCount() - ((ArrayList) this.tertiary).size();
    }

    public final ArrayList findAssignable(Class cls) {
        ArrayList arrayList;
        synchronized (this) {
            arrayList = new ArrayList<>();
            ArrayList arrayList2 = (ArrayList) this.primary;
            int size = arrayList2.size();
            for (int i = 0; i < size; i++) {
                LoaderEntry entry = (LoaderEntry) arrayList2.get(i);
                if (!arrayList.contains(entry.targetClass) && entry.sourceClass.isAssignableFrom(cls)) {
                    arrayList.add(entry.targetClass);
                }
            }
        }
        return arrayList;
    }

    public final int positionToChild(int i) {
        ChildBucket bucket = (ChildBucket) this.secondary;
        if (i < 0) {
            return -1;
        }
        int childCount = ((RecyclerView) ((ChildCallback) this.primary).owner).getChildCount();
        int position = i;
        if (i >= childCount) {
            return -1;
        }
        while (true) {
            int diff = i - (position - bucket.countBefore(position));
            if (diff != 0) {
                position += diff;
                if (position >= childCount) {
                    return -1;
                }
                continue;
            }
            while (bucket.get(position)) {
                position++;
            }
            return position;
        }
    }

    public final View getRecyclerChildAt(int i) {
        return ((RecyclerView) ((ChildCallback) this.primary).owner).getChildAt(i);
    }
}
