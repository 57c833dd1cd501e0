/*
 * Combines unrelated jobs chosen by constructor: a text-selection handle that sizes, hit-tests and
 * draws a bar and knob on an overlay view; a builder that turns buffered text into a UriReference;
 * a pass that binds cached entries to books and moves an index past the current book; and a sprite
 * blit that clips a source rectangle to a viewport and draws it scaled. The four instance fields
 * change type with the job, so each method casts them to what it expects, and calling a method on
 * an instance built for another job fails with ClassCastException. The static activity and
 * selectedEntry are shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;

import io.grpc.ClientStreamTracer$1;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.stream.Collectors;

import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;

public final class SelectionHandle implements HitTester {
	public static SelectionHandle instance;
	/**
	 * Passed to each book's bind call in updateSelection.
	 */
	public static FinishReadingActivity activity;
	public static ReadingProgress state;
	public static CachedItem lastEntry;
	/**
	 * Shared by all instances and set by updateSelection only while still null, so a value left
	 * from an earlier call stays selected.
	 */
	public static CachedItem selectedEntry;
	public static ArrayList itemList;
	public static ArrayList otherItemList;
	public Object source;      // SelectionOverlayView, DrawBatch, StringBuilder, Context, String or IndexedIterator
	public int side;           // handle side, color, position or id, depending on use
	public Object startHandle; // Drawable, BookRepository2, ScheduledExecutorService, SpriteRenderer, URI or CompactConcurrentDeque
	public Object endHandle;   // Drawable, RequestTracker, GlVertexBuffer, List or CompactSinkHandoff

	/**
	 * The side's ordinal picks the knob drawable kept in startHandle; endHandle always gets the
	 * bar drawable that draw stretches along the selected edge.
	 */
	public SelectionHandle(SelectionOverlayView hostView, int side) {
		this.source = hostView;
		this.side = side;
		Context context = hostView.getContext();
		int handleRes;
		switch (StringFormatter.ordinal(side)) {
			case 0:
				handleRes = 2131231525;
				break;
			case 1:
				handleRes = 2131231523;
				break;
			default:
				// only the first two ordinals have a handle
				Checks.unreachable();
				throw null;
		}
		this.startHandle = context.getDrawable(handleRes);
		this.endHandle = context.getDrawable(2131231524);
	}

	public SelectionHandle() {}

	/**
	 * Tag 6 prepares the DrawBatch used by setViewportRect, which still returns false until
	 * startHandle and endHandle are set; any other tag prepares the StringBuilder that build
	 * reads.
	 */
	public SelectionHandle(byte b) {
		switch (b) {
			case 6:
				this.source = new DrawBatch();
				this.side = 0;
				break;
			default:
				this.source = new StringBuilder();
				this.side = 0;
				this.startHandle = null;
				this.endHandle = null;
		}
	}

	/**
	 * Returns an empty list when the count or download percentage is missing, the count is zero,
	 * or the query yields no rows; the cursor is closed in the finally block even on those early
	 * returns.
	 */
	public static ArrayList loadNearby(BookRepository2 bookRepository, String bookId) {
		ArrayList selectedBooks = new ArrayList();

		Integer bookCount = bookRepository.getBookCount(bookId);
		if (bookCount == null) return selectedBooks;

		int targetCount = bookCount;
		if (targetCount == 0) return selectedBooks;

		Double downloadPercentage = bookRepository.getDownloadPercentage(bookId);
		if (downloadPercentage == null) {
			return selectedBooks;
		}

		SQLiteDatabase db = bookRepository.db;
		int seed = ClientStreamTracer$1.equals();
		String encoded = (seed << 1) % seed != 0 ? StringDecoder.decode(67, "") : "";
		String sql = ClientStreamTracer$1.equals(encoded, 33);
		Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(targetCount)});
		List sourceBooks = null;
		try {
			sourceBooks = new ArrayList();
			while (cursor.moveToNext()) {
				sourceBooks.add(new CachedItem(cursor));
			}
			if (sourceBooks != null) {
				if (sourceBooks.isEmpty()) {
					return selectedBooks;
				}

				// a window of at most 100 entries around the given book
				int targetIndex = ((List) sourceBooks.stream()
						.map(new MapFunctionFactory((byte) 0))
						.collect(Collectors.toList()))
						.indexOf(bookId) - 49;
				targetIndex = Math.max(targetIndex, 0);
				int upperBound = sourceBooks.size();
				int endIndex = Math.min(targetIndex + 100, upperBound);
				int startIndex = Math.max(endIndex - 100, 0);

				List<CachedItem> slice = sourceBooks.subList(startIndex, endIndex);
				selectedBooks.addAll(slice);
			}
		} finally {
			cursor.close();
		}

		return selectedBooks;
	}

	/**
	 * Sizes the rect from the knob's intrinsic size and anchors it to a corner of
	 * placement.holder: for a 40x40 knob with index 1 at left 100, bottom 200 the result is
	 * (80,200,120,240), centred under the corner.
	 */
	public final Rect computeBounds(DialogBuilder placement) {
		RectF imageBounds = (RectF) placement.holder;
		Drawable drawable = (Drawable) this.startHandle;
		Rect rect = new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		if (placement.index == 1) {
			rect.offsetTo(Math.round(imageBounds.left), Math.round(imageBounds.bottom));
			rect.offset(-rect.width() / 2, 0);
		} else {
			// Here side is compared with 1 directly, while the constructor and draw go through its
			// ordinal.
			if (side == 1) {
				rect.offsetTo(Math.round(imageBounds.right), Math.round(imageBounds.top));
				rect.offset(0, -rect.height() / 2);
			} else {
				rect.offsetTo(Math.round(imageBounds.left), Math.round(imageBounds.top));
				// Shifted a full width left and half a height up, so the knob sits just left of
				// the top-left corner.
				rect.offset(-rect.width(), -rect.height() / 2);
			}
		}
		return rect;
	}

	@Override
	public final boolean hitTest(PointF point, DialogBuilder placement) {
		// An instance without a knob drawable never takes a touch; otherwise the point is
		// truncated to int before the bounds test.
		if (this.startHandle == null) {
			return false;
		}

		Rect bounds = computeBounds(placement);
		return bounds.contains((int) point.x, (int) point.y);

	}

	@Override
	public final void draw(Canvas canvas, DialogBuilder placement) {
		// The bar is drawn before the knob so the knob stays on top.
		Drawable drawable = (Drawable) this.startHandle;
		Drawable drawable2 = (Drawable) this.endHandle;
		if (drawable2 != null) {
			int edge = this.side;
			RectF imageBounds = (RectF) placement.holder;
			Rect rect = new Rect(Math.round(imageBounds.left), Math.round(imageBounds.top), Math.round(imageBounds.right), Math.round(imageBounds.bottom));
			float density = ((SelectionOverlayView) this.source).getContext().getResources().getDisplayMetrics().density;
			// Index 1 collapses the rect to a vertical line on its left or right edge and widens
			// it by one density step each way, so at density 2.0 the line is 4 px wide.
			if (placement.index == 1) {
				int ordinal = StringFormatter.ordinal(edge);
				if (ordinal == 0) {
					rect.right = rect.left;
				} else if (ordinal == 1) {
					rect.left = rect.right;
				}
				rect.inset(-((int) density), 0);
				if (drawable != null) {
					// Stretches the bar past the line by an eighth of the knob height at each end.
					rect.inset(0, -(drawable.getIntrinsicHeight() / 8));
				}
			} else if (placement.index == 2) {
				int ordinal = StringFormatter.ordinal(edge);
				if (ordinal == 0) {
					rect.bottom = rect.top;
				} else if (ordinal == 1) {
					rect.top = rect.bottom;
				}
				rect.inset(0, -((int) density));
				if (drawable != null) {
					rect.inset(-(drawable.getIntrinsicWidth() / 8), 0);
				}
			} else {
				// Any other index returns before the knob is drawn, so nothing at all appears.
				Checks.unreachable();
				return;
			}
			drawable2.setBounds(rect);
			drawable2.draw(canvas);
		}

		if (drawable != null) {
			Rect bounds = computeBounds(placement);
			drawable.setBounds(bounds);
			drawable.draw(canvas);
		}
	}

	public final UriReference build() {
		String text = ((StringBuilder) this.source).toString();
		String normalisedText = text.replaceAll("", " ").trim();

		return new UriReference(normalisedText, (URI) this.startHandle, this.side, (List) this.endHandle);
	}

	/**
	 * Each entry is bound to its book and takes its title and local path; when
	 * searchExactStartOnly is set and an entry's key equals the current id, side records that
	 * index and the next entry finishes the step.
	 */
	public final void updateSelection(ArrayList entries, boolean searchExactStartOnly) {
		int inputIndex = 0;
		BookRepository2 repository = (BookRepository2) this.startHandle;
		int entryCount = entries.size();
		// set when the current book was found; handled on the following entry
		boolean isMatch = false;

		while (inputIndex < entryCount) {
			int resultCandidate = inputIndex;
			CachedItem item = (CachedItem) entries.get(inputIndex++);
			BookItem bookItem = repository.findBook(item.cacheKey);
			if (bookItem != null) {
				item.owner = bookItem;

				bookItem.bind(activity, null);
				item.contentType = bookItem.getTitle();
				item.localPath = bookItem.getLocalPath();
			}

			if (((String) this.source).equals(item.cacheKey)) {
				if (searchExactStartOnly) {
					this.side = resultCandidate;
					isMatch = true;
					continue;
				}
			}
			if (isMatch) {
				CachedItem selectedItem = selectedEntry;
				if (selectedItem == null) {
					selectedEntry = item;
				}
				// With a match at 3 among ten entries the next entry (4) becomes selectedEntry if
				// none is set and side ends at 5; with five entries, 4 is last and side stays 4; a
				// match on the last entry leaves side at that index.
				if (resultCandidate != entries.size() - 1) {
					this.side = resultCandidate + 1;
				} else {
					this.side = resultCandidate;
				}
				isMatch = false;
			}
		}

		// Re-reads title and path for the selected entry, which may have been chosen by an earlier
		// call.
		CachedItem selectedItem = selectedEntry;
		if (selectedItem == null) {
			return;
		}
		BookItem selectedBook = repository.findBook(selectedItem.cacheKey);
		if (selectedBook == null) {
			return;
		}
		selectedEntry.contentType = selectedBook.getTitle();
		selectedEntry.localPath = selectedBook.getLocalPath();
	}

	/**
	 * All five size checks come before any drawing, so a false result leaves the DrawBatch and
	 * renderer untouched.
	 */
	public final boolean setViewportRect(int textureId, int viewportWidth, int viewportHeight, float sourceLeft, float sourceTop, float sourceRight, float sourceBottom, float targetLeft, float targetTop, float targetRight, float targetBottom) {
		SpriteRenderer renderer = (SpriteRenderer) this.startHandle;
		if (renderer == null) return false;

		GlVertexBuffer vertexBuffer = (GlVertexBuffer) this.endHandle;
		if (vertexBuffer == null) return false;

		float sourceWidth = sourceRight - sourceLeft;
		float sourceHeight = sourceBottom - sourceTop;
		float targetWidth = targetRight - targetLeft;
		float targetHeight = targetBottom - targetTop;

		if (textureId == 0) return false;
		if (sourceWidth <= 0.0f) return false;
		if (sourceHeight <= 0.0f) return false;
		if (targetWidth <= 0.0f) return false;
		if (targetHeight <= 0.0f) return false;

		// Scales are taken before clipping so trimmed source pixels move the target by the same
		// ratio.
		float scaleX = targetWidth / sourceWidth;
		float scaleY = targetHeight / sourceHeight;

		// For source (-10,0,90,50) into target (0,0,200,100) scaleX is 2, targetLeft moves to 20
		// and sourceLeft to 0; the clipped width 90 then gives targetRight 20 + 180 = 200.
		if (sourceLeft < 0.0f) {
			targetLeft -= sourceLeft * scaleX;
			sourceLeft = 0.0f;
		}

		if (sourceTop < 0.0f) {
			targetTop -= sourceTop * scaleY;
			sourceTop = 0.0f;
		}

		if (sourceRight > viewportWidth) {
			sourceRight = (float) viewportWidth;
		}

		if (sourceBottom > viewportHeight) {
			sourceBottom = (float) viewportHeight;
		}

		float clippedWidth = sourceRight - sourceLeft;
		float clippedHeight = sourceBottom - sourceTop;

		if (clippedWidth <= 0.0f) return false;
		if (clippedHeight <= 0.0f) return false;

		targetRight = targetLeft + clippedWidth * scaleX;
		targetBottom = targetTop + clippedHeight * scaleY;

		targetWidth = targetRight - targetLeft;
		targetHeight = targetBottom - targetTop;

		// A nonzero side is a fill colour from setColor, drawn as a rect behind the sprite; zero
		// skips the fill.
		if (this.side != 0) {
			DrawBatch batch = (DrawBatch) this.source;
			batch.color = this.side;
			batch.addRect(targetLeft, targetTop, targetRight, targetBottom, FillMode.DEFAULT);
		}

		SpriteRenderer colorRenderer = (SpriteRenderer) this.startHandle;
		// The program is switched only when the vertex-colour or texture flag actually changes.
		if (colorRenderer.hasVertexColor) {
			colorRenderer.hasVertexColor = false;
			colorRenderer.useProgram();
		}

		SpriteRenderer textureRenderer = (SpriteRenderer) this.startHandle;
		textureRenderer.textureId = textureId;
		boolean hasTexture = (textureId != 0);

		if (textureRenderer.hasTexture != hasTexture) {
			textureRenderer.hasTexture = hasTexture;
			textureRenderer.useProgram();
		}

		SpriteRenderer clipRenderer = (SpriteRenderer) this.startHandle;
		if (viewportWidth <= 0 || viewportHeight <= 0) {
			// the error message is assembled from encoded parts
			StringBuilder builder = new StringBuilder();
			int seed = ClientStreamTracer$1.equals();
			String prefix = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 28);
			int check = com.adjust.sdk.sig.v3.a(4, prefix, builder, viewportWidth);
			String suffix = check * 3 % check == 0 ? "-\"kalao|4" : ClientStreamTracer$1.equals("", 62);
			throw new IllegalArgumentException(StringFormatter.appendWithIntAndBuild(129, suffix, builder, viewportHeight));
		}
		if (!(clippedWidth > 0.0f) || !(clippedHeight > 0.0f)) {
			// the error message is assembled from encoded parts
			StringBuilder builder = new StringBuilder();
			int seed = ClientStreamTracer$1.equals();
			String first = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(51, "");
			builder.append(ClientStreamTracer$1.equals(first, 3)).append(clippedWidth);
			int secondSeed = ClientStreamTracer$1.equals();
			String second = (secondSeed << 2) % secondSeed == 0 ? "" : StringDecoder.decode(19, "");
			throw new IllegalArgumentException(builder.append(ClientStreamTracer$1.equals(second, 134)).append(clippedHeight).toString());
		}

		// The clipped source is stored as fractions of the viewport, e.g. 90 of 180 px wide gives
		// 0.5.
		clipRenderer.textureRect.set(
				sourceLeft / (float) viewportWidth,
				sourceTop / (float) viewportHeight,
				sourceRight / (float) viewportWidth,
				sourceBottom / (float) viewportHeight
		);
		SpriteRenderer finalRenderer = (SpriteRenderer) this.startHandle;
		// Tint -1 is opaque white, so texture colours are drawn unchanged.
		finalRenderer.tintColor = -1;
		finalRenderer.resetModelMatrix();

		finalRenderer.translate(targetLeft, targetTop);
		finalRenderer.scale(targetWidth, targetHeight);
		finalRenderer.draw(ShadowProgram.DEFAULT, (GlVertexBuffer) this.endHandle, null, 4);
		return true;
	}

	/**
	 * scaleRect is the source region; targetRect is mapped by scale and offset, so (10,20,60,70)
	 * with scale 2 and offset (5,5) becomes (25,45,125,145).
	 */
	public final boolean setViewportRectScaled(int textureId, int viewportWidth, int viewportHeight, Rect scaleRect, Rect targetRect, float offsetX, float offsetY, float scale) {
		float left = targetRect.left * scale + offsetX;
		float top = targetRect.top * scale + offsetY;
		float right = scale * targetRect.width() + left;
		float bottom = scale * targetRect.height() + top;

		return this.setViewportRect(textureId, viewportWidth, viewportHeight, (float) scaleRect.left, (float) scaleRect.top, (float) scaleRect.right, (float) scaleRect.bottom, left, top, right, bottom);
	}

	/**
	 * Any nonzero colour is made fully opaque, so 0x80FF0000 is stored as 0xFFFF0000; zero stays
	 * zero and turns off the background fill in setViewportRect.
	 */
	public final void setColor(int color) {
		if (color != 0) {
			color = Color.argb(255, Color.red(color), Color.green(color), Color.blue(color));
		}

		this.side = color;
	}
}
