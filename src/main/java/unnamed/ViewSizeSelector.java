/*
 * Builds a size-selector view from an inflated layout and restyles it by mode. The constructor
 * inflates the layout, looks up the frame, container, icon and label, and keeps the frame's and
 * icon's layout-params objects before calling applyMode(3). applyMode reads the public value
 * field, and a negative value changes nothing. Zero and nonzero values pick different background,
 * icon and label-color resources. The mode then sets orientation and sizes from one of two tables,
 * chosen by BaseReaderActivity.isLargeScreen, and the label shows the value as decimal text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class ViewSizeSelector extends RelativeLayout {
	
	/**
	 * applyMode reads this field to choose the zero or nonzero styling and shows it as the label
	 * text. It starts at 0, so the constructor's call takes the zero branch and shows "0".
	 * Assigning it has no visible effect until applyMode runs again.
	 */
	public int value = 0;
	
	public final LinearLayout frame;
	public final LinearLayout container;
	public final ImageView icon;
	public final TextView label;
	/**
	 * applyMode changes these params objects in place and passes them back through
	 * setLayoutParams. The casts in the constructor need the icon to sit in a LinearLayout and the
	 * frame in a RelativeLayout, or a ClassCastException is thrown.
	 */
	public final LinearLayout.LayoutParams iconParams;
	public final RelativeLayout.LayoutParams frameParams;
	
	public ViewSizeSelector(BookshelfViewPagerActivity context) {
		super(context);
		
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// The layout is inflated with no parent and attached by addView, so the findViewById calls
		// below find the children only after this line has run.
		addView(inflater.inflate(2131493108, null));
		
		frame = (LinearLayout) findViewById(R.id.ll_size_focus);
		container = (LinearLayout) findViewById(R.id.ll_size_layout);
		icon = (ImageView) findViewById(R.id.iv_size_btn);
		label = (TextView) findViewById(R.id.tv_size_label);
		frameParams = (RelativeLayout.LayoutParams) frame.getLayoutParams();
		iconParams = (LinearLayout.LayoutParams) icon.getLayoutParams();
		
		// Mode 3 matches a size case only in the regular table. On a large screen no case matches,
		// so this call sets only background, icon, label color and text, and the sizes stay as the
		// layout defined them.
		applyMode(3);
	}
	
	/**
	 * Modes that match no case in the active table fall to default and change no size or
	 * orientation. Sizes from an earlier call then stay in place.
	 */
	public final void applyMode(int newMode) {
		// The field is read once at the start, and a negative value skips the whole method,
		// leaving backgrounds, sizes and text as they were.
		int value = this.value;
		if (value >= 0) {
			if (value != 0) {
				// Modes 12 and 14, which give a vertical container in the large-screen table, get
				// their own background resource in both the nonzero and the zero branch.
				if (newMode == 12 || newMode == 14) {
					frame.setBackgroundResource(2131231697);
				} else {
					frame.setBackgroundResource(2131231325);
				}
				icon.setImageResource(2131231332);
				int color = getContext().getResources().getColor(2131099711);
				label.setTextColor(color);
			} else {
				if (newMode == 12 || newMode == 14) {
					frame.setBackgroundResource(2131231698);
				} else {
					frame.setBackgroundResource(2131231333);
				}
				icon.setImageResource(2131231329);
				int color = getContext().getResources().getColor(2131100767);
				label.setTextColor(color);
			}
		
			// The flag selects which set of size options is in use.
			boolean isBookStore = BaseReaderActivity.isLargeScreen;
			if (isBookStore) {
				// The large-screen table uses even modes. Mode 2k, for k from 1 to 5, uses the
				// same dimension resources as regular mode k; for example, mode 6 matches regular
				// mode 3. Modes 12 and 14 add two further entries with a vertical container.
				switch (newMode) {
					case 2: {
						// Orientation 0 is LinearLayout.HORIZONTAL and 1 is VERTICAL, so the label
						// sits beside the icon here and below it in modes 12 and 14.
						container.setOrientation(0);
						// Width and height are each computed from the same dimension resource and
						// 4.0F, so the icon gets square params. Calling setLayoutParams afterwards
						// makes the view request a new layout with the changed values.
						int size = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165412));
						iconParams.width = size;
						iconParams.height = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165412));
						icon.setLayoutParams(iconParams);
						frameParams.width = this.getResources().getDimensionPixelSize(2131165360);
						frame.setLayoutParams(frameParams);
						// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel value from
						// getDimension is used as it is, with no further scaling.
						label.setTextSize(0, this.getContext().getResources().getDimension(2131165562));
						break;
					}
					case 4: {
						container.setOrientation(0);
						int size = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165413));
						iconParams.width = size;
						iconParams.height = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165413));
						icon.setLayoutParams(iconParams);
						frameParams.width = this.getResources().getDimensionPixelSize(2131165361);
						frame.setLayoutParams(frameParams);
						label.setTextSize(0, this.getContext().getResources().getDimension(2131165562));
						break;
					}
					case 6: {
						container.setOrientation(0);
						int size = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165414));
						iconParams.width = size;
						iconParams.height = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165414));
						icon.setLayoutParams(iconParams);
						frameParams.width = this.getResources().getDimensionPixelSize(2131165362);
						frame.setLayoutParams(frameParams);
						label.setTextSize(0, this.getContext().getResources().getDimension(2131165563));
						break;
					}
					case 8: {
						container.setOrientation(0);
						int size = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165415));
						iconParams.width = size;
						iconParams.height = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165415));
						icon.setLayoutParams(iconParams);
						frameParams.width = this.getResources().getDimensionPixelSize(2131165363);
						frame.setLayoutParams(frameParams);
						label.setTextSize(0, this.getContext().getResources().getDimension(2131165564));
						break;
					}
					case 10: {
						container.setOrientation(0);
						int size = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165416));
						iconParams.width = size;
						iconParams.height = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165416));
						icon.setLayoutParams(iconParams);
						frameParams.width = this.getResources().getDimensionPixelSize(2131165364);
						frame.setLayoutParams(frameParams);
						label.setTextSize(0, this.getContext().getResources().getDimension(2131165565));
						break;
					}
					case 12: {
						container.setOrientation(1);
						int size = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165417));
						iconParams.width = size;
						iconParams.height = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165417));
						icon.setLayoutParams(iconParams);
						frameParams.width = this.getResources().getDimensionPixelSize(2131165365);
						frame.setLayoutParams(frameParams);
						label.setTextSize(0, this.getContext().getResources().getDimension(2131165566));
						break;
					}
					case 14: {
						container.setOrientation(1);
						int size = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165418));
						iconParams.width = size;
						iconParams.height = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165418));
						icon.setLayoutParams(iconParams);
						frameParams.width = this.getResources().getDimensionPixelSize(2131165366);
						frame.setLayoutParams(frameParams);
						label.setTextSize(0, this.getContext().getResources().getDimension(2131165567));
						break;
					}
					default:
						break;
				}
			} else {
				// The regular table covers modes 1 to 5, all with a horizontal container. Any
				// other mode, including 12 and 14, leaves orientation and sizes unchanged.
				switch (newMode) {
					case 1: {
						container.setOrientation(0);
						int size = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165412));
						iconParams.width = size;
						iconParams.height = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165412));
						icon.setLayoutParams(iconParams);
						frameParams.width = this.getResources().getDimensionPixelSize(2131165360);
						frame.setLayoutParams(frameParams);
						label.setTextSize(0, this.getContext().getResources().getDimension(2131165562));
						break;
					}
					case 2: {
						container.setOrientation(0);
						int size = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165413));
						iconParams.width = size;
						iconParams.height = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165413));
						icon.setLayoutParams(iconParams);
						frameParams.width = this.getResources().getDimensionPixelSize(2131165361);
						frame.setLayoutParams(frameParams);
						label.setTextSize(0, this.getContext().getResources().getDimension(2131165562));
						break;
					}
					case 3: {
						container.setOrientation(0);
						int size = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165414));
						iconParams.width = size;
						iconParams.height = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165414));
						icon.setLayoutParams(iconParams);
						frameParams.width = this.getResources().getDimensionPixelSize(2131165362);
						frame.setLayoutParams(frameParams);
						label.setTextSize(0, this.getContext().getResources().getDimension(2131165563));
						break;
					}
					case 4: {
						container.setOrientation(0);
						int size = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165415));
						iconParams.width = size;
						iconParams.height = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165415));
						icon.setLayoutParams(iconParams);
						frameParams.width = this.getResources().getDimensionPixelSize(2131165363);
						frame.setLayoutParams(frameParams);
						label.setTextSize(0, this.getContext().getResources().getDimension(2131165564));
						break;
					}
					case 5: {
						container.setOrientation(0);
						int size = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165416));
						iconParams.width = size;
						iconParams.height = TextFormatter.subtractDensity(this, 4.0F, 
								this.getResources().getDimensionPixelSize(2131165416));
						icon.setLayoutParams(iconParams);
						frameParams.width = this.getResources().getDimensionPixelSize(2131165364);
						frame.setLayoutParams(frameParams);
						label.setTextSize(0, this.getContext().getResources().getDimension(2131165565));
						break;
					}
					default:
						break;
				}
			}
		
			// The text is set after the size switch, so it is updated for every mode, matched or
			// not; with value 7 the label reads "7".
			String labelText = String.valueOf(this.value);
			label.setText(labelText);
		}
	}
}
