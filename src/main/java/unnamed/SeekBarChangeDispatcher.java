/*
 * Routes every SeekBar callback from many screens through one listener. A byte tag chosen at
 * construction picks the behaviour, and the stored owner is cast to the screen type that branch
 * expects. onProgressChanged mirrors the slider into text fields, settings or state flows while it
 * moves. onStartTrackingTouch shows or signals the start of a drag. onStopTrackingTouch commits
 * the final value by snapping a dotted slider, seeking audio, jumping to a page or notifying a
 * view model. For tags 1 and 2, onProgressChanged stores a user-drag flag and a dot index on the
 * owner, and onStopTrackingTouch reads both back to snap the thumb.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfGridLayoutManager;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.AnimationDurationControlActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.BrightnessControlActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.EpubViewerMenu;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.FontSizeControlActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.LineHeightControlActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PreviousMenu;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.TapRangeControlActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.EpubViewerAudioPlaySeekBar;
import jp.galnorex.kreader.android.epub.viewer.menu.ViewerFooterMenu;
import jp.galnorex.kreader.android.epub.widget.CustomSeekBar;
import jp.galnorex.kreader.android.epub.widget.DragView;

/**
 * Seek bar listener shared by several screens; {@link #id} selects which owner the events go to.
 */
public final class SeekBarChangeDispatcher implements SeekBar.OnSeekBarChangeListener {

	/**
	 * Picks the switch branch in each of the three callbacks. The owner in obj must be of the type
	 * that branch casts to, or the first event throws ClassCastException.
	 */
	public final byte id;
	/**
	 * Owner of the slider. Its runtime type depends on id, so it is kept as Object and cast inside
	 * each branch.
	 */
	public final Object obj;

	/**
	 * Does no validation, so a mismatched id and owner only fail once a callback fires.
	 */
	public SeekBarChangeDispatcher(Object obj, byte i) {
		this.id = i;
		this.obj = obj;
	}

	private final void notifyProgressEnd(SeekBar seekBar, int i, boolean z) {
	}

	private final void notifyProgress(SeekBar seekBar, int i, boolean z) {
	}

	private final void onTrackingBegin(SeekBar seekBar) {
	}

	private final void onTrackingEnd(SeekBar seekBar) {
	}

	private final void onTouchBegin(SeekBar seekBar) {
	}

	private final void onTouchEnd(SeekBar seekBar) {
	}

	private final void resetSlider(SeekBar seekBar) {
	}

	private final void refreshSlider(SeekBar seekBar) {
	}

	private final void syncSlider(SeekBar seekBar) {
	}

	private final void applySlider(SeekBar seekBar) {
	}

	private final void commitSlider(SeekBar seekBar) {
	}

	private final void cancelSlider(SeekBar seekBar) {
	}

	private final void lockSlider(SeekBar seekBar) {
	}

	private final void unlockSlider(SeekBar seekBar) {
	}

	private final void flushSlider(SeekBar seekBar) {
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
		// Tags 0 to 13 have their own cases. Every other value, including negative bytes, goes to
		// default and is treated as a ViewerFooterMenu.
		switch (this.id) {
			case 0: {
				// Mirrors the live duration into the edit box and puts the cursor after the text;
				// for example, 350 gives "350" with selection at 3. The value is saved to settings
				// only in onStopTrackingTouch.
				EditText editTxt = ((AnimationDurationControlActivity) this.obj).findViewById(R.id.seekbar_edittext);
				String duration = String.valueOf(i);
				editTxt.setText(duration);
				editTxt.setSelection(String.valueOf(i).length());
				return;
			}

			case 1: {
				final BookshelfColumnControl ctrl = (BookshelfColumnControl) this.obj;
				// Programmatic changes (z false) clear the flag, so onStopTrackingTouch will not
				// snap after them.
				ctrl.tracking = z;
				if (z) {

					final CustomSeekBar seekBar2 = ctrl.seekBar;
					int progress = seekBar.getProgress();

					// Finds the first dot at or beyond the progress and takes the index before it.
					// With dots {0, 60, 120}, progress 70 stops at index 2 and gives 1, while
					// progress 60 gives 0. Progress past the last dot, or no dots at all, leaves
					// 0.
					int columnIndex = 0;

					if (seekBar2.dotPositions != null) {
						int idx = 0;
						while (true) {
							final int[] snapPoints = seekBar2.dotPositions;
							if (idx >= snapPoints.length) {
								break;
							}
							if (progress <= snapPoints[idx]) {
								columnIndex = idx - 1;
								break;
							}
							idx++;
						}
					}

					ctrl.columnIndex = columnIndex;
					ShelfActionHandler shelfHandler = ctrl.shelfHandler;
					if (shelfHandler != null) {
						// Index 1 gives MEDIUM and 2 gives LARGE. Every other index, including 0
						// and -1, gives SMALL.
						ColumnMode selectedMode = columnIndex != 1 ? (columnIndex != 2 ? ColumnMode.SMALL : ColumnMode.LARGE) : ColumnMode.MEDIUM;
						final ActivityState dispatcher = (ActivityState) shelfHandler.target;

						BookshelfListActivity localBookshelfListActivity = (BookshelfListActivity) dispatcher.secondary;
						int spanCount = 1;
						// Ordinal 1 gives 2 and ordinal 2 gives 3. Any other ordinal keeps 1.
						switch (selectedMode.ordinal()) {
							case 1:
								spanCount = 2;
								break;
							case 2:
								spanCount = 3;
						}

						// layoutMode keeps the 1 to 3 value. For 3 the grid manager gets 50 spans
						// instead of 3.
						localBookshelfListActivity.layoutMode = spanCount;
						BookshelfGridLayoutManager lm = (BookshelfGridLayoutManager) dispatcher.primary;
						if (spanCount == 3) {
							lm.setSpanCount(50);
						}
						else {
							lm.setSpanCount(spanCount);
						}

						BookshelfListAdapter adapter = localBookshelfListActivity.adapter2;
						// Maps layoutMode back to a mode: 2 gives MEDIUM, 3 gives SMALL, and
						// anything else LARGE.
						int layoutMode = localBookshelfListActivity.layoutMode;
						adapter.itemGap = layoutMode;
						ColumnMode mode = ColumnMode.LARGE;
						if (layoutMode != 2) {
							if (layoutMode == 3) {
								mode = ColumnMode.SMALL;
							}
						}
						else {
							mode = ColumnMode.MEDIUM;
						}

						CoverLayoutMetrics settings = adapter.cellStyle;
						// LARGE uses the list layout, MEDIUM the large grid and SMALL the small
						// grid.
						settings.layoutType = mode == ColumnMode.LARGE ? ShelfLayoutType.LIST : (mode == ColumnMode.MEDIUM ? ShelfLayoutType.LARGE_GRID : ShelfLayoutType.SMALL_GRID);
						BookshelfListActivity ctx = settings.activity;
						int width = DensityUtils.getScreenWidth(settings.windowManager);
						ColumnMode curMode = mode;
						ColumnMode largeMode = ColumnMode.LARGE;
						// Sizes are fractions of the screen width, truncated to int. At 1080 px,
						// LARGE gets cover 993, horizontal 32 and vertical 21; MEDIUM gets cover
						// 475 with both spacings 21; SMALL gets cover 324 with both spacings 10.
						if (curMode == largeMode) {
							settings.coverWidth = (int) ((double) width * 0.92);
							settings.horizontalSpacing = (int) ((double) width * 0.03);
							settings.verticalSpacing = (int) ((double) width * 0.02);
							settings.padding = DensityUtils.dpToPx(12.0f, ctx);
							settings.titleTextSize = 12.0f;
							settings.subtitleTextSize = 16.0f;
							settings.titleLines = 1;
						} else if (curMode == ColumnMode.MEDIUM) {
							settings.coverWidth = (int) ((double) width * 0.44);
							settings.setCoverRatios(0.9f, 0.63f, 0.07f, 0.05f, 0.15f);
							settings.horizontalSpacing = (int) ((double) width * 0.02);
							settings.verticalSpacing = (int) ((double) width * 0.02);
							settings.padding = DensityUtils.dpToPx(8.0f, ctx);
							settings.titleTextSize = 12.0f;
							settings.subtitleTextSize = 15.0f;
							settings.titleLines = 2;
						} else {
							settings.coverWidth = (int) ((double) width * 0.3);
							settings.setCoverRatios(1.0f, 0.75f, 0.13f, 0.11f, 0.13f);
							settings.horizontalSpacing = (int) ((double) width * 0.01);
							settings.verticalSpacing = (int) ((double) width * 0.01);
							settings.padding = DensityUtils.dpToPx(6.0f, ctx);
							settings.titleTextSize = 10.0f;
							settings.subtitleTextSize = 12.0f;
							settings.titleLines = 2;
						}

						// Rebinds from position 1 to the end, so item 0 is not refreshed with the
						// new metrics.
						adapter.notifyItemRangeChanged(1, adapter.getItemCount() - 1);

						// Persists the chosen layoutMode with apply(), which writes in the
						// background and does not report failure.
						final SharedPreferences.Editor edit = localBookshelfListActivity.prefs.edit();

						int j = ClientStreamTracer$1.equals();
						edit.putInt(ClientStreamTracer$1.equals((j << 2) % j == 0 ? "" : StringDecoder.decode(74, ""), -77), localBookshelfListActivity.layoutMode);
						edit.apply();
						return;
					}
				}
				return;
			}

			case 2: {
				PageSeekBarControl ctrl2 = (PageSeekBarControl) this.obj;
				// Same protocol as tag 1: the flag and the index found below are read back in
				// onStopTrackingTouch.
				ctrl2.dragging = z;
				if (z) {
					CustomSeekBar seekBar2 = ctrl2.seekBar;
					int progress = seekBar.getProgress();
					int col = 0;
					if (seekBar2.dotPositions != null) {
						int idx = 0;
						while (true) {
							int[] positions = seekBar2.dotPositions;
							if (idx >= positions.length) {
								break;
							}
							if (progress <= positions[idx]) {
								col = idx - 1;
								break;
							}
							idx++;
						}
					}
					ctrl2.index = col;
					BroadcastManagerCompat p = ctrl2.confirmListener;
					if (p != null) {

						BookshelfViewPagerActivity vp = (BookshelfViewPagerActivity) p.activity;
						// Indexes 1 to 4 pick SECOND to FIFTH; any other index picks FIRST. The
						// column count derived from it is then capped at 5.
						int columns = DefaultValues.columnCount(col != 1 ? col != 2 ? col != 3 ? col != 4
								? DefaultValues.FIRST
								: DefaultValues.FIFTH
								: DefaultValues.FOURTH
								: DefaultValues.THIRD
								: DefaultValues.SECOND);

						boolean firstLaunch = BookshelfViewPagerActivity.isFirstLaunch;
						if (columns >= 5) {
							columns = 5;
						}

						boolean doubled = BaseReaderActivity.isLargeScreen;

						// Large screens double the spans, so 3 columns become 6.
						int spanCount = doubled ? columns << 1 : columns;

						AppDatabase repository = vp.bookshelfRepository;

						int lastIndex = spanCount - 1;

						long bookId = vp.bookId;

						// With no repository this throws a NullPointerException before anything is
						// saved or applied.
						if (repository == null) {
							throw null;
						}
						// Stores the column count minus one whichever screen is used. For 3
						// columns, a doubled span of 6 gives (6 - 1) / 2 = 2, and a plain span of
						// 3 gives 3 - 1 = 2.
						int savedValue = doubled ? (lastIndex / 2) : lastIndex;

						SQLiteDatabase db = repository.database;

						int j = ClientStreamTracer$1.equals();
						// The bind arguments are the saved value and then the book id. Their order
						// must match the statement's placeholders.
						db.execSQL(ClientStreamTracer$1.equals((j << 1) % j != 0 ? StringDecoder.decode(21, "") : "", 6), new String[]{String.valueOf(savedValue), String.valueOf(bookId)});

						BookshelfItemDecoration decoration = p.decoration;
						DragView dragView = (DragView) p.dragView;
						GridLayoutManager layoutManager = p.gridManager;
						BookshelfAdapter adapter = (BookshelfAdapter) p.adapter;
						// Applies the new span count to the grid, its decoration, the drag view
						// and the adapter together.
						vp.applyColumnCount(decoration, spanCount, dragView, layoutManager, adapter);

						return;
					}
				}
				return;
			}

			case 3: {
				// Runs on every change, including programmatic ones, so the label and the
				// brightness setting follow the slider even without a drag.
				BrightnessControlActivity ctx = (BrightnessControlActivity) this.obj;
				((TextView) ctx.findViewById(R.id.txBrightnessControlProgress)).setText(String.valueOf(i));
				ctx.settings.setBrightness(i);
				return;
			}

			case 4: {
				ViewerOptionsDialogFragment dlg = (ViewerOptionsDialogFragment) this.obj;
				PageViewModel vm = (PageViewModel) dlg.viewModel.getValue();
				MutableStateFlow sf = (MutableStateFlow) vm.state;
				Object old, updated;
				// A compare-and-set retry loop. It reads the current state, builds a copy carrying
				// the new progress and retries if another writer changed the flow in between, so
				// no concurrent update is lost.
				do {
					old = sf.getValue();
					updated = PageState2.copy((PageState2) old, i, false, 23);
				} while (!sf.compareAndSet(old, updated));
				// Called only after the flow holds the new state.
				vm.applySettings();
				return;
			}

			case 5:
				return;

			case 6:
				return;

			case 7: {
				// Only user changes are mirrored, so setting the slider from code leaves the edit
				// box alone.
				if (z) {
					int progress = seekBar.getProgress();
					String tag = FontSizeControlActivity.TAG;
					// the slider's zero maps to a font size of 60
					final int val = progress + 60;
					final String s = String.valueOf(val);
					FontSizeControlActivity actx = (FontSizeControlActivity) this.obj;
					EditText edit = actx.findViewById(R.id.paramNewSize);
					edit.setText(s);
					edit.setSelection(String.valueOf(val).length());
				}
				return;
			}

			case 8: {
				// Mirrors the raw progress into the line edit box with the cursor at the end. The
				// value is saved to settings in onStopTrackingTouch.
				EditText editText = ((LineHeightControlActivity) this.obj).findViewById(R.id.line_top_edit);
				String percent = String.valueOf(i);
				editText.setText(percent);
				editText.setSelection(String.valueOf(i).length());
				return;
			}

			case 9: {
				PreviousMenu pm = (PreviousMenu) this.obj;
				String heading;
				// Slider positions are zero-based, while displayed pages start at 1.
				int progress = i + 1;
				// the string the flips compare for their direction too (flipForward(getBookId()))
				String direction = PreviousMenu.getActivityOf(pm).getBookId();
				int seed = StringDecoder.seed();
				String key = (seed << 1) % seed == 0 ? "" : StringDecoder.decode(94, "");
				// The comparison picks forward or reversed numbering. With total 200 and i = 9,
				// forward shows page 10 and reversed shows 200 - 9 = 191, each followed by the
				// total.
				if (direction.equals(StringDecoder.decode(141, key))) {
					heading = progress + "" + PreviousMenu.getActivityOf(pm).bookData.total;
				} else {
					// pages are counted from the other end
					heading = PreviousMenu.getActivityOf(pm).bookData.total - i + "" + PreviousMenu.getActivityOf(pm).bookData.total;
				}
				((TextView) PreviousMenu.getActivityOf(pm).findViewById(R.id.toFoliateMainToolbarOsdTxtHeading)).setText(heading);
				return;
			}

			case 10: {
				int equals = ClientStreamTracer$1.equals();
				String key = (equals << 2) % equals != 0 ? StringDecoder.decode(81, "") : "";
				ClientStreamTracer$1.equals(key, -19);

				// Only user drags write to pageConfigFlow, using the same compare-and-set retry
				// loop as tag 4.
				if (z) {
					ReadingSettingsFragment sm = (ReadingSettingsFragment) this.obj;
					ReadingSettingsViewModel vm = sm.getViewModel();

					MutableStateFlow sf = vm.pageConfigFlow;
					Object old, updated;
					do {
						old = sf.getValue();
						updated = PageConfig.copy((PageConfig) old, false, i, 1);
					} while (!sf.compareAndSet(old, updated));
				}
				return;
			}

			case 11: {
				StyleSettingsFragment fm = (StyleSettingsFragment) this.obj;
				int equals = ClientStreamTracer$1.equals();
				int rem = equals * 3 % equals;
				String val = rem == 0 ? "" : ClientStreamTracer$1.equals("", 1);
				ClientStreamTracer$1.equals(val, -105);
				if (z) {
					ResultCache sm2 = fm.getViewModel();
					String value2 = String.valueOf(i);
					ObjectWrapper2 cp = sm2.numberText;

					// String.valueOf of an int is never null or empty, so these guards always
					// pass. The equality check skips setting a value that is already current.
					if (value2 != null) {
						if (value2.length() != 0) {
							boolean b = Checks.areEqual(cp.getValue(), value2);
							if (!b) {
								cp.setValue(value2);
							}
						}
					}

					// Refreshes the view model after every user change, even when the text was
					// unchanged.
					fm.getViewModel().refresh();
					return;
				}

				return;
			}

			case 12: {
				StyleMenuFragment3 sst = (StyleMenuFragment3) this.obj;
				int evenOdd = ClientStreamTracer$1.equals();
				int rem = evenOdd * 3 % evenOdd;
				String key = rem == 0 ? "" : StringDecoder.decode(83, "");

				ClientStreamTracer$1.equals(key, 4);
				if (z) {

					CounterViewModel cvm = sst.getViewModel();
					String str = String.valueOf(i);
					ObjectWrapper2 bw = cvm.textState;

					// Same guarded update as tag 11, followed by clampAndPublishValue on the view
					// model.
					if (str != null) {
						if (str.length() != 0) {
							boolean b = Checks.areEqual(bw.getValue(), str);
							if (!b) {
								bw.setValue(str);
							}
						}
					}
					sst.getViewModel().clampAndPublishValue();
				}
				return;
			}

			case 13: {
				TapRangeControlActivity tctx = (TapRangeControlActivity) this.obj;
				// Passes the progress as a decimal string on every change, programmatic or not.
				tctx.reverseTapRange.setFontFamily(Integer.toString(seekBar.getProgress()));
				return;
			}

			default: {

				ViewerFooterMenu menu = (ViewerFooterMenu) this.obj;
				ProgressBar slider = menu.pageSlider;
				if (slider != null) {
					// Page is the one-based position and max the page count. A slider max of 299
					// means 300 pages.
					int page = i + 1;

					int max = slider.getMax() + 1;
					int percent;
					// Gives -1 when either value is not positive, 100 at or past the last page,
					// and otherwise the truncated percentage. With 300 pages, page 150 gives 50,
					// and page 1 gives 0.33, which truncates to 0 and is then raised to 1.
					if (page <= 0 || max <= 0) {
						percent = -1;
					} else {
						if (page >= max) {
							percent = 100;
						} else {
							int computed = (int) ((float) page * 100.0f / (float) max);
							// a started book never shows 0 %
							percent = computed == 0 ? 1 : computed;
						}
					}

					TextView pageText = menu.pageText;
					if (pageText != null) {
						pageText.setText(menu.getContext().getString(R.string.toFoliateMainToolbarOsdSliderKpercent, String.valueOf(page), String.valueOf(max), String.valueOf(percent)));
					} else {
						int seed = StringDecoder.seed();
						int rem = seed * 3 % seed;
						String key = rem == 0 ? "" : ClientStreamTracer$1.equals("", 120);
						Checks.throwUninitialized(StringDecoder.decode(3, key));
						throw null;
					}

					// Computes the thumb's x position only for user drags. trackRight holds the
					// usable track width: the bar width minus both paddings.
					if (z && seekBar != null) {
						int trackLeft = seekBar.getPaddingStart();
						int trackRight = seekBar.getWidth() - (seekBar.getPaddingEnd() + trackLeft);
						float ratio = (float) i / (float) seekBar.getMax();

						int trackRight2 = seekBar.getPaddingStart();

						ViewGroup.LayoutParams lp = seekBar.getLayoutParams();
						trackRight2 += (lp instanceof ViewGroup.MarginLayoutParams) ? ((ViewGroup.MarginLayoutParams) lp).getMarginStart() : 0;

						// Adds the track offset (start padding plus start margin) to the scaled
						// track width. For width 1000, paddings of 20, margin 16, i = 50 and max
						// 100: 960 × 0.5 + 36 = 516.
						int thumbX = (int) ((float) trackRight * ratio) + trackRight2;

						SuspendFunction2 callback = menu.getOnPageSliderTrackChanged();
						if (callback != null) {
							callback.invoke(page, thumbX);
						}
					}

					return;
				}

				// Reached only when pageSlider is null. The menu reports it as uninitialized and
				// throws.
				int seed = StringDecoder.seed();
				int rem = seed * 3 % seed;
				String key = rem == 0 ? "" : ClientStreamTracer$1.equals("", 116);
				Checks.throwUninitialized(StringDecoder.decode(218, key));

				throw null;
			}
		}
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		final int idx = this.id;
		final Object obj = this.obj;
		// Most tags do nothing when a drag starts. Their work happens on progress changes or on
		// release.
		switch (idx) {
			case 0:
				return;

			case 1:
				return;

			case 2:
				return;

			case 3:
				return;

			case 4:
				return;

			case 5:
				return;

			case 6:
				seekBar.getProgress();
				return;

			case 7:
				return;

			case 8:
				return;

			// Shows the heading and fills it before the first move, using the same forward or
			// reversed numbering as onProgressChanged.
			case 9: {
				PreviousMenu menu = (PreviousMenu) obj;
				String heading;
				PreviousMenu.getActivityOf(menu).findViewById(R.id.toFoliateMainToolbarOsdTxtHeading).setVisibility(View.VISIBLE);
				String direction = PreviousMenu.getActivityOf(menu).getBookId();
				int equals = ClientStreamTracer$1.equals();
				String key = (equals << 1) % equals != 0 ? ClientStreamTracer$1.equals("", 34) : "";
				boolean b = direction.equals(ClientStreamTracer$1.equals(key, 1449));
				if (!b) {
					heading = PreviousMenu.getActivityOf(menu).bookData.total - seekBar.getProgress() + "" + PreviousMenu.getActivityOf(menu).bookData.total;
				} else {
					heading = seekBar.getProgress() + 1 + "" + PreviousMenu.getActivityOf(menu).bookData.total;
				}
				((TextView) PreviousMenu.getActivityOf(menu).findViewById(R.id.toFoliateMainToolbarOsdTxtHeading)).setText(heading);
				return;
			}

			case 10: {
				final int seed = StringDecoder.seed();
				String k = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 25);
				String decoded = StringDecoder.decode(4, k);
				// getClass() on seekBar throws a NullPointerException if the bar is null.
				seekBar.getClass();
				return;
			}

			case 11: {
				final int cid = ClientStreamTracer$1.equals();
				String str = cid * 5 % cid == 0 ? "" : StringDecoder.decode(94, "");

				ClientStreamTracer$1.equals(str, 69);
				seekBar.getClass();
				return;
			}

			case 12: {
				final int seed = StringDecoder.seed();
				String k3 = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 31);
				String decoded3 = StringDecoder.decode(2989, k3);
				seekBar.getClass();
				return;
			}

			case 13:
				return;

			default: {
				// The footer menu's start callback is optional, and nothing happens without it.
				NoArgFunction callback = ((ViewerFooterMenu) obj).getOnPageSliderTrackStarted();
				if (callback != null) {
					callback.invoke();
					return;
				}

				return;
			}
		}
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		final byte id = this.id;
		Object obj = this.obj;
		switch (id) {
			case 0: {
				AnimationDurationControlActivity ctx = (AnimationDurationControlActivity) obj;
				// Commits the duration to settings and remembers it as the current value only when
				// the drag ends.
				ctx.settings.setAnimationDuration(seekBar.getProgress());
				ctx.currentDuration = seekBar.getProgress();
				return;
			}

			case 1: {
				final BookshelfColumnControl ctrl = (BookshelfColumnControl) obj;
				// Snaps only if the last change was user-driven. Index 1 moves the thumb to 1 × 60
				// = 60.
				if (ctrl.tracking) {

					final CustomSeekBar seekBar2 = ctrl.seekBar;
					int i = ctrl.columnIndex;
					seekBar2.setCurrentProgress(i * 60);
				}
				return;
			}

			case 2: {
				final PageSeekBarControl ctrl2 = (PageSeekBarControl) obj;
				// Snaps in steps of 30, so index 2 moves the thumb to 60.
				if (ctrl2.dragging) {
					boolean locked = ctrl2.locked;
					int step = 30;
					CustomSeekBar seekBar3 = ctrl2.seekBar;
					int i = ctrl2.index * step;
					seekBar3.setCurrentProgress(i);
				}
				return;
			}

			case 3:
				return;

			case 4:
				return;

			case 5: {
				// Hands the released position to the optional playback-stopped callback.
				if (seekBar != null) {
					int progress = seekBar.getProgress();
					EpubViewerAudioPlaySeekBar esb = (EpubViewerAudioPlaySeekBar) obj;
					Action2 bl = esb.getOnPlaybackSeekbarStopped();
					if (bl != null) {
						bl.invoke(progress);
						return;
					}

					return;
				}

				return;
			}

			case 6: {
				PageViewActivity activity = EpubViewerMenu.activityOf((EpubViewerMenu) obj);

				int progress = seekBar.getProgress();
				EpubLoader pb = activity.epubLoader;
				if (pb != null) {
					MediaPlayer player = (MediaPlayer) pb.mediaPlayer;
					if (player != null) {
						// After seeking, the listener gets the player's actual position and its
						// formatted time, not the slider value.
						player.seekTo(progress);
						PlaybackListener ctrl = (PlaybackListener) pb.listener;
						if (ctrl != null) {
							int position = ((MediaPlayer) pb.mediaPlayer).getCurrentPosition();
							String s = EpubLoader.formatTime(position);
							ctrl.onProgress(position, s);
						}
					}
				}
				return;
			}

			case 7:
				return;

			case 8: {
				final LineHeightControlActivity ctx = (LineHeightControlActivity) obj;

				int i = LineHeightControlActivity.noValue;
				// Settings are committed first, then the margin is set from the slider and
				// remembered as savedLineHeight.
				ctx.commitSettings();
				ctx.settings.setMargin(seekBar.getProgress());
				ctx.savedLineHeight = seekBar.getProgress();
				return;
			}

			case 9: {
				final PreviousMenu menu = (PreviousMenu) obj;
				String key;
				final String direction = PreviousMenu.getActivityOf(menu).getBookId();
				final int evenOdd = ClientStreamTracer$1.equals();
				final int rem = evenOdd * 3 % evenOdd;
				if (rem == 0) {
					key = "";
				} else {
					key = StringDecoder.decode(103, "");
				}
				boolean b = direction.equals(ClientStreamTracer$1.equals(key, 89));
				int page;
				// Jumps with the same numbering as the heading. With total 200 and progress 9,
				// reversed goes to 191 and forward to 10. The heading shown at drag start is then
				// hidden.
				if (!b) {
					page = PreviousMenu.getActivityOf(menu).bookData.total - seekBar.getProgress();
					PreviousMenu.getActivityOf(menu).jumpToPage(page);
					PreviousMenu.getActivityOf(menu).findViewById(R.id.toFoliateMainToolbarOsdTxtHeading).setVisibility(View.GONE);
					return;
				} else {
					page = seekBar.getProgress() + 1;
					PreviousMenu.getActivityOf(menu).jumpToPage(page);
					PreviousMenu.getActivityOf(menu).findViewById(R.id.toFoliateMainToolbarOsdTxtHeading).setVisibility(View.GONE);
					return;
				}
			}

			case 10: {
				final String dec;
				final int equals = ClientStreamTracer$1.equals();
				final int rem = (equals << 2) % equals;
				if (rem == 0) {
					dec = "";
				} else {
					dec = StringDecoder.decode(21, "");
				}
				ClientStreamTracer$1.equals(dec, 58);
				seekBar.getClass();
				final ReadingSettingsFragment sm = (ReadingSettingsFragment) obj;

				final ReadingSettingsViewModel vm = sm.getViewModel();
				final int equals2 = ClientStreamTracer$1.equals();
				final int rem2 = equals2 * 5 % equals2;
				final String cen = rem2 == 0 ? "" : ClientStreamTracer$1.equals("", 23);

				// Notifies the reading settings view model once per drag, when it ends.
				vm.notify(ClientStreamTracer$1.equals(cen, -65));
				return;
			}

			case 11: {
				int equals = ClientStreamTracer$1.equals();
				final int rem = equals * 5 % equals;
				final String dec2;
				if (rem == 0) {
					dec2 = "";
				} else {
					dec2 = StringDecoder.decode(29, "");
				}
				ClientStreamTracer$1.equals(dec2, 5);
				seekBar.getClass();
				final StyleSettingsFragment mk = (StyleSettingsFragment) obj;

				final ResultCache sm2 = mk.getViewModel();
				final int evenOdd2 = ClientStreamTracer$1.equals();
				final int rem2 = evenOdd2 * 3 % evenOdd2;
				final String keySource = rem2 == 0 ? "" : StringDecoder.decode(60, "");
				final String key = ClientStreamTracer$1.equals(keySource, 10);

				// Reports to the style view model once per drag, when it ends.
				sm2.report(key);
				return;
			}

			case 12: {
				final int evenOdd3 = StringDecoder.seed();
				final int rem = evenOdd3 * 5 % evenOdd3;
				final String dec3;
				if (rem == 0) {
					dec3 = "";
				} else {
					dec3 = ClientStreamTracer$1.equals("", 53);
				}
				StringDecoder.decode(819, dec3);
				seekBar.getClass();
				final StyleMenuFragment3 sst = (StyleMenuFragment3) obj;

				final CounterViewModel sm3 = sst.getViewModel();
				final int cid3 = ClientStreamTracer$1.equals();
				final int rem2 = (cid3 << 1) % cid3;
				final String keySource;
				if (rem2 == 0) {
					keySource = "";
				} else {
					keySource = ClientStreamTracer$1.equals("", 85);
				}

				final String key = ClientStreamTracer$1.equals(keySource, 6);

				// Sends the view model's report once per drag, when it ends.
				sm3.sendReport(key);
				return;
			}

			case 13:
				return;

			default: {
				ViewerFooterMenu menu2 = (ViewerFooterMenu) obj;
				if (seekBar != null) {
					// The stopped callback gets the one-based page. A null bar or a missing
					// callback does nothing.
					int page = seekBar.getProgress() + 1;
					Action2 onStopped = menu2.getOnPageSliderTrackStopped();
					if (onStopped != null) {
						onStopped.invoke(page);
					}
					return;
				}
				return;
			}
		}
	}
}
